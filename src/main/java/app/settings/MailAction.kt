/*
 * One click type serves three sheet actions. Each secondary constructor packs its arguments into a
 * closure, the private primary constructor stores it, and invoke just runs whichever closure was
 * built.
 */
package app.settings

import androidx.compose.runtime.MutableState
import app.mail.ui.ConversationViewModel
import app.mail.ui.NewFolderAction
import app.mail3.FolderRole
import app.mail3.MailMessage
import app.mail3.MailRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The sheets' print, move-to-standard-folder and create-folder clicks. */
class MailAction private constructor(private val run: () -> Unit) : () -> Unit {
    /**
     * Launches messageHtmlJob in the given scope, so the click returns at once and the work runs
     * as that scope's coroutine.
     */
    constructor(vm: ConversationViewModel, scope: CoroutineScope, repo: MailRepository, messageId: String, message: MailMessage) :
        this({ scope.launch { messageHtmlJob(repo, messageId, message, vm) } })

    /**
     * Starts the move synchronously, with a SettingChangeCallback over vm as its String callback,
     * and passes the result together with the label to notifyMovedTo.
     */
    constructor(label: String, repo: MailRepository, messageIds: List<String>, role: FolderRole, vm: ConversationViewModel) :
        this({ MailScreensKt2.notifyMovedTo(vm, label, repo.startMessageAction(messageIds, role, null, SettingChangeCallback(17, vm) as (String) -> Unit)) })

    constructor(scope: CoroutineScope, name: MutableState<String>, busy: MutableState<Boolean>, vm: ConversationViewModel, action: NewFolderAction) :
        this({
            // busy is set on the clicking thread before the launch, so progress shows even before
            // createFolderTask starts; busy is also handed to createFolderTask.
            busy.value = true
            scope.launch { createFolderTask(vm, action, name, busy) }
        })

    override fun invoke() = run()
}
