package app.settings;

public final class FieldValueSetter2 implements W2.c_2 {
    public final int $type;
    public final Q.c0_2 valueState;
    public final Q.c0_2 errorState;

    public FieldValueSetter2(Q.c0_2 valueState, Q.c0_2 errorState, int type) {
        this.$type = type;
        this.valueState = valueState;
        this.errorState = errorState;
    }

    @Override
    public final Object l(Object obj) {
        String value = (String) obj;
        // Type 0 stores the text as given, and any other type stores the c1 result; both paths
        // clear the error.
        switch (this.$type) {
            case 0:
                this.valueState.setValue(value);
                this.errorState.setValue(null);
                return J2.q_2.a;
            default:
                String trimmed = f3.l_2.c1(value).toString();
                this.valueState.setValue(trimmed);
                this.errorState.setValue(null);
                return J2.q_2.a;
        }
    }
}
