/*
 * Works out IMAP and SMTP server settings for an email address by trying sources in a fixed order
 * and returning at the first that yields a result: a built-in domain map, provider presets, MX
 * records fetched over DNS-over-HTTPS, autoconfig XML, Autodiscover XML, DNS SRV records, a config
 * lookup by the MX base domain, and finally guessed hosts ranked by live connection checks. The MX
 * host list is fetched once and shared by three later steps. Each result carries a primary IMAP
 * and SMTP server, ordered alternates and a source label. Failures are returned as Result.failure,
 * not thrown.
 */
package app.mail3

import app.auth.ProviderHelpException
import app.mail3.SecurityType
import app.mail2.ServerConfig
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URLEncoder
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import org.json.JSONObject

/**
 * Returns failure only for an address without a dotted domain or for a preset or MX match marked
 * unsupported; every other path ends in a success, because the last step never comes up empty.
 */
suspend fun discoverAccount(email: String, product: String): Result<DiscoveredConfig> {
    val domain = email.substringAfter('@', "").lowercase().trim()
    if (domain.isEmpty() || !domain.contains('.')) {
        return Result.failure(IllegalArgumentException("Enter a full email address"))
    }

    // Only the exact product key "ox" adds the extra cloud hosts to the guessed candidates near
    // the end.
    val oxAllowed = product == "ox"
    // Unlike domain, this key is not trimmed, so it is matched against the domain map exactly as
    // typed after the '@'.
    val domainKey = email.substringAfter('@', "").lowercase()

    MailServerDiscovery.ZOHO_DOMAINS[domainKey]?.let { zDomain ->
        val imapHost = "imap.$zDomain"; val smtpHost = "smtp.$zDomain"
        // Strips either prefix to get a data-centre label, e.g. "zoho.eu" gives "eu".
        val region = zDomain.removePrefix("zoho.").removePrefix("zohocloud.")
        val regionLabel = "Zoho data centre (${region.ifEmpty { "com" }})"
        return Result.success(DiscoveredConfig(
            ServerConfig(imapHost, 993, SecurityType.SSL, email),
            ServerConfig(smtpHost, 465, SecurityType.SSL, email),
            productKey = "Zoho Mail", source = regionLabel,
            smtpAltServers = listOf(ServerConfig("smtp.$zDomain", 587, SecurityType.STARTTLS, email))
        ))
    }

    // Presets are checked before any network request, so a known provider never costs a DNS or
    // HTTP round trip.
    val provider = MailServerDiscovery.findProvider(email)
    if (provider != null) {
        if (provider.unsupported) return Result.failure(ProviderHelpException(provider.help))
        return Result.success(MailServerDiscovery.settingsFromProvider(provider, email, "Lorlaro presets"))
    }

    // Google DNS-over-HTTPS MX lookup
    var mxHosts = emptyList<String>()
    // Any request or JSON error leaves mxHosts empty, which silently skips every MX-based step
    // below.
    runCatching {
        val resp = MailServerDiscovery.httpRequest("https://dns.google/resolve?name=$domain&type=MX", null)
        if (resp != null) {
            val json = JSONObject(resp)
            val answers = json.optJSONArray("Answer")
            if (answers != null) {
                // Each answer's data is "priority host", e.g. "10 mx1.example.net." becomes ["10",
                // "mx1.example.net."]. Records without two fields are dropped, lower priority
                // sorts first, a non-numeric priority sorts last, and the trailing dot is removed.
                mxHosts = (0 until answers.length())
                    .map { i -> answers.getJSONObject(i).getString("data").trim().split("\\s+".toRegex()) }
                    .filter { it.size == 2 }
                    .sortedBy { it[0].toIntOrNull() ?: Int.MAX_VALUE }
                    .map { it[1].trimEnd('.') }
            }
        }
    }

    // OX App Suite (OpenXchange cloud)
    val cloudRegions = mxHosts.firstNotNullOfOrNull { Regex("(?:^|\\.)cloud([a-z]{2})\\.(?:[a-z0-9-]+\\.)*oxcs\\.net$", RegexOption.IGNORE_CASE).find(it.trimEnd('.'))?.groupValues?.get(1)?.lowercase() }
    // The regex captures the two letters after "cloud" in an MX host under oxcs.net, e.g.
    // "mx.cloudeu.oxcs.net" gives "eu". Codes other than "us" or "eu" fall back to "us", and the
    // region not chosen becomes the alternate IMAP and SMTP servers.
    if (cloudRegions != null) {
        val region = if (cloudRegions in listOf("us", "eu")) cloudRegions else "us"
        val otherRegions = listOf("us", "eu").filter { it != region }
        return Result.success(DiscoveredConfig(
            ServerConfig("imap.$region.appsuite.cloud", 993, SecurityType.SSL, email),
            ServerConfig("smtp.$region.appsuite.cloud", 465, SecurityType.SSL, email),
            productKey = "OX App Suite", source = "OX Cloud ${region.uppercase()} (from MX records)",
            imapAltServers = otherRegions.map { ServerConfig("imap.$it.appsuite.cloud", 993, SecurityType.SSL, email) },
            smtpAltServers = listOf(ServerConfig("smtp.$region.appsuite.cloud", 587, SecurityType.STARTTLS, email)) +
                otherRegions.map { ServerConfig("smtp.$it.appsuite.cloud", 465, SecurityType.SSL, email) }
        ))
    }

    // Zoho from MX records
    val zohoDomain = mxHosts.firstNotNullOfOrNull {
        // Takes the domain after an "mx" or "mxN" label, e.g. "mx2.zoho.eu" gives "zoho.eu".
        Regex("^mx\\d*\\.((?:zoho|zohocloud|zohomail)\\.[a-z.]+)$", RegexOption.IGNORE_CASE).find(it.trimEnd('.'))?.groupValues?.get(1)?.lowercase()
    }
    if (zohoDomain != null) {
        // A match under the third alternative starts with neither prefix, so it falls back to the
        // default domain.
        val zd = if (zohoDomain.startsWith("zoho.") || zohoDomain.startsWith("zohocloud.")) zohoDomain else "zoho.com"
        val imapCandidates = buildList {
            add(ServerConfig("imap.$zd", 993, SecurityType.SSL, email))
            // For a non-default data centre, the default-domain hosts are kept as fallbacks after
            // the regional one.
            if (zd != "zoho.com") { add(ServerConfig("imappro.zoho.com", 993, SecurityType.SSL, email)); add(ServerConfig("imap.zoho.com", 993, SecurityType.SSL, email)) }
        }
        val smtpCandidates = buildList {
            add(ServerConfig("smtp.$zd", 465, SecurityType.SSL, email))
            if (zd != "zoho.com") { add(ServerConfig("smtppro.zoho.com", 465, SecurityType.SSL, email)); add(ServerConfig("smtp.zoho.com", 465, SecurityType.SSL, email)) }
            add(ServerConfig("smtppro.$zd", 587, SecurityType.STARTTLS, email))
        }
        val region = zd.removePrefix("zoho.").removePrefix("zohocloud.")
        return Result.success(DiscoveredConfig(
            ServerConfig("imappro.$zd", 993, SecurityType.SSL, email),
            ServerConfig("smtppro.$zd", 465, SecurityType.SSL, email),
            productKey = "Zoho Mail", source = "Zoho MX records (data centre ${region.ifEmpty { "com" }})",
            imapAltServers = imapCandidates, smtpAltServers = smtpCandidates
        ))
    }

    // Autoconfig
    val urlEncoded = java.net.URLEncoder.encode(email, "UTF-8")
    // Tries the public ISP database first, then the domain's own autoconfig hosts. A null response
    // or a null parse result moves on to the next URL.
    for ((url2, srcLabel) in listOf(
        Pair("https://autoconfig.thunderbird.net/v1.1/$domain", "Mozilla ISPDB"),
        Pair("https://autoconfig.$domain/mail/config-v1.1.xml?emailaddress=$urlEncoded", "$domain autoconfig"),
        Pair("https://$domain/.well-known/autoconfig/mail/config-v1.1.xml?emailaddress=$urlEncoded", "$domain autoconfig")
    )) {
        val result = MailServerDiscovery.httpRequest(url2, null)
        if (result != null) MailServerDiscovery.discoverSettings(result, email, srcLabel)?.let { return Result.success(it) }
    }

    // Autodiscover
    for ((url2, srcLabel) in listOf(
        Pair("https://autodiscover.$domain/autodiscover/autodiscover.xml", "autodiscover.$domain"),
        Pair("https://$domain/autodiscover/autodiscover.xml", "$domain autodiscover")
    )) {
        // '&' is replaced first so the entities added for '<' and '>' are not escaped a second
        // time.
        val xmlEmail = email.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
        val xmlBody = """<?xml version="1.0" encoding="utf-8"?><Autodiscover xmlns="http://schemas.microsoft.com/exchange/autodiscover/outlook/requestschema/2006"><Request><EMailAddress>$xmlEmail</EMailAddress><AcceptableResponseSchema>http://schemas.microsoft.com/exchange/autodiscover/outlook/responseschema/2006a</AcceptableResponseSchema></Request></Autodiscover>"""
        // Sends the request with the XML body first and repeats it without a body only when the
        // first call returns null.
        val result = MailServerDiscovery.httpRequest("$url2?emailaddress=${java.net.URLEncoder.encode(email, "UTF-8")}", xmlBody) ?: MailServerDiscovery.httpRequest("$url2?emailaddress=${java.net.URLEncoder.encode(email, "UTF-8")}", null)
        if (result != null) {
            // The non-greedy match with DOT_MATCHES_ALL splits the response into separate Protocol
            // blocks, even when a block spans several lines.
            val protocols = Regex("<Protocol>(.*?)</Protocol>", RegexOption.DOT_MATCHES_ALL).findAll(result).map { it.groupValues[1] }.toList()
            val imapConfigs = protocols.filter { MailServerDiscovery.extractXmlTag(it, "Type").equals("IMAP", true) }.mapNotNull { MailServerDiscovery.extractServer(email, it) }
            val smtpConfigs = protocols.filter { MailServerDiscovery.extractXmlTag(it, "Type").equals("SMTP", true) }.mapNotNull { MailServerDiscovery.extractServer(email, it) }
            // A response is used only if it holds at least one usable IMAP and one usable SMTP
            // block. The first of each is primary and the rest become alternates.
            if (imapConfigs.isNotEmpty() && smtpConfigs.isNotEmpty()) {
                return Result.success(DiscoveredConfig(imapConfigs.first(), smtpConfigs.first(), productKey = null, source = srcLabel, smtpAltServers = smtpConfigs.drop(1), imapAltServers = imapConfigs.drop(1)))
            }
        }
    }

    // DNS SRV
    val srvImaps = MailServerDiscovery.lookupSrv("_imaps._tcp.$domain")
    // The implicit-TLS record is preferred, and useSsl records which of the two lookups answered.
    val srvImap = srvImaps ?: MailServerDiscovery.lookupSrv("_imap._tcp.$domain")
    if (srvImap != null) {
        val useSsl = srvImaps != null
        val srvSubmission = MailServerDiscovery.lookupSrv("_submission._tcp.$domain")
        // Without a submission record, SMTP uses the IMAP host with port 465 for implicit TLS or
        // 587 otherwise.
        val (smtpH, smtpP) = if (srvSubmission != null) srvSubmission.first to srvSubmission.second.toInt() else srvImap.first to if (useSsl) 465 else 587
        return Result.success(DiscoveredConfig(
            ServerConfig(srvImap.first, srvImap.second.toInt(), if (useSsl) SecurityType.SSL else SecurityType.STARTTLS, email),
            ServerConfig(smtpH, smtpP, if (smtpP == 465) SecurityType.SSL else SecurityType.STARTTLS, email),
            productKey = null, source = "DNS SRV records (_imaps/_submission)"
        ))
    }

    // Base domain of the first MX host
    val firstMx = mxHosts.firstOrNull()
    if (firstMx != null) {
        // Keeps the last two labels of the top MX host, e.g. "aspmx.l.google.com" gives
        // "google.com".
        val mxBase = firstMx.trimEnd('.').split('.').takeLast(2).joinToString(".")
        when (mxBase) {
            "google.com", "googlemail.com" -> {
                val gmail = MailServerDiscovery.PROVIDERS.first { it.id == "gmail" }
                return Result.success(MailServerDiscovery.settingsFromProvider(gmail, email, "MX record (Google Workspace)"))
            }
            "outlook.com" -> return Result.failure(ProviderHelpException("This looks like a Microsoft mailbox. Microsoft accounts sign in with Microsoft, not a password."))
            else -> {
                // An unrecognised MX base domain is looked up in the public ISP database, so a
                // domain hosted elsewhere can inherit its host's settings.
                val xml = MailServerDiscovery.httpRequest("https://autoconfig.thunderbird.net/v1.1/$mxBase", null)
                if (xml != null) MailServerDiscovery.discoverSettings(xml, email, "MX record ($mxBase)")?.let { return Result.success(it) }
            }
        }
    }

    // Guess hosts from the domain; servers that answer come first
    val imapGuesses = buildList {
        add(ServerConfig("imap.$domain", 993, SecurityType.SSL, email))
        add(ServerConfig("mail.$domain", 993, SecurityType.SSL, email))
        add(ServerConfig("imap.$domain", 143, SecurityType.STARTTLS, email))
        if (oxAllowed) {
            for (host in MailServerDiscovery.OX_IMAP_HOSTS) add(ServerConfig(host, 993, SecurityType.SSL, email))
        }
    }.distinctBy { it.host }
    // A server counts as answering when it sends an IMAP greeting
    val answeringImap = imapGuesses.filter { config ->
        runCatching {
            // A probe connects with a 2.5 s timeout, performs the TLS handshake for SSL configs
            // and reads a single line. Any exception counts as not answering.
            val greeting = if (config.security == SecurityType.SSL) {
                val socket = SSLSocketFactory.getDefault().createSocket() as SSLSocket
                socket.connect(InetSocketAddress(config.host, config.port), 2500)
                socket.soTimeout = 2500
                socket.startHandshake()
                val line = BufferedReader(InputStreamReader(socket.getInputStream(), Charsets.UTF_8)).readLine() ?: ""
                socket.close()
                line
            } else {
                val socket = Socket()
                socket.connect(InetSocketAddress(config.host, config.port), 2500)
                socket.soTimeout = 2500
                socket.use { BufferedReader(InputStreamReader(it.getInputStream(), Charsets.UTF_8)).readLine() } ?: ""
            }
            // These are the three untagged greetings an IMAP server may send on connect.
            greeting.startsWith("* OK") || greeting.startsWith("* PREAUTH") || greeting.startsWith("* BYE")
        }.getOrDefault(false)
    }
    // Answering servers come first, then the remaining guesses, each host once. first() cannot
    // fail because the guess list is never empty.
    val imapOrdered = (answeringImap + imapGuesses).distinctBy { it.host }
    val imap = imapOrdered.first()

    val smtpGuesses = buildList {
        // SMTP is derived from the top IMAP host when it starts with "imap.", e.g.
        // "imap.mail.example.org" gives "smtp.mail.example.org" on ports 465 and 587.
        val firstImapHost = imapOrdered.firstOrNull()?.host?.takeIf { it.startsWith("imap.") }
        if (firstImapHost != null) {
            val smtpHost = "smtp." + firstImapHost.removePrefix("imap.")
            add(ServerConfig(smtpHost, 465, SecurityType.SSL, email))
            add(ServerConfig(smtpHost, 587, SecurityType.STARTTLS, email))
        }
        add(ServerConfig("smtp.$domain", 465, SecurityType.SSL, email))
        add(ServerConfig("smtp.$domain", 587, SecurityType.STARTTLS, email))
        add(ServerConfig("mail.$domain", 587, SecurityType.STARTTLS, email))
        if (oxAllowed) {
            add(ServerConfig("smtp.us.appsuite.cloud", 465, SecurityType.SSL, email))
            add(ServerConfig("smtp.eu.appsuite.cloud", 465, SecurityType.SSL, email))
        }
        if (imapOrdered.any { it.host == "imap.$domain" }) add(ServerConfig("smtp.$domain", 25, SecurityType.STARTTLS, email))
    }.distinctBy { it.host to it.port }
    val answeringSmtp = smtpGuesses.filter { MailServerDiscovery.probeSmtp(it.port, it.host, it.security == SecurityType.SSL) }
    // As with IMAP, answering SMTP servers are moved ahead of the rest while the guessed order is
    // kept within each group.
    val smtpOrdered = (answeringSmtp + smtpGuesses).distinctBy { it.host to it.port }

    // The source label tells whether any IMAP server actually answered or the result is purely
    // guessed.
    return Result.success(DiscoveredConfig(
        imap, smtpOrdered.first(),
        productKey = if (oxAllowed) "OX App Suite" else null,
        source = if (answeringImap.isNotEmpty()) "Connection check (${imap.host} answered)" else "Guessed from domain",
        imapAltServers = imapOrdered.drop(1), smtpAltServers = smtpOrdered.drop(1)
    ))
}
