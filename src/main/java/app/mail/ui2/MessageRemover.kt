/*
 * Asks the repository to remove the target account's message, then shows a "Removed" status with
 * an "Undo" label on success, or the error's text (or a fallback) on failure.
 */
package app.mail.ui2

import app.mail.ui.ConversationViewModel

import app.mail3.AccountTarget
import app.mail3.MailRepository

/** Removes the target's message and reports the outcome through [state]. */
internal class MessageRemover(
    val repository: MailRepository,
    val target: AccountTarget,
    val state: ConversationViewModel
) {
    suspend fun remove(){
        val result = repository.removeMessage(target.account)
        if (result.isSuccess) state.showStatus("Removed", null, 0, 4000, null, "Undo")
        result.exceptionOrNull()?.let { state.showMessage(it.message ?: "Couldn't remove it.") }
    }
}
