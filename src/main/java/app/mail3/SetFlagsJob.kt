package app.mail3

import app.mailutil.MailUtils
import javax.mail.Flags

suspend fun setFlagsJob(database: MailRepository, messages: ArrayList<MailMessage>, flag: Flags.Flag, value: Boolean, callback: (String) -> Unit) {
    // On failure every message goes through saveFolder, then the callback gets a readable error.
    runCatching { database.updateFlags2(messages, flag, value) }.onFailure { cause ->
        messages.forEach { message -> database.saveFolder(message) }
        callback(MailUtils.friendlyErrorMessage(cause))
    }
}
