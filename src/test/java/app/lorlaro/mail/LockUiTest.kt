/*
 * Robolectric tests drive the app lock settings through a UiHost and check three outcomes. A
 * locked restart waits on the biometric prompt. The lock is refused when the biometric manager
 * reports no way to authenticate. Hiding content sets FLAG_SECURE on the activity window. Each
 * test first reaches the App lock page through openAppLock, then toggles a setting and, where the
 * setting must last, restarts the host.
 */
package app.lorlaro.mail

import android.hardware.biometrics.BiometricManager
import android.view.WindowManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/** The App lock page: a locked start asks Android's biometric prompt; the app switcher hides the content. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
class LockUiTest {
    /**
     * JUnit builds a new instance for every test, so each test gets its own UiHost, and stop
     * releases it after the test.
     */
    private val host = UiHost()

    @After
    fun stop() = host.stop()

    private fun openAppLock() {
        host.addAccount()
        host.start().waitForText("All Inboxes")
        host.tap("K")
        host.tap("App lock")
    }

    @Test
    fun requireUnlockLocksTheNextStartUntilThePromptSucceeds() {
        openAppLock()
        host.tap("Require unlock")
        host.restart()
        host.waitForText("Locked")
        assertEquals("Unlock", ShadowBiometricPrompt.getCurrentPrompt()?.title)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        host.until("the unlocked inbox") { host.texts().none { it == "Locked" } }
        assertTrue(host.texts().contains("All Inboxes"))
    }

    /**
     * The shadow makes the biometric manager report that it cannot authenticate, and this is set
     * before the page opens, so the toggle meets that answer on its first use.
     */
    @Test
    fun withoutAScreenLockAppLockIsRefused() {
        (Shadow.extract(host.app.getSystemService(BiometricManager::class.java)) as ShadowBiometricManager).setCanAuthenticate(false)
        openAppLock()
        host.tap("Require unlock")
        host.waitForText("Set a screen lock in Android settings first.")
        // The refused toggle leaves the stored setting off, not merely the switch on screen.
        assertFalse(host.app.repo.settings.appLock)
    }

    @Test
    fun hideContentInTheAppSwitcherMakesTheWindowSecure() {
        openAppLock()
        assertFalse(secure())
        host.tap("Hide content in app switcher")
        assertTrue(secure())
        host.restart().waitForText("All Inboxes")
        assertTrue(secure())
    }

    /**
     * Kotlin's infix and binds tighter than !=, so the flags are masked first, and the result is
     * true only when the FLAG_SECURE bit is set.
     */
    private fun secure() = host.activity.get().window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0
}
