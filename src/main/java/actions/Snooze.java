/*
 * Value type for a snooze action over a list of ids. Equality and hashing delegate to the List,
 * which makes order and element equality significant.
 */
package actions;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class Snooze implements app.mail.ui.Action {
    public final List ids;

    public Snooze(List ids) {
        this.ids = ids;
    }

    @Override
    public final boolean equals(Object other) {
        Snooze snooze;
        if (this == other) {
            return true;
        }
        if (!(other instanceof Snooze)) {
            return false;
        }
        snooze = (Snooze) other;
        // List equality: [a, b] matches [a, b] but not [b, a].
        if (!Intrinsics.areEqual(this.ids, snooze.ids)) {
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
        final StringBuilder stringBuilder = new StringBuilder("Snooze(ids=");
        stringBuilder.append(this.ids);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
