package app.mail;

import I0.G_2;

import com.mohamedrejeb.richeditor.model.RichTextState;

/**
 * Layout callback that forwards each layout result first to RichTextState, together with density and
 * maxLines, and then to the caller.
 */
public final class ChainedChangeHandler implements kotlin.jvm.functions.Function1 {
    public final RichTextState state;
    public final androidx.compose.ui.unit.Density density;
    public final int maxLines;
    public final kotlin.jvm.functions.Function1 onTextLayout;

    public ChainedChangeHandler(RichTextState state, androidx.compose.ui.unit.Density density, int maxLines, kotlin.jvm.functions.Function1 onTextLayout) {
        this.state = state;
        this.density = density;
        this.maxLines = maxLines;
        this.onTextLayout = onTextLayout;
    }

    /**
     * onTextLayout is invoked unconditionally, so it must be non-null.
     */
    @Override
    public final Object invoke(Object obj) {
        G_2 layoutResult = (G_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutResult, "it");
        // Let the state see the layout first, then pass it on to the caller's callback.
        this.state.onTextLayout(layoutResult, this.density, this.maxLines);
        this.onTextLayout.invoke(layoutResult);
        return kotlin.Unit.INSTANCE;
    }
}
