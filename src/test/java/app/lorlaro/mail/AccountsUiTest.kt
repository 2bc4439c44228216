/*
 * Drives the real activity through UiHost under Robolectric with native graphics, tapping and
 * filling on-screen text to add, edit and remove accounts. The backends are GreenMail, a local
 * lookup server, a local sign-in service and a host route. Tests that start TLS servers first
 * install an SSL context built on greenMailKeys, and the After method puts back every JVM-wide
 * setting they change. Persistence is checked by waiting for the repository's launched work with
 * settle, then reading the database through a fresh repository from reopened.
 */
package app.lorlaro.mail

import androidx.compose.ui.graphics.Color
import android.content.Intent
import app.autoconfig.AccountAutoconfig
import app.autoconfig.MailClient
import app.mail.work.MailHelper
import app.mail3.Account
import app.mail3.AuthType
import app.mail3.Identity
import app.mail3.MailDatabase
import app.mail3.MailRepository
import app.mail3.ProviderKind
import app.mail3.SecurityType
import app.mail3.ServerConfig
import app.mail3.Signature2
import app.mail3.SignatureLayout
import app.mail3.TokenManager
import app.settings.SettingsScreensKt
import core.ForegroundMonitor
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.GreenMailUtil
import com.icegreen.greenmail.util.ServerSetup
import java.net.HttpURLConnection
import java.net.URL
import java.util.function.Consumer
import javax.net.ssl.HttpsURLConnection
import kotlin.concurrent.thread
import mailroute.MailRoute
import javax.net.ssl.SSLContext
import lookup.LookupServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import signin.SignInServer
import tls.SelfSignedTls

/** The account jobs from MainActivity as a user taps through them: add (discovery, manual, sign-in), edit, send-as, remove. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AccountsUiTest {
    /**
     * JUnit builds a new instance for each test, so every test gets a fresh host and GreenMail
     * user.
     */
    private val host = UiHost("ann@example.org", "ann@example.org", "pw-ann")
    /**
     * Captured at construction so that stop can restore the JVM-wide default that the TLS tests
     * replace.
     */
    private val systemTls = SSLContext.getDefault()

    @After
    fun stop() {
        host.stop()
        // Otherwise the replaced default context would carry over into later tests in the same
        // JVM.
        SSLContext.setDefault(systemTls)
        // Clears discovery's redirect, so later tests do not look up against a closed lookup
        // server.
        AccountAutoconfig.lookupBase = null
    }

    @Test
    fun addAnAccountFoundByDiscovery() {
        // Discovery takes only encrypted servers: a GreenMail on TLS ports, its certificate trusted as a real one would be.
        SSLContext.setDefault(SelfSignedTls.context(greenMailKeys))
        val tls = GreenMail(arrayOf(ServerSetup(0, "127.0.0.1", "smtps"), ServerSetup(0, "127.0.0.1", "imaps")))
        // Started only after greenMailKeys has set its key store properties, which happens when
        // the context above reads it.
        tls.start()
        // use closes the lookup server when the block ends, before finally stops GreenMail.
        try { LookupServer().use { lookup ->
            HttpsURLConnection.setDefaultSSLSocketFactory(lookup.clientContext().socketFactory)
            AccountAutoconfig.lookupBase = lookup.base()
            // Publishes SSL servers on GreenMail's real ports for the domain, so discovery finds
            // them without falling back to guessing.
            lookup.mailServers("example.org", false, LookupServer.Server("127.0.0.1", tls.imaps.port, "SSL"),
                LookupServer.Server("127.0.0.1", tls.smtps.port, "SSL"))
            // The username is the full address, matching what discovery puts into each
            // ServerConfig.
            tls.setUser("ann@example.org", "ann@example.org", "pw-ann").deliver(GreenMailUtil.newMimeMessage(
                "From: Lee <lee@example.com>\r\nTo: ann@example.org\r\nSubject: Budget 2027\r\n\r\nSee figures.\r\n"))
            // The UI starts only after the servers and the mail exist, so the first sync already
            // sees the message.
            host.start()
            host.fill("you@example.com", "ann@example.org")
            host.tap("Continue")
            host.fill("Password", "pw-ann")
            host.tap("Sign in")
            // Before any password is sent, the found servers are shown to be recognized.
            host.waitForText("Check your mail servers")
            // The expected text lists host, port and security for both servers, separated by a
            // blank line.
            assertTrue(host.texts().any { it.endsWith("Incoming (IMAP)\n127.0.0.1:${tls.imaps.port} (SSL)\n\nOutgoing (SMTP)\n127.0.0.1:${tls.smtps.port} (SSL)") })
            // No account exists yet; it is saved only after the servers are confirmed.
            assertEquals(emptyList<Any>(), host.app.repo.accounts.toList())
            host.tapAfter("Check your mail servers", 1)
            host.waitForText("ann@example.org added")
            // The subject appearing shows that the new account synced its INBOX over TLS.
            host.waitForText("Budget 2027")
            val added = host.app.repo.accounts.single()
            assertEquals(listOf(ServerConfig("127.0.0.1", tls.imaps.port, SecurityType.SSL, "ann@example.org"),
                ServerConfig("127.0.0.1", tls.smtps.port, SecurityType.SSL, "ann@example.org")), listOf(added.imap, added.smtp))
            // The typed password ends up in the credential store under the new account's id.
            assertEquals("pw-ann", ForegroundMonitor(host.app).get(added.id))
        } } finally { tls.stop() }
    }

    @Test
    fun otherImapAccountRefusesAWrongPassword() {
        host.start()
        host.tap("Other IMAP account")
        host.tap("Connect")
        // Tapping Connect on the empty form first yields the address prompt.
        host.waitForText("Enter your full email address.")
        host.fill("Email address", "ann@example.org")
        host.fill("Password", "not-it")
        host.fill("imap.example.com", "127.0.0.1")
        // Both security menus are switched to None to match the host's plain GreenMail ports.
        host.tap("Security: SSL/TLS")
        host.tap("None")
        // The port fields are found by their shown defaults, 143 here and 25 below, and replaced
        // with GreenMail's ports.
        host.fill("143", host.mail.imap.port.toString())
        host.fill("smtp.example.com", "127.0.0.1")
        host.tap("Security: SSL/TLS")
        host.tap("None")
        host.fill("25", host.mail.smtp.port.toString())
        host.tap("Connect")
        host.waitForText("Invalid login/password")
        // A refused login leaves the repository with no account.
        assertEquals(emptyList<Any>(), host.app.repo.accounts.toList())
        // The retry reuses the filled form, so only the password changes.
        host.fill("Password", "pw-ann")
        host.tap("Connect")
        host.waitForText("ann@example.org added")
        assertEquals(listOf("127.0.0.1:${host.mail.imap.port}"), host.app.repo.accounts.map { "${it.imap.host}:${it.imap.port}" })
    }

    @Test
    fun signInWithGoogle() {
        SSLContext.setDefault(SelfSignedTls.context(greenMailKeys))
        val tls = GreenMail(arrayOf(ServerSetup(0, "127.0.0.1", "smtps"), ServerSetup(0, "127.0.0.1", "imaps")))
        tls.start()
        // The initial password is never a valid login. Each issued access token replaces it below,
        // so only a token login can succeed.
        val gmail = tls.setUser("ann@gmail.com", "ann@gmail.com", "no token yet")
        gmail.deliver(GreenMailUtil.newMimeMessage("From: Air <air@example.com>\r\nTo: ann@gmail.com\r\nSubject: Boarding pass\r\n\r\nGate 4\r\n"))
        // The provider's mail servers take the access tokens its sign-in service issues; the route carries the app's
        // connections for imap.gmail.com:993 and smtp.gmail.com:465 to GreenMail's TLS ports.
        val service = SignInServer("ann@gmail.com").apply { onAccessToken = Consumer { gmail.password = it } }
        // Points the provider sign-in at the local service until finally clears it.
        ProviderKind.signInBase = service.base()
        // The route sends the two provider hosts on ports 993 and 465 to GreenMail's TLS ports,
        // and use closes it at the end of the block.
        try { MailRoute(setOf("imap.gmail.com", "smtp.gmail.com"), mapOf(993 to tls.imaps.port, 465 to tls.smtps.port)).use {
            host.addAccount()
            host.start()
            host.tap("K")
            host.tap("Google and Microsoft sign-in")
            // The client id field is found by its example text and filled with a test id, which is
            // saved on the device.
            host.fill("1234-abcd.apps.googleusercontent.com", "client-1")
            host.tap("Save")
            host.waitForText("Saved on this phone")
            host.waitForText("Ready")
            host.tap("Continue with Google")
            // The browser: opens the authorize address and follows the stand-in's redirect to the app's loopback port.
            var browser: Intent? = null
            // Polls until the activity has started the browser intent, whose data is the authorize
            // address.
            host.until("the browser") { browser = shadowOf(host.activity.get()).nextStartedActivity; browser != null }
            // A background thread opens that address and follows its redirect to the app's
            // loopback port, so the main looper that host drives is not blocked.
            thread { (URL(browser!!.dataString).openConnection() as HttpURLConnection).run { responseCode; disconnect() } }
            host.waitForText("Boarding pass")
            val account = host.app.repo.accounts.single { it.email == "ann@gmail.com" }
            // The account is an OAuth one for the provider, with its IMAP host left unchanged.
            assertEquals(listOf(AuthType.OAuth, "google", "imap.gmail.com"), listOf(account.auth, account.oauthProvider, account.imap.host))
            assertEquals("client-1", host.app.repo.mailStore.loadClientSetting(ProviderKind.Google))
            // userOf maps the password GreenMail now holds back to its user, which shows that
            // login used an issued token.
            assertEquals("ann@gmail.com", service.userOf(gmail.password))
        } } finally {
            // Cleared before the service closes, so later tests do not reach it.
            ProviderKind.signInBase = null
            service.close()
            tls.stop()
        }
    }

    @Test
    fun editTheAccountAndItsServersAndFindThemAfterARestart() {
        host.addAccount()
        // Two accounts, k1 and k2, are set up, and only the second is edited.
        host.addAccount("k2", "ann.work@example.org", "Work")
        host.app.repo.signatures.add(Signature2("s1", "Regards", SignatureLayout.Free, "", "", "", "", "", 0L, false, "Regards, Ann", null))
        // The server password changes behind the app's back, so the next sync with the stored one
        // fails.
        host.user.password = "pw-new"
        host.start()
        host.tap("K")
        host.tap("ann.work@example.org")
        host.tap("Account name")
        host.fill("Work", "Office")
        host.tap("Save")
        host.tap("Your name")
        host.fill("Work", "Ann Lee")
        host.tap("Save")
        // Picks the colour at index 2, which is checked against palette[2] after the restart.
        host.tapAfter("Color", 2)
        host.tap("Signatures")
        host.tap("Regards")
        // Back out of the signature choice, then idle lets the UI settle before the next taps.
        host.activity.get().onBackPressedDispatcher.onBackPressed()
        host.idle()
        // The three switches stored as true end up false, and "Send from by default" makes k2 the
        // default account.
        for (row in listOf("Show in All Inboxes", "Notify about new mail", "Send from by default", "Save copies of sent mail")) host.tap(row)
        // The server's password changed: the sync fails and the page offers the servers page.
        host.waitForText("Last sync failed")
        host.tap("Update password or servers")
        // Leaving this field empty would keep the saved password, so the new one is typed in.
        host.fill("Leave empty to keep the saved one", "pw-new")
        host.tap("Save")
        host.waitForText("Connected")
        host.tap("Sync now")
        host.waitForText("Up to date")
        assertTrue(host.texts().none { it == "Last sync failed" })

        // Waits for pending saves before reading the database back through a fresh repository.
        settle()
        val again = reopened()
        val work = again.accounts.single { it.id == "k2" }
        assertEquals(listOf("Office", "Ann Lee", "s1"), listOf(work.name, work.displayName, work.sigNew))
        assertEquals(listOf(false, false, false), listOf(work.includeInAll, work.notify, work.saveSent))
        // The colour is stored as an ARGB int and compared as a Color with the palette entry.
        assertEquals(SettingsScreensKt.palette[2], Color(work.colorArgb))
        assertEquals("k2", again.settings.defaultAccount)
        assertEquals("pw-new", ForegroundMonitor(host.app).get("k2"))
    }

    @Test
    fun aChangedServerIsSavedOnlyWithThePasswordTypedAgain() {
        host.addAccount()
        host.start()
        host.tap("K")
        host.tap("ann@example.org")
        host.tap("Servers and password")
        // The IMAP port field is found by its current value and set to 993 without retyping the
        // password.
        host.fill(host.mail.imap.port.toString(), "993")
        host.tap("Save")
        host.waitForText("Changing a server or username requires entering the password again.")
        // The refused save keeps the original port.
        assertEquals(host.mail.imap.port, host.app.repo.findAccount("k1")!!.imap.port)
    }

    @Test
    fun findASendAsAddressAndEditItsPage() {
        // Two deliveries to the same Delivered-To address meet the received-twice rule, so the
        // scan offers that address.
        repeat(2) { host.user.deliver(GreenMailUtil.newMimeMessage(
            "From: Lee <lee@example.com>\r\nTo: team@example.com\r\nDelivered-To: ann.lee@example.org\r\nSubject: Team news\r\n\r\nHi\r\n")) }
        host.addAccount()
        host.app.repo.signatures.add(Signature2("s1", "Regards", SignatureLayout.Free, "", "", "", "", "", 0L, false, "Regards, Ann", null))
        host.start()
        host.tap("K")
        host.tap("ann@example.org")
        host.tap("Find my addresses")
        host.waitForText("Found 1 address")
        host.tap("Add")
        host.waitForText("Added ann.lee@example.org")
        host.tap("ann.lee@example.org")
        host.waitForText("Name shown to recipients")
        host.tap("Name shown to recipients")
        host.fill("Kim", "Ann Lee")
        host.tap("Save")
        host.tapAfter("New messages", 1)
        // The alias holds the typed name and signature s1, chosen on the New messages row.
        assertEquals(listOf(Identity("Ann Lee", "ann.lee@example.org", "s1", null)), host.app.repo.findAccount("k1")!!.aliases)
        host.tap("Remove this address")
        host.waitForText("Removed ann.lee@example.org")
        host.waitForText("Find my addresses")
        assertTrue(host.texts().none { it == "ann.lee@example.org" })
        assertEquals(emptyList<Any>(), host.app.repo.findAccount("k1")!!.aliases)
        // Removing a found address records it as not mine, which the address filter skips in later
        // scans.
        assertEquals(listOf("ann.lee@example.org"), host.app.repo.findAccount("k1")!!.notMine)
    }

    @Test
    fun removeAnAccountAndItsMail() {
        // The first account's mail goes to the host's own user, and a second GreenMail user gets
        // separate mail.
        host.deliver("Lee <lee@example.com>", "Budget 2027", "See figures.")
        host.mail.setUser("bo@example.net", "bo", "pw-bo").deliver(GreenMailUtil.newMimeMessage(
            "From: Max <max@example.com>\r\nTo: bo@example.net\r\nSubject: Ferry times\r\n\r\nThe 9:40 one.\r\n"))
        host.addAccount()
        // The password is stored under k2 before the account is put straight into the repository,
        // bypassing the add flow.
        ForegroundMonitor(host.app).put("k2", "pw-bo")
        host.app.repo.accounts.add(Account("k2", "bo@example.net", "Bo", "Bo", 0,
            ServerConfig("127.0.0.1", host.mail.imap.port, SecurityType.NONE, "bo"),
            ServerConfig("127.0.0.1", host.mail.smtp.port, SecurityType.NONE, "bo"), null, AuthType.Password, null,
            true, true, true, null, null, 0L, 0))
        host.start()
        host.waitForText("Ferry times")
        host.waitForText("Budget 2027")
        host.tap("K")
        host.tap("bo@example.net")
        host.tap("Remove account")
        // Cancel first shows that dismissing the dialog removes nothing.
        host.tap("Cancel")
        host.tap("Remove account")
        host.waitForText("Remove bo@example.net?")
        host.tap("Remove")
        host.waitForText("Account removed")
        host.waitForText("Budget 2027")
        assertTrue(host.texts().none { it == "Ferry times" })
        assertEquals(listOf("k1"), host.app.repo.accounts.map { it.id })
        // The removed account's messages leave the repository along with it.
        assertEquals(listOf("Budget 2027"), host.app.repo.messages.map { it.subject })
        settle()
        // After a restart the database still holds only the remaining account's mail.
        assertEquals(listOf("Budget 2027"), reopened().messages.map { it.subject })
    }

    /** Runs the main looper until the repository's launched work (its saves among them) is done. */
    private fun settle() = host.until("the repository's saves") { host.app.repo.scope.coroutineContext.job.children.none { it.isActive } }

    /** A new repository on the app's database, as MailApp builds it at the next start. */
    private fun reopened(): MailRepository {
        // One credential store is shared by the client, the token manager and the repository.
        val credentials = ForegroundMonitor(host.app)
        // restore runs to completion inside runBlocking, so the returned repository already holds
        // the saved accounts and messages.
        return MailRepository(MailDatabase(host.app, "lorlaro.db", null, 2), credentials,
            MailClient(credentials, host.app.cacheDir) { null }, host.app.cacheDir,
            TokenManager(MailHelper(host.app.getSharedPreferences("oauth", 0), 10), credentials), MailHelper(host.app, 9))
            .also { runBlocking { it.restore() } }
    }

    /**
     * The companion object holds greenMailKeys, so the key store is built once per JVM and shared
     * by every TLS test.
     */
    companion object {
        /** GreenMail's TLS key store, read once by its server socket factory. */
        val greenMailKeys by lazy {
            // The certificate names both provider hosts, so routed TLS connections to those names
            // verify.
            SelfSignedTls.keystore("greenmail", "imap.gmail.com", "smtp.gmail.com").also {
                // The properties must be set before the first TLS GreenMail starts, which reading
                // greenMailKeys first guarantees.
                System.setProperty("greenmail.tls.keystore.file", it.path)
                System.setProperty("greenmail.tls.keystore.password", "stubpass")
            }
        }
    }
}
