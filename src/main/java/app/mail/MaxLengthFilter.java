/*
 * Guards text edits: while the field is editable, each new value of at most maxLength characters
 * is passed to the rich text state, and others are dropped.
 */
package app.mail;

import androidx.compose.ui.text.input.TextFieldValue;

import com.mohamedrejeb.richeditor.model.RichTextState;

public final class MaxLengthFilter implements kotlin.jvm.functions.Function1 {
    public final boolean readOnly;
    public final int maxLength;
    public final RichTextState state;

    public MaxLengthFilter(boolean readOnly, int maxLength, RichTextState state) {
        this.readOnly = readOnly;
        this.maxLength = maxLength;
        this.state = state;
    }

    @Override
    public final Object invoke(Object it) {
        TextFieldValue value = (TextFieldValue) it;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
        // Forward the edit only while editable and within the length limit.
        if (!this.readOnly && value.getText().length() <= this.maxLength) {
            this.state.onFieldValueChange(value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
