/*
 * Normalizes host names and keeps discovered mail settings only when both servers are usable.
 */
package app.util

import app.autoconfig.DiscoveredConfig
import app.mail3.SecurityType
import app.mail3.ServerConfig
import java.net.IDN
import java.util.Locale

// A host name in ASCII, lower case, without a trailing dot; null when empty or not a valid name.
fun String.normalizeDomain(): String? =
    runCatching { IDN.toASCII(trim().trimEnd('.'), IDN.ALLOW_UNASSIGNED).lowercase(Locale.ROOT) }.getOrNull()
        ?.takeIf { it.isNotEmpty() }

// The settings, when both servers name a host and a valid port and neither is unencrypted.
fun DiscoveredConfig.takeIfUsable(): DiscoveredConfig? = takeIf { imap.isUsable() && smtp.isUsable() }

/**
 * A named host on port 993 with encryption passes. The same server on port 0, on port 65536, or
 * with SecurityType.NONE fails.
 */
private fun ServerConfig.isUsable() = host.isNotBlank() && port in 1..65535 && security != SecurityType.NONE
