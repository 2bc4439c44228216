package app.mail.ui2;

import actions.MailListModel;
import java.util.List;

/**
 * All three classId values launch the same SendResult on launcher with the received list, so
 * classId does not change the behaviour.
 */
public final class FileImportCallback implements W2.c_2 {
    public final int classId;
    public final g3.w_2 launcher;
    public final a0.r_2 rules;
    public final MailListModel scope;

    public FileImportCallback(int i, a0.r_2 accountList, g3.w_2 coroutineScope, MailListModel mailListModel) {
        this.classId = i;
        this.launcher = coroutineScope;
        this.rules = accountList;
        this.scope = mailListModel;
    }

    @Override
    public final Object l(Object obj) {
        int classId = this.classId;
        // The cast happens before the switch, so every branch needs a List argument.
        List list = (List) obj;
        switch (classId) {
            case 0:
                g3.y_2.s(this.launcher, null, null, new SendResult(this.rules, list, this.scope, null), 3);
                return J2.q_2.a;
            case 1:
                g3.y_2.s(this.launcher, null, null, new SendResult(this.rules, list, this.scope, null), 3);
                return J2.q_2.a;
            default:
                g3.y_2.s(this.launcher, null, null, new SendResult(this.rules, list, this.scope, null), 3);
                return J2.q_2.a;
        }
    }
}
