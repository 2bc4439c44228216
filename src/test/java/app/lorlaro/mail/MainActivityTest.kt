/*
 * Robolectric tests start MainActivity through a UiHost. One test delivers two messages to the
 * test server, opens one, and returns with back. The other starts the activity with a mailto: VIEW
 * intent and expects the compose fields to be filled in.
 */
package app.lorlaro.mail

import android.content.Intent
import android.net.Uri
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode

/** MainActivity as a user starts it: the inbox lists the server's mail, a tap opens a message, back returns; mailto: opens Compose. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
class MainActivityTest {
    private val host = UiHost()

    @After
    fun stop() = host.stop()

    @Test
    fun theInboxListsTheServersMessagesAndATapOpensOne() {
        host.deliver("Lee <lee@example.com>", "Budget 2027", "See figures.")
        host.deliver("Max <max@example.com>", "Ferry times", "The 9:40 one.")
        host.addAccount()
        host.start()
        host.waitForText("Ferry times")
        host.waitForText("Budget 2027")
        host.tap("Budget 2027")
        host.waitForText("to me")
        // Back is sent straight to the dispatcher; the assertion passes the screen texts as its
        // message, so a failure shows what was left on screen.
        host.activity.get().onBackPressedDispatcher.onBackPressed()
        host.waitForText("Ferry times")
        // The recipient line belongs only to the open message, so its absence means the list is
        // showing again.
        assertTrue(host.texts().toString(), host.texts().none { it == "to me" })
    }

    @Test
    fun aMailtoLinkOpensComposeFilledIn() {
        host.addAccount()
        // The subject and body are percent-encoded in the URI, so the waits below expect decoded
        // text, with %20 read as a space and %3F as a question mark.
        host.start(Intent(Intent.ACTION_VIEW, Uri.parse("mailto:lee@example.com?subject=Lunch%20plans&body=Noon%3F")))
        host.waitForText("lee@example.com")
        host.waitForText("Lunch plans")
        host.waitForText("Noon?")
    }
}
