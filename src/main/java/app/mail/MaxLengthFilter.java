package app.mail;

import O0.A_2;

import richtext.BodyState;

/**
 * Edit callback that silently drops edits while readOnly is set or when the new text exceeds
 * maxLength. Dropped edits reach nothing else.
 */
public final class MaxLengthFilter implements W2.c_2 {
    public final boolean readOnly;
    public final int maxLength;
    public final BodyState state;

    public MaxLengthFilter(boolean readOnly, int maxLength, BodyState state) {
        this.readOnly = readOnly;
        this.maxLength = maxLength;
        this.state = state;
    }

    /**
     * The limit is inclusive. With maxLength 10, a 10-character value is forwarded and an
     * 11-character one is dropped.
     */
    @Override
    public final Object l(Object it) {
        A_2 value = (A_2) it;
        X2.j_2.e(value, "it");
        // Forward the edit only while editable and within the length limit.
        if (!this.readOnly && value.a.a.length() <= this.maxLength) {
            this.state.onFieldValueChange(value);
        }
        return J2.q_2.a;
    }
}
