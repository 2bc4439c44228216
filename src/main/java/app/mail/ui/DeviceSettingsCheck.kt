/*
 * Groups several device checks and settings actions behind one no-argument function, picked by the
 * integer kind given at construction. Kinds 0 and 1 open battery settings or request the
 * notification permission and return Unit. Kinds 2 to 5 return a Boolean for a permission,
 * battery-exemption or authentication check. Any other kind returns the activity's cache
 * directory. Callers must cast the Any? result to match the kind they chose.
 */
package app.mail.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.core.content.ContextCompat
import app.lorlaro.mail.MainActivity

class DeviceSettingsCheck(
    val activity: MainActivity,
    val kind: Int,
) : () -> Any? {
    override operator fun invoke(): Any? = when (kind) {
        0 -> {
            // Open battery-optimization settings (fallback: app detail settings); failures are ignored
            runCatching {
                activity.startActivity(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
            }.exceptionOrNull()?.let {
                // The fallback runs only when the first startActivity threw, such as when nothing
                // handles the battery-optimization intent; its own failure is swallowed.
                runCatching {
                    activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:${activity.packageName}")))
                }
            }
            // Unit is returned explicitly so this kind yields Unit, not the Result left by the
            // fallback chain.
            Unit
        }
        1 -> {
            // request POST_NOTIFICATIONS if missing (API 33+)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                activity.takePictureLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
            Unit
        }
        2 -> {
            // is READ_CONTACTS granted?
            ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) ==
                PackageManager.PERMISSION_GRANTED
        }
        3 -> {
            // is app exempt from battery optimization? (false on any failure)
            runCatching {
                (activity.getSystemService(Context.POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(activity.packageName)
            }.getOrDefault(false)
        }
        // Below API 33 notifications need no runtime grant, so this reports true there.
        4 -> {
            // is POST_NOTIFICATIONS granted?
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) ==
                PackageManager.PERMISSION_GRANTED
        }
        5 -> {
            // can the device authenticate with a weak biometric or the device credential?
            runCatching {
                // Either authenticator in the bitmask is enough; any other status, or an
                // exception, yields false.
                BiometricManager.from(activity).canAuthenticate(BIOMETRIC_WEAK or DEVICE_CREDENTIAL) ==
                    BiometricManager.BIOMETRIC_SUCCESS
            }.getOrDefault(false)
        }
        else -> activity.cacheDir
    }
}
