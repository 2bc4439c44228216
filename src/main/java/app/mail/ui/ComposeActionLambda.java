package app.mail.ui;

import java.util.ArrayList;

import actions.MailListModel;

import dragdrop.DragDrop;
import dragdrop.DragSource;
import dragdrop.DropTarget;

import app.mail3.MailMessage;

import screens.MessageActions;

import app.ui.settings.SettingsRow;
import settings.SettingsScreens;

// $r8$classId selects which composable this lambda forwards to.
public final class ComposeActionLambda implements W2.e_2 {
    public final int $r8$classId;
    public final Object callback;
    public final Object argument;
    public final Object owner;
    public final int flags;

    /**
     * Parameter names do not match the fields: callback is stored in owner and target is stored in
     * callback. Callers must pass values by position, because each branch of k casts by field.
     */
    public ComposeActionLambda(Object callback, Object target, Object arg1, int localFlags, int classId) {
        this.$r8$classId = classId;
        this.owner = callback;
        this.callback = target;
        this.argument = arg1;
        this.flags = localFlags;
    }

    /**
     * Always builds classId 1, the SettingsRow case, so owner must be the ArrayList that render
     * expects.
     */
    public ComposeActionLambda(ArrayList owner, Object argument, W2.c_2 callback, int flags) {
        this.$r8$classId = 1;
        this.owner = owner;
        this.argument = argument;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * Each branch casts owner, callback and argument to the types its target needs. A classId
     * paired with fields of other types fails with ClassCastException when invoked.
     */
    @Override
    public final Object k(Object obj, Object obj2) {
        int nextGroup;
        switch (this.$r8$classId) {
            case 0: {
                // obj2 must be a non-null Integer. The cast throws ClassCastException otherwise,
                // and getClass throws NullPointerException on null. Its value is not used.
                Q.q_2 composer = (Q.q_2) obj;
                ((Integer) obj2).getClass();
                // Only the low bit of flags is forced on, so flags 6 becomes 7 and flags 7 stays
                // 7.
                nextGroup = Q.d_2.Z(this.flags | 1);
                AttachmentTooLargeException.handleAction((MailListModel) this.owner, (W2.c_2) this.callback, (PaneMode) this.argument, composer, nextGroup);
                return J2.q_2.a;
            }
            case 1: {
                Q.q_2 composer2 = (Q.q_2) obj;
                ((Integer) obj2).getClass();
                nextGroup = Q.d_2.Z(this.flags | 1);
                SettingsRow.render((ArrayList) this.owner, this.argument, (W2.c_2) this.callback, composer2, nextGroup);
                return J2.q_2.a;
            }
            case 2: {
                Q.q_2 composer3 = (Q.q_2) obj;
                ((Integer) obj2).getClass();
                nextGroup = Q.d_2.Z(this.flags | 1);
                SettingsScreens.showSetting((String) this.owner, (c0.o_2) this.callback, (W2.a_2) this.argument, composer3, nextGroup);
                return J2.q_2.a;
            }
            case 3: {
                Q.q_2 composer4 = (Q.q_2) obj;
                ((Integer) obj2).getClass();
                nextGroup = Q.d_2.Z(this.flags | 1);
                MessageActions.handleMessageAction((MailMessage) this.owner, (W2.a_2) this.callback, (W2.a_2) this.argument, composer4, nextGroup);
                return J2.q_2.a;
            }
            case 4: {
                Q.q_2 composer5 = (Q.q_2) obj;
                ((Integer) obj2).getClass();
                nextGroup = Q.d_2.Z(this.flags | 1);
                MessageActions.handleTextAction((String) this.owner, (String) this.callback, (String) this.argument, composer5, nextGroup);
                return J2.q_2.a;
            }
            // Handles classId 5 and any other value outside 0 to 4.
            default:
                Q.q_2 composer6 = (Q.q_2) obj;
                ((Integer) obj2).getClass();
                nextGroup = Q.d_2.Z(this.flags | 1);
                Y.a_2 focusSpec = (Y.a_2) this.argument;
                DragDrop.dragAndDrop((DragSource) this.owner, (DropTarget) this.callback, focusSpec, composer6, nextGroup);
                return J2.q_2.a;
        }
    }
}
