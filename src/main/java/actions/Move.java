/*
 * Value type for a move action over a list of ids. Equality and hashing delegate to the List
 * itself, so two actions match only when their lists hold equal elements in the same order.
 */
package actions;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class Move implements app.mail.ui.Action {
    public final List ids;

    public Move(List ids) {
        // A null list fails here, which lets hashCode call ids.hashCode directly.
        Intrinsics.checkNotNullParameter(ids, "ids");
        this.ids = ids;
    }

    @Override
    public final boolean equals(Object other) {
        Move move;
        if (this == other) {
            return true;
        }
        if (!(other instanceof Move)) {
            return false;
        }
        move = (Move) other;
        if (!Intrinsics.areEqual(this.ids, move.ids)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.ids.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder stringBuilder = new StringBuilder("Move(ids=");
        stringBuilder.append(this.ids);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
