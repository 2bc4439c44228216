/*
 * Holds two objects and an int and, when called with a Composer and an Integer, forwards them to
 * one of seven composable functions chosen by kind, returning Unit. The constructor decides where
 * the objects land: the int-first form fills first and second in order, while the other form puts
 * its Function0 into first and its plain object into second. Each branch casts first and second to
 * the types its target expects.
 */
package app.mail.ui;

import app.mail.ui2.MessageActions;
import app.mail3.Invite;
import app.mail3.MailMessage;
import app.mail3.OutgoingMessage;
import app.util2.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DelegatingAction implements Function2 {
    /**
     * Values 0 to 5 pick a numbered branch; any other value, including negatives, falls to the
     * default branch.
     */
    public final int kind;
    /**
     * Stored as Object and only cast inside invoke, so a wrong type fails with ClassCastException
     * when the call runs, not at construction.
     */
    public final Object first;
    /**
     * Sent with bit 0 forced on, so 4 becomes 5 and 5 stays 5 before updateChangedFlags.
     */
    public final int flags;
    public final Object second;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Every branch requires the second argument to be an Integer and otherwise ignores
                // it. The flags value goes through updateChangedFlags with bit 0 set.
                AppUtils.ToolbarItems((Function0) this.first, (Function2) this.second, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                unit = Unit.INSTANCE;
                return unit;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                editor.EditorToolbarKt.EditorToolbar((com.mohamedrejeb.richeditor.model.RichTextState) this.first, (androidx.compose.ui.Modifier) this.second, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                unit = Unit.INSTANCE;
                return unit;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                b2.u_2.j((String) this.first, (androidx.compose.ui.text.TextStyle) this.second, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                unit = Unit.INSTANCE;
                return unit;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Here the String sits in second and the Function0 in first, which matches the
                // (Object, Function0, int, int) constructor.
                MessageActions.showLabelChip((String) this.second, (Function0) this.first, composer4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                unit = Unit.INSTANCE;
                return unit;
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                MessageActions.showSendStatus((OutgoingMessage) this.second, (Function0) this.first, composer5, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                unit = Unit.INSTANCE;
                return unit;
            case 5:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Both values come from the int-first constructor: first holds the message and
                // second the invite.
                MessageActions.showEventDetails((MailMessage) this.first, (Invite) this.second, composer6, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                unit = Unit.INSTANCE;
                return unit;
            default:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                app.resume.SignatureScreens.section((String) this.first, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.second, composer7, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                unit = Unit.INSTANCE;
                return unit;
        }
    }

    /**
     * Argument order is flags, kind, first, second; for example (0, 1, state, modifier) later
     * renders EditorToolbar with flags 1.
     */
    public DelegatingAction(int n, int n2, Object obj, Object obj2) {
        this.kind = n2;
        this.first = obj;
        this.second = obj2;
        this.flags = n;
    }

    /**
     * kind is the last argument here, and flags the third.
     */
    public DelegatingAction(Object obj, Function0 action, int n, int n2) {
        this.kind = n2;
        this.second = obj;
        this.first = action;
        this.flags = n;
    }
}
