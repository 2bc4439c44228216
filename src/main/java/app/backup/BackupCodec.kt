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

/** Reads back a file that MailRepository.exportBackup wrote. */
object BackupCodec {
    @JvmStatic
    fun decrypt(passphrase: String?, text: String): BackupData {
        val header = runCatching { JSONObject(text) }.getOrNull()?.takeIf { it.optString("format") == "lorlaro-backup" }
            ?: throw IllegalArgumentException()
        val data = if (!header.optBoolean("encrypted")) header.getJSONObject("data") else {
            val decoder = Base64.getDecoder()
            val spec = PBEKeySpec(passphrase.orEmpty().toCharArray(), decoder.decode(header.getString("salt")), header.getInt("iterations"), 256)
            val key = SecretKeySpec(SecretKeyFactory.getInstance(header.getString("kdf")).generateSecret(spec).encoded, "AES")
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, decoder.decode(header.getString("iv"))))
            // A wrong passphrase fails the GCM tag check.
            val plain = runCatching { cipher.doFinal(decoder.decode(header.getString("data"))) }
                .getOrElse { throw IllegalArgumentException("That passphrase didn't work.") }
            JSONObject(String(plain, Charsets.UTF_8))
        }
        val accounts = data.getJSONArray("accounts")
        fun map(key: String) = data.optJSONObject(key)?.let { o -> o.keys().asSequence().associateWith { o.getString(it) } }.orEmpty()
        return BackupData(
            List(accounts.length()) { MailCodec.parseAccount(accounts.getJSONObject(it)) },
            map("secrets"),
            MailCodec.parseSignatures(data.optJSONArray("signatures")?.toString()),
            MailCodec.parseTemplates(data.optJSONArray("templates")?.toString()).orEmpty(),
            MailCodec.readStringList(data, "quickReplies"),
            MailCodec.parseFilterRules(data.optJSONArray("rules")?.toString()),
            MailCodec.readStringList(data, "vips"),
            MailCodec.parseSettings(data.optJSONObject("settings")?.toString()),
            map("prefs"),
        )
    }
}
