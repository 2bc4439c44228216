/*
 * Drives MainActivity through Compose semantics the way a finger would, against a local GreenMail
 * server. Every action looks nodes up afresh in all attached windows, runs on the UI thread and
 * ends in idle, which turns the main looper, draws each window into one reused RenderNode and
 * rethrows the first exception the default handler caught. until polls while the looper's clock
 * moves on. A test calls start before any action, since activity is set only there, and stop at
 * its end; restart replaces the app's repository between two launches.
 */
package app.lorlaro.mail

import android.content.Intent
import android.graphics.RenderNode
import android.os.Looper
import android.view.Choreographer
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import app.autoconfig.MailClient
import app.mail.work.MailHelper
import app.mail3.Account
import app.mail3.AuthType
import app.mail3.MailDatabase
import app.mail3.MailRepository
import app.mail3.SecurityType
import app.mail3.ServerConfig
import app.mail3.TokenManager
import com.icegreen.greenmail.user.GreenMailUser
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.GreenMailUtil
import com.icegreen.greenmail.util.ServerSetup
import core.ForegroundMonitor
import kotlinx.coroutines.async
import kotlinx.coroutines.job
import kotlin.coroutines.ContinuationInterceptor
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The program as a user meets it, for the UI tests: MailApp (WorkManager's test helper first, as Robolectric runs no
 * start-up provider), a GreenMail on 127.0.0.1 with a user, and MainActivity started by an intent. Robolectric lays
 * Compose out only when the window draws, so each turn of the main looper draws it once. An exception thrown on the
 * main thread fails the test (Robolectric would print it and go on).
 */
class UiHost(address: String = "kim@example.net", login: String = "kim", val password: String = "pw-kim") {
    val app: MailApp = ApplicationProvider.getApplicationContext()
    val mail = GreenMail(arrayOf(ServerSetup(0, "127.0.0.1", "smtp"), ServerSetup(0, "127.0.0.1", "imap")))
    val user: GreenMailUser
    lateinit var activity: ActivityController<MainActivity>
    /**
     * Filled by the default uncaught-exception handler installed in init and emptied by idle when
     * it rethrows.
     */
    private val uncaught = mutableListOf<Throwable>()
    // A recording (hardware) canvas, as Android draws a window: Compose draws some layers (a list's item animations)
    // as render nodes, which a bitmap canvas refuses.
    private val canvas = RenderNode("window").apply { setPosition(0, 0, 480, 1600) }

    init {
        // Runs first, before this test composes anything, so the shared Compose dispatcher is free
        // of a turn left by the previous test.
        resumeComposeDispatcher()
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        mail.start()
        user = mail.setUser(address, login, password)
        // Replaces the JVM-wide default handler, so an exception on any thread without its own
        // handler is kept for idle to rethrow.
        Thread.setDefaultUncaughtExceptionHandler { _, t -> uncaught.add(t) }
        // FileProvider keeps each authority's roots in a static cache, and Robolectric gives every test a new data folder.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** Adds the GreenMail user's account to the repository, as the add-account page saves it. */
    fun addAccount(id: String = "k1", address: String = user.email, name: String = "Kim"): Account {
        // Up to 500 turns of about 10 ms until the app's start-up scope has finished and the
        // repository has loaded; repeat has no early exit, so the later turns do nothing once both
        // hold.
        repeat(500) { if (!app.scope.isCompleted || !app.repo.loaded.value) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        ForegroundMonitor(app).put(id, password)
        // Plain connections to the GreenMail ports with the user's login; the password is the one
        // stored just above under the same id.
        val account = Account(id, address, name, name, 0,
            ServerConfig("127.0.0.1", mail.imap.port, SecurityType.NONE, user.login),
            ServerConfig("127.0.0.1", mail.smtp.port, SecurityType.NONE, user.login), null, AuthType.Password, null,
            true, true, true, null, null, 0L, 0)
        app.repo.accounts.add(account)
        return account
    }

    fun deliver(from: String, subject: String, body: String) = user.deliver(GreenMailUtil.newMimeMessage(
        "From: $from\r\nTo: ${user.email}\r\nSubject: $subject\r\n\r\n$body\r\n"))

    fun start(intent: Intent? = null): UiHost {
        // setup takes the activity through create, start and resume to visible, so it is on screen
        // before the first idle.
        activity = (if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
            else Robolectric.buildActivity(MainActivity::class.java, intent)).setup()
        idle()
        return this
    }

    /** Turns the main looper [turns] times, drawing the window each time. */
    fun idle(turns: Int = 10) {
        repeat(turns) {
            shadowOf(Looper.getMainLooper()).idle()
            // Every attached window, dialogs and menus included, records into the same RenderNode
            // each turn; only the drawing matters, and the recording is discarded.
            windows().forEach { it.draw(canvas.beginRecording()); canvas.endRecording() }
            // Cleared before the throw, so the next idle does not report the same error again.
            uncaught.firstOrNull()?.let { uncaught.clear(); throw AssertionError("uncaught on the main thread", it) }
            Thread.sleep(10)
        }
    }

    /** Turns the looper until [done] holds (the app's work runs on other threads too), or fails. Each turn moves the
     * main looper's clock on by 20 ms, as time passes while a user waits (a move waits out its Undo notice). */
    fun until(what: String, done: () -> Boolean) {
        // done is checked before each turn, so it may hold at once; 500 turns of 20 ms are 10 s of
        // looper time before the test fails with what is on screen.
        repeat(500) { if (done()) return; shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); idle(1) }
        fail("timed out waiting for $what; on screen: ${texts()}")
    }

    fun waitForText(text: String) = until("\"$text\"") { texts().any { it.contains(text) } }

    /** The texts of every Compose node on screen, in tree order. */
    fun texts(): List<String> = nodes().flatMap { nodeTexts(it) }

    /** Taps the node showing [text] (or the nearest clickable node around it). */
    fun tap(text: String) {
        // An exact match is preferred over a substring, so tap("Inbox") picks a node reading just
        // that over one reading "Inbox 3".
        val node = nodes().firstOrNull { n -> nodeTexts(n).any { it == text } }
            ?: nodes().firstOrNull { n -> nodeTexts(n).any { it.contains(text) } }
            ?: fail("no \"$text\" on screen: ${texts()}") as Nothing
        var n: SemanticsNode? = node
        // In the unmerged tree a text is often a child of the clickable row, so the walk climbs
        // parents to the nearest node with a click action.
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        val click = n?.config?.getOrNull(SemanticsActions.OnClick)?.action ?: fail("\"$text\" can't be tapped") as Nothing
        activity.get().runOnUiThread { click() }
        idle()
    }

    /** Types [value] into the text field showing [label] (its label, placeholder or current text). */
    fun type(label: String, value: String) {
        // The field is the first node in tree order with a SetText action whose own subtree shows
        // text containing label, which covers its label, its placeholder and what it already
        // holds.
        val field = nodes().firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null && all(it).any { n -> nodeTexts(n).any { t -> t.contains(label) } } }
            ?: fail("no field \"$label\" on screen: ${texts()}") as Nothing
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        idle()
    }

    /** Ends the activity and lets Compose's main dispatcher finish its queue: Robolectric drops what is queued at a
     * test's end, and a dispatcher left waiting for a dropped turn runs nothing in the next test. */
    fun stop() {
        // Errors are swallowed so the server below is still stopped, as when start was never
        // called.
        try { activity.pause().stop().destroy() } catch (_: Throwable) {}
        repeat(5) { shadowOf(Looper.getMainLooper()).idle() }
        mail.stop()
    }

    /** Every window's root view: the activity's, and the dialogs', sheets' and menus' above it. */
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        // WindowManagerGlobal is hidden from the SDK, so reflection reads its mViews list, which
        // holds the root view of every window added in the process.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<View>
        return views.toList().filter { it.isAttachedToWindow }
    }

    /**
     * Windows come in the order they were added, so a dialog's nodes follow the activity's and the
     * firstOrNull lookups prefer a match in the activity's own window.
     */
    private fun nodes(): List<SemanticsNode> = windows().flatMap { roots(it) }.flatMap { all(it) }

    private fun roots(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> listOf(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun nodeTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)

    /** Presses the node showing [text] with a finger (down, then up at its centre): for rows that take touches, not a click action. */
    fun press(text: String) {
        // Each node is paired with the Compose view that owns it, so the touch goes straight to
        // that view; only an exact text match counts here.
        val (view, node) = windows().flatMap { composeViews(it) }
            .flatMap { v -> all(v.semanticsOwner.unmergedRootSemanticsNode).map { v to it } }
            .firstOrNull { (_, n) -> nodeTexts(n).any { it == text } } ?: fail("no \"$text\" on screen: ${texts()}") as Nothing
        // boundsInRoot is in that view's coordinates, matching an event dispatched to the view
        // itself.
        val centre = node.boundsInRoot.center
        val time = SystemClock.uptimeMillis()
        // MotionEvent.ACTION_DOWN is 0 and ACTION_UP is 1, so time + action puts the up 1 ms after
        // the down, both at the centre: a tap too short for a long press.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            (view as View).dispatchTouchEvent(MotionEvent.obtain(time, time + action, action, centre.x, centre.y, 0))
        idle()
    }

    private fun composeViews(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Types [value] into the field showing [label]: the field around that text (its placeholder), else the next field after it. */
    fun fill(label: String, value: String) {
        val all = nodes()
        val at = all.indexOfFirst { n -> nodeTexts(n).any { it == label } }
        if (at < 0) fail("no \"$label\" on screen: ${texts()}")
        var n: SemanticsNode? = all[at]
        while (n != null && n.config.getOrNull(SemanticsActions.SetText) == null) n = n.parent
        // A placeholder sits inside its field, so the parent walk finds it; a label beside the
        // field leaves n null, and the first SetText node from the label onward in tree order is
        // taken.
        val field = n ?: all.drop(at).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
            ?: fail("no field after \"$label\"") as Nothing
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        idle()
    }

    /** Taps the [n]th node after the one showing [label] that takes a tap (controls without text, as colour swatches). */
    fun tapAfter(label: String, n: Int = 0) {
        val all = nodes()
        val at = all.indexOfFirst { node -> nodeTexts(node).any { it == label } }
        if (at < 0) fail("no \"$label\" on screen: ${texts()}")
        // The label's own node is skipped; of the later nodes only those with a click action
        // count, and n indexes them from 0, so n = 2 taps the third.
        val click = all.drop(at + 1).mapNotNull { it.config.getOrNull(SemanticsActions.OnClick)?.action }.getOrNull(n)
            ?: fail("nothing to tap after \"$label\"") as Nothing
        activity.get().runOnUiThread { click() }
        idle()
    }

    /** The content descriptions on screen (icon buttons show no text). */
    fun labels(): List<String> = nodes().flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    /** Taps the node described as [label] (an icon button's content description). */
    fun tapIcon(label: String) {
        // ContentDescription is a list, so contains needs an element equal to label, not a
        // substring.
        val node = nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true }
            ?: fail("no \"$label\" on screen: ${labels()}") as Nothing
        val click = node.config.getOrNull(SemanticsActions.OnClick)?.action ?: fail("\"$label\" can't be tapped") as Nothing
        activity.get().runOnUiThread { click() }
        idle()
    }

    /** Long-presses the node showing [text] (a list row: it starts selecting). */
    fun longPress(text: String) {
        var n: SemanticsNode? = nodes().firstOrNull { node -> nodeTexts(node).any { it.contains(text) } }
            ?: fail("no \"$text\" on screen: ${texts()}") as Nothing
        while (n != null && n.config.getOrNull(SemanticsActions.OnLongClick) == null) n = n.parent
        val press = n?.config?.getOrNull(SemanticsActions.OnLongClick)?.action ?: fail("\"$text\" can't be long-pressed") as Nothing
        activity.get().runOnUiThread { press() }
        idle()
    }

    /** Drags a finger from the middle of the node showing [text] by ([dx], [dy]) pixels and lifts it (a swipe on a row,
     * a pull on a list). */
    fun drag(text: String, dx: Float, dy: Float) {
        idle() // a layout's new sizes reach the gesture handlers on the next composition
        val node = nodes().firstOrNull { n -> nodeTexts(n).any { it.contains(text) } } ?: fail("no \"$text\" on screen: ${texts()}") as Nothing
        val (x, y) = node.boundsInWindow.center.let { it.x to it.y }
        val root = activity.get().window.decorView
        val start = android.os.SystemClock.uptimeMillis()
        // Step s lies s tenths of the way along and 16·s ms after the down: with dx = -300, step 5
        // is at x - 150, 80 ms in. Each event is recycled right after runOnUiThread, which runs
        // its action at once when called on the UI thread.
        fun send(action: Int, step: Int) = android.view.MotionEvent.obtain(start, start + step * 16L, action, x + dx * step / 10, y + dy * step / 10, 0)
            .also { activity.get().runOnUiThread { root.dispatchTouchEvent(it) }; it.recycle() }
        send(android.view.MotionEvent.ACTION_DOWN, 0)
        // The first move follows at once, past the touch slop, so the drag starts before a long press could.
        for (step in 1..10) { send(android.view.MotionEvent.ACTION_MOVE, step); idle(1) }
        send(android.view.MotionEvent.ACTION_UP, 10)
        idle()
    }

    /** The node showing [text] (or labelled with it), for what a test reads off it: its bounds, text style, actions. */
    fun node(text: String): SemanticsNode = nodes().firstOrNull { n -> nodeTexts(n).any { it == text } }
        ?: nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true }
        ?: fail("no \"$text\" on screen: ${texts()}") as Nothing

    /** A restart: MainActivity ends and starts again on a new repository, built as MailApp builds it, on [database]
     * ("lorlaro.db", the app's own, once the last one's saves are done; another name is a new phone). */
    fun restart(database: String = "lorlaro.db"): UiHost {
        val last = app.repo
        // While the old repository's scope still has an active child job, such as a save in
        // flight, turns continue, up to 300, so its writes reach the database file before a new
        // repository opens it.
        repeat(300) { if (last.scope.coroutineContext.job.children.any { it.isActive }) idle(1) }
        activity.pause().stop().destroy()
        val credentials = ForegroundMonitor(app)
        app.Repo = MailRepository(MailDatabase(app, database, null, 2), credentials, MailClient(credentials, app.cacheDir) { null },
            app.cacheDir, TokenManager(MailHelper(app.getSharedPreferences("oauth", 0), 10), credentials), MailHelper(app, 9))
        // Restoring blocks until the saved state is loaded, so the activity started next composes
        // with it from its first frame.
        kotlinx.coroutines.runBlocking { app.repo.restore() }
        return start()
    }

    /** The background check as WorkManager runs it (SyncWorker), while the main looper turns. */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    fun sync() {
        // The worker is built outside WorkManager and its doWork runs on the IO dispatcher, so the
        // test thread stays free to turn the main looper while it runs.
        val worker = androidx.work.testing.TestListenableWorkerBuilder<SyncWorker>(app).build()
        val run = kotlinx.coroutines.GlobalScope.async(kotlinx.coroutines.Dispatchers.IO) { worker.doWork() }
        until("the background check") { run.isCompleted }
    }

    /** Work the last test left running can still post a turn to Compose's main dispatcher as the test ends; Robolectric
     * drops the main looper's queue between tests, and the dispatcher would wait for that turn forever (no screen would
     * recompose). Its turn is run here, at the next test's start, with nothing else queued. */
    private fun resumeComposeDispatcher() {
        // Main is a coroutine context whose interceptor is the AndroidUiDispatcher itself;
        // dispatchCallback is private, so reflection fetches it, and calling doFrame runs the turn
        // the dispatcher is waiting for.
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val turn = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(dispatcher)
        (turn as Choreographer.FrameCallback).doFrame(System.nanoTime())
    }

    /** Lets [ms] milliseconds pass on the main looper's clock (a notice's timeout, a delayed job). */
    fun later(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms))
        idle()
    }
}
