/*
 * Holds what one browser redirect brought back: the authorization code, an error text and the
 * state value, any of which may be null. Equality, hash and text form each cover all three fields.
 */
package app.mail3;

import kotlin.jvm.internal.Intrinsics;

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
        // Compares field by field with null-aware equality, so two callbacks whose fields are all
        // null are equal.
        if (!Intrinsics.areEqual(this.code, oAuthCallback.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, oAuthCallback.error)) {
            return false;
        }
        return Intrinsics.areEqual(this.state, oAuthCallback.state);
    }

    @Override
    public final int hashCode() {
        // Folds the three hashes with multiplier 31, and a null field counts as 0. For example,
        // all-null fields hash to 0.
        String str = this.code;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.error;
        int iHashCode = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.state;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return iHashCode + i;
    }

    @Override
    public final String toString() {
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
