/*
 * Opens single pages from the K menu and runs them end to end: signatures and templates are
 * created, renamed, made defaults and deleted, the About page's licences are opened, and an update
 * check runs against a local HTTPS feed server. Every flow acts through UiHost and then checks
 * both the screen and the repository values the app saved. The update test signs its feed with an
 * Ed25519 key generated during the test, so none of the app's pinned keys can verify it, and the
 * page must show the refusal.
 */
package app.lorlaro.mail

import app.update.UpdateManager
import java.security.KeyPairGenerator
import java.security.Signature
import java.util.Base64
import javax.net.ssl.HttpsURLConnection
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import updatefeed.UpdateFeedServer

/** The signatures and templates pages, About with its licences, and Updates. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PagesUiTest {
    private val host = UiHost()

    @After
    fun stop() = host.stop()

    /**
     * The menu only works once an account exists and the main screen has loaded, so this waits for
     * All Inboxes before tapping.
     */
    private fun open(page: String) {
        host.addAccount()
        host.start().waitForText("All Inboxes")
        host.tap("K")
        host.tap(page)
    }

    @Test
    fun signaturesAreCreatedEditedMadeTheDefaultAndDeleted() {
        open("Signatures")
        host.tap("Create signature")
        host.fill("Signature name", "Work")
        // The editor's placeholder text is the locator for its body field.
        host.fill("Paste anything here. Formatting and line breaks are kept.", "Kim, Ferries Ltd")
        host.tap("Save")
        // After the first save the page lists signatures, so the second one is added with the Add
        // icon instead of the create button.
        host.tapIcon("Add")
        host.fill("Signature name", "Home")
        host.fill("Paste anything here. Formatting and line breaks are kept.", "Kim at home")
        host.tap("Save")
        // Tapping a saved name reopens it for editing. The final list, with only one entry, shows
        // the rename replaced the signature instead of adding another.
        host.tap("Work")
        host.fill("Signature name", "Office")
        host.tap("Save")
        host.waitForText("Office")
        host.tap("Kim") // the account's defaults
        host.tap("Home") // for new messages
        val repo = host.app.repo
        // single throws if Home is missing or appears twice, so this also checks that the save
        // made exactly one.
        val home = repo.signatures.single { it.label == "Home" }
        // The account default is saved asynchronously, so it is polled. sigNew holds the chosen
        // signature's id.
        host.until("Home as Kim's default") { repo.accounts.single().sigNew == home.id }
        // One back press leaves the account defaults and returns to the signature list.
        host.activity.get().onBackPressedDispatcher.onBackPressed()
        host.idle()
        host.tap("Office")
        host.tap("Delete signature")
        host.waitForText("Signature deleted")
        // After deletion, only the other signature remains in the repository, and the deleted name
        // appears nowhere on screen.
        assertEquals(listOf("Home"), repo.signatures.map { it.label })
        assertTrue(host.texts().none { it == "Office" })
    }

    @Test
    fun templatesAreCreatedEditedAndDeleted() {
        open("Templates and quick replies")
        host.tapIcon("Add")
        host.fill("Name", "Directions")
        host.fill("Type or paste. Formatting is kept.", "Take the 9:40 ferry.")
        host.tap("Save")
        host.tap("Directions")
        host.fill("Name", "Ferry directions")
        host.tap("Save")
        host.waitForText("Ferry directions")
        // Name and body are compared as a pair, which shows the rename kept the body unchanged.
        assertEquals(listOf("Ferry directions" to "Take the 9:40 ferry."), host.app.repo.templates.map { it.name to it.body })
        host.tap("Ferry directions")
        host.tap("Delete template")
        host.waitForText("No templates yet.")
        assertTrue(host.app.repo.templates.isEmpty())
    }

    @Test
    fun aboutListsItsLicencesAndEachOpens() {
        open("About Lorlaro")
        // Must match the app's version name and code exactly.
        host.waitForText("Version 0.5.5 (27)")
        host.tap("Open source licenses")
        // Each licence is tapped by its full label, and the page it opens must show that licence's
        // notice text.
        host.tap("Jakarta Mail for Android (com.sun.mail:android-mail 1.6.7)")
        host.waitForText("Eclipse Foundation and Oracle")
    }

    /** The feed's stand-in signs with a key of its own; the updater trusts only the app's pinned keys, so it refuses. */
    @Test
    fun checkingForUpdatesShowsTheFeedsSignatureRefusal() {
        // The payload names this app's package and is signed below with a freshly generated key.
        val payload = "{\"version\":\"0.6.0\",\"versionCode\":58,\"packageName\":\"app.lorlaro.mail\"}".toByteArray()
        val signer = Signature.getInstance("Ed25519")
        signer.initSign(KeyPairGenerator.getInstance("Ed25519").generateKeyPair().private)
        signer.update(payload)
        // The feed body is JSON with the payload and its signature both Base64-encoded.
        val feed = JSONObject().put("payload", Base64.getEncoder().encodeToString(payload))
            .put("signature", Base64.getEncoder().encodeToString(signer.sign())).toString().toByteArray()
        // use closes the server when the block ends, even when an assertion fails.
        UpdateFeedServer(feed, byteArrayOf(1, 2, 3)).use { server ->
            HttpsURLConnection.setDefaultSSLSocketFactory(server.clientContext().socketFactory)
            // commit() writes synchronously, so feedBase is stored before the app starts and
            // before the updater below reads it.
            host.app.getSharedPreferences("updates", 0).edit().putString("feedBase", server.base()).commit()
            host.addAccount()
            host.start().waitForText("All Inboxes")
            // MailApp built its updater before the test could point feedBase at the stand-in; this one is built as MailApp does.
            host.activity.get().hostedViewModel.updateChecker = UpdateManager(host.app)
            host.tap("K")
            host.tap("Updates")
            host.tap("Check for updates")
            // The refusal must reach the page as readable text.
            host.waitForText("The update feed isn't signed with a key this app trusts.")
        }
    }
}
