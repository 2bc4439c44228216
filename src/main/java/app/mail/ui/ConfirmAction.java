/*
 * Confirmation request holding a title, body text, action label and a callback to run on confirm.
 * Instances compare by value over all four fields, checked in declaration order.
 */
package app.mail.ui;

public final class ConfirmAction implements Action {
    public final String title;
    public final String body;
    public final String action;
    public final kotlin.jvm.functions.Function0 onConfirm;

    /**
     * Only title is null-checked; body, action and onConfirm are stored as passed.
     */
    public ConfirmAction(String title, String body, String action, kotlin.jvm.functions.Function0 onConfirm) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.body = body;
        this.action = action;
        this.onConfirm = onConfirm;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ConfirmAction)) {
            return false;
        } else {
            ConfirmAction that = (ConfirmAction) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.body, that.body)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.action, that.action)) {
                return false;
            } else {
                // onConfirm goes through its own equals, and a callback object that does not
                // override equals compares by identity. Two confirmations with the same texts but
                // separately created callbacks can therefore be unequal.
                return kotlin.jvm.internal.Intrinsics.areEqual(this.onConfirm, that.onConfirm);
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = A0.Y_2.b(A0.Y_2.b(this.title.hashCode() * 31, 31, this.body), 31, this.action);
        // The callback's hash is added last, after title, body and action have been combined.
        return this.onConfirm.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Confirm(title=" + this.title + ", body=" + this.body + ", action=" + this.action + ", onConfirm=" + this.onConfirm + ')';
    }
}
