/*
 * Immutable value holding a slide's title, body text and icon list, compared field by field.
 */
package app.settings;

import app.auth.MessageText;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class Slide {
    public final List icons;
    public final String title;
    public final String body;

    public Slide(String str, String str2, List list) {
        this.title = str;
        this.body = str2;
        this.icons = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Slide)) {
            return false;
        }
        Slide slide = (Slide) obj;
        if (!Intrinsics.areEqual(this.title, slide.title) || !Intrinsics.areEqual(this.body, slide.body) || !Intrinsics.areEqual(this.icons, slide.icons)) {
            return false;
        }
        return true;
    }

    /**
     * Adds the icon list hash to MessageText.mix applied to the title hash times 31, the number 31
     * and the body. It calls hashCode on title and icons directly, so both must be non-null, while
     * equals accepts nulls.
     */
    public final int hashCode() {
        return this.icons.hashCode() + MessageText.mix(this.title.hashCode() * 31, 31, this.body);
    }

    public final String toString() {
        return "Slide(title=" + this.title + ", body=" + this.body + ", icons=" + this.icons + ")";
    }
}
