/*
 * Value object for one account's tokens: an access token, an optional refresh token and e-mail,
 * and an expiry stamp. Equality covers all four fields. hashCode dereferences the access token, so
 * it must not be null.
 */
package app.mail3;

import outline.TextOutlines;

import kotlin.jvm.internal.Intrinsics;

public final class OAuthTokens {
    public final String accessToken;
    public final String refreshToken;
    public final long expiresAt;
    public final String email;

    /**
     * Takes expiresAt first, unlike the field order, so callers must pass the arguments in this
     * order.
     */
    public OAuthTokens(long expiresAt, String accessToken, String refreshToken, String email) {

        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresAt = expiresAt;
        this.email = email;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OAuthTokens)) {
            return false;
        }
        OAuthTokens VTokens = (OAuthTokens) obj;
        // Compares the strings with null-aware equality, and compares the expiry as a plain long.
        if (!Intrinsics.areEqual(this.accessToken, VTokens.accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refreshToken, VTokens.refreshToken)) {
            return false;
        }
        if (this.expiresAt != VTokens.expiresAt) {
            return false;
        }
        return Intrinsics.areEqual(this.email, VTokens.email);
    }

    @Override
    public final int hashCode() {
        // A null refresh token or e-mail each count as 0 in the hash.
        int iHashCode = this.accessToken.hashCode() * 31;
        String str = this.refreshToken;
        int iHashCode2 = n.F0_2.c((iHashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.expiresAt);
        String str2 = this.email;
        return iHashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OAuthTokens(access=");
        sb.append(this.accessToken);
        sb.append(", refresh=");
        sb.append(this.refreshToken);
        sb.append(", expiresAt=");
        sb.append(this.expiresAt);
        sb.append(", email=");
        return TextOutlines.appendLast(sb, this.email, ")");
    }
}
