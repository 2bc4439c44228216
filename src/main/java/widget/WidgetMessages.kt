/*
 * Reads the repository from the app and keeps each unread message whose folder is its own
 * account's inbox. The stable sort keeps messages with equal dates in repository order.
 */
package widget

import android.content.Context
import app.mail3.MailMessage
import app.resume.MailUtils

object WidgetMessages {
    // The unread messages of the accounts' inboxes, newest first.
    @JvmStatic
    fun load(context: Context): List<MailMessage> {
        val repo = MailUtils.getMailApp(context).repo
        return repo.messages.filter { it.unread && it.folder == repo.inboxFolder(it.accountId) }.sortedByDescending { it.date }
    }
}
