package actions;

import W2.c_2;
import X2.j_2;

public final class DiscardHandler implements c_2 {
    public static final DiscardHandler ANY_NOOP = new DiscardHandler(1);
    public static final DiscardHandler STRING_NOOP = new DiscardHandler(0);
    public final int caseIndex;

    public DiscardHandler(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object l(Object obj) {
        // Both branches return null. Index 0 casts to String, so a non-String argument throws
        // ClassCastException; other indices accept any object.
        switch (this.caseIndex) {
            case 0:
                j_2.e((String) obj, "it");
                return null;
            default:
                j_2.e(obj, "it");
                return null;
        }
    }
}
