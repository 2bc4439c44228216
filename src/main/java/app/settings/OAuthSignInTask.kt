/*
 * Drives a browser OAuth sign-in from a loopback port through token exchange to adding the
 * account. The first port in the list that binds gets a fresh verifier, state and redirect URI;
 * the authorize URL is opened and the code waits on the IO dispatcher for the redirect. The port
 * is released once a reply arrives, then the reply's code and state are checked before the code is
 * exchanged. The tokens go to the repository, and a new account triggers a sync.
 */
package app.settings

import app.mail.ui.ConversationViewModel
import app.mail.ui.InboxRoute
import app.mail3.MailRepository
import app.mail3.OAuthCallback
import app.mail3.OAuthCallbackReceiver
import app.mail3.OAuthClient
import app.mail3.ProviderKind
import app.mail3.RedirectServer
import java.net.InetAddress
import java.net.ServerSocket
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs the OAuth sign-in through a browser: binds a loopback port for the
// redirect, opens the authorize URL, waits for the redirect, checks its
// state and exchanges the code with the PKCE verifier before adding the
// account.
internal suspend fun oAuthSignInTask(viewModel: ConversationViewModel,
                                     provider: ProviderKind,
                                     store: MailRepository,
                                     clientId: String,
                                     reauthAccountId: String?) {
    val server = RedirectServer()
    var callback: OAuthCallback? = null
    var verifier = ""
    var state = ""
    var redirect = ""
    for (port in OAuthClient.redirectPorts) {
        val listener: ServerSocket = try {
            ServerSocket(port, 1, InetAddress.getByName("127.0.0.1"))
        } catch (e: Throwable) {
            null
        } ?: continue
        server.socket = listener
        server.port = port
        // Forty-eight random bytes encode to a 64-character verifier.
        verifier = OAuthClient.base64Encoder.encodeToString(
            ByteArray(48).also { OAuthClient.secureRandom.nextBytes(it) })
        state = OAuthClient.base64Encoder.encodeToString(
            ByteArray(16).also { OAuthClient.secureRandom.nextBytes(it) })
        redirect = OAuthClient.buildRedirectUri(provider, server.port)

        viewModel.showStatus(
            "Waiting for you to finish signing in to ${provider.displayName}...",
            null, 0, 300000, null, "Undo")
        // Any exception while building or opening the URL makes opened false.
        val opened = runCatching {
            // The challenge is the SHA-256 digest of the ASCII verifier, encoded with the same
            // encoder, so the exchange can prove it holds the verifier.
            val challengeBytes = MessageDigest.getInstance("SHA-256")
                .digest(verifier.toByteArray(Charsets.US_ASCII))
            val challenge = OAuthClient.base64Encoder.encodeToString(challengeBytes)
            val authUrl = OAuthClient.buildAuthUrl(
                provider, clientId, redirect, challenge, state)
            viewModel.onFlag(authUrl)
        }.isSuccess
        if (!opened) {
            runCatching { server.socket?.close() }
            server.socket = null
            viewModel.cancelUndo()
            viewModel.showMessage("Couldn't open a browser for the sign-in.")
            return
        }
        // Blocks on the IO dispatcher, passing the same 300000 given to the status.
        callback = withContext(Dispatchers.IO) {
            OAuthCallbackReceiver(server, 300000).await()
        }
        // Only the first port that binds gets a sign-in attempt.
        break
    }

    // Stays null if no listed port could be bound.
    if (callback == null) {
        viewModel.showMessage(
            "Couldn't open a local port for the sign-in redirect. " +
                "Close other apps and try again.")
        return
    }
    // Released before the checks, so every later return leaves the port free.
    runCatching { server.socket?.close() }
    server.socket = null
    viewModel.cancelUndo()

    val code = callback.code
    if (code == null) {
        viewModel.showMessage(callback.error ?: "Sign-in was cancelled before it finished.")
        return
    }
    // A reply whose state differs from the one sent is rejected.
    if (callback.state != state) {
        viewModel.showMessage("The sign-in reply failed its security check. Please try again.")
        return
    }

    val result = runCatching {
        OAuthClient.exchangeCode(provider, clientId, redirect, code, verifier)
    }
    result.onFailure {
        viewModel.showMessage(it.message ?: "The sign-in couldn't be completed.")
        return
    }

    // Cannot throw, since a failure already returned above.
    val tokens = result.getOrThrow()
    viewModel.showStatus("Checking the mailbox...", null, 0, 60000, null, "Undo")
    val added = store.addAccountFromSignIn(
        provider, tokens, tokens.email ?: "",
        "", reauthAccountId)
    // Only a sign-in without an account being re-authorized returns to the inbox.
    added.onSuccess {
        viewModel.onSnooze()
        viewModel.showMessage("${it.email} added")
        store.launchSync(it.id)
        if (reauthAccountId == null) viewModel.replaceState(InboxRoute(null, null, 7))
    }.onFailure {
        viewModel.showMessage(it.message ?: "Sign-in failed.")
    }
    // Runs after both success and failure.
    viewModel.cancelUndo()
}
