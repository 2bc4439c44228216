/*
 * A plain holder with no logic: the constructor stores the editor state, the raw ArrayList of
 * lines and the joined text exactly as passed, with no checks.
 */
package app.mail2;

import java.util.ArrayList;

/** Clipboard HTML read into an editor state, its lines and their joined text. */
public final class ParsedClipboard {
    public final com.mohamedrejeb.richeditor.model.RichTextState state;
    public final ArrayList lines;
    public final String text;

    public ParsedClipboard(com.mohamedrejeb.richeditor.model.RichTextState state, ArrayList lines, String text) {
        this.state = state;
        this.lines = lines;
        this.text = text;
    }
}
