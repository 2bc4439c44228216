/*
 * Launches the app and its main activity under Robolectric with native graphics, optionally
 * seeding a local GreenMail server and a matching account first, then prints every Compose text
 * and saves the decor view as a PNG. texts finds each Compose host in the view tree and collect
 * walks its semantics nodes depth-first, so the output follows tree order. The server is stopped
 * in finally even if the launch or the drawing throws.
 */
package app.lorlaro.mail

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import app.mail3.Account
import app.mail3.AuthType
import app.mail3.SecurityType
import app.mail3.ServerConfig
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.GreenMailUtil
import com.icegreen.greenmail.util.ServerSetup
import core.ForegroundMonitor
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): MailApp and MainActivity as Android creates them, under Robolectric. With
 * -Dstart.greenmail=true an account on a GreenMail on 127.0.0.1 is added first. Prints the texts on screen and
 * writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
class StartScreen {
    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<MailApp>()
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        var mail: GreenMail? = null
        if (System.getProperty("start.greenmail") == "true") {
            // Port 0 lets GreenMail take free ports; the account below reads them back from
            // mail.imap.port and mail.smtp.port.
            mail = GreenMail(arrayOf(ServerSetup(0, "127.0.0.1", "smtp"), ServerSetup(0, "127.0.0.1", "imap"))).also { it.start() }
            mail.setUser("ann@example.org", "ann", "secret").deliver(GreenMailUtil.newMimeMessage(
                "From: Bob <bob@example.org>\r\nTo: ann@example.org\r\nSubject: Lunch\r\n\r\nNoon?\r\n"))
            // The password is stored under the id the Account below carries; the two must match.
            ForegroundMonitor(app).put("a1", "secret")
            app.repo.accounts.add(Account("a1", "ann@example.org", "Ann", "Ann", 0,
                ServerConfig("127.0.0.1", mail.imap.port, SecurityType.NONE, "ann"),
                ServerConfig("127.0.0.1", mail.smtp.port, SecurityType.NONE, "ann"), null, AuthType.Password, null,
                true, true, true, null, null, 0L, 0))
        }
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // About 100 turns of roughly 20 ms each: every turn runs what is queued on the main
            // looper, and the sleeps give work on other threads time to post its results.
            repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
            val root = activity.window.decorView
            texts(root).forEach(::println)
            // A view that was never laid out measures 0 by 0, and createBitmap rejects a zero
            // size, so each side is at least 1.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target").mkdirs()
            File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } finally {
            mail?.stop()
        }
    }

    companion object {
        /** The texts of every Compose node under [view], in tree order. */
        fun texts(view: View): List<String> = when {
            view is ViewRootForTest -> collect(view.semanticsOwner.unmergedRootSemanticsNode)
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        /**
         * Each node yields its Text entries, then its EditableText, then its children's; the
         * unmerged tree keeps a label inside a button as its own node.
         */
        private fun collect(node: SemanticsNode): List<String> =
            (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)) +
                node.children.flatMap { collect(it) }
    }
}
