package app.mail.ui2;

import app.mail3.SwipeAction;

/**
 * In mode 0, value holds the state and setter holds the SwipeAction written into it. Otherwise
 * setter is an com.mohamedrejeb.richeditor.model.RichTextState that receives value as a String. Any other pairing fails the casts.
 */
public final class StateSetter implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final Object setter;
    public final Object value;

    public StateSetter(Object diag, int i, Object account) {
        this.mode = i;
        this.setter = diag;
        this.value = account;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Object obj = this.value;
        Object obj2 = this.setter;
        switch (i) {
            case 0:
                ((androidx.compose.runtime.MutableState) obj).setValue((SwipeAction) obj2);
                return kotlin.Unit.INSTANCE;
            default:
                ((com.mohamedrejeb.richeditor.model.RichTextState) obj2).addTextAfterSelection((String) obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}
