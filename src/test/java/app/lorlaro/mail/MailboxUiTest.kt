/*
 * Robolectric tests work the mailbox screen on a tall phone-sized display against a GreenMail
 * server reached through UiHost. Most tests seed the server through startWith, so the messages
 * exist before the account is added and the app starts. They then tap, drag or long-press by
 * visible text and check both the screen and the server. Server state is read straight from
 * GreenMail's IMAP host manager, so folder and flag assertions see what the app sent. Waits go
 * through host.until with a label, wrapped here as gone and onServer.
 */
package app.lorlaro.mail

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.icegreen.greenmail.imap.ImapHostManager
import com.icegreen.greenmail.util.GreenMailUtil
import jakarta.mail.Flags
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode

/** The mailbox as a user works it from MainActivity: folders, smart mailboxes, filters, tabs, actions, swipes, search. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h1000dp")
class MailboxUiTest {
    private val host = UiHost()
    /**
     * This is a getter rather than a stored value, so each use reads host.mail's current managers.
     */
    private val folders: ImapHostManager get() = host.mail.managers.imapHostManager

    @After
    fun stop() = host.stop()

    private fun serverSubjects(folder: String): List<String> = folders.getFolder(host.user, folder).messages.map { it.mimeMessage.subject }
    /**
     * This finds the first INBOX message with that subject, so it throws once the message has left
     * INBOX; callers use it only while the message stays there.
     */
    private fun serverFlag(subject: String, flag: Flags.Flag) =
        folders.getFolder(host.user, "INBOX").messages.first { it.mimeMessage.subject == subject }.isSet(flag)
    /**
     * The message is built with CRLF line endings, and the blank line is what ends the headers; To
     * is filled in here, so callers pass only From, Subject and any extra headers.
     */
    private fun deliverRaw(headers: String, body: String) = host.user.deliver(GreenMailUtil.newMimeMessage(
        "To: ${host.user.email}\r\n$headers\r\n\r\n$body\r\n"))
    private fun back() { host.activity.get().onBackPressedDispatcher.onBackPressed(); host.idle() }
    /**
     * The server is seeded before the account exists, so the first sync after start already holds
     * every subject, and the method returns only once each subject is on screen.
     */
    private fun startWith(vararg subjects: String) {
        for (s in subjects) host.deliver("Lee <lee@example.com>", s, "About $s.")
        host.addAccount()
        host.start()
        subjects.forEach { host.waitForText(it) }
    }
    /**
     * This uses contains rather than equality, so the preview line that startWith writes as "About
     * " plus the subject must vanish too.
     */
    private fun gone(text: String) = host.until("\"$text\" gone") { host.texts().none { it.contains(text) } }
    private fun onServer(what: String, check: () -> Boolean) = host.until("$what on the server", check)

    @Test
    fun theDrawerListsTheServersFoldersAndOpensOne() {
        // GreenMail delivers to INBOX, so the message is delivered there, copied into Receipts,
        // and INBOX is emptied, leaving it only in a non-inbox folder.
        folders.createMailbox(host.user, "Receipts")
        host.user.deliver(GreenMailUtil.newMimeMessage("From: shop@example.com\r\nTo: kim@example.net\r\nSubject: Invoice 12\r\n\r\nPaid.\r\n"))
        folders.getFolder(host.user, "Receipts").store(folders.getFolder(host.user, "INBOX").messages.first().mimeMessage)
        folders.getFolder(host.user, "INBOX").deleteAllMessages()
        startWith("Ferry times")
        host.tapIcon("Open menu")
        host.waitForText("Receipts")
        host.tap("Receipts")
        host.waitForText("Invoice 12")
        assertTrue(host.texts().none { it == "Ferry times" })
    }

    @Test
    fun smartMailboxesShowFlaggedUnreadAndAttachments() {
        // The second part is marked Content-Disposition: attachment, so this is the message the
        // Attachments mailbox must list.
        deliverRaw("From: Ann <ann@example.com>\r\nSubject: Photos\r\nMIME-Version: 1.0\r\nContent-Type: multipart/mixed; boundary=\"b\"",
            "--b\r\nContent-Type: text/plain\r\n\r\nSee attached.\r\n--b\r\nContent-Type: text/plain; name=\"a.txt\"\r\nContent-Disposition: attachment; filename=\"a.txt\"\r\n\r\nA\r\n--b--")
        startWith("Budget 2027", "Ferry times")
        host.tap("Budget 2027")
        host.tapIcon("More options")
        host.tap("Flag")
        // The flag is confirmed on the server before Flagged opens, so the mailbox is checked
        // against a flag that has been sent.
        onServer("the flag") { serverFlag("Budget 2027", Flags.Flag.FLAGGED) }
        back()
        host.tapIcon("Open menu")
        host.tap("Flagged")
        host.waitForText("Budget 2027")
        assertTrue(host.texts().none { it == "Ferry times" })
        host.tapIcon("Open menu")
        // Opening the flagged message marked it read, which leaves only the other message under
        // Unread.
        host.tap("Unread")
        host.waitForText("Ferry times")
        assertTrue(host.texts().none { it == "Budget 2027" })
        host.tapIcon("Open menu")
        host.tap("Attachments")
        host.waitForText("Photos")
        assertTrue(host.texts().none { it == "Ferry times" })
    }

    @Test
    fun theQuickFilterShowsOnlyUnreadMailAndSortTurnsTheList() {
        host.deliver("Max <max@example.com>", "Ferry times", "The 9:40.")
        // IMAP internal dates keep whole seconds, so waiting over a second gives the next delivery
        // a strictly later arrival time.
        Thread.sleep(1100) // a later arrival
        startWith("Budget 2027")
        host.waitForText("Ferry times")
        // Opening and leaving the message marks it read, which the Unread filter below depends on.
        host.tap("Ferry times")
        back()
        host.tapIcon("Filter")
        host.tap("Unread")
        gone("Ferry times")
        host.waitForText("Budget 2027")
        host.tapIcon("Filter")
        host.tap("All mail")
        host.waitForText("Ferry times")
        // Only the two subjects are kept, in screen order, so the sort shows as the order of this
        // pair.
        fun order() = host.texts().filter { it == "Budget 2027" || it == "Ferry times" }
        assertEquals(listOf("Budget 2027", "Ferry times"), order())
        host.tapIcon("Filter")
        host.tap("Oldest first")
        host.until("the oldest first") { order() == listOf("Ferry times", "Budget 2027") }
    }

    @Test
    fun bulkMailGoesToOtherAndPeopleToFocused() {
        // List-Unsubscribe and Precedence: bulk mark this message as bulk; it must stay out of the
        // default tab and appear under Other.
        deliverRaw("From: News <news@example.com>\r\nSubject: Weekly digest\r\nList-Unsubscribe: <mailto:leave@example.com>\r\nPrecedence: bulk", "Read on.")
        startWith("Budget 2027")
        host.waitForText("Budget 2027")
        assertTrue(host.texts().none { it == "Weekly digest" })
        host.tap("Other")
        host.waitForText("Weekly digest")
        assertTrue(host.texts().none { it == "Budget 2027" })
    }

    @Test
    fun pullingTheListDownFetchesNewMail() {
        startWith("Budget 2027")
        host.deliver("Max <max@example.com>", "Late arrival", "Just in.")
        // A downward drag of 600 starting on a row is the pull gesture; the message delivered
        // after start can only show once that refresh has run.
        host.drag("Budget 2027", 0f, 600f)
        host.waitForText("Late arrival")
    }

    @Test
    fun archiveFromTheMessageMovesItOnTheServer() {
        // An Archive folder must exist on the server for the move; a later test leaves it out and
        // expects the message to stay.
        folders.createMailbox(host.user, "Archive")
        startWith("Budget 2027", "Ferry times")
        host.tap("Budget 2027")
        host.tapIcon("Archive")
        host.waitForText("Ferry times")
        gone("Budget 2027")
        onServer("the archived message") { serverSubjects("Archive") == listOf("Budget 2027") }
        // INBOX keeps only the other message, so archiving moved the message and did not copy it.
        assertEquals(listOf("Ferry times"), serverSubjects("INBOX"))
    }

    @Test
    fun deleteFromTheSelectionMovesItToTrashWithAnUndo() {
        folders.createMailbox(host.user, "Trash")
        startWith("Budget 2027", "Ferry times")
        host.longPress("Budget 2027")
        host.waitForText("1 selected")
        host.tap("Delete")
        gone("Budget 2027")
        host.waitForText("Moved to Trash")
        host.waitForText("Undo")
        // INBOX keeps only the other message, so Delete moved it into Trash rather than removing
        // it outright.
        onServer("the deleted message") { serverSubjects("Trash") == listOf("Budget 2027") }
        assertEquals(listOf("Ferry times"), serverSubjects("INBOX"))
        host.idle(50) // the Trash folder syncs after the move
        // The assertion message prints every text on screen, so a failure shows whether the
        // deleted row came back.
        assertTrue(host.texts().toString(), host.texts().none { it == "Budget 2027" })
    }

    @Test
    fun moveFromTheSelectionToAFolder() {
        folders.createMailbox(host.user, "Projects")
        startWith("Budget 2027", "Ferry times")
        host.longPress("Budget 2027")
        host.tap("Move")
        host.tap("Projects")
        gone("Budget 2027")
        onServer("the moved message") { serverSubjects("Projects") == listOf("Budget 2027") }
    }

    @Test
    fun markReadFromTheMessageAndUnreadAgain() {
        startWith("Budget 2027")
        host.tap("Budget 2027")
        // Opening the message is enough to set SEEN on the server.
        onServer("the seen flag") { serverFlag("Budget 2027", Flags.Flag.SEEN) }
        host.tapIcon("Mark unread")
        onServer("the seen flag cleared") { !serverFlag("Budget 2027", Flags.Flag.SEEN) }
        back()
        // The row's accessibility label starts with its read state, then the sender and the
        // subject, so a prefix match finds the row once it reads as unread again.
        host.until("the row unread") { host.labels().any { it.startsWith("Unread. Lee. Budget 2027") } }
    }

    @Test
    fun swipingARowLeftArchivesIt() {
        folders.createMailbox(host.user, "Archive")
        startWith("Budget 2027", "Ferry times")
        // A leftward drag of 150 is a committed short swipe that archives; a drag of 60 springs
        // back, and a drag of 250 deletes.
        host.drag("Budget 2027", -150f, 0f)
        gone("Budget 2027")
        onServer("the swiped message") { serverSubjects("Archive") == listOf("Budget 2027") }
    }

    @Test
    fun newFolderFromTheMoveSheetCreatesItAndMovesTheMessage() {
        startWith("Budget 2027")
        host.tap("Budget 2027")
        host.tapIcon("More options")
        host.tap("Move")
        host.tap("New folder")
        host.type("", "Taxes")
        host.tap("Create and move")
        // The null check comes first because serverSubjects reads the folder's messages, which
        // cannot work until the app has created the folder.
        onServer("the new folder") { folders.getFolder(host.user, "Taxes") != null && serverSubjects("Taxes") == listOf("Budget 2027") }
    }

    @Test
    fun searchListsMatchesAndKeepsTheQuery() {
        startWith("Budget 2027", "Ferry times")
        host.tap("Search all mail")
        // A lower-case query must still match the capitalised subject.
        host.type("", "ferry")
        host.waitForText("Ferry times")
        assertTrue(host.texts().none { it.contains("Budget 2027") })
    }

    @Test
    fun searchOnServerFindsMailNotOnThePhoneAndTheQueryIsKeptUntilCleared() {
        folders.createMailbox(host.user, "Archive")
        // The message is delivered to INBOX, copied to Archive, and INBOX is emptied, so the match
        // exists only where a server search must reach.
        host.user.deliver(GreenMailUtil.newMimeMessage("From: Old <old@example.com>\r\nTo: kim@example.net\r\nSubject: Old invoice\r\n\r\nFrom last year.\r\n"))
        folders.getFolder(host.user, "Archive").store(folders.getFolder(host.user, "INBOX").messages.first().mimeMessage)
        folders.getFolder(host.user, "INBOX").deleteAllMessages()
        startWith("Budget 2027")
        host.tap("Search all mail")
        host.type("", "invoice")
        // Before the server search, the local results leave this message out, so the later hit can
        // only have come from the server.
        assertTrue(host.texts().none { it.contains("Old invoice") })
        host.tap("Search on server")
        host.waitForText("Old invoice")
        host.tap("Old invoice")
        host.waitForText("From last year.")
        // The query is recorded exactly once, even though it was typed locally and then sent to
        // the server.
        assertEquals(listOf("invoice"), host.app.repo.recentSearches.toList())
        back()
        back()
        host.tapIcon("Open menu")
        host.tap("Settings")
        host.tap("Privacy")
        host.tap("Clear search history")
        host.until("the history cleared") { host.app.repo.recentSearches.isEmpty() }
    }

    @Test
    fun repliesAreGroupedIntoOneConversationUntilGroupingIsTurnedOff() {
        // Message-ID, In-Reply-To and References tie the second message to the first; the subjects
        // differ only by the Re: prefix.
        deliverRaw("From: Lee <lee@example.com>\r\nSubject: Plan\r\nMessage-ID: <plan-1@example.com>", "First.")
        deliverRaw("From: Max <max@example.com>\r\nSubject: Re: Plan\r\nMessage-ID: <plan-2@example.com>\r\nIn-Reply-To: <plan-1@example.com>\r\nReferences: <plan-1@example.com>", "Second.")
        host.addAccount()
        host.start()
        // Each row's label holds "Plan." and a grouped row also holds "2 messages.", so a single
        // such row means the pair was grouped.
        host.until("one conversation of two") { host.labels().count { it.contains("Plan.") } == 1 && host.labels().any { it.contains("2 messages.") } }
        host.tapIcon("Open menu")
        host.tap("Settings")
        host.tap("Appearance")
        host.tap("Group by conversation")
        assertEquals(false, host.app.repo.settings.threading)
        back()
        back()
        // With grouping off, each message gets its own row.
        host.until("two rows") { host.labels().count { it.contains("Plan.") } == 2 }
    }

    @Test
    fun theSelectionBarMarksReadFlagsAndArchivesOnTheServer() {
        folders.createMailbox(host.user, "Archive")
        startWith("Budget 2027", "Ferry times")
        // Read and Flag are checked through serverFlag, which needs the message still in INBOX, so
        // Archive comes last and acts on the other row.
        host.longPress("Budget 2027")
        host.tap("Read")
        onServer("the seen flag") { serverFlag("Budget 2027", Flags.Flag.SEEN) }
        host.longPress("Budget 2027")
        host.tap("Flag")
        onServer("the flag") { serverFlag("Budget 2027", Flags.Flag.FLAGGED) }
        host.longPress("Ferry times")
        host.tap("Archive")
        gone("Ferry times")
        onServer("the archived message") { serverSubjects("Archive") == listOf("Ferry times") }
    }

    @Test
    @Config(qualifiers = "w1000dp-h700dp")
    fun aWideScreenShowsTheMessageBesideTheList() {
        startWith("Budget 2027", "Ferry times")
        host.tap("Budget 2027")
        // The body, the recipient line and the other row all show at once, so the list and the
        // message share the screen.
        host.waitForText("About Budget 2027.")
        host.waitForText("to me")
        host.waitForText("Ferry times")
        host.tap("Reply") // the reply shows beside the message it answers
        host.waitForText("Re: Budget 2027")
    }

    /** How far apart the rows showing [a] and [b] stand on screen. */
    private fun rowGap(a: String, b: String): Float {
        // Compose content sits under Android views; walking the view tree finds each
        // ViewRootForTest, which exposes its unmerged semantics root.
        fun roots(v: android.view.View): List<SemanticsNode> = when (v) {
            is ViewRootForTest -> listOf(v.semanticsOwner.unmergedRootSemanticsNode)
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        val nodes = roots(host.activity.get().window.decorView).flatMap { all(it) }
        // The first node whose Text holds exactly t gives its top edge in window coordinates;
        // first throws if no node matches.
        fun top(t: String) = nodes.first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == t } == true }.boundsInWindow.top
        // The gap between the two tops is the row pitch; for example, tops at 100 and 172 give 72.
        return kotlin.math.abs(top(a) - top(b))
    }

    @Test
    fun aCompactDensityPacksTheRowsCloser() {
        startWith("Budget 2027", "Ferry times")
        // The gap is measured under the default density before switching, as the baseline the
        // compact gap must beat.
        val comfortable = rowGap("Budget 2027", "Ferry times")
        host.tapIcon("Open menu")
        host.tap("Settings")
        host.tap("Appearance")
        host.tap("Compact")
        back()
        back()
        host.waitForText("Ferry times")
        host.until("closer rows") { rowGap("Budget 2027", "Ferry times") < comfortable }
    }

    @Test
    fun aVipsBulkMailStaysInFocused() {
        deliverRaw("From: News <news@example.com>\r\nSubject: Weekly digest\r\nList-Unsubscribe: <mailto:leave@example.com>\r\nPrecedence: bulk", "Read on.")
        host.addAccount()
        // The sender becomes a VIP after the account exists but before start, so the first listing
        // already knows it.
        host.app.repo.vips.add("news@example.com")
        host.start()
        host.waitForText("Weekly digest")
        host.tap("Other")
        // Other shows its empty notice, so VIP status outranks the bulk headers that send this
        // same message to Other in the earlier test.
        host.waitForText("Nothing here. Enjoy the quiet.")
    }

    @Test
    fun aShortSwipeSpringsBackAndALongOneRunsTheLongAction() {
        folders.createMailbox(host.user, "Trash")
        startWith("Budget 2027", "Ferry times")
        // A drag of 60 does not commit; after idling, both messages are still in INBOX, and
        // sorting keeps the check free of server order.
        host.drag("Budget 2027", -60f, 0f)
        host.idle(20)
        host.waitForText("Budget 2027")
        assertEquals(listOf("Budget 2027", "Ferry times"), serverSubjects("INBOX").sorted())
        host.drag("Budget 2027", -250f, 0f) // past halfway: the long swipe's Delete
        gone("Budget 2027")
        onServer("the long-swiped message in Trash") { serverSubjects("Trash") == listOf("Budget 2027") }
    }

    @Test
    fun archivingWithoutAnArchiveFolderKeepsTheMessage() {
        startWith("Budget 2027")
        host.tap("Budget 2027")
        // No Archive folder exists here, so the message must stay on screen and in INBOX.
        host.tapIcon("Archive")
        host.waitForText("Budget 2027")
        host.idle(20)
        assertEquals(listOf("Budget 2027"), serverSubjects("INBOX"))
    }

    @Test
    fun undoWithinTheNoticeKeepsTheMessageOnTheServer() {
        folders.createMailbox(host.user, "Trash")
        startWith("Budget 2027", "Ferry times")
        host.longPress("Budget 2027")
        host.tap("Delete")
        gone("Budget 2027")
        host.tap("Undo")
        host.waitForText("Budget 2027")
        host.later(6_000) // past the notice and the move's wait
        host.idle(30)
        // Trash stays empty and INBOX still has both messages, so the undo stopped the move before
        // it reached the server.
        assertEquals(listOf<String>(), serverSubjects("Trash"))
        assertEquals(2, serverSubjects("INBOX").size)
    }

    @Test
    fun todayShowsOnlyMailReceivedToday() {
        val old = GreenMailUtil.newMimeMessage("From: Old <old@example.com>\r\nTo: ${host.user.email}\r\nSubject: Last week\r\n\r\nOld.\r\n")
        // appendMessage sets the internal date three days back: 3 × 86,400,000 ms is 259,200,000
        // ms, whereas plain delivery stamps the current time.
        folders.getFolder(host.user, "INBOX").appendMessage(old, Flags(), java.util.Date(System.currentTimeMillis() - 3L * 86_400_000))
        startWith("Budget 2027")
        host.waitForText("Last week")
        host.tapIcon("Open menu")
        host.tap("Today")
        // Today hides the backdated message and keeps the one delivered during the test.
        gone("Last week")
        host.waitForText("Budget 2027")
    }
}
