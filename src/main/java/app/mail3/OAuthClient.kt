/*
 * Implements the client side of an OAuth authorization-code sign-in with PKCE (Proof Key for Code
 * Exchange). buildAuthUrl and buildRedirectUri produce the browser URL and its loopback redirect.
 * exchangeCode then trades the returned code for tokens, and refreshToken later renews them. Both
 * post a form through postForm on the IO dispatcher. Their JSON replies go to parseTokenResponse,
 * which yields an OAuthTokens holding an absolute expiry time and, when it can find one, an email
 * taken from the ID token.
 */
package app.mail3

import app.autoconfig.OAuthException
import app.autoconfig.OAuthTokens
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.security.SecureRandom
import java.util.Base64
import java.util.LinkedHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

object OAuthClient {

    val redirectPorts: List<Int> = listOf(53682, 53683, 53684, 53685)

    val secureRandom: SecureRandom = SecureRandom()
    val base64Encoder: Base64.Encoder = Base64.getUrlEncoder().withoutPadding()

    /**
     * LinkedHashMap keeps insertion order, so the query lists the standard parameters first. The
     * provider's extraParams are added last and replace any standard key they repeat.
     */
    fun buildAuthUrl(provider: ProviderKind, clientId: String, redirect: String, codeChallenge: String, state: String): String {
        val params: MutableMap<String, String> = LinkedHashMap()
        params["client_id"] = clientId
        params["response_type"] = "code"
        params["redirect_uri"] = redirect
        params["scope"] = provider.scope
        params["code_challenge"] = codeChallenge
        params["code_challenge_method"] = "S256"
        params["state"] = state
        params.putAll(provider.extraParams)
        return provider.authorizeUrl + "?" + formEncode(params)
    }

    /**
     * URLEncoder applies form encoding, so a space becomes '+'. The same output serves as the
     * authorize query string and as the POST body.
     */
    fun formEncode(params: Map<String, String>): String =
        params.entries.joinToString("&") { URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8") }

    // Posts the form to the token endpoint; an error reply throws with the provider's description.
    fun postForm(form: Map<String, String>, url: String): JSONObject {
        val conn = URL(url).openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        conn.setRequestProperty("Accept", "application/json")
        conn.outputStream.use { it.write(formEncode(form).toByteArray()) }
        val code = conn.responseCode
        // Error replies are read from errorStream. If that stream is null, the body becomes an
        // empty string.
        val body = (if (code in 200..299) conn.inputStream else conn.errorStream)?.bufferedReader()?.use { it.readText() }.orEmpty()
        // A body that is not JSON becomes an empty object, so the error branch below can still
        // build a message.
        val json = runCatching { JSONObject(body) }.getOrElse { JSONObject() }
        if (code !in 200..299) {
            // With status 400, no error_description and error "invalid_grant", the message is "The
            // sign-in server answered 400 invalid_grant". If error is also missing, trim drops the
            // trailing space.
            throw OAuthException(json.optString("error_description").ifEmpty { "The sign-in server answered $code ${json.optString("error")}".trim() }, null)
        }
        return json
    }

    fun buildRedirectUri(p: ProviderKind, port: Int): String {
        return (if (p == ProviderKind.Microsoft) "http://localhost:" else "http://127.0.0.1:") + port
    }

    /**
     * The verifier must be the secret whose S256 hash was sent as code_challenge. The redirect
     * must equal the one used in the authorize URL.
     */
    suspend fun exchangeCode(provider: ProviderKind, clientId: String, redirect: String, code: String, verifier: String): OAuthTokens {
        val form = mapOf(
            "client_id" to clientId,
            "code" to code,
            "redirect_uri" to redirect,
            "grant_type" to "authorization_code",
            "code_verifier" to verifier
        )
        // The blocking network call runs on Dispatchers.IO, so the caller's thread is not held.
        val json = withContext(Dispatchers.IO) { postForm(form, provider.tokenUrl) }
        return parseTokenResponse(json, fallbackRefresh = null)
    }

    suspend fun refreshToken(provider: ProviderKind, clientId: String, refreshToken: String): OAuthTokens {
        val form = mapOf(
            "client_id" to clientId,
            "refresh_token" to refreshToken,
            "grant_type" to "refresh_token"
        )
        val json = withContext(Dispatchers.IO) { postForm(form, provider.tokenUrl) }
        // Keep using the current refresh token if the response doesn't carry a new one
        return parseTokenResponse(json, fallbackRefresh = refreshToken)
    }

    fun parseTokenResponse(json: JSONObject, fallbackRefresh: String?): OAuthTokens {
        val accessToken = json.optString("access_token")
        if (accessToken.isEmpty()) throw OAuthException("The sign-in server didn't return an access token.", null)
        // A missing expires_in is treated as 3600 seconds. A value of 30 is raised to 60, so
        // expiresAt becomes now plus 60000 ms.
        val expiresIn = json.optInt("expires_in", 3600).coerceAtLeast(60)
        val newRefresh = json.optString("refresh_token").takeUnless { it.isNullOrBlank() } ?: fallbackRefresh
        val expiresAt = System.currentTimeMillis() + expiresIn * 1000L
        // The email comes from the middle, base64url-encoded segment of the ID token. The first
        // listed claim that contains '@' wins. An empty ID token has no second segment, and a
        // failed decode or parse returns null, so either way the email is null.
        val emailFromIdToken = json.optString("id_token").let { idToken ->
            val payload = idToken.split('.').getOrNull(1) ?: return@let null
            runCatching {
                val claims = JSONObject(String(Base64.getUrlDecoder().decode(payload), Charsets.UTF_8))
                listOf("email", "preferred_username", "upn", "unique_name", "upn", "name")
                    .map { claims.optString(it) }
                    .firstOrNull { it.contains('@') }
            }.getOrNull()
        }
        return OAuthTokens(expiresAt, accessToken, newRefresh, emailFromIdToken)
    }
}
