/*
 * Runs MailClient end to end against an in-process GreenMail with plain SMTP and IMAP under
 * Robolectric. It covers sign-in checks with right and wrong passwords, an XOAUTH2 IMAP login,
 * folder listing, incremental sync, sending, and sending with a copy in a new Sent folder. All
 * steps share one server and account, so each assertion depends on the mail that earlier steps
 * left behind.
 */
package app.autoconfig

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.mail3.Account
import app.mail3.AuthType
import app.mail3.DraftState
import app.mail3.MailMessage
import app.mail3.OutgoingMessage
import app.mail3.SecurityType
import app.mail3.ServerConfig
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.GreenMailUtil
import com.icegreen.greenmail.util.ServerSetup
import app.mailutil.MailUtils
import core.ForegroundMonitor
import javax.mail.Session
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.Config

/** The client against GreenMail: verify the sign-in (password and XOAUTH2), list folders, sync a delivered message, send one, send one with a copy in Sent. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class MailClientTest {
    @Test
    fun verifiesListsSyncsAndSends() {
        // Port 0 lets GreenMail choose free ports, which are read back later through
        // mail.imap.port and mail.smtp.port.
        val mail = GreenMail(arrayOf(ServerSetup(0, "127.0.0.1", "smtp"), ServerSetup(0, "127.0.0.1", "imap")))
        mail.start()
        try {
            // Creates the user and delivers one raw message, so INBOX starts with exactly one
            // mail.
            mail.setUser("ann@example.org", "ann", "secret").deliver(GreenMailUtil.newMimeMessage(
                "From: Bob <bob@example.org>\r\nTo: ann@example.org\r\nSubject: Lunch\r\n\r\nNoon?\r\n"))
            // SecurityType.NONE matches the plain setups, and the login name rather than the
            // address is the username.
            val imap = ServerConfig("127.0.0.1", mail.imap.port, SecurityType.NONE, "ann")
            val smtp = ServerConfig("127.0.0.1", mail.smtp.port, SecurityType.NONE, "ann")
            val context = ApplicationProvider.getApplicationContext<Application>()
            // The password is stored under a1, the id the Account below carries, so sync and send
            // can fetch it from the same store.
            val credentials = ForegroundMonitor(context)
            credentials.put("a1", "secret")
            val client = MailClient(credentials, context.cacheDir) { null }
            // A successful check returns both configs unchanged, wrapped as VerifiedServers.
            assertEquals(VerifiedServers(imap, smtp), client.verifyServers(imap, smtp, "secret", null, false, emptyList(), emptyList()))
            // A wrong password must surface as JavaMail's AuthenticationFailedException itself,
            // not as some other exception.
            val refused = runCatching { client.verifyServers(imap, smtp, "wrong", null, false, emptyList(), emptyList()) }.exceptionOrNull()
            assertTrue(refused is javax.mail.AuthenticationFailedException)
            // The XOAUTH2 login (OAuthImapStore, ImapOAuthProtocol) that createImapStore gives OAuth accounts; GreenMail takes the token as the password.
            // (The client itself sends tokens only to the providers' own hosts.)
            val oauthStore = MailUtils.createImapStore(Session.getInstance(client.imapProperties(imap, true)), imap, true)
            oauthStore.connect(imap.host, imap.port, imap.username, "secret")
            // isConnected shows the token login was accepted. The store is then closed before the
            // sync steps open their own connections.
            assertTrue(oauthStore.isConnected)
            oauthStore.close()
            val account = Account("a1", "ann@example.org", "Ann", "Ann", 0, imap, smtp, null, AuthType.Password, null,
                true, true, true, null, null, 0L, 0)
            runBlocking {
                // Only INBOX exists until Sent is created further down.
                assertEquals(listOf("INBOX"), client.listFolders(account).map { it.path })
                // The first sync passes no known messages and 0 as the stored validity value, so
                // the one delivered mail comes back as an upsert.
                val first = client.syncFolder(account, "INBOX", emptyMap(), 0L, 50)
                val fetched = first.upserts as List<MailMessage>
                // from holds the display name only, so each entry reads as name, colon, subject.
                assertEquals(listOf("Bob: Lunch"), fetched.map { it.from + ": " + it.subject })
                // The reply is addressed to the account's own address, so sending it puts it back
                // into this INBOX.
                val reply = OutgoingMessage("o1", "a1", listOf("ann@example.org"), emptyList<String>(), emptyList<String>(),
                    "Re: Lunch", "Noon works.", null, null, null, emptyList<Any>(), null, null, null, false, false, true,
                    null, null, null, null, DraftState.Queued, null, 0)
                // buildMessage turns the reply and its body into a MIME message, and sendMessage
                // submits it over SMTP with no copy kept.
                client.sendMessage(account, client.buildMessage(account, reply, null, reply.body), null)
                // Passing the first sync's messages keyed by uid together with its uidValidity
                // makes only the new reply an upsert.
                val second = client.syncFolder(account, "INBOX", fetched.associateBy { it.uid }, first.uidValidity, 50)
                assertEquals(listOf("Ann: Re: Lunch"), (second.upserts as List<MailMessage>).map { it.from + ": " + it.subject })
                // createFolder returns the path it created, which send then uses as the folder for
                // the copy.
                assertEquals("Sent", client.createFolder(account, "Sent"))
                client.send(account, reply, null, "Sent")
                val sent = client.syncFolder(account, "Sent", emptyMap(), 0L, 50).upserts as List<MailMessage>
                // The copy stored in Sent must arrive marked read.
                assertEquals(listOf("Re: Lunch" to false), sent.map { it.subject to it.unread })
            }
        } finally {
            // Stops both servers even when an assertion above fails, which frees their ports.
            mail.stop()
        }
    }
}
