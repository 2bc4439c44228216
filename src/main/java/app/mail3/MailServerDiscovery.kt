/*
 * Works out IMAP and SMTP settings for an email address, either from a fixed provider table or by
 * probing the address's domain. providerFor looks the domain up in PROVIDERS, and configFor turns
 * a matching entry into a DiscoveredConfig. discoverSuspend instead tries four sources in turn: an
 * autoconfig XML file, an autodiscover POST, SRV records fetched as JSON over HTTPS, and finally a
 * TLS greeting check on smtp.<domain>. It returns the first source that yields both servers. The
 * helpers turn network or parse errors into null or false, so a failed step falls through to the
 * next one.
 */
package app.mail3

import app.mail3.SecurityType
import app.mail2.ServerConfig
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URL
import java.net.URLEncoder
import java.util.Locale
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Holds no mutable state: every function reads only its arguments and the constant tables, so
 * calls need no set-up or ordering.
 */
object MailServerDiscovery
{
    // Zoho address domains mapped to the data centre that serves them
    val ZOHO_DOMAINS = mapOf(
        "zoho.com" to "zoho.com", "zohomail.com" to "zoho.com",
        "zoho.eu" to "zoho.eu", "zohomail.eu" to "zoho.eu",
        "zoho.in" to "zoho.in", "zohomail.in" to "zoho.in",
        "zoho.com.au" to "zoho.com.au", "zohomail.com.au" to "zoho.com.au",
        "zoho.jp" to "zoho.jp", "zohomail.jp" to "zoho.jp",
        "zohocloud.ca" to "zohocloud.ca", "zoho.sa" to "zoho.sa"
    )

    // IMAP hosts of the OX App Suite cloud
    val APPSUITE_IMAP_HOSTS = listOf("imap.us.appsuite.cloud", "imap.eu.appsuite.cloud")

    // providerFor returns the first entry whose domains match, so order decides ties. The fourth
    // and fifth positional arguments are the (host, port, security) triples for IMAP and SMTP.
    // They are null for the first two entries, so configFor, which dereferences them with !!, must
    // not be given those entries.
    val PROVIDERS = listOf(
        Provider("ox", "OX App Suite", emptySet(), null, null,
            help = "OX App Suite is sold by many hosting providers, so the server names depend on yours. " +
                "Enter your full address and Lorlaro looks them up: your provider's autoconfig, then " +
                "autodiscover, then DNS SRV records, then a connection check. " +
                "Your username is your full email address.",
            skipDomainMatch = true),
        Provider("zoho", "Zoho Mail", ZOHO_DOMAINS.keys, null, null,
            help = "Turn on IMAP access first: Zoho Mail, Settings, Mail Accounts, pick your address, " +
                "tick IMAP Access, Save. If two-factor sign-in is on, create an app-specific password " +
                "and paste that here. With a domain of your own, Zoho uses its pro servers; " +
                "Lorlaro reads your data centre from your MX records.",
            passwordLabel = "Password or app password"),
        Provider("gmail", "Gmail", setOf("gmail.com", "googlemail.com"),
            Triple("imap.gmail.com", 993, SecurityType.SSL),
            Triple("smtp.gmail.com", 465, SecurityType.SSL),
            help = "Gmail needs an app password. Turn on 2-Step Verification in your Google Account, " +
                "then create one at myaccount.google.com/apppasswords and paste the 16 characters here.",
            passwordLabel = "App password",
            oauthId = "google",
            appPasswordGuide = true),
        Provider("microsoft", "Microsoft 365 / Outlook.com",
            setOf("outlook.com", "hotmail.com", "live.com", "msn.com",
                "outlook.co.uk", "hotmail.co.uk", "live.ca"),
            Triple("outlook.office365.com", 993, SecurityType.SSL),
            Triple("smtp-mail.outlook.com", 587, SecurityType.STARTTLS),
            "Microsoft has switched off password sign-in for IMAP and SMTP, so these accounts " +
                "need Microsoft sign-in.",
            passwordLabel = null, browserSignIn = true, oauthId = "microsoft", appPasswordGuide = true),
        Provider("icloud", "iCloud Mail", setOf("icloud.com", "me.com", "mac.com"),
            Triple("imap.mail.me.com", 993, SecurityType.SSL),
            Triple("smtp.mail.me.com", 587, SecurityType.STARTTLS),
            "iCloud needs an app-specific password.", "App-specific password",
            localPartLogin = true, appPasswordGuide = true),
        Provider("yahoo", "Yahoo Mail",
            setOf("yahoo.com", "ymail.com", "rocketmail.com", "yahoo.co.uk", "yahoo.ca"),
            Triple("imap.mail.yahoo.com", 993, SecurityType.SSL),
            Triple("smtp.mail.yahoo.com", 465, SecurityType.SSL),
            "Yahoo needs an app password.", "App password", appPasswordGuide = true),
        Provider("aol", "AOL Mail", setOf("aol.com", "aim.com"),
            Triple("imap.aol.com", 993, SecurityType.SSL),
            Triple("smtp.aol.com", 465, SecurityType.SSL),
            "AOL needs an app password.", "App password", appPasswordGuide = true),
        Provider("fastmail", "Fastmail", setOf("fastmail.com", "fastmail.fm"),
            Triple("imap.fastmail.com", 993, SecurityType.SSL),
            Triple("smtp.fastmail.com", 465, SecurityType.SSL),
            "Fastmail needs an app password.", "App password", appPasswordGuide = true),
        Provider("gmx", "GMX", setOf("gmx.com", "gmx.net", "gmx.de"),
            Triple("imap.gmx.com", 993, SecurityType.SSL),
            Triple("mail.gmx.com", 465, SecurityType.SSL),
            "Enable IMAP access in GMX settings first.", appPasswordGuide = true),
        Provider("ionos", "IONOS", setOf("ionos.com", "ionos.de", "1and1.com", "1and1.fr"),
            Triple("imap.ionos.com", 993, SecurityType.SSL),
            Triple("smtp.ionos.com", 465, SecurityType.SSL),
            "Use your full email address as the username.", appPasswordGuide = true)
    )

    // Tries autoconfig, autodiscover, SRV, then a connection check on the IO dispatcher
    suspend fun discoverSuspend(email: String, password: String): Result<DiscoveredConfig?> =
        withContext(Dispatchers.IO) {
            // A thrown exception becomes a failed Result; a successful null means no source
            // produced both servers. Each step leaves early through return@runCatching as soon as
            // it succeeds.
            runCatching {
                val domain = email.substringAfter('@', "").lowercase(Locale.ROOT)

                httpRequest("https://autoconfig.$domain/mail/config-v1.1.xml?emailaddress=" +
                    URLEncoder.encode(email, "UTF-8"), null)
                    ?.let { parseAutoconfig(it, email, password) }
                    ?.let { return@runCatching it }

                // Escapes the address because it is pasted into the XML body. The & is replaced
                // first so the &lt; and &gt; entities added after it are not escaped twice.
                val address = email.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                // The request asks for the 2006a response schema, whose <Protocol> blocks are read
                // below.
                val request = "<?xml version=\"1.0\" encoding=\"utf-8\"?>" +
                    "<Autodiscover xmlns=\"http://schemas.microsoft.com/exchange/autodiscover/outlook/requestschema/2006\">" +
                    "<Request><EMailAddress>$address</EMailAddress>" +
                    "<AcceptableResponseSchema>http://schemas.microsoft.com/exchange/autodiscover/outlook/responseschema/2006a</AcceptableResponseSchema>" +
                    "</Request></Autodiscover>"
                // The lazy .*? matches each <Protocol> block on its own rather than one span from
                // the first opening tag to the last closing tag.
                httpRequest("https://autodiscover.$domain/autodiscover/autodiscover.xml", request)?.let { response ->
                    val protocols = Regex("<Protocol>(.*?)</Protocol>", RegexOption.DOT_MATCHES_ALL)
                        .findAll(response).map { it.groupValues[1] }.toList()
                    // xmlTag returns null when Type is absent, and the nullable equals then gives
                    // false, so such blocks are skipped.
                    val imap = protocols.firstOrNull { xmlTag(it, "Type").equals("IMAP", ignoreCase = true) }
                        ?.let { parseProtocol(email, it) }
                    val smtp = protocols.firstOrNull { xmlTag(it, "Type").equals("SMTP", ignoreCase = true) }
                        ?.let { parseProtocol(email, it) }
                    // Both servers are needed; with only one, the SRV lookup still runs.
                    if (imap != null && smtp != null) {
                        return@runCatching DiscoveredConfig(imap, smtp, null, password, null)
                    }
                }

                // _imaps is IMAP over implicit TLS and _submission is mail submission, which is
                // why SSL and STARTTLS are fixed below and the full address is the login.
                val imapSrv = srvRecord("_imaps._tcp.$domain")
                val smtpSrv = srvRecord("_submission._tcp.$domain")
                if (imapSrv != null && smtpSrv != null) {
                    return@runCatching DiscoveredConfig(
                        ServerConfig(imapSrv.first, imapSrv.second, SecurityType.SSL, email),
                        ServerConfig(smtpSrv.first, smtpSrv.second, SecurityType.STARTTLS, email),
                        null, password, null)
                }

                // Only SMTP on port 465 is checked; the IMAP settings imap.<domain>:993 are
                // assumed without any connection.
                if (smtpGreets(465, "smtp.$domain", true)) {
                    DiscoveredConfig(
                        ServerConfig("imap.$domain", 993, SecurityType.SSL, email),
                        ServerConfig("smtp.$domain", 465, SecurityType.SSL, email),
                        null, password, null)
                } else null
            }
        }

    // Reads a Thunderbird autoconfig document; the first usable server of each kind wins,
    // the rest are kept as alternatives
    fun parseAutoconfig(xml: String, email: String, password: String): DiscoveredConfig? {
        val localPart = email.substringBefore('@')
        // Unlike discoverSuspend, an address without '@' makes the domain the whole string, not an
        // empty one.
        val domain = email.substringAfter('@', email)
        // Both lists keep only entries that allow password sign-in, sorted SSL first, then
        // STARTTLS, then the rest.
        val incoming = passwordServers(serverEntries(xml, email, localPart, domain, "incomingServer", "imap"))
        val outgoing = passwordServers(serverEntries(xml, email, localPart, domain, "outgoingServer", "smtp"))
        // The top entry's server is null when its port was missing or not a number, and then null
        // is returned even if later entries are complete.
        val imap = incoming.firstOrNull()?.first ?: return null
        val smtp = outgoing.firstOrNull()?.first ?: return null
        // This pattern lacks DOT_MATCHES_ALL and is not trimmed, so only a name written on one
        // line is found, exactly as written.
        val name = Regex("<displayShortName>(.*?)</displayShortName>").find(xml)?.groupValues?.get(1)
        return DiscoveredConfig(imap, smtp, name, password, null,
            incoming.drop(1).map { it.first }, outgoing.drop(1).map { it.first })
    }

    // Throws NullPointerException if the provider has no imap or smtp triple.
    fun configFor(provider: Provider, email: String, password: String): DiscoveredConfig {
        val (imapHost, imapPort, imapSecurity) = provider.imap!!
        val (smtpHost, smtpPort, smtpSecurity) = provider.smtp!!
        val localPart = email.substringBefore('@')
        val login = if (provider.localPartLogin) localPart else email
        return DiscoveredConfig(
            ServerConfig(imapHost, imapPort, imapSecurity, login),
            ServerConfig(smtpHost, smtpPort, smtpSecurity, email),
            provider.label, password,
            if (provider.localPartLogin) email else null)
    }

    // True when the server answers with an SMTP 220 greeting
    fun smtpGreets(port: Int, host: String, ssl: Boolean): Boolean = runCatching {
        // Connect and read both time out after 2500 ms, and only the first line is read; any
        // exception, including a timeout, yields false.
        var greeting = ""
        if (ssl) {
            // The socket is created unconnected so that connect can apply the timeout.
            val socket = SSLSocketFactory.getDefault().createSocket() as SSLSocket
            socket.connect(InetSocketAddress(host, port), 2500)
            socket.soTimeout = 2500
            // The handshake runs explicitly so a TLS failure throws here, before any read.
            socket.startHandshake()
            val line = socket.getInputStream().bufferedReader().readLine()
            if (line != null) greeting = line
            socket.close()
        } else {
            val socket = Socket()
            socket.connect(InetSocketAddress(host, port), 2500)
            socket.soTimeout = 2500
            socket.use {
                val line = it.getInputStream().bufferedReader().readLine()
                if (line != null) greeting = line
            }
        }
        // 220 is the SMTP code for a ready service, e.g. "220 smtp.example.org ESMTP".
        greeting.startsWith("220")
    }.getOrDefault(false)

    // Returns the trimmed text of the first matching element. The tag name goes into the pattern
    // unescaped, so it must be a plain element name.
    fun xmlTag(xml: String, tag: String): String? =
        Regex("<$tag>(.*?)</$tag>", RegexOption.DOT_MATCHES_ALL).find(xml)?.groupValues?.get(1)?.trim()

    // Reads one autodiscover <Protocol> block
    fun parseProtocol(email: String, xml: String): ServerConfig? {
        // A block without Server, or with a Port that is missing or not a number, gives null, and
        // the caller then has no server of that type.
        val host = xmlTag(xml, "Server") ?: return null
        val port = xmlTag(xml, "Port")?.toIntOrNull() ?: return null
        // A blank LoginName, or one still holding a %placeholder%, falls back to the full address.
        val login = xmlTag(xml, "LoginName")?.takeUnless { it.isBlank() || it.contains('%') } ?: email
        // Explicit settings win over the port. For example, Encryption "TLS" on 587 gives
        // STARTTLS, no setting on 993 gives SSL, and no setting on 143 gives NONE.
        val ssl = xmlTag(xml, "SSL").equals("on", ignoreCase = true) ||
            xmlTag(xml, "Encryption")?.uppercase(Locale.ROOT) == "SSL"
        val startTls = xmlTag(xml, "Encryption")?.uppercase(Locale.ROOT) in setOf("TLS", "STARTTLS", "AUTO")
        val security = when {
            ssl -> SecurityType.SSL
            startTls -> SecurityType.STARTTLS
            port == 993 || port == 465 || port == 995 -> SecurityType.SSL
            else -> SecurityType.NONE
        }
        return ServerConfig(host, port, security, login)
    }

    // GET, or POST of an XML body; returns the body of a 200 answer, else null
    fun httpRequest(url: String, body: String?): String? = runCatching {
        // Each attempt waits at most 6000 ms to connect and 6000 ms between reads.
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = 6000
        connection.readTimeout = 6000
        connection.instanceFollowRedirects = true
        connection.setRequestProperty("User-Agent", "Lorlaro")
        if (body != null) {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8")
            // toByteArray encodes UTF-8, matching the charset declared in Content-Type.
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        try {
            // Any status other than 200 gives null, including a redirect that was not followed.
            if (connection.responseCode == 200) connection.inputStream.bufferedReader().readText() else null
        } finally {
            // Disconnect runs after the body has been read or the status rejected.
            connection.disconnect()
        }
    }.getOrNull()

    // Keeps servers that allow password sign-in, best ranked first
    fun passwordServers(
        entries: List<Triple<ServerConfig?, List<String>, Int>>
    ): List<Triple<ServerConfig?, List<String>, Int>> =
        entries
            .filter { it.second.isEmpty() || it.second.any { auth -> auth.startsWith("password") } }
            .sortedBy { it.third }

    // Each matching server block as (server, authentication methods, rank by socket type)
    fun serverEntries(
        xml: String, email: String, localPart: String, domain: String, tag: String, type: String
    ): List<Triple<ServerConfig?, List<String>, Int>> =
        Regex("<$tag type=\"$type\">(.*?)</$tag>", RegexOption.DOT_MATCHES_ALL).findAll(xml).mapNotNull { match ->
            val block = match.groupValues[1]
            // A block without a hostname is dropped entirely.
            val host = tagValue(block, "hostname") ?: return@mapNotNull null
            // A missing or non-numeric port keeps the entry, but with a null server.
            val port = tagValue(block, "port")?.toIntOrNull()
            // A missing or unknown socketType falls to NONE.
            val socketType = tagValue(block, "socketType")?.uppercase(Locale.ROOT)
            val security = when (socketType) {
                "SSL" -> SecurityType.SSL
                "STARTTLS" -> SecurityType.STARTTLS
                else -> SecurityType.NONE
            }
            // passwordServers sorts by this rank; sortedBy is stable, so equal ranks keep document
            // order.
            val rank = when (security) {
                SecurityType.SSL -> 0
                SecurityType.STARTTLS -> 1
                else -> 2
            }
            val user = (tagValue(block, "username") ?: email)
                .replace("%EMAILADDRESS%", email)
                .replace("%EMAILLOCALPART%", localPart)
                .replace("%EMAILDOMAIN%", domain)
            // All authentication values are kept. passwordServers accepts a block with none, or
            // with any value starting with "password".
            val auth = Regex("<authentication>(.*?)</authentication>", RegexOption.DOT_MATCHES_ALL)
                .findAll(block).map { it.groupValues[1].trim() }.toList()
            Triple(port?.let { ServerConfig(host, it, security, user) }, auth, rank)
        }.toList()

    // Returns the trimmed text of the first matching element, in the same way as xmlTag.
    fun tagValue(xml: String, tag: String): String? =
        Regex("<$tag>(.*?)</$tag>", RegexOption.DOT_MATCHES_ALL).find(xml)?.groupValues?.get(1)?.trim()

    fun providerFor(email: String): Provider? {
        val domain = email.substringAfter('@', "").lowercase(Locale.ROOT)
        // Entries with skipDomainMatch set are never returned. OX has no domains, so it cannot
        // match here either.
        return PROVIDERS.firstOrNull { !it.skipDomainMatch && domain in it.domains }
    }

    // Host and port of the SRV record with the lowest priority
    private fun srvRecord(name: String): Pair<String, Int>? = runCatching {
        // The SRV lookup goes through Google's public DNS-over-HTTPS JSON endpoint. The name is
        // inserted without encoding. The return leaves srvRecord itself with null.
        val body = httpRequest("https://dns.google/resolve?name=$name&type=SRV", null) ?: return null
        // A missing Answer array means no records, and null is returned.
        val answers = JSONObject(body).optJSONArray("Answer") ?: return null
        // Each data string is "priority weight port target", e.g. "0 1 993 imap.example.org."
        // gives host "imap.example.org" and port 993.
        val records = (0 until answers.length()).map { i->
            answers.getJSONObject(i).getString("data").trim().split(Regex("\\s+"))
        }
        // Entries without exactly four fields are ignored. A non-numeric priority counts as 99,
        // weight is ignored, and among equal priorities the first record wins.
        val best = records
            .filter { it.size == 4 }
            .minByOrNull { it[0].toIntOrNull() ?: 99 }
        // A non-numeric port becomes 0.
        if (best != null) Pair(best[3].trimEnd('.'), best[2].toIntOrNull() ?: 0) else null
    }.getOrNull()
}
