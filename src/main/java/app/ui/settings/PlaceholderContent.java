package app.ui.settings;

import A.o0_2;

/**
 * Both kinds draw nothing. The shared instances differ only in their kind value.
 */
public final class PlaceholderContent implements W2.f_2 {
    public final int kind;

    public static final PlaceholderContent EmptyBody = new PlaceholderContent(0);
    public static final PlaceholderContent EmptyBodyAlt = new PlaceholderContent(1);

    public PlaceholderContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object j(Object arg, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                o0_2 scope = (o0_2) arg;
                Q.q_2 _composer = (Q.q_2) composerArg;
                int _changed = ((Number) changedArg).intValue();
                X2.j_2.e(scope, "<this>");
                // The S() branch is taken only when the masked bits equal 16 and C() holds. Either
                // way the result is the same, since nothing is drawn.
                if ((_changed & 0x11) == 16 && _composer.C()) {
                    _composer.S();
                }
                return J2.q_2.a;
            }
            default: {
                o0_2 scope = (o0_2) arg;
                Q.q_2 _composer = (Q.q_2) composerArg;
                int _changed = ((Number) changedArg).intValue();
                X2.j_2.e(scope, "<this>");
                if ((_changed & 0x11) == 16 && _composer.C()) {
                    _composer.S();
                }
                return J2.q_2.a;
            }
        }
    }
}
