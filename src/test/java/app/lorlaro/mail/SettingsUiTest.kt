/*
 * Walks each settings page through UiHost. Each test changes one setting, checks that the part of
 * the app reading it now behaves differently, and restarts to check the choice persisted. Effects
 * are read where they land: Compose semantics for text style and row height, Robolectric's
 * notification and service shadows, WorkManager's unique work, the app's SQLite bodies table and
 * the GreenMail folders. Selected options are read back through after(), which relies on a check
 * mark or value being the text right after its label in host.texts().
 */
package app.lorlaro.mail

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.work.WorkManager
import jakarta.mail.Flags
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode

/** Each settings page as a user changes it: the change takes effect where the program reads it and is there after a restart. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SettingsUiTest {
    private val host = UiHost()
    private val app = host.app

    @After
    fun stop() = host.stop()

    @Test
    fun themeFontAndDensityRestyleTheInboxAndSurviveARestart() {
        host.deliver("Lee <lee@example.com>", "Ferry times", "The 9:40 one.")
        host.addAccount()
        host.start()
        host.waitForText("Ferry times")
        // The style and height are captured before any change so the same row can be compared
        // afterwards.
        val light = style("Ferry times")
        val comfortable = rowHeight("Ferry times")
        open("Appearance")
        host.tap("Dark")
        host.tap("IBM Plex Sans")
        host.tap("Compact")
        // One back press leaves Appearance and the other leaves the settings list.
        back(2)
        host.waitForText("Ferry times")
        val dark = style("Ferry times")
        // Luminance below 0.5 means dark text on a light theme. Above 0.5 after the switch means
        // light text on a dark theme.
        assertTrue(light.color.luminance() < 0.5f && dark.color.luminance() > 0.5f)
        assertNotEquals(light.fontFamily, dark.fontFamily)
        // Compact density must make the same row shorter than the default height captured earlier.
        assertTrue(rowHeight("Ferry times") < comfortable)

        host.restart()
        host.waitForText("Ferry times")
        // Colour and font are compared as a pair after the restart, showing both were stored.
        assertEquals(dark.color to dark.fontFamily, style("Ferry times").let { it.color to it.fontFamily })
        assertTrue(rowHeight("Ferry times") < comfortable)
    }

    @Test
    fun theNotificationLevelDecidesWhatTheBackgroundCheckNotifies() {
        // Granted up front so the background check is allowed to post notifications.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        host.addAccount()
        host.start().waitForText("All Inboxes")
        host.deliver("Max <max@example.com>", "Budget", "Figures.")
        host.sync()
        assertTrue(notified().isEmpty()) // VIPs only, the default
        open("Notifications")
        host.tap("All new mail")
        host.deliver("Max <max@example.com>", "Ferry times", "The 9:40 one.")
        host.sync()
        // The posted list is the failure message, so a miss shows what was notified instead.
        assertTrue(notified().toString(), notified().any { it.contains("Ferry times") })

        host.restart().waitForText("All Inboxes")
        open("Notifications")
        // The check mark is the text right after the chosen option, so this shows All new mail is
        // still selected.
        assertEquals("check", after("All new mail"))
    }

    /** Instant push is on from the start; the Notifications page's status row reads what the push service records for
     * the account (its IDLE connection on GreenMail). */
    @Test
    fun instantPushShowsTheAccountConnected() {
        host.addAccount()
        host.start().waitForText("All Inboxes")
        // Starting the app requested the push service. Robolectric records that intent instead of
        // running the service, and this takes it.
        val started = shadowOf(app).nextStartedService
        assertEquals(PushService::class.java.name, started.component!!.className)
        // The service is built and started by hand with that intent so it can connect and report
        // its status to the page.
        val service = Robolectric.buildService(PushService::class.java, started).create().startCommand(0, 1)
        open("Notifications")
        host.waitForText("Connected")
        // Destroyed before the test ends so the started service does not outlive it.
        service.destroy()
    }

    @Test
    fun theSwipeSettingIsTheActionTheMessageRowOffers() {
        host.deliver("Lee <lee@example.com>", "Ferry times", "The 9:40 one.")
        host.addAccount()
        host.start()
        host.waitForText("Ferry times")
        open("Swipe actions")
        host.tap("Swipe right")
        host.tap("Flag")
        back(2)
        host.waitForText("Ferry times")
        // Fires the row's Flag custom action, which exists only if the swipe setting took effect.
        swipe("Ferry times", "Flag")
        host.until("the flag on the server") { inbox().single().flags.contains(Flags.Flag.FLAGGED) }

        host.restart().waitForText("All Inboxes")
        open("Swipe actions")
        assertEquals("Flag", after("Short swipe"))
    }

    @Test
    fun theSendDelayHoldsAMessageInTheOutbox() {
        host.addAccount()
        host.start().waitForText("All Inboxes")
        open("Composing")
        host.tap("10 seconds")
        host.tap("30 seconds")
        // The activity is torn down so the mailto intent starts a new one, as opening a link from
        // outside would.
        host.activity.pause().stop().destroy()
        // Query values are percent-encoded, and %3F is a question mark.
        host.start(Intent(Intent.ACTION_VIEW, Uri.parse("mailto:lee@example.com?subject=Lunch&body=Noon%3F")))
        host.waitForText("Lunch")
        host.tap("send")
        host.waitForText("1 in Outbox")
        val queued = app.repo.outbox.single()
        // sendAt minus now is at most 30 seconds, the chosen delay, and at least 20, which allows
        // up to 10 seconds spent between queuing and this check.
        assertTrue(queued.sendAt - System.currentTimeMillis() in TimeUnit.SECONDS.toMillis(20)..TimeUnit.SECONDS.toMillis(30))
        // The server has received nothing yet, so the delay really holds the message back.
        assertEquals(0, host.mail.receivedMessages.size)

        host.restart().waitForText("All Inboxes")
        open("Composing")
        host.waitForText("30 seconds")
    }

    /** The message view reads the setting too, but its HTML view can't be drawn here: Robolectric has no WebView APK for
     * WebSettingsCompat.setAlgorithmicDarkeningAllowed. The settings list reads it as the Privacy row's value. */
    @Test
    fun loadingRemoteImagesIsThePrivacyRowsValueAfterARestart() {
        host.addAccount()
        host.start().waitForText("All Inboxes")
        open("Privacy")
        // Only the toggle changes. back(1) returns to the settings list, where the Privacy row
        // shows the new value.
        host.tap("Load remote images automatically")
        back(1)
        assertEquals("Images load", after("Privacy"))

        host.restart().waitForText("All Inboxes")
        host.tap("K")
        // After a restart only the menu is opened, because the value is read from the settings
        // list row.
        assertEquals("Images load", after("Privacy"))
    }

    @Test
    fun aHiddenSmartMailboxLeavesTheSidebar() {
        host.addAccount()
        host.start().waitForText("All Inboxes")
        open("Smart mailboxes")
        host.tap("Flagged")
        back(2)
        host.tapIcon("Open menu")
        host.waitForText("Unread")
        // Waiting for Unread first ensures the sidebar has rendered, so Flagged being absent is
        // not just an unloaded list.
        assertTrue(host.texts().none { it == "Flagged" })

        host.restart().waitForText("All Inboxes")
        host.tapIcon("Open menu")
        host.waitForText("Unread")
        assertTrue(host.texts().none { it == "Flagged" })
    }

    @Test
    fun theBackgroundCheckRunsHourlyAndClearingDropsTheDownloadedBodies() {
        host.deliver("Lee <lee@example.com>", "Ferry times", "The 9:40 one.")
        host.addAccount()
        host.start()
        host.waitForText("Ferry times")
        host.tap("Ferry times")
        host.waitForText("The 9:40 one.")
        back(1)
        open("Sync and storage")
        // Opening the message stored its body, whose 13 ASCII characters make up the 13 B shown.
        host.waitForText("13 B")
        host.tap("Every hour")
        // Choosing hourly reschedules the unique periodic work named sync to a one-hour interval.
        assertEquals(TimeUnit.HOURS.toMillis(1), syncInterval())
        host.tap("Clear downloaded content")
        host.waitForText("Cleared")
        // Clearing finishes asynchronously, so this polls until the bodies table is empty and the
        // page shows 0 B.
        host.until("the bodies gone") { storedBodies() == 0 && host.texts().contains("0 B") }

        host.restart().waitForText("All Inboxes")
        open("Sync and storage")
        assertEquals("check", after("Every hour"))
        assertEquals(TimeUnit.HOURS.toMillis(1), syncInterval())
    }

    private fun open(page: String) {
        host.tap("K")
        host.tap(page)
    }

    private fun back(times: Int) = repeat(times) {
        host.activity.get().onBackPressedDispatcher.onBackPressed()
        host.idle()
    }

    /** What is shown right after [text] (a choice's check mark, a row's value). */
    private fun after(text: String) = host.texts().let { it[it.indexOf(text) + 1] }

    /**
     * Each posted notification is turned into its title and text joined by a space, so a search
     * matches either.
     */
    private fun notified() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        .map { shadowOf(it).contentTitle.toString() + " " + shadowOf(it).contentText }

    private fun inbox() = host.mail.managers.imapHostManager.getFolder(host.user, "INBOX").messages

    /**
     * single() requires exactly one work item under the name sync. The periodic repeat interval is
     * read from it.
     */
    private fun syncInterval() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("sync").get().single().periodicityInfo!!.repeatIntervalMillis

    /**
     * Counts stored bodies with raw SQL. use closes the cursor.
     */
    private fun storedBodies() = app.repo.database.readableDatabase.rawQuery("SELECT COUNT(*) FROM bodies", null).use { it.moveToFirst(); it.getInt(0) }

    private fun style(text: String): TextStyle {
        val layouts = mutableListOf<TextLayoutResult>()
        // Asks Compose for the text layout of the node showing the text. The action fills the
        // list, and its single result holds the style actually drawn.
        host.node(text).config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        return layouts.single().layoutInput.style
    }

    /** The height of the message row that shows [text] (the clickable node around it). */
    private fun rowHeight(text: String): Float {
        var node: SemanticsNode? = host.node(text)
        // Walks up from the text to the first ancestor with a click action, which is the row. If
        // none exists, the !! below throws.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        return node!!.boundsInRoot.height
    }

    /** A swipe as the row offers it to accessibility services: its custom action named [label]. */
    private fun swipe(text: String, label: String) {
        var node: SemanticsNode? = host.node(text)
        // Walks up to the first ancestor that offers custom actions, which is the row carrying the
        // swipe actions.
        while (node != null && node.config.getOrNull(SemanticsActions.CustomActions) == null) node = node.parent
        val action = node!!.config[SemanticsActions.CustomActions].single { it.label == label }
        // The action changes UI state, so it runs on the UI thread, and idle() lets its effect
        // settle.
        host.activity.get().runOnUiThread { action.action() }
        host.idle()
    }
}
