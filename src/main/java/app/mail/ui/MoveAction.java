/*
 * Action carrying a list of ids. Equality delegates to List.equals, so two instances are equal
 * when their lists hold equal ids in the same order, whatever List class holds them. The list is
 * kept by reference, so later changes to it change equals and hashCode.
 */
package app.mail.ui;

import java.util.List;

public final class MoveAction implements Action {
    public final List ids;

    public MoveAction(List ids) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ids, "ids");
        this.ids = ids;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MoveAction)) {
            return false;
        } else {
            MoveAction that = (MoveAction) other;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.ids, that.ids);
        }
    }

    @Override
    public final int hashCode() {
        return this.ids.hashCode();
    }

    @Override
    public final String toString() {
        return "Move(ids=" + this.ids + ')';
    }
}
