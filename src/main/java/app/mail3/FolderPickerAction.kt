/*
 * Each call maps folders, which must be a list of MailFolder, to path-to-name pairs. It then puts
 * a PickAction titled Folder on vm, with the current target of the Rule held in rule preselected.
 * A non-Rule value there makes the cast throw.
 */
package app.mail3

import androidx.compose.runtime.MutableState
import app.mail.ui.ConversationViewModel
import app.mail.ui.PickAction
import app.ui.settings.StateSetter

/** The rule editor's folder picker: the account's folders as a choice, stored as the rule's target (StateSetter 15). */
class FolderPickerAction(private val vm: ConversationViewModel, private val folders: Any?, private val rule: MutableState<Any?>, kind: Int) : () -> Unit {
    override fun invoke() {
        val options = (folders as List<*>).map { (it as MailFolder).let { f -> f.path to f.name } }
        vm.setPendingState(PickAction("Folder", options, (rule.value as Rule).target, StateSetter(rule, 15)))
    }
}
