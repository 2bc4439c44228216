/*
 * Drives the app's background pieces against an in-process GreenMail server that runs SMTP and
 * IMAP on free local ports. Before each test, start() sets up a fresh server and user, a test
 * WorkManager, the notification permission and a stored secret for account a1. It then adds that
 * account, pointing at the server without TLS. Work that the app hands to the main thread only
 * moves while Robolectric's main looper is idled, so drive runs each suspending call on IO and
 * keeps turning the looper until the call finishes. Each test then checks the repository, the
 * posted notifications, or GreenMail's folders and received mail.
 */
package app.lorlaro.mail

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.workDataOf
import app.mail3.Account
import app.mail3.AuthType
import app.mail3.DraftState
import app.mail3.MailMessage
import app.mail3.OutgoingMessage
import app.mail3.SecurityType
import app.mail3.ServerConfig
import app.mail3.copy
import com.icegreen.greenmail.user.GreenMailUser
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.GreenMailUtil
import com.icegreen.greenmail.util.ServerSetup
import core.ForegroundMonitor
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode

/** MailApp's background work as Android runs it, against GreenMail: sync, notification actions, send, push, widget. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class BackgroundWorkTest {
    /**
     * Port 0 in each ServerSetup lets GreenMail choose a free port, and the account reads the real
     * ports back from mail.imap and mail.smtp once the server has started.
     */
    private val mail = GreenMail(arrayOf(ServerSetup(0, "127.0.0.1", "smtp"), ServerSetup(0, "127.0.0.1", "imap")))
    private lateinit var user: GreenMailUser
    private lateinit var app: MailApp

    @Before
    fun start() {
        mail.start()
        // This login and password are what the ServerConfig user and the secret put for a1 below
        // have to match, or IMAP and SMTP logins fail.
        user = mail.setUser("ann@example.org", "ann", "secret")
        app = ApplicationProvider.getApplicationContext()
        // The test WorkManager has to exist before anything enqueues work; the sync test reads the
        // unique work named sync from it.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        // The sync and reply tests read posted notifications, so the permission is granted up
        // front.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ForegroundMonitor(app).put("a1", "secret")
        // app.scope is awaited before the account is added, and drive keeps the main looper
        // turning while that happens.
        drive { app.scope.await() }
        val imap = ServerConfig("127.0.0.1", mail.imap.port, SecurityType.NONE, "ann")
        val smtp = ServerConfig("127.0.0.1", mail.smtp.port, SecurityType.NONE, "ann")
        // The id a1 is the prefix of the message ids the tests build, such as a1|INBOX|1.
        app.repo.accounts.add(Account("a1", "ann@example.org", "Ann", "Ann", 0, imap, smtp, null, AuthType.Password, null,
            true, true, true, null, null, 0L, 0))
    }

    /**
     * The server is stopped after every test, so each test begins with an empty server.
     */
    @After
    fun stop() = mail.stop()

    /** Runs [block] off the main thread while the main looper turns, as the app's Main-dispatched work needs. */
    @OptIn(DelicateCoroutinesApi::class)
    private fun <T> drive(block: suspend () -> T): T {
        // The block runs on IO so that this thread stays free to idle the main looper.
        val job = GlobalScope.async(Dispatchers.IO) { block() }
        // 2000 rounds with a 10 ms sleep each give the block about 20 seconds, plus the idling
        // time, before the timeout.
        repeat(2000) {
            shadowOf(Looper.getMainLooper()).idle()
            // runBlocking only unwraps the finished result, and rethrows the block's exception if
            // the block failed.
            if (job.isCompleted) return runBlocking { job.await() }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /**
     * GreenMail puts the message straight into the user's INBOX without going through SMTP; CRLF
     * line ends are used and a blank line splits headers from body.
     */
    private fun deliver(subject: String) = user.deliver(GreenMailUtil.newMimeMessage(
        "From: Bob <bob@example.org>\r\nTo: ann@example.org\r\nSubject: $subject\r\n\r\nNoon?\r\n"))

    /**
     * The count is read from GreenMail's own folder store rather than over IMAP, so it shows the
     * server's state at once.
     */
    private fun messageCount(folder: String) = mail.managers.imapHostManager.getFolder(user, folder).messageCount

    @Test
    fun syncWorkerFetchesAndNotifiesAndTheArchiveActionMovesTheMessageOnTheServer() {
        // The unique work named sync must already be enqueued by start-up before the worker is
        // built by hand.
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork("sync").get().isNotEmpty())
        mail.managers.imapHostManager.createMailbox(user, "Archive")
        deliver("Lunch")
        // The sender is made a VIP before the sync runs; the test then expects exactly one posted
        // notification.
        app.repo.vips.add("bob@example.org")
        // TestListenableWorkerBuilder builds SyncWorker so it can be run directly, bypassing
        // WorkManager's scheduling.
        val worker = TestListenableWorkerBuilder<SyncWorker>(app).build()
        assertTrue(drive { worker.doWork() } is ListenableWorker.Result.Success)
        assertEquals(listOf("Lunch"), app.repo.messages.map { it.subject })

        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // single fails the test if no action, or more than one, is titled Archive.
        val archive = posted.actions.single { it.title == "Archive" }
        // Firing the PendingIntent starts the archive, which finishes later, so the next line
        // polls the server until Archive holds the message.
        archive.actionIntent.send()
        drive { while (messageCount("Archive") == 0) Thread.sleep(20) }
        // After a move INBOX is empty, whereas a copy would have left a count of 1.
        assertEquals(0, messageCount("INBOX"))
    }

    @Test
    fun aReplyFromTheNotificationIsQueuedAndItsCancelPutsItBackInDrafts() {
        // The id joins account, folder and UID; the REPLY broadcast below refers to the message by
        // this id.
        app.repo.messages.add(MailMessage("a1|INBOX|1", "a1", "INBOX", 1L, "Bob", "bob@example.org", listOf("ann@example.org"),
            emptyList<String>(), null, "Lunch", "Noon?", 1L, true, false, false, 0, "<m1@example.org>", null, null, false, 0, null, null))
        // notif 5 is the notification id that the test later reads back and acts on.
        val reply = Intent(app, NotificationActionReceiver::class.java).setAction("app.lorlaro.mail.REPLY").putExtra("id", "a1|INBOX|1").putExtra("notif", 5)
        // addResultsToIntent stores the typed text under the key reply, as the system does when a
        // user answers inline.
        android.app.RemoteInput.addResultsToIntent(arrayOf(android.app.RemoteInput.Builder("reply").build()), reply,
            android.os.Bundle().apply { putCharSequence("reply", "Noon works.") })
        app.sendBroadcast(reply)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // A notification appearing under id 5 is the sign that the receiver has queued the reply.
        drive { while (notifications.getNotification(5) == null) Thread.sleep(20) }
        val queued = app.repo.outbox.single()
        // Only the body's first line is compared, so anything after the typed text does not affect
        // the check.
        assertEquals(DraftState.Queued to "Noon works.", queued.state to queued.body.lineSequence().first())

        // Firing Cancel on that notification should bring the outbox entry back from Queued to
        // Draft, which the next line waits for.
        notifications.getNotification(5).actions.single { it.title == "Cancel" }.actionIntent.send()
        drive { while (app.repo.outbox.single().state != DraftState.Draft) Thread.sleep(20) }
        // The same id 5 is reused, now with the title Reply not sent.
        assertEquals("Reply not sent", shadowOf(notifications.getNotification(5)).contentTitle)
    }

    @Test
    fun sendWorkerSendsAQueuedMessage() {
        // The message is saved as Queued under the id q1, which the worker's input data has to
        // name.
        app.repo.saveMessage(OutgoingMessage("q1", "a1", listOf("bob@example.org"), emptyList<String>(), emptyList<String>(),
            "Minutes", "Attached.", null, null, null, emptyList<Any>(), null, null, null, false, false, true, null, null,
            null, null, DraftState.Queued, 0L, null, 0L, null))
        val worker = TestListenableWorkerBuilder<SendWorker>(app).setInputData(workDataOf("id" to "q1")).build()
        assertTrue(drive { worker.doWork() } is ListenableWorker.Result.Success)
        // receivedMessages lists what arrived over SMTP, so a single Minutes subject means exactly
        // one send.
        assertEquals(listOf("Minutes"), mail.receivedMessages.map { it.subject })
        assertTrue(app.repo.outbox.isEmpty())
    }

    @Test
    fun pushSeesANewMessageWhileIdling() {
        // Push is switched on before the service starts.
        app.repo.updateSettings { it.copy(push = true) }
        // buildService creates the service and delivers one start command with start id 1.
        Robolectric.buildService(PushService::class.java, Intent(app, PushService::class.java)).create().startCommand(0, 1)
        // The test waits until apiClient.idleStores holds an entry for a1.
        drive { while (app.repo.apiClient.idleStores["a1"] == null) Thread.sleep(20) }
        // A further pause before delivery, so that the message arrives after idling has begun.
        Thread.sleep(300)
        deliver("Pushed")
        drive { while (app.repo.messages.none { it.subject == "Pushed" }) Thread.sleep(20) }
        // Stops the service through its static instance; the ?. skips the call when instance is
        // null.
        PushService.instance?.stopSelf()
    }

    @Test
    fun widgetFactoryGivesTheUnreadInboxRows() {
        // This row is read (unread false); the copy below changes its id, uid and subject and
        // marks it unread.
        val read = MailMessage("a1|INBOX|1", "a1", "INBOX", 1L, "Bob", "bob@example.org", listOf("ann@example.org"),
            emptyList<String>(), null, "Old news", "", 1L, false, false, false, 0, null, null, null, false, 0, null, null)
        app.repo.messages.addAll(listOf(read, read.copy(id = "a1|INBOX|2", uid = 2L, subject = "Lunch", unread = true)))
        // onDataSetChanged is called before count and getViewAt are read.
        val factory = Robolectric.buildService(MailWidgetService::class.java).create().get().onGetViewFactory(Intent())
        factory.onDataSetChanged()
        // Of the two INBOX messages only the unread one becomes a row, so the count is 1.
        assertEquals(1, factory.count)
        // RemoteViews.apply inflates the row into real views under a FrameLayout, so its TextView
        // can be read.
        val row = factory.getViewAt(0).apply(app, FrameLayout(app))
        assertEquals("Lunch", row.findViewById<TextView>(R.id.item_subject)!!.text.toString())
    }
}
