package app.mail.ui2;

import java.util.List;
import java.util.regex.Pattern;

public final class SearchTextUpdater implements W2.a_2 {
    public final int mode;
    public final String text;
    public final Q.c0_2 state;

    public SearchTextUpdater(String text, Q.c0_2 state, int mode) {
        this.mode = mode;
        this.text = text;
        this.state = state;
    }

    @Override
    public final Object c() {
        // Mode 0 breaks out of the switch and runs the toggle below. Modes 1 and 2, and any other
        // value, return inside the switch.
        switch (mode) {
            case 0:
                break;
            case 1:
                this.state.setValue(this.text);
                return J2.q_2.a;
            case 2:
                f3.i_2 linkPattern = MailComponents.linkPattern;
                String old = (String) this.state.getValue();
                Q.c0_2 mutableState = this.state;
                // Mode 2 always puts one space between the old value and the text, even when the
                // old value is empty.
                String s = f3.l_2.R0(f3.l_2.R0(old).toString() + " " + this.text).toString();
                mutableState.setValue(s);
                return J2.q_2.a;
            default:
                Q.c0_2 mutableState2 = this.state;
                List list = AccountSetupHelper.entries;
                // Sets the state to null when X2.j_2.a holds for the current value and the text;
                // otherwise stores the text.
                mutableState2.setValue(X2.j_2.a((String) mutableState2.getValue(), this.text) ? null : this.text);
                return J2.q_2.a;
        }
        Q.c0_2 mutableState3 = this.state;
        String textToAppend = this.text;
        String s;
        // Toggle the term: remove it when already present, otherwise append it.
        if (f3.l_2.m0((String) mutableState3.getValue(), textToAppend, false)) {
            String without = f3.s_2.i0((String) mutableState3.getValue(), textToAppend, "");
            // Collapses each run of whitespace left by the removal into one space, so "a  b"
            // becomes "a b".
            Pattern ws = Pattern.compile("\\s+");
            X2.j_2.d(ws, "compile(...)");
            s = ws.matcher(without).replaceAll(" ");
        } else {
            s = f3.l_2.R0((String) mutableState3.getValue()).toString() + " " + textToAppend;
        }
        mutableState3.setValue(f3.l_2.R0(s).toString());
        return J2.q_2.a;
    }
}
