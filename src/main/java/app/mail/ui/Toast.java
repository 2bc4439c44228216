/*
 * Immutable message value with an optional undo callback, a nanoTime stamp, an optional
 * countdownTo value and an undo label. key is taken at construction and takes part in equals and
 * hashCode. Two toasts built from identical arguments are therefore still unequal, and each
 * construction yields a distinct value.
 */
package app.mail.ui;

public final class Toast {
    public final String message;
    public final kotlin.jvm.functions.Function0 undo;
    public final long key;
    public final Long countdownTo;
    public final String undoLabel;

    public Toast(String message, kotlin.jvm.functions.Function0 undo, Long countdownTo, String undoLabel) {
        // nanoTime is a monotonic stamp, not wall-clock time; here it serves as the identity key.
        long nanoTime = System.nanoTime();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(undoLabel, "undoLabel");
        this.message = message;
        this.undo = undo;
        this.key = nanoTime;
        this.countdownTo = countdownTo;
        this.undoLabel = undoLabel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Toast)) {
            return false;
        } else {
            Toast that = (Toast) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.message, that.message)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.undo, that.undo)) {
                return false;
            } else if (this.key != that.key) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.countdownTo, that.countdownTo)) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.undoLabel, that.undoLabel);
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.message.hashCode() * 31;
        kotlin.jvm.functions.Function0 undo = this.undo;
        // undo may be null and then contributes 0. key then enters the hash, which separates
        // toasts that carry the same text.
        hash = n.F0_2.c((hash + (undo == null ? 0 : undo.hashCode())) * 31, 31, this.key);
        Long countdownTo = this.countdownTo;
        // countdownTo is the second nullable field; a null adds 0 before the final multiply by 31.
        hash = (hash + (countdownTo != null ? countdownTo.hashCode() : 0)) * 31;
        return this.undoLabel.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Toast(message=" + this.message + ", undo=" + this.undo + ", key=" + this.key + ", countdownTo=" + this.countdownTo + ", undoLabel=" + this.undoLabel + ')';
    }
}
