/*
 * Looks the provider up by its code and, if it is known, launches oAuthSignInTask in the view
 * model's scope with the saved client setting; an unknown code makes the click do nothing.
 */
package app.ui

import app.mail.ui.ConversationViewModel
import app.mail3.ProviderKind
import app.settings.oAuthSignInTask
import kotlinx.coroutines.launch

/** "Continue with <provider>": the browser sign-in of oAuthSignInTask for a new account of that provider. */
class OAuthSignInAction(private val vm: ConversationViewModel, private val provider: String, kind: Int) : () -> Unit {
    override fun invoke() {
        val kind = ProviderKind.byCode(provider) ?: return
        vm.scope.launch { oAuthSignInTask(vm, kind, vm.repository, vm.repository.mailStore.loadClientSetting(kind), null) }
    }
}
