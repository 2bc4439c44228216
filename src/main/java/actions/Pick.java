/*
 * Value type for a pick-one prompt. It holds a title, a list of options, the current selection and
 * a callback for the chosen option. Equality compares all four fields, including the callback
 * object.
 */
package actions;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class Pick implements app.mail.ui.Action {
    public final kotlin.jvm.functions.Function1 onPick;
    public final List options;
    public final String selected;
    public final String title;

    public Pick(String title, List options, String selected, kotlin.jvm.functions.Function1 onPick) {
        // Only options is checked here; title, selected and onPick are stored as given.
        Intrinsics.checkNotNullParameter(options, "options");
        this.title = title;
        this.options = options;
        this.selected = selected;
        this.onPick = onPick;
    }

    @Override
    public final boolean equals(Object other) {
        Pick pick;
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pick)) {
            return false;
        }
        pick = (Pick) other;
        if (!Intrinsics.areEqual(this.title, pick.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.options, pick.options)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selected, pick.selected)) {
            return false;
        }
        // The callback compares through its own equals, so prompts built with distinct callback
        // objects match only if that equals says so.
        if (!Intrinsics.areEqual(this.onPick, pick.onPick)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes ((title * 31 + options) * 31 + selected-or-0) * 31 + onPick, the usual 31-fold
        // in field order.
        return this.onPick.hashCode() + (((this.options.hashCode() + (this.title.hashCode() * 31)) * 31) + (this.selected == null ? 0 : this.selected.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        return "Pick(title=" + this.title + ", options=" + this.options + ", selected=" + this.selected + ", onPick=" + this.onPick + ")";
    }
}
