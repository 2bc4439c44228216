package app.mail3

import app.autoconfig.OAuthTokens
import android.content.SharedPreferences
import org.json.JSONObject
import app.mail.work.MailHelper
import core.ForegroundMonitor

/**
 * Hands out a usable access token for an OAuth account, refreshing it when needed.
 */
class TokenManager(val store: MailHelper, val accounts: ForegroundMonitor) {

    // Returns a valid access token, refreshing and re-saving it if the current one is close to
    // expiry; null if there's no stored token or no usable access token.
    suspend fun getAccessToken(account: Account): String? {
        val stored = loadTokens(account.id) ?: return null
        // Refreshes two minutes early: a token with expiresAt = now + 90_000 already counts as
        // stale.
        if (stored.accessToken.isNotEmpty() && System.currentTimeMillis() < stored.expiresAt - 120_000) {
            return stored.accessToken
        }
        // Without a known provider there is no refresh, so the stored token is returned even if
        // stale, or null when empty.
        val provider = ProviderKind.byCode(account.oauthProvider) ?: return stored.accessToken.ifEmpty { null }
        val clientId = loadClientSetting(provider)
        val refreshToken = stored.refreshToken
        if (clientId.isEmpty() || refreshToken.isNullOrEmpty()) return stored.accessToken.ifEmpty { null }
        // A failed request or a failed save falls back to the stored token the same way.
        return runCatching { OAuthClient.refreshToken(provider, clientId, refreshToken) }
            .mapCatching {
                // keep the previous refresh token/email if the provider didn't re-send them
                val merged = OAuthTokens(it.expiresAt, it.accessToken, it.refreshToken ?: refreshToken, it.email ?: stored.email)
                saveTokens(account.id, merged)
                it.accessToken
            }
            .getOrElse { stored.accessToken.ifEmpty { null } }
    }

    fun loadClientSetting(p: ProviderKind): String =
        (store.target as SharedPreferences).getString("client_${p.prefSuffix}", null).orEmpty().trim()

    private fun loadTokens(accountId: String): OAuthTokens? {
        val json = accounts.get("oauth_$accountId") ?: return null
        return runCatching {
            val o = JSONObject(json)
            OAuthTokens(
                o.optLong("expires"),
                o.optString("access"),
                o.optString("refresh").takeUnless { it.isNullOrBlank() },
                o.optString("email").takeUnless { it.isNullOrBlank() }
            )
        }.getOrNull()
    }

    fun saveTokens(accountId: String, t: OAuthTokens) {
        // org.json drops a key put with null, so a null refresh token or email is left out and
        // loads back as null.
        val json = JSONObject()
            .put("access", t.accessToken)
            .put("refresh", t.refreshToken)
            .put("expires", t.expiresAt)
            .put("email", t.email)
            .toString()
        accounts.put("oauth_$accountId", json)
    }
}
