/*
 * Drives the updater through MailApp under Robolectric. The start must leave one periodic work
 * item named "updates", a feed check against UpdateFeedServer must end in Failed, and
 * InstallReceiver must map each PackageInstaller status onto app.getUpdater().status. The feed is
 * JSON holding a payload and its Ed25519 signature, both base64, and its base address goes into
 * the "updates" preferences before a new UpdateManager is built. The installer statuses are sent
 * one after another to the same updater, so each assertion reads the state the last broadcast
 * left.
 */
package app.update

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageInstaller
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.lorlaro.mail.MailApp
import app.lorlaro.mail.update.InstallReceiver
import app.mail3.Failed
import app.mail3.IdleState
import java.security.KeyPairGenerator
import java.security.Signature
import java.util.Base64
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import updatefeed.UpdateFeedServer

/** The updater as MailApp starts it: the 12-hour check is scheduled, a feed nobody here can sign is refused, and each installer status gives its state. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class UpdaterTest {
    /**
     * Robolectric's application instance; every call in a test reads and changes this same app,
     * its preferences and its updater.
     */
    private val app = ApplicationProvider.getApplicationContext<MailApp>()

    @Test
    fun theStartSchedulesThePeriodicCheck() {
        // Android runs WorkManager's initializer before Application.onCreate; Robolectric doesn't, so the start runs again.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        app.onCreate()
        // single() fails unless exactly one work item is registered under the unique name
        // "updates", even though the start has run twice. ENQUEUED is the state of periodic work
        // waiting for its next run.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("updates").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
    }

    @Test
    fun aCheckAgainstTheStandInEndsInTheSignatureRefusal() {
        // size 3 matches the three bytes handed to the feed server below; sha256 and cert are 64
        // hex characters each.
        val payload = ("{\"version\":\"0.6.0\",\"versionCode\":58,\"packageName\":\"app.lorlaro.mail\",\"size\":3," +
            "\"sha256\":\"" + "ab".repeat(32) + "\",\"cert\":\"" + "cd".repeat(32) + "\",\"certs\":[]}").toByteArray()
        val signer = Signature.getInstance("Ed25519")
        // The key pair is made fresh on each run, so the signature verifies only against a public
        // key the app cannot already hold.
        signer.initSign(KeyPairGenerator.getInstance("Ed25519").generateKeyPair().private)
        signer.update(payload)
        val feed = JSONObject().put("payload", Base64.getEncoder().encodeToString(payload))
            .put("signature", Base64.getEncoder().encodeToString(signer.sign())).toString().toByteArray()
        UpdateFeedServer(feed, byteArrayOf(1, 2, 3)).use { server ->
            HttpsURLConnection.setDefaultSSLSocketFactory(server.clientContext().socketFactory)
            // commit() writes synchronously, so the base is stored before the UpdateManager below
            // reads it.
            app.getSharedPreferences("updates", 0).edit().putString("feedBase", server.base()).commit()
            // The setting is read when the updater is built (MailApp builds it at start), so this one is built as MailApp does.
            val updater = UpdateManager(app)
            runBlocking { updater.checkForUpdate(false) }
            // The cast throws if the status is any state other than Failed, which fails the test
            // as well.
            assertEquals("The update feed isn't signed with a key this app trusts.", (updater.status as Failed).message)
        }
    }

    /**
     * Delivers the status broadcast straight to InstallReceiver, as PackageInstaller would send
     * it; message and confirm are put even when null.
     */
    private fun installerSays(status: Int, message: String? = null, confirm: Intent? = null) =
        InstallReceiver().onReceive(app, Intent("app.lorlaro.mail.UPDATE_STATUS")
            .putExtra(PackageInstaller.EXTRA_STATUS, status)
            .putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, message)
            .putExtra(Intent.EXTRA_INTENT, confirm))

    private fun failure() = (app.getUpdater().status as Failed).message

    @Test
    fun eachInstallerStatusGivesItsState() {
        installerSays(PackageInstaller.STATUS_FAILURE_STORAGE)
        assertEquals("Not enough free space on this phone to install the update.", failure())
        // An aborted install is not reported as a failure: the status goes back to IdleState.
        installerSays(PackageInstaller.STATUS_FAILURE_ABORTED)
        assertTrue(app.getUpdater().status is IdleState)
        installerSays(PackageInstaller.STATUS_FAILURE_CONFLICT, "older signature")
        // The installer's own message is quoted in parentheses, and only that opening part of the
        // text is checked.
        assertTrue(failure().startsWith("Android refused the update (older signature)."))
        installerSays(PackageInstaller.STATUS_FAILURE, "session lost")
        assertEquals("The update wasn't installed: session lost", failure())

        // In the background, a confirmation the installer asks for is posted as a notification.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The receiver posts a notification in this case, which is read back by id 9301 from
        // Robolectric's NotificationManager shadow.
        installerSays(PackageInstaller.STATUS_PENDING_USER_ACTION, confirm = Intent("android.content.pm.action.CONFIRM_INSTALL"))
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(9301)
        assertEquals("Android needs you to confirm", shadowOf(posted).contentText)
    }
}
