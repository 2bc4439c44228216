/*
 * Checks AccountAutoconfig.discoverSettings against a local LookupServer over HTTPS. The cases are
 * published autoconfig, SRV records only, a domain with nothing published, and a domain without a
 * dot. Before each test discovery is pointed at the server; afterwards lookupBase is cleared and
 * the server closed.
 */
package app.autoconfig

import app.mail3.SecurityType
import app.mail3.ServerConfig
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.runBlocking
import lookup.LookupServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** Server discovery against the lookup stand-in: autoconfig, DNS SRV, and a domain nothing knows. */
class AccountAutoconfigTest {
    private val lookup = LookupServer()

    @Before
    fun pointAtStandIn() {
        // Sets the JVM-wide default, so every later HTTPS connection uses the lookup server's
        // client context.
        HttpsURLConnection.setDefaultSSLSocketFactory(lookup.clientContext().socketFactory)
        AccountAutoconfig.lookupBase = lookup.base()
    }

    @After
    fun close() {
        // Cleared before closing, so later discovery calls do not target a closed server.
        AccountAutoconfig.lookupBase = null
        lookup.close()
    }

    @Test
    fun findsTheServersADomainPublishes() = runBlocking {
        // This domain gets both an MX record and a published server list, and the expected source
        // shows the autoconfig answer is used.
        lookup.record("example.org", "MX", "10 mx.example.org.")
            .mailServers("example.org", false, LookupServer.Server("imap.example.org", 993, "SSL"),
                LookupServer.Server("smtp.example.org", 587, "STARTTLS"))
        val found = AccountAutoconfig.discoverSettings("ann@example.org", "").getOrThrow()
        // Each found config takes the full address as its username.
        assertEquals(ServerConfig("imap.example.org", 993, SecurityType.SSL, "ann@example.org"), found.imap)
        assertEquals(ServerConfig("smtp.example.org", 587, SecurityType.STARTTLS, "ann@example.org"), found.smtp)
        assertEquals("example.org autoconfig", found.source)

        // The second domain has only SRV records. Here the imaps service maps to SSL and
        // submission maps to STARTTLS, with host and port taken from each record.
        lookup.record("_imaps._tcp.example.net", "SRV", "0 1 993 mail.example.net.")
            .record("_submission._tcp.example.net", "SRV", "0 1 587 smtp.example.net.")
        val srv = AccountAutoconfig.discoverSettings("bob@example.net", "").getOrThrow()
        assertEquals(ServerConfig("mail.example.net", 993, SecurityType.SSL, "bob@example.net"), srv.imap)
        assertEquals(ServerConfig("smtp.example.net", 587, SecurityType.STARTTLS, "bob@example.net"), srv.smtp)
    }

    @Test
    fun aDomainNothingKnowsFallsBackToGuessedHosts() = runBlocking {
        // A domain with nothing published still succeeds, with imap. prefixed to the domain and
        // port 993 over SSL.
        val guessed = AccountAutoconfig.discoverSettings("ann@nowhere.invalid", "").getOrThrow()
        assertEquals("Guessed from domain", guessed.source)
        assertEquals(ServerConfig("imap.nowhere.invalid", 993, SecurityType.SSL, "ann@nowhere.invalid"), guessed.imap)
        // A single-label domain such as localhost fails with this message instead of producing
        // guessed hosts.
        assertEquals("Enter a full email address",
            AccountAutoconfig.discoverSettings("ann@localhost", "").exceptionOrNull()?.message)
    }
}
