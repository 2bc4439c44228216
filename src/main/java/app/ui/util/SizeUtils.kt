/*
 * Starts a provider's browser sign-in in the view model's coroutine scope. It passes the stored
 * client setting for that provider and an optional account id.
 */
package app.ui.util

import app.mail.ui.ConversationViewModel
import app.mail3.ProviderKind
import app.settings.oAuthSignInTask
import kotlinx.coroutines.launch

/** The browser sign-in of oAuthSignInTask for a provider; with an account id it signs that account in again. */
object SizeUtils {
    @JvmStatic fun startSignIn(vm: ConversationViewModel, provider: String, accountId: String?) {
        // An unknown provider code returns silently and launches nothing.
        val kind = ProviderKind.byCode(provider) ?: return
        vm.scope.launch { oAuthSignInTask(vm, kind, vm.repository, vm.repository.mailStore.loadClientSetting(kind), accountId) }
    }
}
