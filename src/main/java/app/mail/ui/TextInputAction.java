/*
 * Text-entry request holding a title, an optional label, the initial text, a multiline flag, an
 * optional placeholder, a keyboard name and a Function1 save callback. All seven fields take part
 * in equals and hashCode, checked in declaration order.
 */
package app.mail.ui;

public final class TextInputAction implements Action {
    public final String title;
    public final String label;
    public final String initial;
    public final boolean multiline;
    public final String placeholder;
    public final String keyboard;
    public final kotlin.jvm.functions.Function1 onSave;

    /**
     * Only title and initial are null-checked; label, placeholder, keyboard and onSave are stored
     * as passed.
     */
    public TextInputAction(String title, String label, String initial, boolean multiline, String placeholder, String keyboard, kotlin.jvm.functions.Function1 onSave) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(initial, "initial");
        this.title = title;
        this.label = label;
        this.initial = initial;
        this.multiline = multiline;
        this.placeholder = placeholder;
        this.keyboard = keyboard;
        this.onSave = onSave;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TextInputAction)) {
            return false;
        } else {
            TextInputAction that = (TextInputAction) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.label, that.label)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.initial, that.initial)) {
                return false;
            } else if (this.multiline != that.multiline) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.placeholder, that.placeholder)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.keyboard, that.keyboard)) {
                return false;
            } else {
                // onSave goes through its own equals, and a callback object that does not override
                // equals compares by identity. Two requests that differ only in a separately
                // created callback can therefore be different values.
                return kotlin.jvm.internal.Intrinsics.areEqual(this.onSave, that.onSave);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The fields are combined in the same order equals checks them, with the multiline flag
        // between initial and placeholder.
        int hash = A0.Y_2.b(A0.Y_2.b(n.F0_2.d(A0.Y_2.b(A0.Y_2.b(this.title.hashCode() * 31, 31, this.label), 31, this.initial), 31, this.multiline), 31, this.placeholder), 31,
                this.keyboard);
        // onSave's hash is added last, after the six other fields have been combined.
        return this.onSave.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The output lists every field, onSave included, so the callback's own toString appears
        // wherever this value is printed.
        return "TextInput(title=" + this.title + ", label=" + this.label + ", initial=" + this.initial + ", multiline=" + this.multiline + ", placeholder=" + this.placeholder + ", keyboard=" + this.keyboard + ", onSave=" + this.onSave + ')';
    }
}
