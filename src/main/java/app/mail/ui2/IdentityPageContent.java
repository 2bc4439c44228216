/*
 * Supplies the column content of an identity's settings page as a Compose content lambda that
 * takes the column scope, the composer and the changed flags. On the signature page, an identity's
 * options come from AccountOptionsLambda, while the account alone uses AccountPickerContent. For
 * an identity, that page also nests a variant-0 instance as its last row. The static helper
 * rewrites an account's alias list in the repository by applying a function to the matching
 * aliases.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import app.mail3.Account;
import app.mail3.Identity;
import app.mail3.MailRepository;
import app.mail3.Signature2;
import app.ui.settings.SettingsComponents;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.text.StringsKt;

// Identity settings content: variant 0 draws the name and removal rows, variant 1 the signature page.
public final class IdentityPageContent implements Function3 {
    /**
     * Set only by the constructor that is called. Both constructors take the same five values in
     * different orders and differ only in this id.
     */
    public final int _id;
    public final Account account;
    public final Identity identity;
    public final MailRepository repository;
    /**
     * Passed on unchanged to SenderDeleteAction, AccountOptionsLambda and the nested instance, and
     * is also used as a remember key.
     */
    public final String signature;
    public final ConversationViewModel host;

    public IdentityPageContent(Identity identity, ConversationViewModel mailListModel, MailRepository repository, String str, Account account) {
        this._id = 0;
        this.identity = identity;
        this.host = mailListModel;
        this.repository = repository;
        this.signature = str;
        this.account = account;
    }

    public IdentityPageContent(MailRepository repository, Identity identity, Account account, String str, ConversationViewModel mailListModel) {
        this._id = 1;
        this.repository = repository;
        this.identity = identity;
        this.account = account;
        this.signature = str;
        this.host = mailListModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this._id) {
            case 0:
                ColumnScope scope = (ColumnScope) obj;
                Composer rowComposer = (Composer) obj2;
                int i = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$G");
                // Skips the whole group when the changed flags show no changed input and the
                // composer allows skipping; otherwise the rows are emitted.
                if ((i & 17) == 16 && rowComposer.getSkipping()) {
                    rowComposer.skipToGroupEnd();
                } else {
                    Identity identity = this.identity;
                    String str = identity.name;
                    // Falls back from the identity name to the account display name, then to "Not
                    // set". For example, a name of "  " and a display name of "" give "Not set".
                    if (StringsKt.isBlank(str)) {
                        str = this.account.displayName;
                        if (StringsKt.isBlank(str)) {
                            str = "Not set";
                        }
                    }
                    // The replace group keeps the click handler in a stable slot. The handler is
                    // rebuilt only when host, identity, repository or signature changed, or when
                    // nothing is remembered yet (the Empty marker), so recompositions reuse the
                    // same instance.
                    rowComposer.startReplaceGroup(-1987710608);
                    boolean changed = rowComposer.changed(this.host) | rowComposer.changed(identity);
                    MailRepository repository = this.repository;
                    boolean changedWithRepo = changed | rowComposer.changedInstance(repository);
                    String str2 = this.signature;
                    boolean changedAll = changedWithRepo | rowComposer.changed(str2);
                    Object remembered = rowComposer.rememberedValue();
                    Object composerKey = Composer.Companion.getEmpty();
                    if (changedAll || remembered == composerKey) {
                        remembered = new SenderDeleteAction(this.host, identity, repository, str2);
                        rowComposer.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    rowComposer.endReplaceGroup();
                    SettingsComponents.SettingsItem("Name shown to recipients", null, null, null, false, str, null, null, true, false, null, 0, null, null, null, action, rowComposer, 100663302, 0, 32478);
                    rowComposer.startReplaceGroup(-1987698599);
                    // Uses the same four keys as the first row, checked in another order; this
                    // handler comes from the other SenderDeleteAction constructor.
                    boolean changedForRemove = rowComposer.changedInstance(repository) | rowComposer.changed(str2) | rowComposer.changed(identity) | rowComposer.changed(this.host);
                    Object remembered2 = rowComposer.rememberedValue();
                    if (changedForRemove || remembered2 == composerKey) {
                        remembered2 = new SenderDeleteAction(repository, str2, identity, this.host);
                        rowComposer.updateRememberedValue(remembered2);
                    }
                    Function0 action2 = (Function0) remembered2;
                    rowComposer.endReplaceGroup();
                    SettingsComponents.SettingsItem("Remove this address", null, null, null, false, null, null, null, false, true, null, 0, null, null, null, action2, rowComposer, 805306374, 0, 32254);
                }
                return Unit.INSTANCE;
            default:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int i2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$Page");
                // Same skip rule as variant 0.
                if ((i2 & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MailRepository accountState2 = this.repository;
                    SnapshotStateList list = accountState2.signatures;
                    // With no signatures, only a single placeholder row is drawn, but the identity
                    // check further down still runs.
                    boolean isEmpty = list.isEmpty();
                    Account account = this.account;
                    Identity identity2 = this.identity;
                    if (isEmpty) {
                        composer.startReplaceGroup(-685678737);
                        SettingsComponents.LabeledRow(null, null, false, 0.0f, app.settings.ComposeConstants.itemContent, composer, 24576, 15);
                        composer.endReplaceGroup();
                    } else if (identity2 != null) {
                        composer.startReplaceGroup(219496297);
                        // For an identity, the first option stands for following the account: it
                        // is labeled "Same as" plus the account email, and shows the account's
                        // new-message signature.
                        String str3 = "Same as " + account.email;
                        ListIterator it = list.listIterator();
                        while (true) {
                            if (!it.hasNext()) {
                                obj = null;
                                break;
                            } else {
                                obj = it.next();
                                // Linear search for the first signature whose id equals
                                // account.sigNew; areEqual also accepts a null sigNew. The
                                // parameter obj is reused as the loop variable.
                                if (Intrinsics.areEqual(((Signature2) obj).id, account.sigNew)) {
                                    break;
                                }
                            }
                        }
                        Signature2 signature2 = (Signature2) obj;
                        // A missing match or a null label yields "None".
                        String str4 = (signature2 == null || signature2.label == null) ? "None" : signature2.label;
                        List singletonList = CollectionsKt.listOf(new Triple("account", str3, str4));
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                        ListIterator it2 = list.listIterator();
                        while (it2.hasNext()) {
                            Signature2 signature22 = (Signature2) it2.next();
                            arrayList.add(new Triple(signature22.id, signature22.label, null));
                        }
                        // Options run as the account entry, then each signature in list order,
                        // then an explicit "none" entry, so two signatures give four options. Each
                        // Triple holds key, label and a third value that is set only for the
                        // account entry.
                        ArrayList options = (ArrayList) CollectionsKt.plus(CollectionsKt.plus(singletonList, arrayList), new Triple("none", "None", null));
                        String str5 = this.signature;
                        // Both rows share one option list and differ only in the
                        // AccountOptionsLambda variant: 0 for new messages and 1 for replies and
                        // forwards.
                        SettingsComponents.LabeledRow("New messages", null, true, 0.0f, ComposableLambdaKt.rememberComposableLambda(2103648483, true, new AccountOptionsLambda(options, identity2, accountState2, str5, 0), composer, 0), composer, 24966, 10);
                        SettingsComponents.LabeledRow("Replies and forwards", A0.Y_2.k(new StringBuilder("Replies to mail sent to "), identity2.email, " go out from it, with this signature."), true, 0.0f, ComposableLambdaKt.rememberComposableLambda(990610828, true, new AccountOptionsLambda(options, identity2, accountState2, str5, 1), composer, 0), composer, 24966, 8);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(218961516);
                        // Without an identity, both rows use AccountPickerContent on the account
                        // itself, variant 0 for new messages and 1 for replies.
                        SettingsComponents.LabeledRow("New messages", null, true, 0.0f, ComposableLambdaKt.rememberComposableLambda(439888899, true, new AccountPickerContent(accountState2, account, 0), composer, 0), composer, 24966, 10);
                        SettingsComponents.LabeledRow("Replies and forwards", null, true, 0.0f, ComposableLambdaKt.rememberComposableLambda(1314657324, true, new AccountPickerContent(accountState2, account, 1), composer, 0), composer, 24966, 10);
                        composer.endReplaceGroup();
                    }
                    // For an identity, the name and removal rows are appended as a nested
                    // variant-0 instance, even when no signatures exist.
                    if (identity2 != null) {
                        SettingsComponents.LabeledRow(null, null, true, 0.0f, ComposableLambdaKt.rememberComposableLambda(395647861, true, new IdentityPageContent(identity2, this.host, accountState2, this.signature, account), composer, 0), composer, 24960, 11);
                    }
                }
                return Unit.INSTANCE;
        }
    }

    // Replaces the alias with the same address as the given identity by the transformed one.
    public static final void invoke$updateAccountIdentities(MailRepository repository, String str, Identity identity, Function1 action) {
        // An unknown account address leaves the repository untouched.
        Account current = repository.findAccount(str);
        if (current != null) {
            Iterable<Identity> iterable = current.aliases;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            // Every alias whose address matches by StringsKt.sameText is transformed, not just the
            // first. All other aliases keep their place and order.
            for (Identity identity2 : iterable) {
                // The match ignores letter case, so addresses that differ only in case count as
                // equal.
                if (StringsKt.equals(identity2.email, identity.email, true)) {
                    identity2 = (Identity) action.invoke(identity2);
                }
                arrayList.add(identity2);
            }
            // The rebuilt alias list goes into a copy of the account, which is written back even
            // when no alias matched.
            repository.updateAccount(Account.copy$default(current, null, null, null, 0, null, null, false, false, false, null, null, 0L, null, arrayList, 0L, null, 917503));
        }
    }
}
