/*
 * Value type describing a confirmation prompt: a title, a body, an optional action label and an
 * optional callback. Equality compares all four fields, including the callback object.
 */
package actions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import helpers.Formats;

public final class Confirm implements app.mail.ui.Action {
    public final String action;

    public final String body;

    public final Function0 onConfirm;
    public final String title;

    public Confirm(String title, String body, String action, Function0 onConfirm) {
        // Only title and body are checked here; action and onConfirm may be null, and equals and
        // hashCode allow for that.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        this.title = title;
        this.body = body;
        this.action = action;
        this.onConfirm = onConfirm;
    }

    @Override
    public final boolean equals(Object other) {
        Confirm confirm;
        if (this == other) {
            return true;
        }
        if (!(other instanceof Confirm)) {
            return false;
        }
        confirm = (Confirm) other;
        if (!Intrinsics.areEqual(this.title, confirm.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, confirm.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, confirm.action)) {
            return false;
        }
        // Callbacks compare through their own equals, so two prompts with the same text but
        // different callback objects match only if that equals says so.
        if (!Intrinsics.areEqual(this.onConfirm, confirm.onConfirm)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds title, body and action through Formats.mixHash with multiplier 31, then adds the
        // callback's hash, taking 0 for a null callback.
        return (this.onConfirm == null ? 0 : this.onConfirm.hashCode()) + Formats.mixHash(Formats.mixHash(this.title.hashCode() * 31, 31, this.body), 31, this.action);
    }

    @Override
    public final String toString() {
        return "Confirm(title=" + this.title + ", body=" + this.body + ", action=" + this.action + ", onConfirm=" + this.onConfirm + ")";
    }
}
