/*
 * Immutable token bundle with value equality over the access token, refresh token, expiry time and
 * email. The constructor takes expiresAt first, unlike the field order.
 */
package app.autoconfig;

public final class OAuthTokens {
    public final String accessToken;
    public final String refreshToken;
    public final long expiresAt;
    public final String email;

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
        OAuthTokens oAuthTokens = (OAuthTokens) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.accessToken, oAuthTokens.accessToken) && kotlin.jvm.internal.Intrinsics.areEqual(this.refreshToken, oAuthTokens.refreshToken) && this.expiresAt == oAuthTokens.expiresAt && kotlin.jvm.internal.Intrinsics.areEqual(this.email, oAuthTokens.email);
    }

    @Override
    public final int hashCode() {
        String refresh = this.refreshToken;
        // accessToken is hashed without a null check, so hashCode needs it non-null; refreshToken
        // and email may be null and then count as 0.
        int hashCode = ((this.accessToken.hashCode() * 31) + (refresh == null ? 0 : refresh.hashCode())) * 31;
        long expires = this.expiresAt;
        // The long expiry is folded into an int by XORing its high and low halves, as
        // Long.hashCode does: expiresAt 2^32 + 5 gives 1 ^ 5 = 4.
        int hash = (hashCode + ((int) (expires ^ (expires >>> 32)))) * 31;
        String str = this.email;
        return hash + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text includes both tokens in full.
        StringBuilder sb = new StringBuilder("OAuthTokens(access=");
        sb.append(this.accessToken);
        sb.append(", refresh=");
        sb.append(this.refreshToken);
        sb.append(", expiresAt=");
        sb.append(this.expiresAt);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(")");
        return sb.toString();
    }
}
