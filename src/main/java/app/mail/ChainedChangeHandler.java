package app.mail;

import I0.G_2;

import richtext.BodyState;

/**
 * Layout callback that forwards each layout result first to BodyState, together with density and
 * maxLines, and then to the caller.
 */
public final class ChainedChangeHandler implements W2.c_2 {
    public final BodyState state;
    public final U0.b_2 density;
    public final int maxLines;
    public final W2.c_2 onTextLayout;

    public ChainedChangeHandler(BodyState state, U0.b_2 density, int maxLines, W2.c_2 onTextLayout) {
        this.state = state;
        this.density = density;
        this.maxLines = maxLines;
        this.onTextLayout = onTextLayout;
    }

    /**
     * onTextLayout is invoked unconditionally, so it must be non-null.
     */
    @Override
    public final Object l(Object obj) {
        G_2 layoutResult = (G_2) obj;
        X2.j_2.e(layoutResult, "it");
        // Let the state see the layout first, then pass it on to the caller's callback.
        this.state.onTextLayout(layoutResult, this.density, this.maxLines);
        this.onTextLayout.l(layoutResult);
        return J2.q_2.a;
    }
}
