/*
 * Works out IMAP and SMTP server settings for an email address and holds the provider presets the
 * sign-in screen offers. discoverSettings moves the work onto the IO dispatcher. discover then
 * tries one source after another and returns on the first that yields settings: known Zoho login
 * domains, presets, hints from the domain's MX records, autoconfig XML, autodiscover XML, SRV
 * records, and finally probing guessed host names. MX and SRV lookups use a DNS-over-HTTPS JSON
 * resolver, and every HTTP request goes through fetchHttps, so the shared lookupBase field
 * redirects all of them at once. A failed lookup yields null or an empty list, so one dead source
 * only moves discovery on to the next.
 */
package app.autoconfig

import app.auth.OAuthRequiredException
import app.mail3.SecurityType
import app.mail3.ServerConfig
import app.util.normalizeDomain
import app.util.takeIfUsable
import java.io.IOException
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
 * Apart from lookupBase, every value here is either a constant or local to one call, so concurrent
 * discoveries share no other data.
 */
object AccountAutoconfig {

    // provider knowledge --------------------------------------------------------------------------

    // Zoho login domains and the data centre each one belongs to.
    private val ZOHO_DOMAINS = mapOf(
        "zoho.com" to "zoho.com",
        "zohomail.com" to "zoho.com",
        "zoho.eu" to "zoho.eu",
        "zohomail.eu" to "zoho.eu",
        "zoho.in" to "zoho.in",
        "zohomail.in" to "zoho.in",
        "zoho.com.au" to "zoho.com.au",
        "zohomail.com.au" to "zoho.com.au",
        "zoho.jp" to "zoho.jp",
        "zohomail.jp" to "zoho.jp",
        "zohocloud.ca" to "zohocloud.ca",
        "zoho.sa" to "zoho.sa",
    )

    // IMAP hosts of the public OX App Suite cloud, tried in the connection check for OX accounts.
    private val APPSUITE_HOSTS = listOf("imap.us.appsuite.cloud", "imap.eu.appsuite.cloud")

    // Presets for providers with fixed servers or special sign-in rules.
    val PROVIDERS = listOf(
        ProviderPreset(
            id = "ox",
            label = "OX App Suite",
            domains = emptySet(),
            imap = null,
            smtp = null,
            hint = "OX App Suite is sold by many hosting providers, so the server names depend on " +
                "yours. Enter your full address and Letterly looks them up: your provider's " +
                "autoconfig, then autodiscover, then DNS SRV records, then a connection check. " +
                "Your username is your full email address.",
            resellerHosted = true,
        ),
        ProviderPreset(
            id = "zoho",
            label = "Zoho Mail",
            domains = ZOHO_DOMAINS.keys,
            imap = null,
            smtp = null,
            hint = "Turn on IMAP access first: Zoho Mail, Settings, Mail Accounts, pick your " +
                "address, tick IMAP Access, Save. If two-factor sign-in is on, create an " +
                "app-specific password and paste that here. With a domain of your own, Zoho uses " +
                "its pro servers; Letterly reads your data centre from your MX records.",
            passwordHint = "Password or app password",
        ),
        ProviderPreset(
            id = "gmail",
            label = "Gmail",
            domains = setOf("gmail.com", "googlemail.com"),
            imap = Triple("imap.gmail.com", 993, SecurityType.SSL),
            smtp = Triple("smtp.gmail.com", 465, SecurityType.SSL),
            hint = "Gmail needs an app password. Turn on 2-Step Verification in your Google " +
                "Account, then create one at myaccount.google.com/apppasswords and paste the 16 " +
                "characters here.",
            passwordHint = "App password",
            oauthProvider = "google",
            disablePasswordAuth = true,
        ),
        ProviderPreset(
            id = "microsoft",
            label = "Microsoft 365 / Outlook.com",
            domains = setOf(
                "outlook.com", "hotmail.com", "live.com", "msn.com",
                "outlook.co.uk", "hotmail.co.uk", "live.ca",
            ),
            imap = Triple("outlook.office365.com", 993, SecurityType.SSL),
            smtp = Triple("smtp-mail.outlook.com", 587, SecurityType.STARTTLS),
            hint = "Microsoft has switched off password sign-in for IMAP and SMTP, so these " +
                "accounts need Microsoft sign-in.",
            oauthOnly = true,
            oauthProvider = "microsoft",
            disablePasswordAuth = true,
        ),
        ProviderPreset(
            id = "icloud",
            label = "iCloud Mail",
            domains = setOf("icloud.com", "me.com", "mac.com"),
            imap = Triple("imap.mail.me.com", 993, SecurityType.SSL),
            smtp = Triple("smtp.mail.me.com", 587, SecurityType.STARTTLS),
            hint = "iCloud needs an app-specific password (account.apple.com, Sign-In and " +
                "Security, App-Specific Passwords). Sign in with your @icloud.com address: your " +
                "other aliases and custom domain addresses are found afterwards and added under " +
                "Send-as addresses.",
            passwordHint = "App-specific password",
            localPartUser = true,
        ),
        ProviderPreset(
            id = "yahoo",
            label = "Yahoo Mail",
            domains = setOf("yahoo.com", "ymail.com", "rocketmail.com", "yahoo.co.uk", "yahoo.ca"),
            imap = Triple("imap.mail.yahoo.com", 993, SecurityType.SSL),
            smtp = Triple("smtp.mail.yahoo.com", 465, SecurityType.SSL),
            hint = "Yahoo needs an app password.",
            passwordHint = "App password",
            disablePasswordAuth = true,
        ),
        ProviderPreset(
            id = "aol",
            label = "AOL Mail",
            domains = setOf("aol.com", "aim.com"),
            imap = Triple("imap.aol.com", 993, SecurityType.SSL),
            smtp = Triple("smtp.aol.com", 465, SecurityType.SSL),
            hint = "AOL needs an app password.",
            passwordHint = "App password",
            disablePasswordAuth = true,
        ),
        ProviderPreset(
            id = "fastmail",
            label = "Fastmail",
            domains = setOf("fastmail.com", "fastmail.fm"),
            imap = Triple("imap.fastmail.com", 993, SecurityType.SSL),
            smtp = Triple("smtp.fastmail.com", 465, SecurityType.SSL),
            hint = "Fastmail needs an app password.",
            passwordHint = "App password",
            disablePasswordAuth = true,
        ),
        ProviderPreset(
            id = "gmx",
            label = "GMX",
            domains = setOf("gmx.com", "gmx.net", "gmx.de"),
            imap = Triple("imap.gmx.com", 993, SecurityType.SSL),
            smtp = Triple("mail.gmx.com", 465, SecurityType.SSL),
            hint = "Enable IMAP access in GMX settings first.",
            disablePasswordAuth = true,
        ),
        ProviderPreset(
            id = "ionos",
            label = "IONOS",
            domains = setOf("ionos.com", "ionos.de", "1and1.com", "1and1.fr"),
            imap = Triple("imap.ionos.com", 993, SecurityType.SSL),
            smtp = Triple("smtp.ionos.com", 465, SecurityType.SSL),
            hint = "Use your full email address as the username.",
            disablePasswordAuth = true,
        ),
    )

    // resellerHosted is ProviderConfig's discover flag, disablePasswordAuth its comingSoon flag.
    private fun ProviderPreset(
        id: String, label: String, domains: Set<String>, imap: Triple<String, Int, SecurityType>?,
        smtp: Triple<String, Int, SecurityType>?, hint: String, passwordHint: String = "Password",
        localPartUser: Boolean = false, oauthOnly: Boolean = false, oauthProvider: String? = null,
        resellerHosted: Boolean = false, disablePasswordAuth: Boolean = false,
    ) = ProviderConfig(id, label, domains, imap, smtp, hint, passwordHint, localPartUser, oauthOnly, oauthProvider,
        resellerHosted, disablePasswordAuth, 0)

    // discovery -----------------------------------------------------------------------------------

    suspend fun discoverSettings(email: String, providerId: String): Result<DiscoveredConfig> =
        withContext(Dispatchers.IO) { discover(email, providerId) }

    // Sources in order: Zoho login domains, presets, MX-based detection (OX Cloud, iCloud+ custom
    // domains, Zoho), Mozilla autoconfig, autodiscover, DNS SRV records, the MX host's own domain,
    // and finally a connection check against guessed host names.
    private suspend fun discover(email: String, providerId: String): Result<DiscoveredConfig> {
        // Takes the text after the last '@', so an input with two '@' signs uses what follows the
        // second one. If normalizeDomain gives null or a value with no dot, discovery fails at
        // once with this message, before any network access.
        val domain = email.substringAfterLast('@', "").normalizeDomain()
            ?.takeIf { it.contains('.') }
            ?: return Result.failure(IllegalArgumentException("Enter a full email address"))
        // The OX choice only matters at the very end, where guessSettings adds the App Suite cloud
        // hosts to its candidates; every earlier source ignores it.
        val isOx = providerId == "ox"

        // This must run before presetFor. The Zoho preset lists these same login domains but has
        // no fixed servers, so presetSettings would throw on its null imap if a Zoho address
        // reached it.
        zohoFromLoginDomain(email)?.let { return Result.success(it) }

        // presetFor only matches presets whose comingSoon flag is clear. In the list above the OX
        // preset has no domains and Zoho's domains are caught earlier, so in practice only the
        // iCloud domains get fixed settings at this step; all other addresses fall through.
        val preset = presetFor(email)
        if (preset != null) {
            // An OAuth-only preset ends discovery with OAuthRequiredException, carrying
            // preset.help, instead of returning server settings.
            if (preset.oauthOnly) return Result.failure(OAuthRequiredException(preset.help, 0))
            // Returns the preset's fixed servers, with presetSettings choosing the username form.
            return Result.success(presetSettings(preset, email, "Letterly presets"))
        }

        // Fetched once and reused by the OX, iCloud and Zoho checks and by the MX-root fallback.
        // It is an empty list when the lookup fails, so those checks then simply find nothing.
        val mxHosts = mxHosts(domain)

        oxCloudFromMx(email, mxHosts)?.let { return Result.success(it) }

        // An MX host ending in ".mail.icloud.com" (compared lowercased, trailing dot removed)
        // means the domain's mail is hosted by iCloud. Discovery stops here with an explanatory
        // failure rather than trying the later sources.
        if (mxHosts.any { it.lowercase().trimEnd('.').endsWith(".mail.icloud.com") }) {
            return Result.failure(
                IllegalArgumentException(
                    "This address is an iCloud+ custom domain. iCloud only lets mail apps sign in " +
                        "with your @icloud.com address, so add the account with that address and an " +
                        "app-specific password. Letterly then finds this address in your mail and " +
                        "adds it under Send-as addresses, with its own signature if you want one."
                )
            )
        }

        zohoFromMx(email, mxHosts)?.let { return Result.success(it) }

        // URL-encodes the address for query strings, so '@' becomes "%40" and a '+' in the local
        // part becomes "%2B" rather than a space.
        val encodedEmail = URLEncoder.encode(email, "UTF-8")
        // Tried in order: the public ISPDB entry for the domain, then the autoconfig subdomain,
        // then the well-known path on the domain itself. The second element of each pair becomes
        // the result's source label.
        val autoconfigSources = listOf(
            "https://autoconfig.thunderbird.net/v1.1/$domain" to "Mozilla ISPDB",
            "https://autoconfig.$domain/mail/config-v1.1.xml?emailaddress=$encodedEmail" to
                "$domain autoconfig",
            "https://$domain/.well-known/autoconfig/mail/config-v1.1.xml?emailaddress=$encodedEmail" to
                "$domain autoconfig",
        )
        for ((url, source) in autoconfigSources) {
            // A source that cannot be downloaded is skipped, and so is one whose document lacks a
            // usable IMAP and SMTP pair, so the first parseable document wins.
            val xml = fetchHttps(url, null) ?: continue
            parseAutoconfig(xml, email, source)?.let { return Result.success(it) }
        }

        // Reached only when none of the three autoconfig documents gave settings.
        tryAutodiscover(email, domain)?.let { return Result.success(it) }

        // srvSettings builds settings whenever an IMAP SRV record exists; takeIfUsable decides
        // whether they are accepted, and otherwise the MX fallback below runs.
        srvSettings(email, domain)?.takeIfUsable()?.let { return Result.success(it) }

        // The MX host's registered domain (last two labels) can still identify the provider.
        val mxDomain = mxHosts.firstOrNull()?.normalizeDomain()
        if (mxDomain != null) {
            // Keeps the last two labels of the preferred MX host. For example,
            // "aspmx.l.google.com" gives "google.com", which selects the Gmail preset, and a host
            // under "protection.outlook.com" gives "outlook.com", which ends with the Microsoft
            // sign-in failure. The Gmail preset is taken directly here, without presetFor's
            // comingSoon filter.
            val mxRoot = mxDomain.trimEnd('.').split('.').takeLast(2).joinToString(".")
            when (mxRoot) {
                "google.com", "googlemail.com" -> return Result.success(
                    presetSettings(PROVIDERS.first { it.providerId == "gmail" }, email, "MX record (Google Workspace)")
                )
                "outlook.com" -> return Result.failure(
                    OAuthRequiredException(
                        "This looks like a Microsoft mailbox. Microsoft accounts sign in with " +
                            "Microsoft, not a password.",
                        0,
                    )
                )
                else -> {
                    // Any other MX root is looked up in the ISPDB, so a domain whose MX points at
                    // a hosting provider can reuse that provider's entry. The username
                    // placeholders are still filled in from the user's own address.
                    val xml = fetchHttps("https://autoconfig.thunderbird.net/v1.1/$mxRoot", null)
                    if (xml != null) {
                        parseAutoconfig(xml, email, "MX record ($mxRoot)")?.let { return Result.success(it) }
                    }
                }
            }
        }

        // Last resort; this path never fails and always returns guessed settings, probed where
        // possible.
        return Result.success(guessSettings(email, domain, isOx))
    }

    /**
     * Compares the whole text after the first '@', lowercased, against each preset's domain set
     * exactly, so a subdomain such as "mail.gmail.com" does not match. With no '@' the domain is
     * empty and nothing matches. The first matching preset in PROVIDERS order wins.
     */
    fun presetFor(email: String): ProviderConfig? {
        val domain = email.substringAfter('@', "").lowercase()
        return PROVIDERS.firstOrNull { !it.comingSoon && domain in it.domains }
    }

    /**
     * Throws NullPointerException if the preset lacks fixed IMAP or SMTP servers, so callers may
     * pass only presets with both set.
     */
    private fun presetSettings(preset: ProviderConfig, email: String, source: String): DiscoveredConfig {
        val (imapHost, imapPort, imapSecurity) = preset.imap!!
        val (smtpHost, smtpPort, smtpSecurity) = preset.smtp!!
        val localPart = email.substringBefore('@')
        // With localPartUser, the IMAP username is only the part before '@' and the full address
        // goes into the slot tryAutodiscover reads back as altImapUser. SMTP always signs in with
        // the full address.
        val localPartUser = preset.localPartUser
        return DiscoveredConfig(
            ServerConfig(imapHost, imapPort, imapSecurity, if (localPartUser) localPart else email),
            ServerConfig(smtpHost, smtpPort, smtpSecurity, email),
            preset.label,
            source,
            if (localPartUser) email else null,
            emptyList(),
            emptyList(),
        )
    }

    private fun zohoFromLoginDomain(email: String): DiscoveredConfig? {
        // Only exact keys of ZOHO_DOMAINS match, so a custom domain hosted at Zoho returns null
        // here and is handled by zohoFromMx instead.
        val dataCentre = ZOHO_DOMAINS[email.substringAfter('@', "").lowercase()] ?: return null
        // "zoho.eu" gives region "eu" and "zohocloud.ca" gives "ca". The region only appears in
        // the source label.
        val region = dataCentre.removePrefix("zoho.").removePrefix("zohocloud.")
        // Uses the data centre's plain imap and smtp hosts on 993 and 465 with implicit TLS, and
        // offers STARTTLS on 587 as the single SMTP alternative.
        return DiscoveredConfig(
            ServerConfig("imap.$dataCentre", 993, SecurityType.SSL, email),
            ServerConfig("smtp.$dataCentre", 465, SecurityType.SSL, email),
            "Zoho Mail",
            "Zoho data centre (${region.ifEmpty { "com" }})",
            null,
            emptyList(),
            listOf(ServerConfig("smtp.$dataCentre", 587, SecurityType.STARTTLS, email)),
        )
    }

    // MX hosts of the domain, lowest preference value first; empty when the lookup fails.
    private fun mxHosts(domain: String): List<String> = runCatching {
        // Each answer's data is "preference host", so "10 mx.example.org." splits into ["10",
        // "mx.example.org."]. Entries that do not split into exactly two fields are dropped, and
        // the rest are sorted by preference and stripped of the trailing dot.
        val json = fetchHttps("https://dns.google/resolve?name=$domain&type=MX", null)
            ?: return@runCatching emptyList()
        // A reply with no "Answer" array, for example a domain without MX records, gives an empty
        // list. Malformed JSON throws and becomes an empty list through getOrDefault.
        val answers = JSONObject(json).optJSONArray("Answer") ?: return@runCatching emptyList()
        (0 until answers.length())
            .map { answers.getJSONObject(it).getString("data").trim().split(Regex("\\s+")) }
            .filter { it.size == 2 }
            .sortedBy { it[0].toIntOrNull() }
            .map { it[1].trimEnd('.') }
    }.getOrDefault(emptyList())

    private fun oxCloudFromMx(email: String, mxHosts: List<String>): DiscoveredConfig? {
        // The first MX host with a label made of "cloud" plus two letters, below any number of
        // subdomains of oxcs.net, supplies those two letters as the region. When no host matches,
        // the domain is not treated as OX Cloud.
        val mxRegion = mxHosts.firstNotNullOfOrNull { host ->
            Regex("(?:^|\\.)cloud([a-z]{2})\\.(?:[a-z0-9-]+\\.)*oxcs\\.net$", RegexOption.IGNORE_CASE)
                .find(host.trimEnd('.'))?.groupValues?.get(1)?.lowercase()
        } ?: return null
        val regions = listOf("us", "eu")
        // Only "us" and "eu" have App Suite hosts here, so any other two letters fall back to
        // "us". For example, "de" gives the us hosts as primary and eu as an alternative.
        val region = if (mxRegion in regions) mxRegion else "us"
        val otherRegions = regions.filter { it != region }
        // For region "eu", the primary servers are imap.eu and smtp.eu of appsuite.cloud. The IMAP
        // alternative is imap.us, and the SMTP alternatives are smtp.eu on 587 with STARTTLS, then
        // smtp.us on 465.
        return DiscoveredConfig(
            ServerConfig("imap.$region.appsuite.cloud", 993, SecurityType.SSL, email),
            ServerConfig("smtp.$region.appsuite.cloud", 465, SecurityType.SSL, email),
            "OX App Suite",
            "OX Cloud ${region.uppercase()} (from MX records)",
            null,
            otherRegions.map {
                ServerConfig("imap.$it.appsuite.cloud", 993, SecurityType.SSL, email)
            },
            listOf(
                ServerConfig("smtp.$region.appsuite.cloud", 587, SecurityType.STARTTLS, email)
            ) + otherRegions.map {
                ServerConfig("smtp.$it.appsuite.cloud", 465, SecurityType.SSL, email)
            },
        )
    }

    // Custom domains on Zoho use the pro servers of the data centre their MX points at.
    private fun zohoFromMx(email: String, mxHosts: List<String>): DiscoveredConfig? {
        // Matches "mx", optional digits, then a zoho, zohocloud or zohomail domain, and takes the
        // lowercased domain as the data centre. For example, "mx2.zoho.eu" gives "zoho.eu".
        var dataCentre = mxHosts.firstNotNullOfOrNull { host ->
            Regex("^mx\\d*\\.((?:zoho|zohocloud|zohomail)\\.[a-z.]+)$", RegexOption.IGNORE_CASE)
                .find(host.trimEnd('.'))?.groupValues?.get(1)?.lowercase()
        } ?: return null
        // A zohomail capture is replaced with "zoho.com"; for example, "mx.zohomail.com" gives
        // "zoho.com".
        if (!dataCentre.startsWith("zoho.") && !dataCentre.startsWith("zohocloud.")) {
            dataCentre = "zoho.com"
        }
        // For "zoho.eu" the IMAP alternatives are imap.zoho.eu, imappro.zoho.com and
        // imap.zoho.com. For "zoho.com" only imap.zoho.com is listed, because the global hosts
        // would repeat it or the primary imappro.zoho.com.
        val imapAlternatives = buildList {
            add(ServerConfig("imap.$dataCentre", 993, SecurityType.SSL, email))
            if (dataCentre != "zoho.com") {
                add(ServerConfig("imappro.zoho.com", 993, SecurityType.SSL, email))
                add(ServerConfig("imap.zoho.com", 993, SecurityType.SSL, email))
            }
        }
        // Follows the IMAP pattern and always ends with the data centre's pro host on 587. For
        // example, "zoho.eu" yields smtp.zoho.eu:465, smtppro.zoho.com:465, smtp.zoho.com:465 and
        // smtppro.zoho.eu:587.
        val smtpAlternatives = buildList {
            add(ServerConfig("smtp.$dataCentre", 465, SecurityType.SSL, email))
            if (dataCentre != "zoho.com") {
                add(ServerConfig("smtppro.zoho.com", 465, SecurityType.SSL, email))
                add(ServerConfig("smtp.zoho.com", 465, SecurityType.SSL, email))
            }
            add(ServerConfig("smtppro.$dataCentre", 587, SecurityType.STARTTLS, email))
        }
        val region = dataCentre.removePrefix("zoho.").removePrefix("zohocloud.")
        // The data centre's pro hosts are the primary servers; the plain and global hosts built
        // above are only alternatives.
        return DiscoveredConfig(
            ServerConfig("imappro.$dataCentre", 993, SecurityType.SSL, email),
            ServerConfig("smtppro.$dataCentre", 465, SecurityType.SSL, email),
            "Zoho Mail",
            "Zoho MX records (data centre ${region.ifEmpty { "com" }})",
            null,
            imapAlternatives,
            smtpAlternatives,
        )
    }

    // Mozilla autoconfig XML (ISPDB or provider-hosted).
    private fun parseAutoconfig(xml: String, email: String, source: String): DiscoveredConfig? {
        val localPart = email.substringBefore('@')
        // Takes everything after the first '@'; this is the value that replaces %EMAILDOMAIN%.
        val domain = email.substringAfter('@')
        // preferredServers drops entries that list only non-password methods such as OAuth2 and
        // keeps entries that list none. It then sorts encrypted entries (rank 0) ahead of plain
        // ones (rank 1); the sort is stable, so document order holds within a rank.
        val incoming = preferredServers(findServers(xml, email, localPart, domain, "incomingServer", "imap"))
        val outgoing = preferredServers(findServers(xml, email, localPart, domain, "outgoingServer", "smtp"))
        // A document with no acceptable IMAP server or no acceptable SMTP server yields null as a
        // whole.
        val imap = incoming.firstOrNull()?.first ?: return null
        val smtp = outgoing.firstOrNull()?.first ?: return null

        // Only the first displayShortName is read, and it must sit on one line because
        // DOT_MATCHES_ALL is not set; when it is absent the provider name is null.
        val displayName = Regex("""<displayShortName>(.*?)</displayShortName>""")
            .find(xml)?.groupValues?.get(1)

        // The remaining ranked servers become alternatives, and the whole result must still pass
        // takeIfUsable.
        return DiscoveredConfig(
            imap,
            smtp,
            displayName,
            source,
            null,
            incoming.drop(1).map { it.first },
            outgoing.drop(1).map { it.first },
        ).takeIfUsable()
    }

    // Keeps servers that allow password sign-in (or name no method), in preference order.
    private fun preferredServers(
        servers: List<Triple<ServerConfig, List<String>, Int>>,
    ): List<Triple<ServerConfig, List<String>, Int>> =
        servers.filter { (_, auth, _) -> auth.isEmpty() || auth.any { it.startsWith("password") } }
            .sortedBy { it.third }

    /**
     * Returns, for each matching server block, the server, its authentication methods and a sort
     * rank. The opening tag must read exactly like <incomingServer type="imap">, with only the
     * type attribute in double quotes, for the block to be found.
     */
    private fun findServers(
        xml: String,
        email: String,
        localPart: String,
        domain: String,
        block: String,
        kind: String,
    ): List<Triple<ServerConfig, List<String>, Int>> =
        Regex("<$block type=\"$kind\">(.*?)</$block>", RegexOption.DOT_MATCHES_ALL).findAll(xml)
            .mapNotNull { match ->
                // One server entry: host, port, socket type, username placeholders and the
                // accepted authentication methods; encrypted entries rank first.
                val inner = match.groupValues[1]
                // Entries without a hostname or a numeric port are dropped rather than failing the
                // whole document.
                val host = autoconfigTagText(inner, "hostname") ?: return@mapNotNull null
                val port = autoconfigTagText(inner, "port")?.toIntOrNull() ?: return@mapNotNull null
                // "SSL" and "STARTTLS" map directly, in any letter case. Anything else, including
                // "plain" or a missing tag, becomes NONE, which ranks last.
                val security = when (autoconfigTagText(inner, "socketType")?.uppercase(Locale.ROOT)) {
                    "SSL" -> SecurityType.SSL
                    "STARTTLS" -> SecurityType.STARTTLS
                    else -> SecurityType.NONE
                }
                // A missing username defaults to the full address. Placeholders are replaced
                // textually, so for a local part L the template "%EMAILLOCALPART%" becomes L.
                val username = (autoconfigTagText(inner, "username") ?: "%EMAILADDRESS%")
                    .replace("%EMAILADDRESS%", email)
                    .replace("%EMAILLOCALPART%", localPart)
                    .replace("%EMAILDOMAIN%", domain)
                // Collects every authentication entry, trimmed, in document order; a block with
                // none yields an empty list, which preferredServers accepts.
                val auth = Regex("<authentication>(.*?)</authentication>", RegexOption.DOT_MATCHES_ALL)
                    .findAll(inner).map { it.groupValues[1].trim() }.toList()
                Triple(
                    ServerConfig(host, port, security, username),
                    auth,
                    if (security == SecurityType.NONE) 1 else 0,
                )
            }
            .toList()

    /**
     * Returns the first occurrence only, matched non-greedily across lines and trimmed, or null
     * when the tag is absent.
     */
    private fun autoconfigTagText(xml: String, tag: String): String? =
        Regex("<$tag>(.*?)</$tag>", RegexOption.DOT_MATCHES_ALL).find(xml)?.groupValues?.get(1)?.trim()

    // Exchange-style autodiscover: POST first, then a plain GET of the same URL.
    private fun tryAutodiscover(email: String, domain: String): DiscoveredConfig? {
        // The autodiscover subdomain is tried first, then the domain itself; each pair's second
        // element becomes the source label.
        val endpoints = listOf(
            "https://autodiscover.$domain/autodiscover/autodiscover.xml" to "autodiscover.$domain",
            "https://$domain/autodiscover/autodiscover.xml" to "$domain autodiscover",
        )
        for ((url, source) in endpoints) {
            val encodedEmail = URLEncoder.encode(email, "UTF-8")
            // Escapes &, < and > so the address cannot break the XML request body; the URL-encoded
            // form is used only in the query string.
            val escapedEmail = email.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
            val body = "<?xml version=\"1.0\" encoding=\"utf-8\"?><Autodiscover xmlns=\"http://schemas.microsoft.com/exchange/autodiscover/outlook/requestschema/2006\"><Request><EMailAddress>" +
                escapedEmail +
                "</EMailAddress><AcceptableResponseSchema>http://schemas.microsoft.com/exchange/autodiscover/outlook/responseschema/2006a</AcceptableResponseSchema></Request></Autodiscover>"
            // POSTs the request body first. If that gives no 200 reply, the same URL is fetched
            // with GET, and if both fail the next endpoint is tried.
            val xml = fetchHttps("$url?emailaddress=$encodedEmail", body)
                ?: fetchHttps("$url?emailaddress=$encodedEmail", null)
                ?: continue
            // Every Protocol block is read. A reply with none is skipped, as is a reply lacking
            // either an IMAP or an SMTP block that converts successfully.
            val protocols = Regex("<Protocol>(.*?)</Protocol>", RegexOption.DOT_MATCHES_ALL)
                .findAll(xml).map { it.groupValues[1] }.toList()
            if (protocols.isEmpty()) continue
            val imapServers = protocols
                .filter { xmlTagText(it, "Type").equals("IMAP", ignoreCase = true) }
                .mapNotNull { autodiscoverServer(email, it) }
            val smtpServers = protocols
                .filter { xmlTagText(it, "Type").equals("SMTP", ignoreCase = true) }
                .mapNotNull { autodiscoverServer(email, it) }
            if (imapServers.isEmpty() || smtpServers.isEmpty()) continue
            // takeIfUsable judges the config under the generic "autodiscover" label. The copy
            // returned below keeps every field but replaces that label with the endpoint's own.
            val config = DiscoveredConfig(
                imapServers.first(),
                smtpServers.first(),
                null,
                "autodiscover",
                null,
                imapServers.drop(1),
                smtpServers.drop(1),
            ).takeIfUsable() ?: continue
            return DiscoveredConfig(config.imap, config.smtp, config.provider, source, config.altImapUser, config.altImap, config.altSmtp)
        }
        return null
    }

    /**
     * Reads one Protocol block; a missing Server or a non-numeric Port drops the block.
     */
    private fun autodiscoverServer(email: String, protocol: String): ServerConfig? {
        val hostName = xmlTagText(protocol, "Server") ?: return null
        val port = xmlTagText(protocol, "Port")?.toIntOrNull() ?: return null
        // A LoginName that is blank or still contains a '%' placeholder is ignored, and the full
        // address is used instead.
        val login = xmlTagText(protocol, "LoginName")
            ?.takeIf { !it.isBlank() && !it.contains('%') }
        val ssl = xmlTagText(protocol, "SSL")?.uppercase(Locale.ROOT)
        val encryption = xmlTagText(protocol, "Encryption")?.uppercase(Locale.ROOT)
        // SSL "On" gives SSL, and Encryption "TLS", "STARTTLS" or "Auto" gives STARTTLS. With
        // neither tag, port 993 or 465 gives SSL and port 143 gives NONE. SSL "Off" on port 993
        // also gives NONE.
        val security = when {
            ssl == "ON" || encryption == "SSL" -> SecurityType.SSL
            encryption in setOf("TLS", "STARTTLS", "AUTO") -> SecurityType.STARTTLS
            ssl == null && encryption == null && (port == 993 || port == 465) -> SecurityType.SSL
            else -> SecurityType.NONE
        }
        return ServerConfig(hostName, port, security, login ?: email)
    }

    private fun xmlTagText(xml: String, tag: String): String? =
        Regex("<$tag>(.*?)</$tag>", RegexOption.DOT_MATCHES_ALL).find(xml)?.groupValues?.get(1)?.trim()

    // _imaps (implicit TLS) is preferred over _imap; SMTP comes from _submission when published.
    private suspend fun srvSettings(email: String, domain: String): DiscoveredConfig? {
        // _imaps is tried before _imap. With neither record there are no SRV settings and the
        // caller moves on.
        val imaps = srvRecord("_imaps._tcp.$domain")
        val imapRecord = imaps ?: srvRecord("_imap._tcp.$domain") ?: return null
        val implicitTls = imaps != null
        val submission = srvRecord("_submission._tcp.$domain")
        val smtpHost = submission?.first ?: imapRecord.first
        // A _submission record supplies host and port. Without one, SMTP uses the IMAP host on 465
        // if _imaps was found and on 587 otherwise. Security then follows the port: 465 means SSL
        // and any other port, including a submission record's, means STARTTLS.
        val smtpPort = submission?.second ?: if (implicitTls) 465 else 587
        return DiscoveredConfig(
            ServerConfig(
                imapRecord.first,
                imapRecord.second,
                if (implicitTls) SecurityType.SSL else SecurityType.STARTTLS,
                email,
            ),
            ServerConfig(
                smtpHost,
                smtpPort,
                if (smtpPort == 465) SecurityType.SSL else SecurityType.STARTTLS,
                email,
            ),
            null,
            "DNS SRV records (_imaps/_submission)",
            null,
            emptyList(),
            emptyList(),
        )
    }

    // Target host and port of the SRV record with the lowest priority.
    private fun srvRecord(name: String): Pair<String, Int>? = runCatching {
        // SRV data reads "priority weight port target". For example, "0 1 993 imap.example.org."
        // gives host "imap.example.org" and port 993. An unparsable priority counts as 99 and an
        // unparsable port as 0. Any exception, or a missing answer, gives null.
        val json = fetchHttps("https://dns.google/resolve?name=$name&type=SRV", null) ?: return null
        val answers = JSONObject(json).optJSONArray("Answer") ?: return null
        (0 until answers.length())
            .map { answers.getJSONObject(it).getString("data").trim().split(Regex("\\s+")) }
            .filter { it.size == 4 }
            .minByOrNull { it[0].toIntOrNull() ?: 99 }
            ?.let { Pair(it[3].trimEnd('.'), it[2].toIntOrNull() ?: 0) }
    }.getOrNull()

    // Guessed host names, with those that answer with a greeting moved to the front.
    private fun guessSettings(email: String, domain: String, isOx: Boolean): DiscoveredConfig {
        // Builds the guessed IMAP hosts, plus both App Suite cloud hosts for OX. Usernames stay
        // empty until the final config is built.
        val imapCandidates = buildList {
            add(ServerConfig("imap.$domain", 993, SecurityType.SSL, ""))
            add(ServerConfig("mail.$domain", 993, SecurityType.SSL, ""))
            add(ServerConfig("imap.$domain", 143, SecurityType.STARTTLS, ""))
            if (isOx) {
                for (host in APPSUITE_HOSTS) {
                    add(ServerConfig(host, 993, SecurityType.SSL, ""))
                }
            }
        }.distinct()
        // Probes run one after another, each allowing up to 2.5 s to connect and 2.5 s to read, so
        // an unreachable domain costs several seconds per candidate. Any exception, such as a
        // refused connection or a failed certificate check, counts as not answering.
        val answeringImap = imapCandidates.filter { server ->
            runCatching {
                val line = greeting(server)
                // Even "* BYE" shows that an IMAP server is listening at that host and port.
                line.startsWith("* OK") || line.startsWith("* PREAUTH") || line.startsWith("* BYE")
            }.getOrDefault(false)
        }
        // Puts the answering candidates first, in their original order, then the rest. distinct
        // keeps each candidate once; the first becomes primary and the others alternatives.
        val imapOrder = (answeringImap + imapCandidates).distinct()
        val imap = imapOrder.first()

        val smtpCandidates = buildList {
            // When the chosen IMAP host starts with "imap.", its SMTP counterpart goes first on
            // 465 and 587. For example, "imap.us.appsuite.cloud" gives "smtp.us.appsuite.cloud". A
            // "mail." primary adds nothing here.
            imapOrder.firstOrNull()?.host?.takeIf { it.startsWith("imap.") }?.let { imapHost ->
                val smtpHost = "smtp." + imapHost.removePrefix("imap.")
                add(ServerConfig(smtpHost, 465, SecurityType.SSL, ""))
                add(ServerConfig(smtpHost, 587, SecurityType.STARTTLS, ""))
            }
            add(ServerConfig("smtp.$domain", 465, SecurityType.SSL, ""))
            add(ServerConfig("smtp.$domain", 587, SecurityType.STARTTLS, ""))
            add(ServerConfig("mail.$domain", 587, SecurityType.STARTTLS, ""))
            if (isOx) {
                add(ServerConfig("smtp.us.appsuite.cloud", 465, SecurityType.SSL, ""))
                add(ServerConfig("smtp.eu.appsuite.cloud", 465, SecurityType.SSL, ""))
            }
            // Port 25 with STARTTLS is the last guess, added when imap.<domain> is among the IMAP
            // candidates.
            if (imapOrder.any { it.host == "imap.$domain" }) {
                add(ServerConfig("smtp.$domain", 25, SecurityType.STARTTLS, ""))
            }
        }.distinctBy { it.host to it.port }
        // Duplicates were removed by host and port, so each SMTP endpoint is probed once; a reply
        // starting with "220" counts as an SMTP greeting.
        val answeringSmtp = smtpCandidates.filter { server ->
            runCatching { greeting(server).startsWith("220") }.getOrDefault(false)
        }
        val smtpOrder = (answeringSmtp + smtpCandidates).distinctBy { it.host to it.port }
        val smtp = smtpOrder.first()

        // Only the two primary servers get the full address as username. The source label tells
        // whether any IMAP probe answered, and the provider is named only for OX.
        return DiscoveredConfig(
            ServerConfig(imap.host, imap.port, imap.security, email),
            ServerConfig(smtp.host, smtp.port, smtp.security, email),
            if (isOx) "OX App Suite" else null,
            if (answeringImap.isNotEmpty()) "Connection check (${imap.host} answered)" else "Guessed from domain",
            null,
            imapOrder.drop(1),
            smtpOrder.drop(1),
        )
    }

    // First line the server sends after connecting; implicit-TLS servers are read over TLS.
    private fun greeting(server: ServerConfig): String =
        if (server.security == SecurityType.SSL) {
            // Implicit-TLS servers say nothing until the handshake is done. STARTTLS and plain
            // servers send their greeting in clear text, so that greeting is read directly below.
            tlsGreeting(server.port, server.host)
        } else {
            val socket = Socket()
            // The 2.5 s connect timeout and the read timeout bound each probe. A server that
            // closes without sending a line gives "", which matches no greeting prefix.
            socket.connect(InetSocketAddress(server.host, server.port), 2500)
            socket.soTimeout = 2500
            socket.use { it.getInputStream().bufferedReader().readLine() ?: "" }
        }

    /**
     * Connects a plain socket first and then layers TLS over it. With autoClose true, closing the
     * TLS socket also closes the underlying one.
     */
    @Throws(IOException::class)
    private fun tlsGreeting(port: Int, host: String): String =
        Socket().use { socket ->
            socket.connect(InetSocketAddress(host, port), 2500)
            socket.soTimeout = 2500
            val factory = SSLSocketFactory.getDefault() as SSLSocketFactory
            factory.createSocket(socket, host, port, true).use { layered ->
                val tlsSocket = layered as SSLSocket
                tlsSocket.soTimeout = 2500
                val parameters = tlsSocket.sslParameters
                // Setting "HTTPS" makes the TLS layer check the certificate's names against the
                // host. A mismatch makes the handshake throw, and guessSettings then treats the
                // host as not answering.
                parameters.endpointIdentificationAlgorithm = "HTTPS"
                tlsSocket.sslParameters = parameters
                // Starting the handshake explicitly makes certificate errors surface here, before
                // any read.
                tlsSocket.startHandshake()
                tlsSocket.getInputStream().bufferedReader().readLine() ?: ""
            }
        }

    // The "lookupBase" key of the "setup" preferences: when set, "https://host/path" is asked of
    // "<lookupBase>/host/path" (a stand-in); null keeps the real hosts.
    @JvmField var lookupBase: String? = null

    // HTTPS only, no redirects; a non-null body is POSTed as XML. Null on any failure.
    private fun fetchHttps(url: String, body: String?): String? = runCatching {
        val parsed = URL(lookupBase?.let { it + "/" + url.removePrefix("https://") } ?: url)
        // Returns null for the whole function, because runCatching is inline; a base that is not
        // https therefore makes every request return null.
        if (parsed.protocol != "https") return null
        val connection = parsed.openConnection() as HttpURLConnection
        // Allows 6 s to connect and 6 s to read, so each source costs at most about twelve
        // seconds.
        connection.connectTimeout = 6000
        connection.readTimeout = 6000
        // Redirects are not followed, so a 3xx reply is not 200 and yields null.
        connection.instanceFollowRedirects = false
        connection.setRequestProperty("User-Agent", "Letterly")
        if (body != null) {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8")
            // Kotlin's toByteArray encodes as UTF-8, matching the declared charset. The body must
            // be written before responseCode is read, since reading it sends the request.
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        try {
            // Only a 200 reply returns text; any other code gives null, and read errors throw and
            // also end as null.
            if (connection.responseCode == 200) {
                connection.inputStream.bufferedReader().readText()
            } else {
                null
            }
        } finally {
            // Disconnects even when reading throws, before runCatching turns the error into null.
            connection.disconnect()
        }
    }.getOrNull()
}
