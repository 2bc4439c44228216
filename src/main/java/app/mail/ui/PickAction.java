/*
 * Choice request holding a title, a list of options, the currently selected option and a callback
 * for the pick. Instances compare by value over all four fields, and the callback is compared
 * through its own equals.
 */
package app.mail.ui;

import java.util.List;

public final class PickAction implements Action {
    public final String title;
    public final List options;
    public final String selected;
    public final kotlin.jvm.functions.Function1 onPick;

    public PickAction(String title, List options, String selected, kotlin.jvm.functions.Function1 onPick) {
        this.title = title;
        this.options = options;
        this.selected = selected;
        this.onPick = onPick;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PickAction)) {
            return false;
        } else {
            PickAction that = (PickAction) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.options, that.options)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.selected, that.selected)) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.onPick, that.onPick);
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.title.hashCode();
        hash = hash * 31 + this.options.hashCode();
        String selected = this.selected;
        int selectedHash;
        // selected is the only field that hashCode treats as nullable; a null contributes 0.
        if (selected == null) {
            selectedHash = 0;
        } else {
            selectedHash = selected.hashCode();
        }

        hash = hash * 31 + selectedHash;
        // Each step multiplies by 31 and adds the next hash. With title, options, selected and
        // onPick hashes of 1, 2, 0 and 4, the result is ((1*31+2)*31+0)*31+4 = 31717.
        return hash * 31 + this.onPick.hashCode();
    }

    @Override
    public final String toString() {
        return "Pick(title=" + this.title + ", options=" + this.options + ", selected=" + this.selected + ", onPick=" + this.onPick + ')';
    }
}
