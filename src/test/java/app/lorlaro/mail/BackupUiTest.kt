/*
 * Exercises backup and restore from the Backup page of an app run through UiHost, with pick
 * answering the system document picker each time it is started. Whatever the app writes through
 * the content resolver lands in the in-memory documents map and is read back from there. A backup
 * saved in one step can therefore be restored in a later one, even after host.restart gives the
 * app a new database. setUp seeds one item of each restorable kind and opens the page. The tests
 * then check the JSON shape of both backups and what a restore brings back.
 */
package app.lorlaro.mail

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.mail3.Rule
import app.mail3.RuleAction
import app.mail3.RuleField
import app.mail3.Signature2
import app.mail3.SignatureLayout
import app.mail3.SwipeAction
import app.mail3.Template
import app.mail3.copy
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode

/** Backup and restore from the Backup page, through the system's document picker. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
class BackupUiTest {
    /**
     * documents maps each picked name to the bytes written to it, and it survives host.restart
     * within a test.
     */
    private val host = UiHost()
    private val documents = HashMap<String, ByteArray>()

    @After
    fun stop() = host.stop()

    /** An account with a signature, a template, a rule, a VIP and a changed setting, and the Backup page open. */
    private fun setUp() {
        host.addAccount()
        val repo = host.app.repo
        repo.signatures.add(Signature2("s1", "Work", SignatureLayout.Free, "Kim", "", "", "", "", 0L, false, "Kim, Ferries Ltd", null))
        // Each kind is saved right after it is added, before the Backup page is opened.
        repo.saveSignatures()
        repo.templates.add(Template("t1", "Directions", "Take the 9:40 ferry.", null))
        repo.saveTemplates()
        repo.rules.add(Rule("r1", "Boats", true, null, RuleField.From, "lee@", RuleAction.Star, null, false))
        repo.saveRules()
        repo.vips.add("lee@example.com")
        repo.saveVips()
        repo.updateSettings { it.copy(swipeRight = SwipeAction.Flag) }
        // The app is started only after the seeding, and the page is opened once All Inboxes is on
        // screen.
        host.start().waitForText("All Inboxes")
        host.tap("K")
        host.tap("Backup and restore")
    }

    private fun backUpWithPassphrase(document: String) {
        // The passphrase is typed into the first field and again into the Passphrase field before
        // the file is picked.
        host.tap("Back up with passwords")
        host.fill("At least 8 characters", "correct horse")
        host.tap("Continue")
        host.fill("Passphrase", "correct horse")
        host.tap("Continue")
        pick(Intent.ACTION_CREATE_DOCUMENT, document)
        host.waitForText("Saved")
    }

    private fun restore(document: String, passphrase: String) {
        host.tap("Restore from a file")
        pick(Intent.ACTION_OPEN_DOCUMENT, document)
        host.fill("The passphrase used for this backup", passphrase)
        host.tap("Continue")
    }

    @Test
    fun bothBackupsGoToPickedFilesAndTheEncryptedOneRestoresEverythingOnANewPhone() {
        setUp()
        backUpWithPassphrase("encrypted.json")
        host.tap("Back up without passwords")
        pick(Intent.ACTION_CREATE_DOCUMENT, "plain.json")
        // The plain file only appears in documents when the app closes its stream, so the test
        // waits for it.
        host.until("the plain file") { "plain.json" in documents }
        val plain = JSONObject(String(documents.getValue("plain.json")))
        // The plain backup is marked as not encrypted and keeps its data readable, yet it has no
        // secrets entry.
        assertFalse(plain.getBoolean("encrypted"))
        assertEquals("Directions", plain.getJSONObject("data").getJSONArray("templates").getJSONObject(0).getString("name"))
        assertFalse(plain.getJSONObject("data").has("secrets"))
        val encrypted = JSONObject(String(documents.getValue("encrypted.json")))
        // The encrypted file must not contain the template name anywhere in its text.
        assertTrue(encrypted.getBoolean("encrypted") && !encrypted.toString().contains("Directions"))

        // Restarting on a new database file gives an app with no accounts.
        host.restart("new-phone.db").waitForText("Add account")
        assertTrue(host.app.repo.accounts.isEmpty())
        // A second account is added and saved so that the next restart opens on All Inboxes rather
        // than on Add account.
        host.addAccount("k2")
        host.app.repo.scheduleSync() // saves the accounts
        host.restart("new-phone.db").waitForText("All Inboxes")
        host.tap("K")
        host.tap("Backup and restore")
        restore("encrypted.json", "correct horse")
        host.waitForText("Restored 1 account")
        val repo = host.app.repo
        // After the restore, exactly one account is expected, with the backed-up address.
        assertEquals(listOf("kim@example.net"), repo.accounts.map { it.email })
        assertEquals(listOf("Work"), repo.signatures.map { it.label })
        assertEquals(listOf("Directions"), repo.templates.map { it.name })
        assertEquals(listOf("Boats"), repo.rules.map { it.name })
        assertEquals(listOf("lee@example.com"), repo.vips.toList())
        assertEquals(SwipeAction.Flag, repo.settings.swipeRight)
    }

    @Test
    fun aWrongPassphraseSaysSoAndRestoresNothing() {
        setUp()
        backUpWithPassphrase("encrypted.json")
        // VIPs are cleared in memory first, so the test can see whether a failed restore wrote any
        // back.
        host.app.repo.vips.clear()
        restore("encrypted.json", "wrong horse")
        host.waitForText("That passphrase didn't work.")
        assertTrue(host.app.repo.vips.isEmpty())
        // The signature from setUp is left as it was.
        assertEquals(listOf("Work"), host.app.repo.signatures.map { it.label })
    }

    /** Answers the document picker the page started ([action]) with a document named [name], kept in [documents]. */
    private fun pick(action: String, name: String) {
        // nextStartedActivityForResult takes the pending request off the queue, so each pick
        // answers exactly one started picker.
        val request = shadowOf(host.activity.get()).nextStartedActivityForResult
        assertEquals(action, request.intent.action)
        val uri = Uri.parse("content://documents.test/$name")
        val resolver = shadowOf(host.app.contentResolver)
        // The output stream copies its bytes into documents only in close, so a file exists once
        // the app has closed it.
        resolver.registerOutputStreamSupplier(uri) { object : ByteArrayOutputStream() { override fun close() { documents[name] = toByteArray() } } }
        // getValue throws for a name that was never written, so opening an unsaved document fails
        // the test.
        resolver.registerInputStreamSupplier(uri) { ByteArrayInputStream(documents.getValue(name)) }
        // RESULT_OK with the uri as data tells the page which document was picked.
        shadowOf(host.activity.get()).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        host.idle()
    }
}
