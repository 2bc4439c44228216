package app.backup

import app.mail3.BackupData
import app.util2.MailCodec
import org.json.JSONObject
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/** Reads what MailRepository.exportBackup writes. */
object BackupCodec {
    /** Decrypts the backup text with passphrase (a plain backup needs none) and parses its data. */
    @JvmStatic fun decrypt(text: String, passphrase: String?): BackupData {
        val root = JSONObject(text)
        require(root.optString("format") == "lorlaro-backup") { "That file isn't a backup." }
        val data = if (!root.optBoolean("encrypted")) root.getJSONObject("data") else {
            val decoder = Base64.getDecoder()
            val spec = PBEKeySpec(passphrase.orEmpty().toCharArray(), decoder.decode(root.getString("salt")), root.getInt("iterations"), 256)
            val key = try {
                SecretKeySpec(SecretKeyFactory.getInstance(root.getString("kdf")).generateSecret(spec).encoded, "AES")
            } finally {
                spec.clearPassword()
            }
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, decoder.decode(root.getString("iv"))))
            JSONObject(String(cipher.doFinal(decoder.decode(root.getString("data"))), Charsets.UTF_8))
        }
        fun strings(key: String) = data.optJSONObject(key)?.let { o -> o.keys().asSequence().associateWith { o.getString(it) } }.orEmpty()
        val accounts = data.optJSONArray("accounts")
        return BackupData(
            (0 until (accounts?.length() ?: 0)).map { MailCodec.parseAccount(accounts!!.getJSONObject(it)) },
            strings("secrets"),
            MailCodec.parseSignatures(data.optJSONArray("signatures")?.toString()),
            MailCodec.parseTemplates(data.optJSONArray("templates")?.toString()).orEmpty(),
            MailCodec.parseStringList(data.optJSONArray("quickReplies")?.toString()),
            MailCodec.parseFilterRules(data.optJSONArray("rules")?.toString()),
            MailCodec.parseStringList(data.optJSONArray("vips")?.toString()),
            MailCodec.parseSettings(data.optJSONObject("settings")?.toString()),
            strings("prefs"),
        )
    }
}
