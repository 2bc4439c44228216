package app.lorlaro.mail

import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.mail3.DraftState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode

/** Compose from MainActivity as a user taps through it, checked on screen and where it lands (outbox, WorkManager, GreenMail). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ComposeUiTest {
    private val host = UiHost()

    @After
    fun stop() = host.stop()

    private fun folder(name: String) = host.mail.managers.imapHostManager.getFolder(host.user, name)

    /** Runs the send work that WorkManager holds for [id] now (its delay and network met). */
    private fun runSendWork(id: String) {
        val due = host.app.repo.outbox.single { it.id == id }.sendAt
        Thread.sleep((due - System.currentTimeMillis()).coerceAtLeast(0) + 50)
        val work = WorkManager.getInstance(host.app).getWorkInfosForUniqueWork("send-$id").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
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
        host.until("the recipient's chip") { host.texts().containsAll(listOf("Lee Park", "lee@example.com", "close")) }
        host.type("Subject", "Lunch")
        host.type("Write your message", "Noon at the pier.")
        host.tap("send")
        host.waitForText("Cancel")
        val queued = host.app.repo.outbox.single()
        assertEquals(DraftState.Queued, queued.state)
        host.tap("Cancel")
        host.waitForText("Noon at the pier.")
        assertEquals(DraftState.Draft, host.app.repo.outbox.single().state)
        host.tap("send")
        host.waitForText("Cancel")
        runSendWork(queued.id)
        host.until("the message at GreenMail") { folder("Sent").messageCount == 1 }
        val lee = host.mail.managers.userManager.getUserByEmail("lee@example.com")
        val sent = host.mail.managers.imapHostManager.getInbox(lee).messages.single().mimeMessage
        assertEquals("Lunch" to "Lee Park <lee@example.com>", sent.subject to sent.getHeader("To", ","))
        host.until("the outbox empties") { host.app.repo.outbox.isEmpty() }
    }

    @Test
    fun anAddressTheCheckRefusesIsPointedOutAndNothingIsSent() {
        host.addAccount()
        host.start()
        host.tap("Compose")
        host.type("Name or email", "lee@example,")
        host.type("Subject", "Lunch")
        host.tap("send")
        host.waitForText("Check the address \u201clee@example\u201d.")
        assertTrue(host.app.repo.outbox.isEmpty())
    }
}
