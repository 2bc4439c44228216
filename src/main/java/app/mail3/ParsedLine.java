/*
 * Value type for one parsed line: its start offset in the source, its text, and two integers named
 * prefix and list. Equality, hashing and printing use all four fields.
 */
package app.mail3;

public final class ParsedLine {
    public final int list;
    public final int prefix;
    public final int srcStart;
    public final String text;

    /**
     * The argument order is srcStart, text, prefix, list, which differs from the order used in
     * equals and toString.
     */
    public ParsedLine(int srcStart, String text, int prefix, int list) {
        this.srcStart = srcStart;
        this.prefix = prefix;
        this.list = list;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedLine)) {
            return false;
        }
        ParsedLine other = (ParsedLine) obj;
        return this.srcStart == other.srcStart && this.prefix == other.prefix && this.list == other.list && kotlin.jvm.internal.Intrinsics.areEqual(this.text, other.text);
    }

    @Override
    public final int hashCode() {
        // The hash draws on the same four fields that equals compares, so equal lines hash alike.
        return this.text.hashCode() + u.h_2.a(this.list, u.h_2.a(this.prefix, Integer.hashCode(this.srcStart) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The printed type name is Line, not ParsedLine.
        StringBuilder sb = new StringBuilder("Line(srcStart=");
        sb.append(this.srcStart);
        sb.append(", prefix=");
        sb.append(this.prefix);
        sb.append(", list=");
        sb.append(this.list);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(")");
        return sb.toString();
    }
}
