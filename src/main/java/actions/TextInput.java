/*
 * Value type describing a text entry prompt. It holds a title, an optional label, the initial
 * text, a multiline flag, an optional placeholder, an optional keyboard name and a save callback.
 * Equality compares all seven fields, and hashing folds them in the same order. The callback
 * object counts toward equality, so prompts with the same text but different callbacks can differ.
 */
package actions;

import kotlin.jvm.internal.Intrinsics;
import helpers.Formats;
import hashing.Hashes;

public final class TextInput implements app.mail.ui.Action {
    public final String initial;

    public final String keyboard;

    public final String label;

    public final boolean multiline;

    public final kotlin.jvm.functions.Function1 onSave;

    public final String placeholder;

    public final String title;

    public TextInput(String title, String label, String initial, boolean multiline, String placeholder, String keyboard, kotlin.jvm.functions.Function1 onSave) {
        // Only title and initial are checked; label, placeholder, keyboard and onSave are stored
        // as given.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(initial, "initial");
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
        TextInput textInput;
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextInput)) {
            return false;
        }
        textInput = (TextInput) other;
        if (!Intrinsics.areEqual(this.title, textInput.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, textInput.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.initial, textInput.initial)) {
            return false;
        }
        // The flag compares directly as a primitive, so no null handling is needed.
        if (this.multiline != textInput.multiline) {
            return false;
        }
        if (!Intrinsics.areEqual(this.placeholder, textInput.placeholder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keyboard, textInput.keyboard)) {
            return false;
        }
        // The callback compares through its own equals, so distinct callback objects usually make
        // prompts unequal.
        if (!Intrinsics.areEqual(this.onSave, textInput.onSave)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from title * 31, folds label, initial, multiline, placeholder and keyboard in
        // that order through the helpers with multiplier 31, then adds onSave's hash unmultiplied.
        return this.onSave.hashCode() + Formats.mixHash(Formats.mixHash(Hashes.combineBoolean(Formats.mixHash(Formats.mixHash(this.title.hashCode() * 31, 31, this.label), 31, this.initial), 31, this.multiline), 31, this.placeholder), 31, this.keyboard);
    }

    @Override
    public final String toString() {
        return "TextInput(title=" + this.title + ", label=" + this.label + ", initial=" + this.initial + ", multiline=" + this.multiline + ", placeholder=" + this.placeholder + ", keyboard=" + this.keyboard + ", onSave=" + this.onSave + ")";
    }
}
