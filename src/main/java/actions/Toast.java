/*
 * Immutable message value with an optional undo function, an optional countdownTo value and a
 * non-null undo label. The constructor stamps System.nanoTime into timestampNanos, and equals and
 * hashCode include that stamp. Two toasts built from the same arguments at different moments are
 * therefore unequal.
 */
package actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import hashing.Hashes;

public final class Toast {
    public final Long countdownTo;
    public final String message;
    /**
     * Taken from System.nanoTime, which only orders times within one running JVM and is not a
     * wall-clock time.
     */
    public final long timestampNanos;
    public final String undoLabel;
    /**
     * May be null; equals compares it through the function object's own equals.
     */
    public final Function0 undo;

    public Toast(String str, Function0 action, Long l, String str2) {
        long nanoTime = System.nanoTime();
        Intrinsics.checkNotNullParameter(str, "message");
        Intrinsics.checkNotNullParameter(str2, "undoLabel");
        this.message = str;
        this.undo = action;
        this.timestampNanos = nanoTime;
        this.countdownTo = l;
        this.undoLabel = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Toast)) {
            return false;
        }
        Toast toast = (Toast) obj;
        return Intrinsics.areEqual(this.message, toast.message) && Intrinsics.areEqual(this.undo, toast.undo) && this.timestampNanos == toast.timestampNanos && Intrinsics.areEqual(this.countdownTo, toast.countdownTo) && Intrinsics.areEqual(this.undoLabel, toast.undoLabel);
    }

    public final int hashCode() {
        int hashCode = this.message.hashCode() * 31;
        Function0 action = this.undo;
        // Folds in message, undo, timestamp, countdownTo and undoLabel in equals order; a null
        // undo or countdownTo adds 0.
        int combine = Hashes.combine((hashCode + (action == null ? 0 : action.hashCode())) * 31, 31, this.timestampNanos);
        Long l = this.countdownTo;
        return this.undoLabel.hashCode() + ((combine + (l != null ? l.hashCode() : 0)) * 31);
    }

    public final String toString() {
        String str = this.message;
        Function0 action = this.undo;
        long j = this.timestampNanos;
        Long l = this.countdownTo;
        String str2 = this.undoLabel;
        StringBuilder sb = new StringBuilder("Toast(message=");
        sb.append(str);
        sb.append(", undo=");
        sb.append(action);
        // The stamp is printed under the label key, not timestampNanos.
        sb.append(", key=");
        sb.append(j);
        sb.append(", countdownTo=");
        sb.append(l);
        sb.append(", undoLabel=");
        sb.append(str2);
        sb.append(")");
        return sb.toString();
    }
}
