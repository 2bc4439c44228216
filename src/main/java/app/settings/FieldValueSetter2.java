/*
 * Writes a field's new text into its state holder and clears that field's error, trimming first
 * unless the type given at construction is 0; with a non-zero type, "  993 " is stored as "993".
 */
package app.settings;

public final class FieldValueSetter2 implements kotlin.jvm.functions.Function1 {
    public final int $type;
    public final androidx.compose.runtime.MutableState valueState;
    public final androidx.compose.runtime.MutableState errorState;

    /**
     * Argument order (value, error, type) differs from field order, so callers pass the type last.
     */
    public FieldValueSetter2(androidx.compose.runtime.MutableState valueState, androidx.compose.runtime.MutableState errorState, int type) {
        this.$type = type;
        this.valueState = valueState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object obj) {
        String value = (String) obj;
        // Type 0 stores the text as given, and any other type stores the trim result; both paths
        // clear the error.
        switch (this.$type) {
            case 0:
                this.valueState.setValue(value);
                this.errorState.setValue(null);
                return kotlin.Unit.INSTANCE;
            default:
                // Only leading and trailing whitespace is removed, so an all-space input is stored
                // as the empty string, not null.
                String trimmed = kotlin.text.StringsKt.trim(value).toString();
                this.valueState.setValue(trimmed);
                this.errorState.setValue(null);
                return kotlin.Unit.INSTANCE;
        }
    }
}
