/*
 * Folds one line: the first chunk keeps 75 characters and every later chunk 74, so with the
 * leading space no output line exceeds 75. A 200-character line becomes three lines, and an empty
 * line comes back empty.
 */
package app.transforms;

/** joinToString's transform for iCalendar lines: a line longer than 75 characters is folded, each continuation starting with CRLF and a space (RFC 5545 3.1). */
public final class TextTransforms implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object line) {
        String text = (String) line;
        StringBuilder folded = new StringBuilder(text.substring(0, Math.min(75, text.length())));
        for (int i = 75; i < text.length(); i += 74) {
            folded.append("\r\n ").append(text, i, Math.min(i + 74, text.length()));
        }
        return folded.toString();
    }
}
