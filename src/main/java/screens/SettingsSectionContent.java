/*
 * Compose section bodies for the settings screen, chosen by kind, that all read the same
 * repository. Kind 0 lists each account with its color and notify value. Kind 1 shows summary rows
 * for VIPs, rules, smart mailboxes and the outbox. The default kind lists each account's signature
 * choice. Each body skips when the composer reports no change, and findRuleValue supplies the
 * signature labels for the last one.
 */
package screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import app.ui.settings.SettingsComponents;
import java.util.Iterator;
import java.util.ListIterator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.mail3.Account;
import app.mail3.MailRepository;
import app.mail3.Rule;
import app.mail3.Signature2;
import app.settings.AccountUpdater;
import app.mail.ui.OutboxScreen;
import app.mail.ui.OpenRulesAction;
import app.mail.ui.OpenSmartMailboxesAction;
import app.mail.ui.OpenVipsAction;
import app.mail.ui.SignatureDefaults;

public final class SettingsSectionContent implements Function3 {

    public final int kind;

    /**
     * Read again on each composition, so the rows show its lists as they are at that pass.
     */
    public final MailRepository repository;

    public SettingsSectionContent(MailRepository repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    MailRepository mailRepository = this.repository;
                    ListIterator it = mailRepository.accounts.listIterator();
                    while (it.hasNext()) {
                        Account next = (Account) it.next();
                        String name = next.name;
                        Color colorValue = j0.s_2.box(ColorKt.Color(next.colorArgb));
                        Boolean notify = next.notify;
                        composer.startReplaceGroup(1764954533);
                        // Remembered per account in a replace group, so each row's AccountUpdater
                        // is rebuilt only when the repository instance or that account changes.
                        boolean inputsChanged = composer.changedInstance(mailRepository) | composer.changed(next);
                        Object object = composer.rememberedValue();
                        if (inputsChanged || object == Composer.Companion.getEmpty()) {
                            object = new AccountUpdater(mailRepository, next, 0);
                            composer.updateRememberedValue(object);
                        }
                        composer.endReplaceGroup();
                        // The account's email is passed as the second text, with its color, notify
                        // value and the remembered updater as the row's change handler.
                        SettingsComponents.SettingsItem(name, next.email, "circle", colorValue, true, null, notify, (Function1) object, false, false, null, 0, null, null, null, null, composer, 24960, 0, 65312);
                    }
                } else composer.skipToGroupEnd();
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                if ((changed2 & 17) != 16 || !composer2.getSkipping()) {
                    MailRepository mailRepository2 = this.repository;
                    // The VIP row's summary is the VIP count as text, and tapping it uses
                    // OpenVipsAction.
                    SettingsComponents.SettingsItem("VIPs", null, "star", null, false, String.valueOf(mailRepository2.vips.size()), null, null, false, false, null, 0, null, null, OpenVipsAction.INSTANCE, null, composer2, 390, 24576, 49114);
                    SnapshotStateList rules = mailRepository2.rules;
                    // Counts the enabled rules. An empty list leaves the count at 0, and the
                    // overflow check throws if the int count wraps negative.
                    int enabledCount = 0;
                    if (rules == null || !rules.isEmpty()) {
                        Iterator it2 = rules.iterator();
                        while (it2.hasNext()) {
                            if (((Rule) it2.next()).enabled && (enabledCount = enabledCount + 1) < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    // The summary is "None" for zero; otherwise the count is followed by " on", so
                    // 3 enabled rules give "3 on".
                    SettingsComponents.SettingsItem("Rules", null, "rule", null, false, enabledCount == 0 ? "None" : enabledCount + " on", null, null, false, false, null, 0, null, null, OpenRulesAction.INSTANCE, null, composer2, 390, 24576, 49114);
                    SettingsComponents.SettingsItem("Smart mailboxes", null, "all_inbox", null, false, null, null, null, false, false, null, 0, null, null, OpenSmartMailboxesAction.INSTANCE, null, composer2, 390, 24576, 49146);
                    // The outbox row shows the drafts count only when it is above zero; otherwise
                    // the row has no summary.
                    int size = mailRepository2.drafts.size();
                    SettingsComponents.SettingsItem("Outbox and local drafts", null, "outbox", null, false, size > 0 ? String.valueOf(size) : null, null, null, false, false, null, 0, null, null, OutboxScreen.INSTANCE, null, composer2, 390, 24576, 49114);
                } else composer2.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                if ((changed3 & 17) != 16 || !composer3.getSkipping()) {
                    MailRepository mailRepository3 = this.repository;
                    Iterator it3 = mailRepository3.accounts.iterator();
                    while (it3.hasNext()) {
                        Account nextAccount = (Account) it3.next();
                        String accountName = nextAccount.name;
                        String newSignature = nextAccount.sigNew;
                        String replySignature = nextAccount.sigReply;
                        // When both signature ids are equal, one label serves as the summary;
                        // otherwise both are shown, as in "New: Work · Replies: None".
                        boolean sameSignature = Intrinsics.areEqual(newSignature, replySignature);
                        String summary = findRuleValue(mailRepository3, newSignature);
                        if (!sameSignature) {
                            summary = "New: " + summary + " \u00b7 Replies: " + findRuleValue(mailRepository3, replySignature);
                        }
                        // Each row opens SignatureDefaults for that account's id.
                        SettingsComponents.SettingsItem(accountName, summary, null, null, false, null, null, null, false, false, null, 0, null, null, new SignatureDefaults(nextAccount.id), null, composer3, 0, 0, 49148);
                    }
                } else composer3.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }

    // Label of the signature with the given id, or "None" when it is missing or unlabeled.
    public static final String findRuleValue(MailRepository repository, String signatureId) {
        Signature2 signatureData;
        String label;
        // A linear scan stops at the first signature whose id equals signatureId. A null id
        // matches only a signature whose id is also null, since areEqual treats two nulls as
        // equal.
        ListIterator it = repository.signatures.listIterator();
        while (true) {
            if (!it.hasNext()) {
                signatureData = null;
                break;
            }
            signatureData = (Signature2) it.next();
            if (Intrinsics.areEqual(signatureData.id, signatureId)) {
                break;
            }
        }
        if (signatureData != null && (label = signatureData.label) != null) {
            return label;
        }
        return "None";
    }
}
