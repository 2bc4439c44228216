/*
 * Streams an update APK to a temporary file and renames it only after its length and SHA-256 match
 * the release; any failure deletes the partial file and rethrows.
 */
package download

import app.update.CachedUpdateException
import app.update.Release
import app.update.UpdateFiles
import feed.UpdateFeed
import java.io.File
import java.io.IOException

object Downloader {
    /** Downloads the release's APK to dir/Postwing-<code>.apk through a .part file, checking size and SHA-256. */
    @JvmStatic
    fun download(feed: UpdateFeed, release: Release, dir: File, progress: (Long, Long) -> Unit): File {
        dir.mkdirs()
        val file = File(dir, "Postwing-${release.versionCode}.apk")
        val part = File(dir, file.name + ".part")
        try {
            var done = 0L
            feed.open(feed.apkUri(release)).inputStream.use { input ->
                part.outputStream().use { output ->
                    val buffer = ByteArray(65536)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        done += read
                        // Stops before writing the chunk that would go past release.size, so an
                        // oversized response is never written beyond that size.
                        if (done > release.size) throw CachedUpdateException("The update is larger than the feed says.", null)
                        output.write(buffer, 0, read)
                        progress(done, release.size)
                    }
                }
            }
            // A short stream ends the loop without error, so the byte count is checked here again
            // alongside the digest.
            if (done != release.size || UpdateFiles.fileSha256(part) != release.sha256) {
                throw CachedUpdateException("The downloaded update doesn't match what Postwing signed.", null)
            }
            if (!part.renameTo(file)) throw IOException("The downloaded update couldn't be saved.")
            return file
        } catch (e: Exception) {
            // This also covers a failed rename, so the final name is only produced by a rename
            // after both checks pass.
            part.delete()
            throw e
        }
    }
}
