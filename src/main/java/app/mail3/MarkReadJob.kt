package app.mail3

import app.autoconfig.MailClient
import app.autoconfig.MessageFlagSetter
import javax.mail.Flags

suspend fun MailClient.markReadJob(account: Account, filter: Pair<*, *>, messages: List<MailMessage>, flags: Flags.Flag, value: Boolean) {
    // filter.second must be a String, or this throws ClassCastException.
    val folder = filter.second as String
    // Only message uids are sent.
    withStore2(account, MessageFlagSetter(folder, ArrayList<Long>(messages.size).apply {
        messages.forEach { message -> add(message.uid) }
    }, flags, value, this@markReadJob))
}
