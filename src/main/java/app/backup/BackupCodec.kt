/*
 * Parses a backup's JSON header, checks its format tag, and takes the data object either as plain
 * JSON or by decrypting it with AES-GCM under a key derived from the passphrase. The header
 * carries the salt, iteration count, key-derivation algorithm name and IV. Decryption therefore
 * needs nothing from the caller except the passphrase. The decoded data is then split into the
 * BackupData fields through MailCodec's parsers.
 */
package app.backup

import app.mail3.BackupData
import app.util2.MailCodec
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import org.json.JSONObject

/** Reads a file MailRepository.exportBackup wrote: the header, then the data, decrypted with the passphrase when it is encrypted. */
object BackupCodec {
    @JvmStatic
    fun decrypt(passphrase: String?, text: String): BackupData {
        val header = JSONObject(text)
        // A header with any other format value is rejected with IllegalArgumentException before
        // any other field is read.
        require(header.optString("format") == "lorlaro-backup") { "This isn't a backup file." }
        val data = if (!header.optBoolean("encrypted")) header.getJSONObject("data") else {
            // Only an encrypted backup needs the passphrase; null or empty fails here with
            // IllegalArgumentException, before any key work.
            require(!passphrase.isNullOrEmpty()) { "This backup is encrypted. Enter its passphrase." }
            val decoder = Base64.getDecoder()
            // The derived key is 256 bits long, made from the header's salt and iteration count.
            val spec = PBEKeySpec(passphrase.toCharArray(), decoder.decode(header.getString("salt")), header.getInt("iterations"), 256)
            val key = try {
                SecretKeySpec(SecretKeyFactory.getInstance(header.getString("kdf")).generateSecret(spec).encoded, "AES")
            } finally {
                // Clearing in finally wipes the password held by the spec even when getInstance
                // throws for an unknown kdf name.
                spec.clearPassword()
            }
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // 128 is the GCM tag length in bits; the IV is read from the header.
            cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, decoder.decode(header.getString("iv"))))
            // A wrong passphrase fails the GCM tag check; the restore shows this message (RestoreBackupAction's words).
            val plain = try {
                cipher.doFinal(decoder.decode(header.getString("data")))
            } catch (e: javax.crypto.AEADBadTagException) {
                throw IllegalArgumentException("That passphrase didn't work.", e)
            }
            JSONObject(String(plain, Charsets.UTF_8))
        }
        // Every section is optional: a missing accounts array gives no accounts, missing secrets
        // or prefs give empty maps, and the other sections hand null to their MailCodec parser.
        val accounts = data.optJSONArray("accounts")
        val secrets = data.optJSONObject("secrets")
        val prefs = data.optJSONObject("prefs")
        return BackupData(
            (0 until (accounts?.length() ?: 0)).map { MailCodec.parseAccount(accounts!!.getJSONObject(it)) },
            secrets?.keys()?.asSequence()?.associateWith { secrets.getString(it) } ?: emptyMap(),
            MailCodec.parseSignatures(data.optJSONArray("signatures")?.toString()),
            MailCodec.parseTemplates(data.optJSONArray("templates")?.toString()) ?: emptyList(),
            MailCodec.parseStringList(data.optJSONArray("quickReplies")?.toString()),
            MailCodec.parseFilterRules(data.optJSONArray("rules")?.toString()),
            MailCodec.parseStringList(data.optJSONArray("vips")?.toString()),
            MailCodec.parseSettings(data.optJSONObject("settings")?.toString()),
            prefs?.keys()?.asSequence()?.associateWith { prefs.getString(it) } ?: emptyMap(),
        )
    }
}
