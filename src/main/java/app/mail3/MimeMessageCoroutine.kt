package app.mail3

import app.compose.Account2Builder
import app.autoconfig.MailClient
import app.transfer.MimeFunction

class MimeMessageCoroutine(private val config: OutgoingMessage, private val envelope: AccountEntry, private val repository: MailRepository2, private val mailClient: MailClient, private val account: Account2, private val messageId: String, private val inReplyTo: String) {
    suspend operator fun invoke() {
        val selfAddress = repository.getState().flag
        val pair = Account2Builder.build(config, envelope, selfAddress)
        // Plain messages pass null addresses to buildMessage.
        val addresses: String? = if (config.plain) null else pair.first
        val message = MailClient.buildMessage(account, config, addresses, pair.second)
        // messageId must come without angle brackets, since they are added here.
        message.setHeader("Message-ID", "<$messageId>")
        // Only the config value is bracketed; the inReplyTo parameter goes to MimeFunction as
        // given.
        val reference = config.inReplyTo?.let { "<$it>" }
        mailClient.withStore(account, MimeFunction(reference, inReplyTo, mailClient, message))
    }
}
