/*
 * An attachment counts as a photo only when its MIME type starts with "image/"; a null type never
 * does.
 */
package app

import app.mail3.Attachment

object PhotoUtils {
    @JvmStatic fun isPhoto(attachment: Attachment): Boolean = attachment.mime?.startsWith("image/") == true
}
