/*
 * Value type for a source action on one id. Equality, hashing and the text form depend only on
 * that id, so instances with the same id are interchangeable.
 */
package actions;

import kotlin.jvm.internal.Intrinsics;
import helpers.Formats;

public final class Source implements app.mail.ui.Action {
    public final String id;

    public Source(String id) {
        // A null id fails here, which lets hashCode call id.hashCode directly.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        Source source;
        if (this == other) {
            return true;
        }
        if (!(other instanceof Source)) {
            return false;
        }
        source = (Source) other;
        if (!Intrinsics.areEqual(this.id, source.id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder stringBuilder = new StringBuilder("Source(id=");
        return Formats.appendTail(stringBuilder, this.id, ")");
    }
}
