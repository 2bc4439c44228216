/*
 * Looks up the tag's account and, for a send-as address, the matching alias, then shows
 * IdentityPageContent in an animated card titled with the tag's email or, when that is null, the
 * account's own email. The view model comes from SettingsComponents.controllerLocal and supplies
 * the repository.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.mail.ui2

import actions.ItemTag
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import app.mail.ui.ConversationViewModel
import app.mail3.Identity
import app.ui.settings.SettingsComponents

/**
 * The page for one address of an account (actions.ItemTag: the account's own address when email is null, else that
 * send-as address): IdentityPageContent's signature choices, and for a send-as address its name and remove rows.
 */
@Composable
fun IdentityPage(tag: ItemTag) {
    val vm = currentComposer.consume(SettingsComponents.controllerLocal) as ConversationViewModel
    val repository = vm.repository
    val account = repository.findAccount(tag.accountId) ?: return
    @Suppress("UNCHECKED_CAST")
    val identity = tag.email?.let { email -> (account.aliases as List<Identity>).firstOrNull { it.email.equals(email, true) } ?: return }
    SettingsComponents.AnimatedCard(tag.email ?: account.email, null, false, null,
        rememberComposableLambda(1228640913, true, IdentityPageContent(repository, identity, account, tag.accountId, vm)), currentComposer, 24582, 14)
}
