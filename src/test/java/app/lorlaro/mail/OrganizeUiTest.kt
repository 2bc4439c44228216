/*
 * Drives the mail app's screens under Robolectric against an in-process mail server reached
 * through UiHost, then checks the result in both the app's repository and the server's folders.
 * Each test seeds messages with deliver, launches through start, and taps or fills controls by
 * their visible text. It confirms server effects after sync or by polling with until. JUnit's
 * @After stops the shared host after each test.
 */
package app.lorlaro.mail

import jakarta.mail.Flags
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode

/** Rules, VIPs and blocked senders as a user sets them up from MainActivity, checked on the mail server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
class OrganizeUiTest {
    private val host = UiHost()

    @After
    fun stop() = host.stop()

    /**
     * The account is added before start so the app opens with it, and waiting for the "Ferry
     * times" subject means every caller must deliver that message first.
     */
    private fun start() {
        host.addAccount()
        host.start()
        host.waitForText("Ferry times")
    }

    @Test
    fun aSavedRuleMovesTheNextMatchingMessageOnTheServer() {
        // The folder is created on the server before the rule is built so "Ferries" can be picked
        // in the folder chooser.
        host.mail.managers.imapHostManager.createMailbox(host.user, "Ferries")
        host.deliver("Lee <lee@example.com>", "Ferry times", "The 9:40 one.")
        start()
        host.tap("K")
        host.tap("Rules")
        host.tapIcon("Add")
        host.fill("Rule name", "Boats")
        // The sender field is found by the example text it shows, "@example.com", not by a label.
        host.fill("@example.com", "lee@example.com")
        host.tap("Any account")
        host.tap("kim@example.net")
        host.tap("Choose folder")
        host.tap("Ferries")
        host.tap("Save")
        host.waitForText("From contains “lee@example.com”, then move to folder Ferries · Kim")
        assertEquals(listOf("Boats"), host.app.repo.rules.map { it.name })

        // Only this second message moves, while the first stays in INBOX, so a saved rule without
        // the inbox option acts only on new mail.
        host.deliver("Lee <lee@example.com>", "Ferry times 2", "The 10:40 one.")
        host.sync()
        assertEquals(listOf("Ferry times 2"), subjects("Ferries"))
        assertEquals(listOf("Ferry times"), subjects("INBOX"))
    }

    @Test
    fun aRuleAlsoRunOnTheInboxFlagsWhatIsThere() {
        host.deliver("Lee <lee@example.com>", "Ferry times", "The 9:40 one.")
        start()
        host.tap("K")
        host.tap("Rules")
        host.tapIcon("Add")
        host.fill("@example.com", "lee@")
        // Tapping the current action, "Move to folder", opens the list of actions where "Flag"
        // replaces it.
        host.tap("Move to folder")
        host.tap("Flag")
        host.tap("Also run on mail already in the inbox")
        host.tap("Save")
        host.waitForText("Rule saved and applied to 1 message")
        // The flag is polled for, since the confirmation text is no proof the server has stored it
        // yet.
        host.until("the flag on the server") { folder("INBOX").single().flags.contains(Flags.Flag.FLAGGED) }

        host.tapIcon("Add") // a block rule blocks the sender's address
        host.fill("@example.com", "lee@")
        host.tap("Move to folder")
        host.tap("Block sender")
        host.tap("Also run on mail already in the inbox")
        host.tap("Save")
        // The stored entry is the bare address, without the "Lee" display name, and the restart
        // shows it persists.
        host.until("the sender blocked") { host.app.repo.blockedSenders.toList() == listOf("lee@example.com") }
        host.restart().waitForText("All Inboxes")
        assertEquals(listOf("lee@example.com"), host.app.repo.blockedSenders.toList())
    }

    @Test
    fun aSenderAddedAsVipFromAMessageIsListedAndCanBeRemoved() {
        host.deliver("Lee <lee@example.com>", "Ferry times", "The 9:40 one.")
        start()
        host.tap("Ferry times")
        host.tapIcon("More options")
        host.tap("Add sender to VIPs")
        host.waitForText("Lee is now a VIP")
        assertEquals(listOf("lee@example.com"), host.app.repo.vips.toList())
        // Two back presses leave the message view so the "K" control can be tapped again.
        back(2)
        host.tap("K")
        host.tap("VIPs")
        host.waitForText("lee@example.com")
        host.tapIcon("Remove")
        host.waitForText("No VIPs yet.")
        assertTrue(host.app.repo.vips.isEmpty())
    }

    @Test
    fun aBlockedSendersMailGoesToTrashUntilUnblocked() {
        // Blocking moves mail to Trash, so that folder must exist on the server first.
        host.mail.managers.imapHostManager.createMailbox(host.user, "Trash")
        host.deliver("Max <max@example.com>", "Ferry times", "Buy now.")
        start()
        host.tap("Ferry times")
        host.tapIcon("More options")
        host.tap("Block max@example.com")
        host.tap("Block")
        host.waitForText("Blocked. Moved 1 message to Trash")
        assertEquals(listOf("Ferry times"), subjects("Trash"))

        host.deliver("Max <max@example.com>", "Ferry deals", "Buy more.")
        host.sync()
        // Subjects are expected in delivery order, with the older message first.
        assertEquals(listOf("Ferry times", "Ferry deals"), subjects("Trash"))

        host.tap("K")
        host.tap("Privacy")
        host.tap("Unblock")
        host.waitForText("No one blocked")
        host.deliver("Max <max@example.com>", "Ferry refund", "Sorry.")
        host.sync()
        // After unblocking, only the new message lands in INBOX, while the two earlier ones stay
        // in Trash.
        assertEquals(listOf("Ferry refund"), subjects("INBOX"))
    }

    /**
     * Each press is followed by idle so the screen settles before the next press or check.
     */
    private fun back(times: Int) = repeat(times) {
        host.activity.get().onBackPressedDispatcher.onBackPressed()
        host.idle()
    }

    /**
     * Reads the folder straight from the server's mailbox store rather than through the app.
     */
    private fun folder(name: String) = host.mail.managers.imapHostManager.getFolder(host.user, name).messages

    private fun subjects(name: String) = folder(name).map { it.mimeMessage.subject }
}
