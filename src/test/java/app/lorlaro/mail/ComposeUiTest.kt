/*
 * Drives the mail app's compose screens under Robolectric through a UiHost. Each test seeds the
 * GreenMail server and repository, adds an account, starts the activity, then taps and types. It
 * checks the screen's texts, the repository's outbox, WorkManager's unique work named
 * "send-<outbox id>", and what a GreenMail user received. runSendWork connects the outbox to
 * delivery: it waits out an entry's sendAt, then releases its work through the WorkManager test
 * driver, and received() waits for the result. PickedFiles answers name and size queries for the
 * files that tests hand to the app.
 */
package app.lorlaro.mail

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.mail3.DraftState
import app.mail3.Identity
import app.mail3.Template
import app.mail3.copy
import com.icegreen.greenmail.util.GreenMailUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode

/** Compose from MainActivity as a user taps through it, checked on screen and where it lands (outbox, WorkManager, GreenMail). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ComposeUiTest {
    /**
     * JUnit makes a new instance of the class for each test, so every test gets its own host.
     */
    private val host = UiHost()

    /**
     * JUnit runs this after every test, including one that failed, so one test's host does not
     * outlive it.
     */
    @After
    fun stop() = host.stop()

    private fun folder(name: String) = folder(host.user, name)

    /**
     * The user parameter lets received() read another address's folders; the overload above uses
     * the account's own user.
     */
    private fun folder(user: com.icegreen.greenmail.user.GreenMailUser, name: String) = host.mail.managers.imapHostManager.getFolder(user, name)

    /** The one message GreenMail delivered to [address], once it is there. */
    private fun received(address: String): jakarta.mail.internet.MimeMessage {
        val users = host.mail.managers.userManager
        // No GreenMail user exists for an address before anything reaches it, so the null case
        // keeps the wait going instead of failing. The count must be exactly one, matching
        // single() below.
        host.until("mail for $address") { users.getUserByEmail(address)?.let { folder(it, "INBOX").messageCount == 1 } == true }
        return folder(users.getUserByEmail(address), "INBOX").messages.single().mimeMessage
    }

    /** Runs the send work that WorkManager holds for [id] now (its delay and network met). */
    private fun runSendWork(id: String) {
        // sendAt is an epoch-millisecond time. single throws unless exactly one outbox entry has
        // this id.
        val due = host.app.repo.outbox.single { it.id == id }.sendAt
        // Sleeps until 50 ms past the due time; for example, due 2000 ms from now sleeps 2050 ms.
        // coerceAtLeast(0) stops a due time already past from giving Thread.sleep a negative
        // value, which it rejects.
        Thread.sleep((due - System.currentTimeMillis()).coerceAtLeast(0) + 50)
        // get() blocks on the future, and single() also checks that the id has exactly one work
        // entry under its unique name.
        val work = WorkManager.getInstance(host.app).getWorkInfosForUniqueWork("send-$id").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        // Marks the work's constraints and initial delay as met so the test driver runs it now.
        // The !! throws if no test driver is available.
        WorkManagerTestInitHelper.getTestDriver(host.app)!!.run { setAllConstraintsMet(work.id); setInitialDelayMet(work.id) }
    }

    @Test
    fun aNewMessageWaitsOutTheUndoDelayInTheOutboxAndSendWorkerSendsIt() {
        host.deliver("Lee Park <lee@example.com>", "Ferry times", "The 9:40 one.")
        host.mail.managers.imapHostManager.createMailbox(host.user, "Sent")
        host.addAccount()
        host.start()
        host.waitForText("Ferry times")
        host.tap("Compose")
        host.type("Name or email", "Lee")
        host.press("Lee Park")
        // The chip shows name, address and a close control once the suggestion is picked.
        host.until("the recipient's chip") { host.texts().containsAll(listOf("Lee Park", "lee@example.com", "close")) }
        host.type("Subject", "Lunch")
        host.type("Write your message", "Noon at the pier.")
        host.tap("send")
        // The Cancel that appears is the undo for a queued send; the entry sits in the outbox as
        // Queued until its sendAt.
        host.waitForText("Cancel")
        val queued = host.app.repo.outbox.single()
        assertEquals(DraftState.Queued, queued.state)
        // Cancel turns the entry back into a Draft and brings its body back on screen.
        host.tap("Cancel")
        host.waitForText("Noon at the pier.")
        assertEquals(DraftState.Draft, host.app.repo.outbox.single().state)
        host.tap("send")
        host.waitForText("Cancel")
        // queued.id still finds the entry after a cancel and a second send. runSendWork's single
        // would throw if the second send had made a new id.
        runSendWork(queued.id)
        // The copy in the account's Sent folder and the delivery to the recipient are checked
        // separately.
        host.until("the message at GreenMail") { folder("Sent").messageCount == 1 }
        val sent = received("lee@example.com")
        // getHeader joins repeated headers with ","; the display name must be kept in To.
        assertEquals("Lunch" to "Lee Park <lee@example.com>", sent.subject to sent.getHeader("To", ","))
        // The entry leaves the outbox only after the work has sent it.
        host.until("the outbox empties") { host.app.repo.outbox.isEmpty() }
    }

    @Test
    fun anAddressTheCheckRefusesIsPointedOutAndNothingIsSent() {
        host.addAccount()
        host.start()
        host.tap("Compose")
        // The trailing comma turns the typed text into a recipient. The check is expected to
        // refuse "lee@example" and name it between the curly quotes U+201C and U+201D.
        host.type("Name or email", "lee@example,")
        host.type("Subject", "Lunch")
        host.tap("send")
        host.waitForText("Check the address \u201clee@example\u201d.")
        // A refused address keeps anything from being queued.
        assertTrue(host.app.repo.outbox.isEmpty())
    }

    @Test
    fun replyAllAddressesEveryoneButMeQuotesTheOriginalAndCarriesItsReferences() {
        // A raw message with CRLF line ends that has both a Message-ID and a References header, so
        // the reply's threading headers can be checked.
        host.user.deliver(GreenMailUtil.newMimeMessage("From: Lee Park <lee@example.com>\r\nTo: kim@example.net, max@example.com\r\n" +
            "Cc: ann@example.com\r\nSubject: Budget\r\nMessage-ID: <m2@example.com>\r\nReferences: <m1@example.com>\r\n\r\nSee figures.\r\n"))
        host.addAccount()
        host.start()
        host.waitForText("Budget")
        host.tap("Budget")
        host.tap("Reply all")
        host.waitForText("Re: Budget")
        assertEquals(listOf("lee@example.com", "max@example.com", "Cc", "ann@example.com", "Bcc"),
            host.texts().filter { it.endsWith("@example.com") || it == "Cc" || it == "Bcc" })
        host.tap("Show quoted text")
        host.waitForText("Lee Park <lee@example.com> wrote:\n> See figures.")
        host.type("Write your message", "Fine by me.")
        host.tap("send")
        runSendWork(host.app.repo.outbox.single().id)
        val reply = received("lee@example.com")
        assertEquals(listOf("Lee Park <lee@example.com>, max@example.com", "ann@example.com", "<m2@example.com>", "<m1@example.com> <m2@example.com>"),
            listOf("To", "Cc", "In-Reply-To", "References").map { reply.getHeader(it, ",") })
        // The body is the new text, a blank line, an "On …" attribution line, then each quoted
        // line prefixed with "> ". The message text is the body so a failure shows it.
        assertTrue(GreenMailUtil.getBody(reply), GreenMailUtil.getBody(reply).contains("Fine by me.\r\n\r\nOn ") &&
            GreenMailUtil.getBody(reply).contains("Lee Park <lee@example.com> wrote:\r\n> See figures."))
    }

    @Test
    fun aForwardQuotesTheOriginalAndCarriesItsAttachment() {
        // The attachment body "floor one" is 9 bytes, which is why the screen must show "9 B".
        host.user.deliver(GreenMailUtil.newMimeMessage("From: Lee Park <lee@example.com>\r\nTo: kim@example.net\r\nSubject: Plans\r\n" +
            "MIME-Version: 1.0\r\nContent-Type: multipart/mixed; boundary=b1\r\n\r\n--b1\r\nContent-Type: text/plain\r\n\r\nThe drawings.\r\n" +
            "--b1\r\nContent-Type: text/plain; name=plan.txt\r\nContent-Disposition: attachment; filename=plan.txt\r\n\r\nfloor one\r\n--b1--\r\n"))
        host.addAccount()
        host.start()
        host.waitForText("Plans")
        host.tap("Plans")
        host.tap("Forward")
        host.waitForText("Fwd: Plans")
        host.waitForText("---------- Forwarded message ----------\nFrom: Lee Park <lee@example.com>")
        // The original's attachment goes out only after this tap.
        host.tap("Include 1 original attachment")
        host.until("the attachment in the message") { host.texts().containsAll(listOf("plan.txt", "9 B")) }
        host.type("Name or email", "max@example.com,")
        host.tap("send")
        runSendWork(host.app.repo.outbox.single().id)
        val forward = received("max@example.com")
        val parts = forward.content as jakarta.mail.internet.MimeMultipart
        assertEquals("Fwd: Plans" to "plan.txt", forward.subject to parts.getBodyPart(1).fileName)
        assertEquals("floor one", GreenMailUtil.getBody(parts.getBodyPart(1)).trim())
        // Part 0 is the text with the forwarded header block (Subject, To, a blank line, then the
        // original body); part 1 is the carried file.
        assertTrue(GreenMailUtil.getBody(parts.getBodyPart(0)).contains("Subject: Plans\r\nTo: kim@example.net\r\n\r\nThe drawings."))
    }

    @Test
    fun theFormatBarsBoldListAndLinkGoOutAsHtmlWithAPlainTextPart() {
        host.addAccount()
        host.start()
        host.tap("Compose")
        host.type("Name or email", "lee@example.com,")
        host.type("Subject", "Notes")
        host.tap("Format")
        // Bold is turned on before "Plan" and off after it, so only those four characters are
        // bold, matching <b>Plan</b> below.
        host.tap("format_bold")
        host.type("Write your message", "Plan")
        host.tap("format_bold")
        // The body field is now found by its text, "Plan", and the text given here continues it.
        host.type("Plan", "Plan and more ")
        host.tap("format_list_bulleted")
        host.tap("link")
        host.type("https://", "https://example.com/plan")
        host.tap("Save")
        // The bullet is U+2022 in the on-screen text.
        host.waitForText("\u2022 Plan and more https://example.com/plan")
        host.tap("send")
        runSendWork(host.app.repo.outbox.single().id)
        val parts = received("lee@example.com").content as jakarta.mail.internet.MimeMultipart
        // The plain part comes first and carries the bullet and the bare URL. In the HTML part's
        // link text each "/" is written as &sol;, and the link opens with target="_blank".
        assertEquals(listOf("\u2022 Plan and more https://example.com/plan", "<ul><li><b>Plan</b> and more " +
            "<a href=\"https://example.com/plan\" target=\"_blank\">https:&sol;&sol;example.com&sol;plan</a></li></ul>"),
            (0 until parts.count).map { (parts.getBodyPart(it).content as String).trim() })
    }

    @Test
    fun withPlainTextByDefaultTheMessageGoesOutAsTextOnly() {
        host.addAccount()
        // Set before start so the composer opens in plain-text mode.
        host.app.repo.updateSettings { it.copy(plainText = true) }
        host.start()
        host.tap("Compose")
        host.waitForText("Plain text")
        host.type("Name or email", "lee@example.com,")
        host.type("Subject", "Notes")
        host.type("Write your message", "Plan")
        host.tap("send")
        runSendWork(host.app.repo.outbox.single().id)
        val sent = received("lee@example.com")
        // With plain text chosen the message is one text/plain UTF-8 part, not a multipart.
        assertEquals("text/plain; charset=UTF-8" to "Plan", sent.contentType to (sent.content as String).trim())
    }

    @Test
    fun aPickedFileShowsItsSizeWarnsPastTheServersLimitAndIsRemoved() {
        // Gives the first account a 100_000-byte send limit.
        host.app.repo.let { repo -> host.addAccount().let { repo.accounts[0] = it.copy(maxSend = 100_000) } }
        // Registered before start so the picker result below can resolve it.
        val file = PickedFiles.add("plan.txt", 90_000)
        host.start()
        host.tap("Compose")
        host.tap("Files")
        val activity = shadowOf(host.activity.get())
        // The Files button starts the system document picker; the test reads that request and
        // answers it as the picker would.
        val picker = activity.peekNextStartedActivityForResult()
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        activity.receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(file))
        // 90_000 bytes shows as "90 KB", and the 100_000 limit reads "100 KB" below, so the
        // display divides by 1000. The raw 90 KB is under the limit, yet the warning shows because
        // the encoded estimate is not.
        host.until("the file with its size") { host.texts().containsAll(listOf("plan.txt", "90 KB", "Probably too large to send")) }
        host.waitForText("Attachments are 90 KB, about 170 KB once encoded for email. kim@example.net's server accepts up to 100 KB.")
        // With one file, the largest is that file, so its row and the warning both disappear.
        host.tap("Remove largest")
        host.until("the file removed") { host.texts().none { it == "plan.txt" || it == "Probably too large to send" } }
    }

    @Test
    fun aBodyThatMentionsAnAttachmentAsksBeforeSendingWithoutOne() {
        host.addAccount()
        host.start()
        host.tap("Compose")
        host.type("Name or email", "lee@example.com,")
        host.type("Subject", "Plan")
        // The body mentions an attachment but no file is added.
        host.type("Write your message", "The plan is attached.")
        host.tap("send")
        host.waitForText("Send without an attachment?")
        // Nothing is queued while the question is open; only "Send anyway" queues it.
        assertTrue(host.app.repo.outbox.isEmpty())
        host.tap("Send anyway")
        host.until("the message queued") { host.app.repo.outbox.singleOrNull()?.state == DraftState.Queued }
    }

    @Test
    fun aTemplateFromTheComposersSheetGoesInAfterWhatIsWritten() {
        host.addAccount()
        host.app.repo.templates.add(Template("t1", "Directions", "Take the 9:40 ferry.", null))
        host.start()
        host.tap("Compose")
        host.type("Write your message", "Hi Lee,")
        host.tap("Templates")
        host.waitForText("Take the 9:40 ferry.")
        host.tap("Directions")
        // The template goes after the text already typed, not in place of it.
        host.until("the template in the body") { host.texts().any { it.startsWith("Hi Lee,") && it.endsWith("Take the 9:40 ferry.") } }
        // Picking a template closes the sheet, so its name no longer shows.
        assertTrue(host.texts().none { it == "Directions" })
    }

    @Test
    fun aTemplatesDarkRedTextGoesOutInItsColour() {
        host.addAccount()
        // The last field gives the template HTML with a dark red span alongside the plain text.
        host.app.repo.templates.add(Template("t1", "Directions", "Take the 9:40 ferry.", "<span style=\"color: #8b0000\">Take the 9:40 ferry.</span>"))
        host.start()
        host.tap("Compose")
        host.type("Name or email", "lee@example.com,")
        host.type("Subject", "Ferry")
        host.tap("Templates")
        host.tap("Directions")
        host.waitForText("Take the 9:40 ferry.")
        host.tap("send")
        runSendWork(host.app.repo.outbox.single().id)
        // Part 1 of the sent multipart is the HTML part; the assertion checks only that a colour
        // style survived into it.
        val html = ((received("lee@example.com").content as jakarta.mail.internet.MimeMultipart).getBodyPart(1).content as String)
        assertTrue(html, html.contains("color"))
    }

    @Test
    @Config(qualifiers = "w1000dp-h700dp")
    fun aReplyBesideItsMessageKeepsTheSenderPickedWhenTheMessageIsClosed() {
        // Adds a second sending identity to the account.
        host.addAccount().let { host.app.repo.accounts[0] = it.copy(aliases = listOf(Identity("Kim", "kim.work@example.net", null, null))) }
        host.deliver("Lee <lee@example.com>", "Ferry times", "The 9:40 one.")
        host.start().waitForText("Ferry times")
        host.tap("Ferry times")
        host.tap("Reply")
        host.waitForText("Original message")
        // Opens the sender choice, which shows the account's own address, and picks the alias.
        host.tap("kim@example.net")
        host.tap("kim.work@example.net")
        // Closing the message beside the reply must still save the draft with the alias as its
        // sender.
        host.tapIcon("Back") // the original message's
        host.until("the draft saved") { host.app.repo.outbox.singleOrNull()?.fromEmail == "kim.work@example.net" }
    }

    @Test
    fun aQuickReplyUnderAMessageOpensTheReplyFilled() {
        host.deliver("Lee Park <lee@example.com>", "Lunch?", "Noon at the pier?")
        host.addAccount()
        host.app.repo.quickReplies.add("Noon works.")
        host.start()
        host.waitForText("Lunch?")
        host.tap("Lunch?")
        // The stored quick reply shows under the message; tapping it opens a reply with that text
        // already in the body.
        host.tap("Noon works.")
        host.waitForText("Re: Lunch?")
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Reply", "lee@example.com", "Noon works.", "Show quoted text")))
    }

    @Test
    @Config(qualifiers = "w360dp-h1000dp") // the drawer's list reaches the account's folders
    fun closingTheComposerSavesTheDraftOnThePhoneAndInTheServersDraftsWhereItOpensAgain() {
        host.mail.managers.imapHostManager.createMailbox(host.user, "Drafts")
        host.addAccount()
        // With draft sync on, a saved draft is also copied to the server's Drafts folder.
        host.app.repo.updateSettings { it.copy(syncDrafts = true) }
        host.start()
        host.tap("Compose")
        host.type("Name or email", "lee@example.com,")
        host.type("Subject", "Lunch plans")
        host.type("Write your message", "Noon at the pier?")
        // Back closes the composer, which saves the draft on the phone first.
        host.activity.get().onBackPressedDispatcher.onBackPressed()
        host.waitForText("Draft saved on this phone")
        assertEquals("Lunch plans" to DraftState.Draft, host.app.repo.outbox.single().let { it.subject to it.state })
        val id = host.app.repo.outbox.single().id
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4)) // the sync waits out 3.5 s of edits
        host.until("the draft on the server") { folder("Drafts").messageCount == 1 }
        val copy = folder("Drafts").messages.single().mimeMessage
        assertEquals("Lunch plans" to "lee@example.com", copy.subject to copy.getHeader("To", ","))
        // The key-value row under the draft's id becomes "draft" once the sync has stored it.
        host.until("the sync's mark") { host.app.repo.database.getKeyValue(id) == "draft" }
        assertEquals("Lunch plans", host.app.repo.outbox.single().subject) // the phone's copy stays after the sync
        host.tapIcon("Open menu")
        host.waitForText("Drafts")
        // Opens the Drafts folder from the drawer; tapping its entry must reopen the composer with
        // recipient, subject and body.
        host.tap("Drafts")
        host.waitForText("Lunch plans")
        host.tap("Lunch plans")
        host.waitForText("New message")
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("lee@example.com", "Lunch plans", "Noon at the pier?")))
    }

    @Test
    fun theOutboxListsAQueuedMessageAndItsEditCancelsTheSendBackToADraft() {
        host.addAccount()
        host.start()
        host.tap("Compose")
        host.type("Name or email", "lee@example.com,")
        host.type("Subject", "Ferry")
        host.tap("send")
        // Taken right after send, while the entry is queued with its work scheduled.
        val id = host.app.repo.outbox.single().id
        host.tapIcon("Open menu")
        // The drawer counts the queued entry under Outbox.
        host.waitForText("1 in Outbox")
        host.tap("Outbox")
        host.waitForText("Waiting to send")
        host.tap("Ferry")
        host.tap("Edit (cancels the send)")
        host.waitForText("New message")
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("lee@example.com", "Ferry")))
        assertEquals(DraftState.Draft, host.app.repo.outbox.single().state)
        // Editing cancels the unique send work, not just the outbox state.
        assertEquals(WorkInfo.State.CANCELLED, WorkManager.getInstance(host.app).getWorkInfosForUniqueWork("send-$id").get().single().state)
    }

    @Test
    fun sendAndSendMultipleOpenComposeWithTheTextAndFiles() {
        host.addAccount()
        host.start(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_SUBJECT, "Ferry")
            .putExtra(Intent.EXTRA_TEXT, "The 9:40 one.").putExtra(Intent.EXTRA_STREAM, PickedFiles.add("plan.txt", 2048)))
        host.waitForText("plan.txt")
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("New message", "Ferry", "The 9:40 one.", "2 KB")))
        // The first activity is torn down before the second intent starts a new one.
        host.activity.pause().stop().destroy()
        // "ferry notes" is 11 bytes, so it shows as "11 B".
        val file = java.io.File(System.getProperty("java.io.tmpdir"), "notes.txt").apply { writeText("ferry notes") }
        host.start(Intent(Intent.ACTION_SEND_MULTIPLE).setType("*/*").putExtra(Intent.EXTRA_TEXT, "Both files.")
            .putParcelableArrayListExtra(Intent.EXTRA_STREAM, arrayListOf(PickedFiles.add("a.txt", 10), Uri.fromFile(file))))
        host.waitForText("11 B") // a file: URI has no provider to name it: the code's default name
        // a.txt has 10 bytes, so it shows as "10 B".
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Both files.", "a.txt", "10 B", "attachment")))
    }

    @Test
    fun aScheduledSendWaitsInTheOutboxForTheChosenTime() {
        host.addAccount()
        host.start()
        host.tap("Compose")
        host.type("Name or email", "lee@example.com,")
        host.type("Subject", "Ferry")
        host.tap("arrow_drop_down") // the send button's menu
        host.tap("Tomorrow morning")
        host.waitForText("Send tomorrow 8:00 AM")
        host.tap("schedule_send")
        host.waitForText("1 in Outbox")
        val queued = host.app.repo.outbox.single()
        // Tomorrow at 8:00:00.000 in the JVM's default time zone, the time "Tomorrow morning" must
        // give.
        val due = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DATE, 1); set(java.util.Calendar.HOUR_OF_DAY, 8)
            set(java.util.Calendar.MINUTE, 0); set(java.util.Calendar.SECOND, 0); set(java.util.Calendar.MILLISECOND, 0) }.timeInMillis
        assertEquals(DraftState.Queued to due, queued.state to queued.sendAt)
        val work = WorkManager.getInstance(host.app).getWorkInfosForUniqueWork("send-${queued.id}").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        // The work's next run must fall within a second of the chosen time.
        assertTrue("${work.nextScheduleTimeMillis} vs $due", kotlin.math.abs(work.nextScheduleTimeMillis - due) < 1000)
        // Releases the work now, well before its due time.
        WorkManagerTestInitHelper.getTestDriver(host.app)!!.run { setAllConstraintsMet(work.id); setInitialDelayMet(work.id) }
        // Run before its time, the work sends nothing ("Not due yet") and asks to be retried.
        host.until("the work back in the queue") { WorkManager.getInstance(host.app).getWorkInfoById(work.id).get()!!.let { it.state == WorkInfo.State.ENQUEUED && it.runAttemptCount == 1 } }
        assertEquals(DraftState.Queued, host.app.repo.outbox.single().state)
        assertEquals(null, host.mail.managers.userManager.getUserByEmail("lee@example.com"))
    }
}

/** The system picker's side: a document provider naming the files a test adds (their bytes come through Robolectric's
 * content resolver: a ParcelFileDescriptor can't be closed on this JVM without opening java.io). */
class PickedFiles : ContentProvider() {
    companion object {
        /**
         * One shared folder under the JVM's temp directory, created when the companion first
         * loads.
         */
        private val dir = java.io.File(System.getProperty("java.io.tmpdir"), "picked-files").apply { mkdirs() }

        /**
         * Writes a file of bytes copies of 'x', so its length equals bytes. It returns a content
         * URI whose last path segment is the file name.
         */
        fun add(name: String, bytes: Int): Uri {
            // Sets up the provider under the URI's authority so queries on it reach this class.
            Robolectric.setupContentProvider(PickedFiles::class.java, "app.lorlaro.mail.test.picked")
            val file = java.io.File(dir, name).apply { writeBytes(ByteArray(bytes) { 'x'.code.toByte() }) }
            val uri = Uri.parse("content://app.lorlaro.mail.test.picked/$name")
            // Reads of the URI are answered from the file through the shadowed content resolver,
            // not through the provider.
            shadowOf(ApplicationProvider.getApplicationContext<android.content.Context>().contentResolver)
                .registerInputStreamSupplier(uri) { file.inputStream() }
            return uri
        }
    }

    /**
     * Maps a URI back to its file through the last path segment, the name add() used.
     */
    private fun file(uri: Uri) = java.io.File(dir, uri.lastPathSegment!!)
    override fun onCreate() = true
    /**
     * Returns one row of display name and byte size, whatever projection, selection or order is
     * asked for.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any>(file(uri).name, file(uri).length())) }
    override fun getType(uri: Uri) = "text/plain"
    /**
     * Writes are not supported: insert gives null, and delete and update report zero rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
