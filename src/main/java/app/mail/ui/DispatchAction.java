/*
 * Stores one target and, when called with a Composer and an Integer, renders exactly one
 * composable screen or section chosen by kind, handing it the target, the composer and adjusted
 * flags, then returns Unit. Eleven numbered cases each return immediately, so control reaches the
 * code after the switch only for kinds that match none of them. The target's type is not checked
 * until invoke casts it, so the caller must pair each kind with the matching object.
 */
package app.mail.ui;

import actions.FolderMenu;
import app.mail.ui.InboxRoute;
import app.mail.ui2.MessageActions;
import app.mail.ui2.MailboxScreens;
import app.mail.ui2.ComposeMessageKt;
import app.settings.MailScreensKt2;
import app.settings.SettingsScreensKt;
import app.ui.settings.SettingsComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchAction implements Function2 {
    /**
     * Set once by the constructor and read only by the switch in invoke.
     */
    public final int kind;
    /**
     * Kept unchanged in the object; the bit 0 adjustment happens on every call, so 0 is sent as 1
     * and 6 as 7.
     */
    public final int flags;
    /**
     * A mismatch between this object and kind surfaces as ClassCastException only when invoke
     * runs.
     */
    public final Object target;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        // Kinds map to targets as follows: 0 StackEntry, 1 androidx.compose.runtime.internal.ComposableLambdaImpl, 2 InboxRoute, 3 Search, 4
        // SetupParams, 5 androidx.compose.runtime.snapshots.SnapshotStateMap, 6 ComposeState, 7 FolderMenu, 8 ConfirmAction, 9 NewFolderAction, 10 PickAction.
        // Every other value, including negatives, goes to TextInputAction.
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
                ((Integer)obj2).intValue();
                // Each branch takes the composer from the first argument and requires the second
                // to be an Integer, which is otherwise unused. flags is passed with bit 0 set
                // through updateChangedFlags.
                app.codec.MailCodec.RenderBlockContent((StackEntry)this.target, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                unit = Unit.INSTANCE;
                return unit;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
                ((Integer)obj2).getClass();
                // This branch checks the Integer through getClass rather than intValue; both throw
                // on a null or non-Integer argument.
                SettingsComponents.DividedContent((androidx.compose.runtime.internal.ComposableLambdaImpl)this.target, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                unit = Unit.INSTANCE;
                return unit;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
                ((Integer)obj2).intValue();
                // MailboxContent gets the InboxRoute as stored; nothing in this class reads or
                // alters the route.
                MailboxScreens.MailboxContent((InboxRoute)this.target, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                unit = Unit.INSTANCE;
                return unit;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
                ((Integer)obj2).intValue();
                // Search rendering lives in MessageActions, the same class DelegatingAction uses
                // for its label, status and event branches.
                MessageActions.showSearchScreen((Search)this.target, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                unit = Unit.INSTANCE;
                return unit;
            }
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
                ((Integer)obj2).intValue();
                // Kinds 4 and 5 both call into SettingsScreensKt: AccountSetupScreen here,
                // ServerFields next.
                SettingsScreensKt.AccountSetupScreen((SetupParams)this.target, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                unit = Unit.INSTANCE;
                return unit;
            }
            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
                ((Integer)obj2).getClass();
                SettingsScreensKt.ServerFields((androidx.compose.runtime.snapshots.SnapshotStateMap)this.target, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                unit = Unit.INSTANCE;
                return unit;
            }
            case 6: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
                ((Integer)obj2).intValue();
                // The second argument is always false here, whereas ThemeAction passes its own
                // flag to the same ComposeScreen call.
                ComposeMessageKt.ComposeScreen((ComposeState)this.target, false, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                unit = Unit.INSTANCE;
                return unit;
            }
            case 7: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
                ((Integer)obj2).intValue();
                // Kinds 7 to 10 and the fallback all call into MailScreensKt2, each with its own
                // action type.
                MailScreensKt2.showScreenFor((FolderMenu)this.target, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                unit = Unit.INSTANCE;
                return unit;
            }
            case 8: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
                ((Integer)obj2).intValue();
                // Each MailScreensKt2 branch receives only its action object, the composer and the
                // flags; no second value is stored in this class.
                MailScreensKt2.showActionButtons((ConfirmAction)this.target, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                unit = Unit.INSTANCE;
                return unit;
            }
            case 9: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
                ((Integer)obj2).intValue();
                MailScreensKt2.showNewFolderDialog((NewFolderAction)this.target, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                unit = Unit.INSTANCE;
                return unit;
            }
            case 10: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
                ((Integer)obj2).intValue();
                MailScreensKt2.showMenuSection((PickAction)this.target, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                unit = Unit.INSTANCE;
                return unit;
            }
        }
        // Fallback for any kind outside 0 to 10; the target must then be a TextInputAction.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
        ((Integer)obj2).intValue();
        MailScreensKt2.showTextField((TextInputAction)this.target, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        unit = Unit.INSTANCE;
        return unit;
    }

    /**
     * kind is the second argument; for example (0, 2, route) later renders MailboxContent with the
     * route and flags 1.
     */
    public DispatchAction(int n, int n2, Object object) {
        this.kind = n2;
        this.target = object;
        this.flags = n;
    }
}
