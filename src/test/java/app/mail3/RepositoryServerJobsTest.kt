/*
 * Runs the repository that MailApp builds against a GreenMail server started in each test, then
 * checks each job's effect by reading GreenMail's stored folders directly rather than over IMAP.
 * drive runs a suspend block on the IO dispatcher while idling Robolectric's main looper. The
 * calls that return at once (updateFlags, saveDraft, markRead) are each followed by a polling loop
 * inside drive that waits until the server shows the change. repository needs the servers already
 * started, because it reads their bound ports into the account, and it stores the password under
 * "a1" before the account with that id is added.
 */
package app.mail3

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import app.lorlaro.mail.MailApp
import com.icegreen.greenmail.user.GreenMailUser
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.GreenMailUtil
import com.icegreen.greenmail.util.ServerSetup
import core.ForegroundMonitor
import javax.mail.Flags
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode

/** The client's server jobs as the repository MailApp builds runs them, against GreenMail: body, flags, read, drafts saved and expunged, delete, search on the server. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class RepositoryServerJobsTest {
    /**
     * Both setups ask for port 0, so the ports in use are read from mail.imap and mail.smtp after
     * start. JUnit builds a new test instance, and with it a new GreenMail, for each test.
     */
    private val mail = GreenMail(arrayOf(ServerSetup(0, "127.0.0.1", "smtp"), ServerSetup(0, "127.0.0.1", "imap")))

    @After
    fun stop() = mail.stop()

    @OptIn(DelicateCoroutinesApi::class)
    private fun <T> drive(block: suspend () -> T): T {
        val job = GlobalScope.async(Dispatchers.IO) { block() }
        // Each round idles the main looper so that any main-thread work the block waits on gets to
        // run. 2000 rounds of at least 10 ms give a timeout of at least 20 seconds. If the block
        // throws, the job counts as completed and await rethrows its exception here.
        repeat(2000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (job.isCompleted) return runBlocking { job.await() }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun serverFolder(user: GreenMailUser, name: String) = mail.managers.imapHostManager.getFolder(user, name)

    /** MailApp's repository with one account on GreenMail, its password stored as [password]. */
    private fun repository(password: String): MailRepository {
        val app = ApplicationProvider.getApplicationContext<MailApp>()
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        // The id "a1" must match the account added below; in the second test this stored password
        // is the one GreenMail rejects.
        ForegroundMonitor(app).put("a1", password)
        drive { app.scope.await() }
        // Both servers are plain (SecurityType.NONE) on loopback with login "ann", matching the
        // user each test sets up.
        app.repo.accounts.add(Account("a1", "ann@example.org", "Ann", "Ann", 0,
            ServerConfig("127.0.0.1", mail.imap.port, SecurityType.NONE, "ann"),
            ServerConfig("127.0.0.1", mail.smtp.port, SecurityType.NONE, "ann"), null, AuthType.Password, null,
            true, true, true, null, null, 0L, 0))
        return app.repo
    }

    @Test
    fun fetchesABodyFlagsSavesADraftDeletesAndSearchesOnTheServer() {
        mail.start()
        // Login "ann" with password "secret"; the repository below stores the same password, so
        // its IMAP login succeeds.
        val user = mail.setUser("ann@example.org", "ann", "secret")
        // Drafts and Trash are created up front because the draft upload and moveToTrash are
        // checked by reading these folders.
        mail.managers.imapHostManager.createMailbox(user, "Drafts")
        mail.managers.imapHostManager.createMailbox(user, "Trash")
        // One multipart message with a text part and a base64 attachment named report.pdf, which
        // the body fetch checks.
        user.deliver(GreenMailUtil.newMimeMessage("From: Bob <bob@example.org>\r\nTo: ann@example.org\r\nSubject: Report\r\n" +
            "MIME-Version: 1.0\r\nContent-Type: multipart/mixed; boundary=b\r\n\r\n--b\r\nContent-Type: text/plain\r\n\r\nSee attached.\r\n" +
            "--b\r\nContent-Type: application/pdf; name=report.pdf\r\nContent-Disposition: attachment; filename=report.pdf\r\n" +
            "Content-Transfer-Encoding: base64\r\n\r\nJVBERi0=\r\n--b--\r\n"))
        val repo = repository("secret")
        drive { repo.syncMessages("a1") }
        // Only Report exists at the first sync, so single() holds; this message is the one later
        // flagged, read and trashed.
        val message = repo.messages.single()
        user.deliver(GreenMailUtil.newMimeMessage("From: Cy <cy@example.org>\r\nTo: ann@example.org\r\nSubject: Invoice 7\r\n\r\nDue.\r\n"))
        user.deliver(GreenMailUtil.newMimeMessage("From: Cy <cy@example.org>\r\nTo: ann@example.org\r\nSubject: Lunch\r\n\r\nNoon.\r\n"))
        // Of the two new messages only "Invoice 7" matches the search "Invoice", so the count is
        // 1. Lunch stays on the server alone, which is why INBOX still lists it at the end.
        assertEquals(1, drive { repo.fetchNewMessages("a1", "Invoice") }.getOrThrow())
        assertTrue(repo.messages.map { it.subject } == listOf("Report", "Invoice 7"))

        val body = drive { repo.fetchMessage(message) }.getOrThrow()
        assertTrue(body.text.contains("See attached."))
        assertEquals(listOf("report.pdf"), body.attachments.map { (it as AttachmentInfo).name })

        repo.updateFlags(listOf(message.id), Flags.Flag.FLAGGED, true) {}
        // The loop runs inside drive so the main looper keeps moving and the timeout applies.
        // GreenMail's stored message is checked with jakarta.mail flags, while the repository
        // takes javax.mail ones.
        drive { while (!serverFolder(user, "INBOX").messages.first().isSet(jakarta.mail.Flags.Flag.FLAGGED)) Thread.sleep(20) }

        repo.saveMessage(OutgoingMessage("d1", "a1", listOf("bob@example.org"), emptyList<String>(), emptyList<String>(),
            "Re: Report", "Thanks.", null, null, null, emptyList<Any>(), null, null, null, false, false, true, null, null,
            null, null, DraftState.Draft, 0L, null, 0L, null))
        assertTrue(drive { repo.syncDraft("d1") }.isSuccess)
        // syncDraft has put exactly one copy, carrying the draft's subject, into the server's
        // Drafts folder.
        assertEquals(listOf("Re: Report"), serverFolder(user, "Drafts").messages.map { it.mimeMessage.subject })
        // Once sent, the draft's server copy is expunged through the repository's saveDraft.
        repo.saveDraft(repo.outbox.single { it.id == "d1" })
        drive { while (serverFolder(user, "Drafts").messageCount > 0) Thread.sleep(20) }

        repo.markRead(listOf(message.id)) {}
        // INBOX's first message is still Report, the one marked read.
        drive { while (!serverFolder(user, "INBOX").messages.first().isSet(jakarta.mail.Flags.Flag.SEEN)) Thread.sleep(20) }

        assertTrue(drive { repo.moveToTrash(message.id) }.isSuccess)
        // After the move INBOX holds only the two later messages, in delivery order, and Trash
        // holds only Report.
        assertEquals(listOf("Invoice 7", "Lunch"), serverFolder(user, "INBOX").messages.map { it.mimeMessage.subject })
        assertEquals(listOf("Report"), serverFolder(user, "Trash").messages.map { it.mimeMessage.subject })
    }

    @Test
    fun aSyncTheServerRefusesKeepsItsError() {
        mail.start()
        mail.setUser("ann@example.org", "ann", "secret")
        val repo = repository("wrong")
        // GreenMail knows ann's password as "secret" but the account stores "wrong", so the login
        // fails. The account must then keep a non-null syncError, and its lastSync must stay 0.
        assertTrue(drive { repo.syncAccount("a1") }.isFailure)
        assertTrue(repo.findAccount("a1")!!.let { it.syncError != null && it.lastSync == 0L })
    }
}
