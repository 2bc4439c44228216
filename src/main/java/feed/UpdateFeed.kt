/*
 * Fetches the update feed and accepts it only when one configured Ed25519 key verifies the payload
 * bytes; it then parses and checks the release. It also opens the connections used for the APK
 * download.
 */
package feed

import app.update.Release
import app.update.UpdateFiles
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URI
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import org.json.JSONObject

/**
 * The signed update feed: a JSON document {"payload": base64 release JSON, "signature": base64
 * Ed25519 signature of the payload bytes}. The APK lies next to it as <packageName>-<versionCode>.apk.
 */
class UpdateFeed(private val uri: URI, keys: List<*>, private val packageName: String, private val userAgent: String) {
    /**
     * Keys are checked at construction. Each must decode to exactly 44 bytes whose first 12 match
     * UpdateFiles.ed25519Header, which leaves a 32-byte raw key; anything else throws
     * IllegalArgumentException.
     */
    private val keys = keys.map {
        val der = Base64.getDecoder().decode(it as String)
        require(der.size == 44 && der.copyOf(12).contentEquals(UpdateFiles.ed25519Header)) { "Not an Ed25519 key" }
        KeyFactory.getInstance("Ed25519").generatePublic(X509EncodedKeySpec(der))
    }

    fun label(): String = uri.host

    fun apkUri(release: Release): URI = uri.resolve("${release.packageName}-${release.versionCode}.apk")

    fun open(target: URI): HttpURLConnection {
        val connection = target.toURL().openConnection() as HttpURLConnection
        connection.connectTimeout = 15000
        connection.readTimeout = 30000
        connection.setRequestProperty("User-Agent", userAgent)
        // Reading responseCode performs the request; any final status other than 200 becomes an
        // IOException.
        if (connection.responseCode != 200) throw IOException("The update server answered ${connection.responseCode}.")
        return connection
    }

    fun fetch(): Release {
        // At most 256 KiB (262144 bytes) is read, and anything beyond that is dropped before
        // parsing.
        val body = open(uri).inputStream.use { it.readNBytes(256 * 1024) }
        val feed = runCatching { JSONObject(String(body)) }.getOrElse { throw IOException("The update feed can't be read.") }
        val payload = Base64.getDecoder().decode(feed.getString("payload"))
        val signature = Base64.getDecoder().decode(feed.getString("signature"))
        // A key whose verification throws counts as not matching, so one bad key can't stop
        // another key from verifying.
        val signed = keys.any { key ->
            runCatching {
                Signature.getInstance("Ed25519").run { initVerify(key); update(payload); verify(signature) }
            }.getOrDefault(false)
        }
        if (!signed) throw SecurityException("The update feed isn't signed with a key this app trusts.")
        // The payload is parsed only after the signature check, and a missing required field
        // throws JSONException.
        val json = JSONObject(String(payload))
        val certs = json.getJSONArray("certs").let { array -> (0 until array.length()).map { array.getString(it) }.toSet() }
        val release = Release(
            json.getString("version"), json.getInt("versionCode"), json.optString("published"), json.optString("notes"),
            json.optInt("minSdk", 1), json.getString("packageName"), json.getString("sha256"), json.getLong("size"),
            json.getString("cert"), certs,
        )
        // Rejects a release for another package, a malformed version or digest, a size of zero or
        // less, or any cert that fails sha256Pattern; minSdk defaults to 1 when absent.
        if (release.packageName != packageName || !UpdateFiles.versionPattern.matches(release.version) ||
            !UpdateFiles.sha256Pattern.matches(release.sha256) || release.size <= 0 ||
            (certs + release.cert).any { !UpdateFiles.sha256Pattern.matches(it) }
        ) throw IOException("The update feed names an update for another app or is malformed.")
        return release
    }
}
