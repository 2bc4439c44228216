/*
 * Each instance is a no-argument function fixed to one id, so callers must cast the Any it
 * returns. Ids 0 to 2 return the cache directory, open battery settings or request notification
 * permission. The remaining ids return Booleans for contacts permission, battery-optimization
 * exemption, notification permission and device authentication.
 */
package actions

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import androidx.biometric.BiometricManager
import androidx.core.content.ContextCompat
import app.lorlaro.mail.MainActivity

class SystemStateProvider(private val activity: MainActivity, private val id: Int) : () -> Any {
    override fun invoke(): Any = when (id) {
        0 -> activity.cacheDir
        1 -> {
            runCatching {
                // If the battery-optimization settings screen cannot be opened, this falls back to
                // the app's details page, and a failure there is swallowed.
                activity.startActivity(Intent(android.provider.Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
            }.onFailure {
                runCatching { activity.startActivity(Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${activity.packageName}"))) }
            }
            Unit
        }
        2 -> {
            // Requests only on Android 13 or newer, and only while the permission is not yet
            // granted.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(activity, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                activity.takePictureLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
            }
            Unit
        }
        3 -> ContextCompat.checkSelfPermission(activity, android.Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
        4 -> activity.runCatching { (getSystemService(Context.POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(packageName) }.getOrDefault(false)
        // Below Android 13 no runtime grant is needed, so this returns true.
        5 -> Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(activity, android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        else -> runCatching {
            // Any other id, including negatives, lands here; an exception from the biometric API
            // returns false.
            BiometricManager.from(activity).canAuthenticate(
                BiometricManager.Authenticators.BIOMETRIC_WEAK or BiometricManager.Authenticators.DEVICE_CREDENTIAL
            ) == BiometricManager.BIOMETRIC_SUCCESS
        }.getOrDefault(false)
    }
}
