/*
 * Saves a copy of a file in the Downloads folder, using MediaStore on Android 10 and later and a
 * direct file copy on earlier versions.
 */
package mailutil

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File

object FileStorage {
    /** Copies [file] into Downloads as [name] and returns the folder's name as shown to the user. */
    @JvmStatic
    fun saveFile(context: Context, file: File, name: String, mime: String): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                put(MediaStore.MediaColumns.MIME_TYPE, mime)
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            }
            // A null from insert or openOutputStream throws NullPointerException through !!.
            val uri = context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)!!
            context.contentResolver.openOutputStream(uri)!!.use { out -> file.inputStream().use { it.copyTo(out) } }
        } else {
            // Earlier versions copy into the app's own external Downloads folder and replace any
            // file of the same name.
            file.copyTo(File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name), true)
        }
        return Environment.DIRECTORY_DOWNLOADS
    }
}
