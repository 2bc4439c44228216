/*
 * Action holding a list of ids, compared and hashed through List.equals and List.hashCode. Order
 * therefore matters: [a, b] and [b, a] are different values. Unlike MoveAction, the constructor
 * does not null-check ids.
 */
package app.mail.ui;

import java.util.List;

public final class SnoozeAction implements Action {
    public final List ids;

    public SnoozeAction(List ids) {
        this.ids = ids;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SnoozeAction)) {
            return false;
        } else {
            SnoozeAction that = (SnoozeAction) other;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.ids, that.ids);
        }
    }

    @Override
    public final int hashCode() {
        return this.ids.hashCode();
    }

    @Override
    public final String toString() {
        return "Snooze(ids=" + this.ids + ')';
    }
}
