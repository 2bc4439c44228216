/*
 * Receives the address entered in a link prompt and applies it to a rich-text editor state, using
 * the selection that was captured when this callback was built.
 */
package app.ui.settings;

import com.mohamedrejeb.richeditor.model.RichTextState;

/** Links the address typed into the "Add link" prompt: the selection it was opened on, or the address itself at a bare cursor. */
public final class LinkUrlCallback implements kotlin.jvm.functions.Function1 {
    public final RichTextState state;
    public final long selection;

    public LinkUrlCallback(RichTextState state, long selection) {
        this.state = state;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object url) {
        if (I0.I_2.getCollapsed(selection)) {
            // The address is passed as both text and target, so the new link shows the address
            // itself.
            state.addLink((String) url, (String) url);
        } else {
            A2.t_2.addLinkToTextRange(state, (String) url, selection);
        }
        return kotlin.Unit.INSTANCE;
    }
}
