/*
 * Value type for a row action on one id. Equality, hashing and the text form depend on the id
 * alone, so instances with the same id are interchangeable.
 */
package actions;

import kotlin.jvm.internal.Intrinsics;
import helpers.Formats;

public final class RowActions implements app.mail.ui.Action {
    public final String id;

    public RowActions(String id) {
        // A null id fails here, which lets hashCode call id.hashCode directly.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        RowActions rowActions;
        if (this == other) {
            return true;
        }
        if (!(other instanceof RowActions)) {
            return false;
        }
        rowActions = (RowActions) other;
        if (!Intrinsics.areEqual(this.id, rowActions.id)) {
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
        final StringBuilder stringBuilder = new StringBuilder("RowActions(id=");
        return Formats.appendTail(stringBuilder, this.id, ")");
    }
}
