package app.settings

import app.util2.MailCodec
import app.mail3.copy
import app.mail.ui.ConversationViewModel
import app.mail3.MailRepository
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

// Builds the backup JSON and hands the written file on as application/json.
// Account secrets from the account store (plain and "oauth_" keys) are only
// gathered when a passphrase is set; the payload is then encrypted with
// AES-GCM under a PBKDF2 key.
internal suspend fun backupExportTask(store: MailRepository,
                                      passphrase: String?,
                                      viewModel: ConversationViewModel) {
    // Stays empty without a passphrase, so secrets never enter an unencrypted export.
    val secrets = HashMap<String, String>()
    if (!passphrase.isNullOrEmpty()) {
        for (a in store.accounts) {
            // Accounts with no stored entry are skipped, so the map may lack keys.
            store.preferences.get(a.id)?.let { secrets[a.id] = it }
            store.preferences.get("oauth_" + a.id)
                ?.let { secrets["oauth_" + a.id] = it }
        }
    }
    val accounts = store.accounts.toList()
    val signatures = store.signatures.toList()
    val templates = store.templates.toList()
    val quickReplies = store.quickReplies.toList()
    val rules = store.rules.toList()
    val vips = store.vips.toList()
    val settings = store.settings
    val prefs = mapOf(
        "theme" to store.themeMode.value.name,
        "density" to store.density.value.name,
        "font" to store.fontFamily.value.name,
    )

    // Stored as "created", in milliseconds since the epoch.
    val now = System.currentTimeMillis()
    // Each account is exported as a copy with its last sync time reset.
    val data = JSONObject()
        .put("accounts", JSONArray().also { a ->
            accounts.forEach { a.put(MailCodec.accountToJson(it.copy(lastSync = 0L))) }
        })
        .put("signatures", JSONArray(MailCodec.signaturesToJson(signatures)))
        .put("templates", JSONArray(MailCodec.templatesToJson(templates)))
        .put("quickReplies", JSONArray(quickReplies))
        .put("rules", JSONArray(MailCodec.filtersToJson(rules)))
        .put("vips", JSONArray(vips))
        .put("settings", JSONObject(MailCodec.settingsToJson(settings)))
        .put("prefs", JSONObject(prefs))
    // These fields stay readable in both modes, so a reader can tell the format and whether to
    // decrypt.
    val envelope = JSONObject()
        .put("format", "lorlaro-backup").put("version", 1).put("created", now)
    val out: String
    // Without a passphrase the data goes out in the clear; with one it is
    // encrypted together with the secrets.
    if (passphrase.isNullOrEmpty()) {
        envelope.put("encrypted", false)
        envelope.put("data", data)
        out = envelope.toString(2)
    } else {
        // Secrets are added only here, inside the encrypted payload.
        data.put("secrets", JSONObject(secrets))
        // A fresh salt for each export; it is stored in the envelope so the key can be derived
        // again.
        val salt = ByteArray(16).also { SecureRandom().nextBytes(it) }
        // A new 12-byte IV each time; GCM must never reuse an IV under the same key.
        val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        val pbkdf = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
        // 210000 iterations and a 256-bit key give AES-256; decryption needs the same count, which
        // the envelope records.
        val key = javax.crypto.spec.SecretKeySpec(
            pbkdf.generateSecret(
                PBEKeySpec(passphrase.toCharArray(), salt, 210000, 256)).encoded, "AES")
        cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(128, iv))
        // doFinal appends the 128-bit tag to the ciphertext, so "data" carries both.
        val cipherText = cipher.doFinal(data.toString().toByteArray(Charsets.UTF_8))
        out = envelope
            .put("encrypted", true)
            .put("kdf", "PBKDF2WithHmacSHA256").put("iterations", 210000)
            .put("salt", Base64.getEncoder().encodeToString(salt))
            .put("iv", Base64.getEncoder().encodeToString(iv))
            .put("data", Base64.getEncoder().encodeToString(cipherText))
            .toString(2)
    }

    // Write the backup on the IO dispatcher, then hand the file on.
    val file = withContext(Dispatchers.IO) {
        BackupExportCoroutine(viewModel, out, null).invokeSuspend(Unit) as java.io.File
    }

    viewModel.onMove.invoke(file, "application/json")
}
