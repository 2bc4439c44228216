package actions

import app.mail.ui.MailKey

/** The signature defaults of an account's main address (email null) or of one of its send-as identities. */
data class ItemTag(@JvmField val accountId: String, @JvmField val email: String?) : MailKey
