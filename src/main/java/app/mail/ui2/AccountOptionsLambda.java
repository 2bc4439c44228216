/*
 * Renders one selectable list of signature options for a single identity inside a column. invoke()
 * is a composable body that receives the column scope, the Composer and a change bitmask, and it
 * skips when nothing changed. Otherwise it reads the identity's current signature id, maps null to
 * "account", and passes the shared options list and that id to SettingsComponents.ItemList. The
 * selection handler is an AccountFieldCallback built from the repository, account id and identity
 * and kept in the composer's remembered slot, so it is rebuilt only when one of those three inputs
 * changes.
 */
package app.mail.ui2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.mail3.Identity;
import app.mail3.MailRepository;
import app.ui.settings.SettingsComponents;
import java.util.ArrayList;

/**
 * Case 0 picks the identity's signature for new mail, case 1 the one for replies.
 */
public final class AccountOptionsLambda implements kotlin.jvm.functions.Function3 {
    public final int caseId;
    /**
     * A raw ArrayList handed unchanged to ItemList in both branches; this class never checks its
     * element type.
     */
    public final ArrayList options;
    public final Identity identity;
    public final MailRepository repository;
    public final String accountId;

    public AccountOptionsLambda(ArrayList options, Identity identity, MailRepository repository, String accountId,
            int caseId) {
        this.caseId = caseId;
        this.options = options;
        this.identity = identity;
        this.repository = repository;
        this.accountId = accountId;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        switch (caseId) {
            case 0:
                {
                    androidx.compose.foundation.layout.ColumnScopeInstance columnScope = (androidx.compose.foundation.layout.ColumnScopeInstance) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    Intrinsics.checkNotNullParameter(columnScope, "$this$G");
                    // The body is skipped only when the change bits masked by 0x11 equal 16 and
                    // the composer allows skipping; skipToGroupEnd() then keeps what was emitted
                    // before. In every other case the full body runs.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Identity identity = this.identity;
                        String selected = identity.sigNew;
                        // A null sigNew is shown as the "account" option; every other value,
                        // "none" included, reaches ItemList unchanged, so sigNew == null gives
                        // selected = "account".
                        if (selected == null) {
                            selected = "account";
                        } else if (selected.equals("none")) {
                            selected = "none";
                        }
                        composer.startReplaceGroup(-1987725443);
                        MailRepository repository = this.repository;
                        boolean repositoryChanged = composer.changedInstance(repository);
                        String accountId = this.accountId;
                        // The non-short-circuit | makes all three changed() calls run on every
                        // pass, and each call records its value for the next comparison; with || a
                        // true first result would skip those records.
                        boolean anyChanged = repositoryChanged | composer.changed(accountId) | composer.changed(identity);
                        Object callback = composer.rememberedValue();
                        // The callback is created when any input changed or the slot still holds
                        // the Empty marker, as on first composition; otherwise the remembered
                        // instance is reused.
                        if (anyChanged || callback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // Passes 0 as the last argument; the reply branch builds the same
                            // callback type with 1.
                            callback = new AccountFieldCallback(repository, accountId, identity, 0);
                            composer.updateRememberedValue(callback);
                        }
                        kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) callback;
                        composer.endReplaceGroup();
                        SettingsComponents.ItemList(options, selected, onSelect, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.foundation.layout.ColumnScopeInstance columnScope = (androidx.compose.foundation.layout.ColumnScopeInstance) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    Intrinsics.checkNotNullParameter(columnScope, "$this$G");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Identity identity = this.identity;
                        // Same steps as case 0, but the selection comes from sigReply, with its
                        // own group key and 1 as the last callback argument.
                        String selected = identity.sigReply;
                        if (selected == null) {
                            selected = "account";
                        } else if (selected.equals("none")) {
                            selected = "none";
                        }
                        composer.startReplaceGroup(-1987718465);
                        MailRepository repository = this.repository;
                        boolean repositoryChanged = composer.changedInstance(repository);
                        String accountId = this.accountId;
                        boolean anyChanged = repositoryChanged | composer.changed(accountId) | composer.changed(identity);
                        Object callback = composer.rememberedValue();
                        if (anyChanged || callback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            callback = new AccountFieldCallback(repository, accountId, identity, 1);
                            composer.updateRememberedValue(callback);
                        }
                        kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) callback;
                        composer.endReplaceGroup();
                        SettingsComponents.ItemList(options, selected, onSelect, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
