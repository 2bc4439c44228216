/*
 * Immutable value holding the code, error and state read from a redirect, with value equality over
 * all three fields. Any of them may be null; equals and hashCode treat null as an ordinary value,
 * so two callbacks that carry only the same error message are equal.
 */
package app.autoconfig;

/** What the provider returned to the loopback listener. */
public final class OAuthCallback {
    public final String code;
    public final String error;
    public final String state;

    public OAuthCallback(String code, String error, String state) {
        this.code = code;
        this.error = error;
        this.state = state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OAuthCallback)) {
            return false;
        }
        OAuthCallback oAuthCallback = (OAuthCallback) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.code, oAuthCallback.code) && kotlin.jvm.internal.Intrinsics.areEqual(this.error, oAuthCallback.error) && kotlin.jvm.internal.Intrinsics.areEqual(this.state, oAuthCallback.state);
    }

    @Override
    public final int hashCode() {
        String str = this.code;
        int hashCode = str == null ? 0 : str.hashCode();
        String errorText = this.error;
        int hashCode2 = errorText == null ? 0 : errorText.hashCode();
        String stateText = this.state;
        // Fields are combined with the multiplier 31 in field order; a null counts as 0, so a
        // callback with all three fields null hashes to 0.
        return ((hashCode2 + (hashCode * 31)) * 31) + (stateText != null ? stateText.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints all three fields, with nulls shown as "null".
        StringBuilder sb = new StringBuilder("Callback(code=");
        sb.append(this.code);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(")");
        return sb.toString();
    }
}
