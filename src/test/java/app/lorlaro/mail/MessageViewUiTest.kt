/*
 * Robolectric tests open one message from MainActivity and drive its body, attachments, menu and
 * pickers. They check results on the GreenMail server, in the app's repository, or in what
 * Robolectric's shadows recorded. Most tests deliver mail, then call open to add the account,
 * start, tap the subject and wait for the recipient line. Platform hand-offs are observed or
 * answered through shadows, since no other app or user is present: started intents,
 * content-resolver inserts, document-picker results, and date and time dialogs. The tabletop test
 * swaps the window layout source for a flow it controls and must restore it afterwards.
 */
package app.lorlaro.mail

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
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
import org.robolectric.shadows.ShadowDialog
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowInfoTrackerDecorator
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Calendar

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

    /**
     * This delivers one message with an HTML part that embeds a remote image and a plain-text part
     * marked as an attachment; the body, open and save tests share it.
     */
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
        host.waitForText("to me")
    }

    /**
     * This searches the window's views depth first for the first WebView, and returns null while
     * none is attached.
     */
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
        // The HTML goes into the WebView rather than into Compose texts, so it is read from the
        // shadow's last loadDataWithBaseURL call.
        host.until("the body in the WebView") { webView() != null && shadowOf(webView()).lastLoadDataWithBaseURL?.data?.contains("<b>here</b>") == true }
        // While images are blocked, the loaded page carries a Content Security Policy img-src rule
        // allowing only data: images, which keeps the http image out.
        assertTrue(shadowOf(webView()).lastLoadDataWithBaseURL.data.contains("img-src data:"))
        host.tap("Load")
        gone("Remote images blocked")
        // After Load, the reloaded data lacks the rule; a missing load makes the ?. chain yield
        // null, which is not false, so the wait keeps going.
        host.until("the body with images") { shadowOf(webView()).lastLoadDataWithBaseURL?.data?.contains("img-src data:") == false }
    }

    @Test
    fun anAttachmentOpensThroughTheFileProvider() {
        deliverPhotos()
        open("Photos")
        host.waitForText("notes.txt")
        host.tap("notes.txt")
        // The intent is captured inside the wait because nextStartedActivity removes what it
        // returns, and a second read would get the next intent or null.
        var started: Intent? = null
        host.until("a viewer started") { shadowOf(host.app).nextStartedActivity?.also { started = it } != null }
        // The viewer may arrive wrapped in a chooser, so the inner intent is taken from
        // EXTRA_INTENT when the action is ACTION_CHOOSER.
        val target = started!!.let { if (it.action == Intent.ACTION_CHOOSER) it.getParcelableExtra(Intent.EXTRA_INTENT)!! else it }
        assertEquals(Intent.ACTION_VIEW, target.action)
        assertEquals("content", target.data!!.scheme)
        // Reading through the content resolver proves that the content: URI yields the
        // attachment's bytes; trim drops the MIME part's trailing line break.
        assertEquals("hello notes", host.app.contentResolver.openInputStream(target.data!!)!!.reader().readText().trim())
    }

    @Test
    fun viewSourceShowsTheHeaders() {
        host.deliver("Lee <lee@example.com>", "Budget 2027", "See figures.")
        open("Budget 2027")
        host.tapIcon("More options")
        host.tap("View source and headers")
        host.waitForText("Message source")
        // The raw header line appears verbatim, so the view prints headers and not the parsed
        // subject.
        host.waitForText("Subject: Budget 2027")
    }

    @Test
    fun flagFromTheMenuIsSetOnTheServer() {
        host.deliver("Lee <lee@example.com>", "Budget 2027", "See figures.")
        open("Budget 2027")
        host.tapIcon("More options")
        host.tap("Flag")
        // The delivered message is the only one in INBOX, so first is that message.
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
        // Tomorrow snoozes without a picker; a later test uses the picker and checks the stored
        // time.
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
        // No picker runs here; the message only has to appear under Follow Up, with the other
        // message absent.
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
        // The sender's address is compared ignoring case, and the VIP list is printed on failure.
        assertTrue(host.app.repo.vips.toString(), host.app.repo.vips.any { it.equals("lee@example.com", true) })
    }

    @Test
    fun spamMovesTheMessageToJunkOnTheServer() {
        // Junk is created before start, so the refresh below can list it as the spam target.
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
        // The list returns with the other message and without the junked one.
        host.waitForText("Ferry times")
        gone("You won")
    }

    @Test
    fun anAttachmentIsSavedToDownloads() {
        deliverPhotos()
        open("Photos")
        host.waitForText("notes.txt")
        host.tap("Save")
        host.until("the file in Downloads") {
            // _display_name is the MediaStore display-name column, so a matching insert means a
            // file named after the attachment was created.
            shadowOf(host.app.contentResolver).insertStatements.any { it.contentValues.getAsString("_display_name") == "notes.txt" }
        }
    }

    @Test
    fun anInvitationIsAnsweredToItsOrganizer() {
        // The calendar part is a METHOD:REQUEST VEVENT that names the organizer and lists this
        // account as an attendee still needing action.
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
            // GreenMail records the mail the app sends; the reply must be addressed to the
            // organizer and carry Accepted in its subject.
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
        // The chooser wraps the ACTION_SEND intent, which carries the .eml as a stream URI.
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("message/rfc822", send.type)
        val stream = send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        // The authority must be the app's own file provider, so the receiving app reads the
        // message through a content URI.
        assertEquals("app.lorlaro.mail.files", stream.authority)
        assertTrue(host.app.contentResolver.openInputStream(stream)!!.reader().readText().contains("Subject: Budget 2027"))
    }

    /** Picks tomorrow in the date picker the app shows, then 09:00 in its time picker; returns that time. */
    private fun pickTomorrowAtNine(): Long {
        host.until("the date picker") { ShadowDialog.getLatestDialog() is DatePickerDialog }
        // This is tomorrow at 09:00:00.000 local time; adding one day on a month's last day rolls
        // into the next month.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 9); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        val date = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Calendar months count from zero, as updateDate expects, so the month is passed
        // unchanged.
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The time dialog that follows is confirmed without edits, so the returned value matches
        // the stored time only if that dialog opens at 09:00.
        host.until("the time picker") { ShadowDialog.getLatestDialog() is TimePickerDialog }
        (ShadowDialog.getLatestDialog() as TimePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.idle()
        return day.timeInMillis
    }

    /**
     * This reads the app's stored copy of the message by subject, for fields the UI does not
     * print.
     */
    private fun stored(subject: String) = host.app.repo.messages.first { it.subject == subject }

    @Test
    fun snoozeUntilAPickedDayAndTime() {
        host.deliver("Lee <lee@example.com>", "Budget 2027", "See figures.")
        host.deliver("Max <max@example.com>", "Ferry times", "The 9:40 one.")
        open("Budget 2027")
        host.tap("Snooze")
        host.tap("Pick date and time")
        val at = pickTomorrowAtNine()
        host.waitForText("Ferry times")
        gone("Budget 2027")
        // The stored snooze time must equal the picked moment to the millisecond.
        assertEquals(at, stored("Budget 2027").snoozedUntil)
    }

    @Test
    fun followUpOnAPickedDayAndTime() {
        host.deliver("Lee <lee@example.com>", "Budget 2027", "See figures.")
        open("Budget 2027")
        host.tapIcon("More options")
        host.tap("Remind me on...")
        val at = pickTomorrowAtNine()
        // Only the notice's opening words are matched, leaving out the formatted time.
        host.waitForText("Follow-up set for")
        assertEquals(at, stored("Budget 2027").followUp)
    }

    /** A fold half open and lying flat (tabletop), as the window library reports it. */
    private val tabletop = object : FoldingFeature {
        // Rect takes left, top, right and bottom, so this is a horizontal band 40 high running
        // from 900 to 940.
        override val bounds = android.graphics.Rect(0, 900, 480, 940)
        override val isSeparating = true
        override val occlusionType = FoldingFeature.OcclusionType.NONE
        override val orientation = FoldingFeature.Orientation.HORIZONTAL
        override val state = FoldingFeature.State.HALF_OPENED
    }

    /**
     * The message is appended with an internal date minutesAgo back; 120 gives 7,200,000 ms, two
     * hours earlier, so arrival order is fixed without sleeping.
     */
    private fun deliverAt(from: String, subject: String, minutesAgo: Long) = folders.getFolder(host.user, "INBOX").appendMessage(
        GreenMailUtil.newMimeMessage("From: $from\r\nTo: kim@example.net\r\nSubject: $subject\r\n\r\nAbout $subject.\r\n"),
        Flags(), java.util.Date(System.currentTimeMillis() - minutesAgo * 60_000))

    /**
     * The view model's state is a MessageKey only while a message is open, and any other state
     * gives null.
     */
    private fun openedId(): String? = (host.activity.get().hostedViewModel.currentState as? app.mail.ui.MessageKey)?.messageId

    @Test
    fun onATabletopFoldNextAndPreviousStepThroughTheList() {
        // The flow starts with no features, so the message opens in the normal layout before any
        // fold is reported.
        val layout = MutableStateFlow(WindowLayoutInfo(emptyList()))
        // The decorator replaces the tracker the activity asks for, so the activity reads this
        // flow instead of real hardware.
        WindowInfoTracker.overrideDecorator(object : WindowInfoTrackerDecorator {
            override fun decorate(tracker: WindowInfoTracker) = object : WindowInfoTracker {
                override fun windowLayoutInfo(activity: android.app.Activity) = layout
            }
        })
        try {
            deliverAt("Lee <lee@example.com>", "Budget 2027", 120)
            deliverAt("Max <max@example.com>", "Ferry times", 60)
            // The opened message is an hour old and the other is two hours old, so Next moves to
            // the older one and Previous comes back.
            open("Ferry times")
            layout.value = WindowLayoutInfo(listOf(tabletop)) // the phone is half folded and set down
            host.waitForText("Next")
            host.tap("Next")
            host.until("the next message open") { openedId() == stored("Budget 2027").id }
            host.tap("Previous")
            host.until("the previous message open") { openedId() == stored("Ferry times").id }
        } finally {
            // The override is process-wide, so it is reset even when a wait fails, keeping it out
            // of later tests.
            WindowInfoTracker.reset()
        }
    }

    @Test
    fun printHandsTheMessageToThePrintManager() {
        host.deliver("Lee <lee@example.com>", "Budget 2027", "See figures.")
        open("Budget 2027")
        host.tapIcon("More options")
        host.tap("Print or save as PDF")
        // PrintedWebViews.last is null until a WebView is handed over, so let keeps the check
        // false in the meantime.
        host.until("the page to print") { PrintedWebViews.last?.let { shadowOf(it).lastLoadDataWithBaseURL?.data?.contains("See figures.") } == true }
        val page = PrintedWebViews.last!!
        assertTrue(shadowOf(page).webViewClient is app.mail.ui.PrintWebViewClient)
        // Robolectric's WebView does not load pages by itself, so the finished callback is fired
        // by hand on the main thread.
        host.activity.get().runOnUiThread { shadowOf(page).webViewClient.onPageFinished(page, null) } // the page has loaded
        // The print job is recorded under the message's subject.
        host.until("the print job") { PrintManagerShadow.jobs.lastOrNull() == "Budget 2027" }
    }

    @Test
    fun saveAsEmlWritesTheMessageWhereTheDocumentPickerPoints() {
        host.deliver("Lee <lee@example.com>", "Budget 2027", "See figures.")
        open("Budget 2027")
        host.tapIcon("More options")
        host.tap("Save as .eml file")
        val activity = shadowOf(host.activity.get())
        var picker: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // The save starts the document picker for a result, so the intent is read from the
        // activity's for-result queue and not from the application's.
        host.until("the document picker") { activity.nextStartedActivityForResult?.also { picker = it } != null }
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker!!.intent.action)
        val picked = android.net.Uri.parse("content://com.android.externalstorage.documents/document/primary%3ADownload%2FBudget%202027.eml")
        val written = java.io.ByteArrayOutputStream()
        // Writes to the picked URI land in this buffer, which lets the test read the saved file.
        shadowOf(host.app.contentResolver).registerOutputStream(picked, written)
        // RESULT_OK is delivered with the chosen URI, as if a location had been picked.
        activity.receiveResult(picker!!.intent, android.app.Activity.RESULT_OK, Intent().setData(picked))
        host.waitForText("Saved")
        assertTrue(written.toString().contains("Subject: Budget 2027"))
    }

    @Test
    fun saveAllPutsEveryAttachmentInDownloads() {
        host.user.deliver(GreenMailUtil.newMimeMessage(
            "From: Ann <ann@example.com>\r\nTo: kim@example.net\r\nSubject: Two files\r\nMIME-Version: 1.0\r\n" +
                "Content-Type: multipart/mixed; boundary=\"b3\"\r\n\r\n--b3\r\nContent-Type: text/plain\r\n\r\nBoth attached.\r\n" +
                "--b3\r\nContent-Type: text/plain; name=\"a.txt\"\r\nContent-Disposition: attachment; filename=\"a.txt\"\r\n\r\nA\r\n" +
                "--b3\r\nContent-Type: text/plain; name=\"b.txt\"\r\nContent-Disposition: attachment; filename=\"b.txt\"\r\n\r\nB\r\n--b3--\r\n"))
        open("Two files")
        host.waitForText("b.txt")
        host.tap("Save all")
        host.until("both files in Downloads") {
            // Save all must write both parts; containsAll ignores any other inserts and their
            // order.
            shadowOf(host.app.contentResolver).insertStatements.mapNotNull { it.contentValues.getAsString("_display_name") }.containsAll(listOf("a.txt", "b.txt"))
        }
    }
}
