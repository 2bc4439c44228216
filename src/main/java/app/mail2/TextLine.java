/*
 * An immutable value pairing a line's text with three ints, srcStart, prefix and list; equals,
 * hashCode and toString all use all four.
 */
package app.mail2;

public final class TextLine {
    public final int srcStart;
    public final String text;
    public final int prefix;
    public final int list;

    /**
     * text is not checked for null here. equals handles a null text through areEqual, but hashCode
     * would throw on it.
     */
    public TextLine(int srcStart, String text, int prefix, int list) {
        this.srcStart = srcStart;
        this.prefix = prefix;
        this.list = list;
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextLine)) return false;
        TextLine o = (TextLine) other;
        if (this.srcStart != o.srcStart) return false;
        if (this.prefix != o.prefix) return false;
        if (this.list != o.list) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, o.text)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns srcStart unchanged. For srcStart 2, prefix 1 and list 0, the
        // chain gives 63, then 1953, then 60543 plus text's hash.
        int h = Integer.hashCode(this.srcStart);
        int h1 = (h * 31) + this.prefix;
        int h2 = (h1 * 31) + this.list;
        return (h2 * 31) + this.text.hashCode();
    }

    @Override
    public final String toString() {
        // The label is Line rather than the class name, and text comes last in the output.
        return "Line("
                + "srcStart="
                + this.srcStart
                + ", "
                + "prefix="
                + this.prefix
                + ", "
                + "list="
                + this.list
                + ", "
                + "text="
                + this.text
                + ")";
    }
}
