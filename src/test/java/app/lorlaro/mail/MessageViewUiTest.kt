package app.lorlaro.mail

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.icegreen.greenmail.imap.ImapHostManager
import com.icegreen.greenmail.util.GreenMailUtil
import jakarta.mail.Flags
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode

/** An open message as a user works it from MainActivity: its HTML body and images, attachments, menu and actions. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h1000dp")
class MessageViewUiTest {
    private val host = UiHost()
    private val folders: ImapHostManager get() = host.mail.managers.imapHostManager

    @After
    fun stop() = host.stop()

    private fun serverSubjects(folder: String): List<String> = folders.getFolder(host.user, folder).messages.map { it.mimeMessage.subject }
    private fun onServer(what: String, check: () -> Boolean) = host.until("$what on the server", check)
    private fun gone(text: String) = host.until("\"$text\" gone") { host.texts().none { it.contains(text) } }
    private fun back() { host.activity.get().onBackPressedDispatcher.onBackPressed(); host.idle() }

    private fun deliverPhotos() = host.user.deliver(GreenMailUtil.newMimeMessage(
        "From: Ann <ann@example.com>\r\nTo: kim@example.net\r\nSubject: Photos\r\nMIME-Version: 1.0\r\n" +
            "Content-Type: multipart/mixed; boundary=\"b1\"\r\n\r\n--b1\r\nContent-Type: text/html; charset=utf-8\r\n\r\n" +
            "<p>Look <b>here</b><img src=\"http://127.0.0.1:9/x.png\"></p>\r\n--b1\r\nContent-Type: text/plain; name=\"notes.txt\"\r\n" +
            "Content-Disposition: attachment; filename=\"notes.txt\"\r\n\r\nhello notes\r\n--b1--\r\n"))

    private fun open(subject: String) {
        host.addAccount()
        host.start()
        host.waitForText(subject)
        host.tap(subject)
        host.waitForText("to kim@example.net")
    }

    private fun webView(view: View = host.activity.get().window.decorView): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun theHtmlBodyShowsInTheWebViewWithRemoteImagesHeldBackUntilLoaded() {
        deliverPhotos()
        open("Photos")
        host.waitForText("Remote images blocked to protect your privacy")
        host.until("the body in the WebView") { webView() != null && shadowOf(webView()).lastLoadDataWithBaseURL?.data?.contains("<b>here</b>") == true }
        assertTrue(shadowOf(webView()).lastLoadDataWithBaseURL.data.contains("img-src data:"))
        host.tap("Load")
        gone("Remote images blocked")
        host.until("the body with images") { shadowOf(webView()).lastLoadDataWithBaseURL?.data?.contains("img-src data:") == false }
    }

    @Test
    fun anAttachmentOpensThroughTheFileProvider() {
        deliverPhotos()
        open("Photos")
        host.waitForText("notes.txt")
        host.tap("notes.txt")
        var started: Intent? = null
        host.until("a viewer started") { shadowOf(host.app).nextStartedActivity?.also { started = it } != null }
        val target = started!!.let { if (it.action == Intent.ACTION_CHOOSER) it.getParcelableExtra(Intent.EXTRA_INTENT)!! else it }
        assertEquals(Intent.ACTION_VIEW, target.action)
        assertEquals("content", target.data!!.scheme)
        assertEquals("hello notes", host.app.contentResolver.openInputStream(target.data!!)!!.reader().readText().trim())
    }

    @Test
    fun viewSourceShowsTheHeaders() {
        host.deliver("Lee <lee@example.com>", "Budget 2027", "See figures.")
        open("Budget 2027")
        host.tapIcon("More options")
        host.tap("View source and headers")
        host.waitForText("Message source")
        host.waitForText("Subject: Budget 2027")
    }

    @Test
    fun flagFromTheMenuIsSetOnTheServer() {
        host.deliver("Lee <lee@example.com>", "Budget 2027", "See figures.")
        open("Budget 2027")
        host.tapIcon("More options")
        host.tap("Flag")
        onServer("the flag") { folders.getFolder(host.user, "INBOX").messages.first().isSet(Flags.Flag.FLAGGED) }
        host.tapIcon("More options")
        host.waitForText("Unflag")
    }

    @Test
    fun snoozeHidesTheMessageUntilItsTime() {
        host.deliver("Lee <lee@example.com>", "Budget 2027", "See figures.")
        host.deliver("Max <max@example.com>", "Ferry times", "The 9:40 one.")
        open("Budget 2027")
        host.tap("Snooze")
        host.tap("Tomorrow")
        host.waitForText("Ferry times")
        gone("Budget 2027")
        host.tapIcon("Open menu")
        host.tap("Snoozed")
        host.waitForText("Budget 2027")
    }

    @Test
    fun followUpPutsTheMessageInFollowUp() {
        host.deliver("Lee <lee@example.com>", "Budget 2027", "See figures.")
        host.deliver("Max <max@example.com>", "Ferry times", "The 9:40 one.")
        open("Budget 2027")
        host.tapIcon("More options")
        host.tap("Remind me tomorrow")
        back()
        host.tapIcon("Open menu")
        host.tap("Follow Up")
        host.waitForText("Budget 2027")
        assertTrue(host.texts().none { it == "Ferry times" })
    }

    @Test
    fun addingTheSenderToVipsFillsTheVipMailbox() {
        host.deliver("Lee <lee@example.com>", "Budget 2027", "See figures.")
        host.deliver("Max <max@example.com>", "Ferry times", "The 9:40 one.")
        open("Budget 2027")
        host.tapIcon("More options")
        host.tap("Add sender to VIPs")
        host.waitForText("Lee is now a VIP")
        back()
        back()
        host.tapIcon("Open menu")
        host.tap("VIP")
        host.waitForText("Budget 2027")
        assertTrue(host.texts().none { it == "Ferry times" })
        assertTrue(host.app.repo.vips.toString(), host.app.repo.vips.any { it.equals("lee@example.com", true) })
    }

    @Test
    fun spamMovesTheMessageToJunkOnTheServer() {
        folders.createMailbox(host.user, "Junk")
        host.deliver("Spammer <win@example.com>", "You won", "Claim now.")
        host.deliver("Max <max@example.com>", "Ferry times", "The 9:40 one.")
        host.addAccount()
        host.start()
        host.waitForText("You won")
        host.drag("Ferry times", 0f, 600f) // the folder list comes with a refresh
        host.tap("You won")
        host.tapIcon("More options")
        host.tap("Spam")
        onServer("the junked message") { serverSubjects("Junk") == listOf("You won") }
        host.waitForText("Ferry times")
        gone("You won")
    }

    @Test
    fun blockingTheSenderSendsTheirMailToTrash() {
        folders.createMailbox(host.user, "Trash")
        host.deliver("Pest <pest@example.com>", "Buy now", "Offer.")
        open("Buy now")
        host.tapIcon("More options")
        host.tap("Block pest@example.com")
        host.tap("Block")
        onServer("the blocked sender's mail in Trash") { serverSubjects("Trash") == listOf("Buy now") }
        assertTrue(host.app.repo.rules.any { it.value == "pest@example.com" })
    }

    @Test
    fun anAttachmentIsSavedToDownloads() {
        deliverPhotos()
        open("Photos")
        host.waitForText("notes.txt")
        host.tap("Save")
        host.until("the file in Downloads") {
            shadowOf(host.app.contentResolver).insertStatements.any { it.contentValues.getAsString("_display_name") == "notes.txt" }
        }
    }

    @Test
    fun anInvitationIsAnsweredToItsOrganizer() {
        host.user.deliver(GreenMailUtil.newMimeMessage(
            "From: Org <org@example.com>\r\nTo: kim@example.net\r\nSubject: Team lunch\r\nMIME-Version: 1.0\r\n" +
                "Content-Type: multipart/mixed; boundary=\"b2\"\r\n\r\n--b2\r\nContent-Type: text/plain\r\n\r\nLunch on Sunday.\r\n" +
                "--b2\r\nContent-Type: text/calendar; method=REQUEST; charset=utf-8\r\n\r\nBEGIN:VCALENDAR\r\nVERSION:2.0\r\nMETHOD:REQUEST\r\n" +
                "BEGIN:VEVENT\r\nUID:lunch-1@example.com\r\nSUMMARY:Team lunch\r\nDTSTART:20261220T120000Z\r\nDTEND:20261220T130000Z\r\n" +
                "ORGANIZER;CN=Org:mailto:org@example.com\r\nATTENDEE;PARTSTAT=NEEDS-ACTION:mailto:kim@example.net\r\nEND:VEVENT\r\n" +
                "END:VCALENDAR\r\n--b2--\r\n"))
        open("Team lunch")
        host.waitForText("Organizer: Org")
        host.tap("Yes")
        host.until("the reply at the organizer") {
            host.mail.receivedMessages.any { m -> m.allRecipients.any { it.toString().contains("org@example.com") } && m.subject.contains("Accepted") }
        }
    }

    @Test
    fun shareAsEmlHandsTheMessageToAnotherAppThroughTheFileProvider() {
        host.deliver("Lee <lee@example.com>", "Budget 2027", "See figures.")
        open("Budget 2027")
        host.tapIcon("More options")
        host.tap("Share as .eml file")
        var chooser: Intent? = null
        host.until("a share sheet") { shadowOf(host.app).nextStartedActivity?.also { chooser = it } != null }
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("message/rfc822", send.type)
        val stream = send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("app.lorlaro.mail.files", stream.authority)
        assertTrue(host.app.contentResolver.openInputStream(stream)!!.reader().readText().contains("Subject: Budget 2027"))
    }
}
