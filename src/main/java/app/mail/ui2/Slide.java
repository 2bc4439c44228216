/*
 * Holds the title, body text and icon list of one slide as an immutable value. Equality, hash and
 * text form are all derived from those three fields.
 */
package app.mail.ui2;

import java.util.List;

public final class Slide {
    public final String title;
    public final String body;
    public final List icons;

    public Slide(String title, String body, List icons) {
        this.title = title;
        this.body = body;
        this.icons = icons;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Slide)) return false;
        Slide slide = (Slide) o;
        // areEqual treats two null fields as equal and otherwise defers to equals. Two slides with
        // equal text and equal icon lists therefore compare equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(title, slide.title)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(body, slide.body)) return false;
        return kotlin.jvm.internal.Intrinsics.areEqual(icons, slide.icons);
    }

    @Override
    public final int hashCode() {
        // title.hashCode() and icons.hashCode() are called directly, so a null title or null icons
        // throws here, even though equals accepts nulls.
        int i = A0.Y_2.b(title.hashCode() * 31, 31, body);
        return icons.hashCode() + i;
    }

    public final String toString() {
        return "Slide(title=" + title + ", body=" + body + ", icons=" + icons + ")";
    }
}
