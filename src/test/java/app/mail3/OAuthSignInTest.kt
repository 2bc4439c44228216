/*
 * Runs the loopback sign-in end to end against a local SignInServer that ProviderKind.signInBase
 * points at, reset after each test. A browser thread opens the authorize URL and follows its
 * redirect to the bound port, OAuthCallbackReceiver reads the state and code there, and the code
 * plus verifier is exchanged for tokens, which are then refreshed.
 */
package app.mail3

import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.ServerSocket
import java.net.URL
import java.security.MessageDigest
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import signin.SignInServer

/** The loopback sign-in with PKCE against the sign-in stand-in: redirect, state, code exchange, refresh. */
class OAuthSignInTest {
    private val service = SignInServer("ann@example.org").also { ProviderKind.signInBase = it.base() }

    @After
    fun close() {
        ProviderKind.signInBase = null
        service.close()
    }

    @Test
    fun loopbackRedirectAndCodeExchangeYieldTokens() = runBlocking {
        val server = RedirectServer()
        // Takes the first redirect port that binds on loopback and keeps that socket in the
        // server, so the port stays held until the callback has come.
        server.port = OAuthClient.redirectPorts.first { port ->
            runCatching { ServerSocket(port, 1, InetAddress.getByName("127.0.0.1")) }.getOrNull()?.also { server.socket = it } != null
        }
        // 48 random bytes encode to 64 characters, as every 3 bytes become 4.
        val verifier = OAuthClient.base64Encoder.encodeToString(ByteArray(48).also { OAuthClient.secureRandom.nextBytes(it) })
        val state = OAuthClient.base64Encoder.encodeToString(ByteArray(16).also { OAuthClient.secureRandom.nextBytes(it) })
        // The challenge is the encoded SHA-256 of the verifier's ASCII bytes; the verifier itself
        // goes to exchangeCode later.
        val challenge = OAuthClient.base64Encoder.encodeToString(
            MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray(Charsets.US_ASCII)))
        val redirect = OAuthClient.buildRedirectUri(ProviderKind.Google, server.port)
        val url = OAuthClient.buildAuthUrl(ProviderKind.Google, "client-1", redirect, challenge, state)
        // The browser: opens the authorize URL and follows the redirect back to the loopback port.
        val browser = thread { (URL(url).openConnection() as HttpURLConnection).run { responseCode; disconnect() } }
        val callback = OAuthCallbackReceiver(server, 10000).await()
        browser.join()
        server.socket?.close()
        assertEquals(state, callback.state)

        val tokens = OAuthClient.exchangeCode(ProviderKind.Google, "client-1", redirect, callback.code!!, verifier)
        assertEquals("ann@example.org", tokens.email)
        assertEquals("ann@example.org", service.userOf(tokens.accessToken))
        val refreshed = OAuthClient.refreshToken(ProviderKind.Google, "client-1", tokens.refreshToken!!)
        assertNotEquals(tokens.accessToken, refreshed.accessToken)
        assertEquals(tokens.refreshToken, refreshed.refreshToken)
    }
}
