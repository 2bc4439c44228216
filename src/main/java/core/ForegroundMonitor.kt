/*
 * Keeps strings in the app-private "credentials" SharedPreferences file; get returns null for an
 * absent key, and put and remove commit asynchronously through apply.
 */
package core

import android.content.Context
import android.content.SharedPreferences

/** Saved passwords (key: account id), OAuth tokens (key: "oauth_" + id) and other secrets. */
class ForegroundMonitor(context: Context) {
    @JvmField val prefs: SharedPreferences = context.getSharedPreferences("credentials", Context.MODE_PRIVATE)

    fun get(key: String): String? = prefs.getString(key, null)

    fun put(key: String, value: String) = prefs.edit().putString(key, value).apply()

    fun remove(key: String) = prefs.edit().remove(key).apply()
}
