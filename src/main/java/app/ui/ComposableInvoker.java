/*
 * Turns one stored argument into a call with the (Composer, Int) shape, so a composable screen or
 * panel can be invoked again later. invoke casts its first argument to Composer and ignores the
 * second. It derives fresh change flags from changedBits and passes target, the Composer and those
 * flags to the function that kind selects. It returns Unit.INSTANCE.
 */
package app.ui;

import app.codec.MailCodec;
import app.mail.ui.ComposeState;
import app.mail.ui.ConfirmAction;
import app.mail.ui.InboxRoute;
import app.mail.ui.NewFolderAction;
import app.mail.ui.PickAction;
import app.mail.ui.Action;
import app.mail.ui.Search;
import app.mail.ui.SetupParams;
import app.mail.ui.StackEntry;
import app.mail.ui.TextInputAction;
import app.mail.ui2.ComposeMessageKt;
import app.mail.ui2.MessageActions;
import app.settings.MailScreensKt;
import app.settings.MailScreensKt2;
import app.settings.SettingsScreensKt;
import app.ui.settings.SettingsComponents;
import kotlin.Unit;

/**
 * One class serves twelve screen functions. kind chooses the function, and target must be the type
 * that branch casts to, or invoke throws ClassCastException.
 */
public final class ComposableInvoker implements kotlin.jvm.functions.Function2 {
    /**
     * Values 0 to 10 each have their own case. Every other value, including negatives, reaches the
     * default branch, which calls showMenuSection with a PickAction.
     */
    public final int kind;
    public final Object target;
    /**
     * Captured once at construction and reused unchanged on every invoke. Only the flags passed on
     * differ from it, by bit 0.
     */
    public final int changedBits;

    /**
     * The parameters come in the order changedBits, kind, target, which differs from the field
     * order. A caller that swaps the two ints gets the wrong branch.
     */
    public ComposableInvoker(int changedBits, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (kind) {
            case 0: {
                // Every branch ORs in bit 0 before calling updateChangedFlags. For example, changedBits 6
                // goes in as 7.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // The Composer is passed straight through; no group is started here.
                MailCodec.RenderBlockContent((StackEntry) this.target, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                SettingsComponents.DividedContent((androidx.compose.runtime.internal.ComposableLambdaImpl) this.target, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // ComposeScreen always receives false as its second argument here. The stored
                // target supplies only the ComposeState.
                ComposeMessageKt.ComposeScreen((ComposeState) this.target, false, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                MailScreensKt.MailboxScreen((InboxRoute) this.target, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                MessageActions.showSearchScreen((Search) this.target, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                SettingsScreensKt.AccountSetupScreen((SetupParams) this.target, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // Here target must be a SnapshotStateMap rather than one of the app's model types.
                SettingsScreensKt.ServerFields((androidx.compose.runtime.snapshots.SnapshotStateMap) this.target, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                MailScreensKt2.showScreenFor((Action) this.target, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                MailScreensKt2.showActionButtons((ConfirmAction) this.target, composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                MailScreensKt2.showNewFolderDialog((NewFolderAction) this.target, composer, flags);
                return Unit.INSTANCE;
            }
            case 10: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                MailScreensKt2.showTextField((TextInputAction) this.target, composer, flags);
                return Unit.INSTANCE;
            }
            // Serves kind 11 and every value above 10 or below 0.
            default: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                MailScreensKt2.showMenuSection((PickAction) this.target, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
