/*
 * Each test starts GreenMail with one delivered message, lets app.repo finish its start-up work
 * and stores the account's password. It then fills app.repo, waits in settle for its saves, and
 * checks a second repository built like MailApp's, either on the same database file or, for the
 * backup, on a fresh one fed only from the decrypted backup.
 */
package app.mail3

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import app.autoconfig.MailClient
import app.backup.BackupCodec
import app.lorlaro.mail.MailApp
import app.mail.work.MailHelper
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.GreenMailUtil
import com.icegreen.greenmail.util.ServerSetup
import core.ForegroundMonitor
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.Shadows.shadowOf

/** The repository MailApp builds keeps what it is given in lorlaro.db, where a new repository finds it again, and in its encrypted backup. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class MailRepositoryTest {
    /**
     * A new server on free ports for each test, as JUnit makes a new instance for each; stop shuts
     * it afterwards.
     */
    private val mail = GreenMail(arrayOf(ServerSetup(0, "127.0.0.1", "smtp"), ServerSetup(0, "127.0.0.1", "imap")))
    private lateinit var app: MailApp

    @Before
    fun start() {
        mail.start()
        mail.setUser("ann@example.org", "ann", "secret").deliver(GreenMailUtil.newMimeMessage(
            "From: Bob <bob@example.org>\r\nTo: ann@example.org\r\nSubject: Lunch\r\n\r\nNoon?\r\n"))
        app = ApplicationProvider.getApplicationContext()
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        // The app's repository may still be loading when the test starts; settle waits for its
        // launched jobs before the test changes it.
        settle(app.repo)
        ForegroundMonitor(app).put("a1", "secret")
    }

    @After
    fun stop() = mail.stop()

    /** Runs the main looper until the repository's launched work (its saves among them) is done. */
    private fun settle(repo: MailRepository) {
        // Checked after each turn, so jobs a turn launches count; after 500 turns it returns
        // whether or not work remains.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (repo.scope.coroutineContext.job.children.none { it.isActive }) return
            Thread.sleep(10)
        }
    }

    private fun account(): Account {
        val imap = ServerConfig("127.0.0.1", mail.imap.port, SecurityType.NONE, "ann")
        val smtp = ServerConfig("127.0.0.1", mail.smtp.port, SecurityType.NONE, "ann")
        return Account("a1", "ann@example.org", "Ann", "Ann", 0, imap, smtp, null, AuthType.Password, null,
            true, true, true, null, null, 0L, 0)
    }

    private fun outgoing(id: String, state: DraftState) = OutgoingMessage(id, "a1", listOf("bob@example.org"),
        emptyList<String>(), emptyList<String>(), "Re: Lunch", "Noon works.", null, null, null, emptyList<Any>(), null,
        null, null, false, false, true, null, null, null, null, state, Long.MAX_VALUE, null, 0L, null)

    /** A repository on [database] built as MailApp builds its own. */
    private fun repository(database: String): MailRepository {
        val credentials = ForegroundMonitor(app)
        // Database version 2, as the app opens it; the credential store is the same one the
        // password went into.
        return MailRepository(MailDatabase(app, database, null, 2), credentials,
            MailClient(credentials, app.cacheDir) { null }, app.cacheDir,
            TokenManager(MailHelper(app.getSharedPreferences("oauth", 0), 10), credentials), MailHelper(app, 9))
    }

    @Test
    fun anEncryptedBackupGivesBackTheAccountsAndSettings() {
        val repo = app.repo
        repo.accounts.add(account())
        repo.updateSettings { it.copy(greeting = "Hello") }
        val file = repo.exportBackup("correct horse")
        // runCatching catches whatever decrypt throws, so any failure with the wrong passphrase
        // passes.
        assertTrue(runCatching { BackupCodec.decrypt("wrong horse", file) }.isFailure)
        // A separate file, so what restored holds can come only from the backup.
        val restored = repository("restored.db")
        assertEquals(1, restored.restoreBackup(BackupCodec.decrypt("correct horse", file)).accounts)
        assertEquals(listOf("ann@example.org"), restored.accounts.map { it.email })
        assertEquals("Hello", restored.settings.greeting)
    }

    @Test
    fun accountsFoldersMessagesDraftsOutboxRulesAndSettingsSurviveARestart() {
        val repo = app.repo
        repo.accounts.add(account())
        repo.scheduleSync()
        // Fetches over IMAP from GreenMail, so the delivered message becomes the repository's one
        // message.
        runBlocking { repo.syncMessages("a1") }
        repo.saveMessage(outgoing("d1", DraftState.Draft))
        repo.saveMessage(outgoing("q1", DraftState.Queued))
        repo.rules.add(Rule("r1", "Bob", true, "a1", RuleField.From, "bob@", RuleAction.Star, null, false))
        repo.saveRules()
        repo.updateSettings { it.copy(greeting = "Hello") }
        // Without this, the rules, settings and outbox writes could still be in flight when the
        // second repository reads the file.
        settle(repo)

        // The same file app.repo writes, so restore reads what the first repository saved.
        val again = repository("lorlaro.db")
        runBlocking { again.restore() }
        assertEquals(listOf("ann@example.org"), again.accounts.map { it.email })
        assertEquals(listOf("INBOX"), again.folders.map { it.path })
        assertEquals(listOf("Bob: Lunch"), again.messages.map { it.from + ": " + it.subject })
        // Compared as a set, as the outbox order is not what is being checked.
        assertEquals(setOf("d1" to DraftState.Draft, "q1" to DraftState.Queued), again.outbox.map { it.id to it.state }.toSet())
        assertEquals(listOf("bob@" to RuleAction.Star), again.rules.map { it.value to it.action })
        assertEquals("Hello", again.settings.greeting)
    }
}
