/*
 * Static helpers and Compose settings sections for a mail app, grouped around an abstract callback
 * class. restoreBackup decrypts a backup and merges its accounts into the repository's account
 * list by email. It moves each password or token to the id that is kept, appends the other lists,
 * picks a default account and applies theme prefs, then saves, starts push and reports a status
 * line. Each settings section opens a restart group and reads the ConversationViewModel from
 * SettingsComponents.controllerLocal and the colors from AppTheme.localColors. It then emits a
 * card or row whose content is a composable lambda, and closes the group by registering itself to
 * rerun with the same arguments. The remaining helpers are thin wrappers over standard library and
 * WebView calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class, androidx.compose.runtime.InternalComposeApi::class)

package app.net

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import app.mail3.copy
import kotlinx.coroutines.launch
import app.lorlaro.mail.MailApp
import app.lorlaro.mail.PushService
import java.util.Collections
import java.util.Locale
import n.F0_2
import app.settings.resyncTask
import app.mail.ui.ConversationViewModel

/**
 * Subclasses supply four callbacks: an error, an emoji2 MetadataRepo update and two boolean flags.
 * The helpers in the companion are static and need no instance.
 */
abstract class AppHelpers {

    abstract fun onError(error: Throwable)

    abstract fun onUpdate(value: androidx.emoji2.text.MetadataRepo)

    abstract fun setFlag(value: Boolean)

    abstract fun setSecondaryFlag(value: Boolean)

    companion object {


        @JvmStatic
        fun toSingletonList(element: Any?): List<Any?> {
            // Collections.singletonList returns a fixed-size list of exactly one element, so
            // callers can't add or remove items. A null element is kept as a real entry, giving a
            // size of 1 rather than an empty list.
            val list: List<Any?> = Collections.singletonList(element)
            return list
        }

        // First value in the high 32 bits, second in the low 32 bits.
        @JvmStatic
        fun packTwoInts(high: Int, low: Int): Long {
            // The mask matters for negative values. For high = 1 and low = -1, low.toLong() is all
            // ones, the mask leaves 4294967295, high shl 32 gives 4294967296, and or-ing the two
            // yields 8589934591. Without the mask, the sign bits of low would overwrite the high
            // half.
            return low.toLong() and 4294967295L or (high.toLong() shl 32)
        }

        @JvmStatic
        fun buildDefaultListFormat(): kotlin.collections.builders.ListBuilder<Any?> {
            // Starts a growable list with room for 10 items; add to it, then pass it once to
            // finishBuilder.
            return kotlin.collections.builders.ListBuilder(10)
        }

        @JvmStatic
        fun finishBuilder(builder: kotlin.collections.builders.ListBuilder<Any?>): List<Any?> {
            // build() turns the same builder into a read-only list, so the builder can't be
            // changed after this call.
            return builder.build()
        }

        @JvmStatic
        fun isFeatureSupported(featureName: String): Boolean {
            // Delegates to androidx.webkit. featureName is expected to be one of the
            // WebViewFeature constants, and the answer depends on the WebView installed on the
            // device.
            return androidx.webkit.WebViewFeature.isFeatureSupported(featureName)
        }

        // Restores accounts, secrets, lists and settings from a backup and reports the result.
        @JvmStatic
        fun restoreBackup(
            viewModel: app.mail.ui.ConversationViewModel,
            scope: kotlinx.coroutines.internal.ContextScope,
            onRestored: () -> Unit,
            backupText: String,
            passphrase: String?
        ) {
            // A decryption or parse failure doesn't escape this method. It is wrapped as a Result
            // failure, so the single error check below handles both outcomes.
            val parsed: Any? = try {
                app.backup.BackupCodec.decrypt(passphrase, backupText)
            } catch (e: Throwable) {
                kotlin.createFailure(e)
            }
            // When error is null, parsed is cast to BackupData and merged. Otherwise the whole
            // branch is skipped, and the end of the method shows error.message, or the generic
            // backup text when the message is null.
            val error: Throwable? = J2.k_2.exceptionOrNull(parsed)
            if (error == null) {
                val backup = parsed as app.mail3.BackupData
                val accounts = backup.accounts
                // Only an empty backup restored onto a device with no accounts stops here. An
                // empty backup on a device that already has accounts still merges signatures,
                // templates, rules and the rest.
                if (accounts.isEmpty() && viewModel.repository.accounts.isEmpty()) {
                    viewModel.showMessage("This backup has no accounts in it.")
                    return
                }
                val store = viewModel.repository
                val needPassword = ArrayList<Any?>()
                val existing = store.accounts
                // Accounts are matched by exact, case-sensitive email. A match keeps the existing
                // id and is replaced in place; otherwise the backup's id is used and the account
                // is appended. Backup secrets are keyed by the backup's id, with the password
                // under the bare id and the token under "oauth_" + id, and are written to
                // preferences under the kept id.
                for (item in accounts) {
                    val imported = item as app.mail3.Account
                    val match = existing.firstOrNull { (it as app.mail3.Account).email.equals(imported.email) } as app.mail3.Account?
                    val newId = match?.id ?: imported.id
                    val restored = imported.copy(id = newId)
                    val secrets = backup.secrets as Map<*, *>
                    val oldId = imported.id
                    val password = secrets.get(oldId) as String?
                    val oauthToken = secrets.get("oauth_" + oldId) as String?
                    val vault = store.preferences
                    val id = restored.id
                    if (password != null) {
                        vault.put(id, password)
                    }
                    if (oauthToken != null) {
                        vault.put("oauth_" + id, oauthToken)
                    }
                    val finalAccount: app.mail3.Account
                    // An account is flagged for sign-in only when the backup carries neither
                    // secret and, for a matched account, the vault also holds neither under the
                    // kept id. For example, re-importing an existing account without secrets keeps
                    // its stored password and clears syncError.
                    if (password == null && oauthToken == null
                        && (match == null || vault.get(id) == null && vault.get("oauth_" + id) == null)
                    ) {
                        needPassword.add(restored.email)
                        finalAccount = restored.copy(
                            syncError = if (restored.isOAuth()) "Restored from a backup. Tap Sign in again to reconnect."
                            else "Restored from a backup. Enter the password to start syncing."
                        )
                    } else {
                        finalAccount = restored.copy(syncError = null)
                    }
                    // closeStore runs for every imported id, matched or new, before the account
                    // list changes.
                    store.apiClient.closeStore(id)
                    if (match != null) {
                        // Replacing at the matched index keeps the account in the same position in
                        // the list.
                        existing.set(existing.indexOf(match), finalAccount)
                        continue
                    }
                    existing.add(finalAccount)
                }
                // Each list is passed with the key appendMissing compares on: the id for
                // signatures, templates and rules, and the whole value for quick replies and VIP
                // addresses.
                store.appendMissing(store.signatures, backup.signatures) { it.id }
                store.appendMissing(store.templates, backup.templates) { it.id }
                store.appendMissing(store.quickReplies, backup.quickReplies) { it }
                store.appendMissing(store.rules, backup.rules) { it.id }
                // VIP addresses are lowercased with Locale.ROOT, so the result doesn't depend on
                // the device language, such as the dotless i in a Turkish locale.
                val blockedAddresses = backup.vips
                val lowered = ArrayList<String>(blockedAddresses.size)
                for (address in blockedAddresses) {
                    lowered.add((address as String).lowercase(Locale.ROOT))
                }
                store.appendMissing(store.vips, lowered) { it }
                var activeId: String? = store.settings.defaultAccount
                if (existing.none { (it as app.mail3.Account).id == activeId }) {
                    activeId = null
                }
                val backupActive = accounts.firstOrNull { (it as app.mail3.Account).id == backup.settings.defaultAccount } as app.mail3.Account?
                val backupActiveEmail = backupActive?.email
                val mappedActiveId: String? = if (backupActiveEmail != null) {
                    (existing.firstOrNull { (it as app.mail3.Account).email.equals(backupActiveEmail) } as app.mail3.Account?)?.id
                } else {
                    null
                }
                store.updateSettings { backup.settings.copy(defaultAccount = mappedActiveId ?: activeId ?: existing.firstOrNull()?.id) }
                // The prefs values are enum names. valueOf throws on an unknown name, and the
                // catch drops that error, so the current theme, density or font stays unchanged.
                val settings = backup.prefs as Map<*, *>
                val theme = settings.get("theme") as String?
                if (theme != null) {
                    try {
                        store.themeMode.value = app.theme.ErrorDetail.valueOf(theme)
                    } catch (e: Throwable) {
                        kotlin.createFailure(e)
                    }
                }
                val density = settings.get("density") as String?
                if (density != null) {
                    try {
                        store.density.value = app.theme.AccountInfo.valueOf(density)
                    } catch (e: Throwable) {
                        kotlin.createFailure(e)
                    }
                }
                val font = settings.get("font") as String?
                if (font != null) {
                    try {
                        store.fontFamily.value = app.theme.FontSize.valueOf(font)
                    } catch (e: Throwable) {
                        kotlin.createFailure(e)
                    }
                }
                // Sync is scheduled and every list saved only after all merging, so each save
                // writes the final state once.
                store.scheduleSync()
                store.saveSignatures()
                store.saveTemplates()
                store.saveQuickReplies()
                store.saveRules()
                store.saveVips()
                val app = store.accountManager
                PushService.start(app.target as MailApp)
                // The count is the number of backup accounts, not the merged total. With 3
                // accounts that all lack secrets the text is "Restored 3 accounts. Enter each
                // password to start syncing."; with 1 account that has a password it is "Restored
                // 1 account".
                val size = accounts.size
                ConversationViewModel.`showStatus$default`(
                    viewModel,
                    "Restored " + size + " account" + (if (size == 1) "" else "s") + (if (!needPassword.isEmpty()) {
                        if (needPassword.size == size) ". Enter each password to start syncing."
                        else ". Some need their password."
                    } else {
                        ""
                    }), null, 0L, 0L, 62
                )
                // The resync and the onRestored callback run only when the repository holds at
                // least one account after the merge.
                if (!viewModel.repository.accounts.isEmpty()) {
                    scope.launch { resyncTask(viewModel) }
                    onRestored()
                }
                return
            }
            val message = error.message
            viewModel.showMessage(message ?: "That file isn't a Postlark backup.")
        }

        @JvmStatic
        fun sendAsAddressesSection(accountId: String, composer: androidx.compose.runtime.Composer, changed: Int) {
            // The restart group must be closed exactly once on every path, including the early
            // return when the account is missing.
            composer.startRestartGroup(-1434660597)
            // When changed leaves its 2 and 4 bits clear, dirty records whether accountId differs
            // from the last composition: 4 if it does, 2 if not. The body is skipped only when
            // dirty and 3 equals 2. For changed = 0 and an unchanged accountId, dirty is 2 and the
            // composer may skip; a changed accountId gives 4 and the body runs.
            val dirty = if ((changed and 6) == 0) (if (composer.changed(accountId)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val viewModel = composer.consume(app.ui.settings.SettingsComponents.controllerLocal) as app.mail.ui.ConversationViewModel
                val store = viewModel.repository
                composer.startReplaceGroup(-1794834665)
                val theme = composer.consume(app.theme.AppTheme.localColors) as app.theme.ColorScheme
                composer.endReplaceGroup()
                val account = store.findAccount(accountId)
                // A missing account ends the group here and registers a rerun with the same
                // accountId, so a later invalidation composes the section again.
                if (account == null) {
                    val scope: androidx.compose.runtime.ScopeUpdateScope? = composer.endRestartGroup()
                    if (scope != null) {
                        scope.updateScope(app.ui.settings.DispatchWithLabel(accountId, changed, 5) as (androidx.compose.runtime.Composer, Int) -> Unit)
                    }
                    return
                }
                // On the first composition the slot holds Composer.Empty and a new
                // composition-bound coroutine scope is created. Later passes reuse the remembered
                // scope, so coroutines launched from the rows outlive recompositions but stay tied
                // to this composition.
                val remembered = composer.rememberedValue()
                val coroutineScope = ((if (remembered === androidx.compose.runtime.Composer.Empty) u.h_2.b(androidx.compose.runtime.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext, composer), composer)
                else remembered) as CompositionScopedCoroutineScopeCanceller).coroutineScope as kotlinx.coroutines.internal.ContextScope
                // The row content gets addressLookups[accountId] == true, so a missing entry reads
                // as false.
                app.ui.settings.SettingsComponents.LabeledRow(
                    "Send-as addresses",
                    "Addresses you can send from with this account's server, like aliases. Your provider has to allow them (Gmail: Settings > Accounts > Send mail as; Outlook and Fastmail: aliases). Replies use the alias the mail was sent to.",
                    true, 0.0f, androidx.compose.runtime.internal.composableLambda(composer, -1933665309, true, app.mail.ui2.AccountScreenLambda(account, accountId, theme, viewModel, store, store.addressLookups[accountId] == true, coroutineScope)),
                    composer, 25014, 8
                )
                // The addresses "Find my addresses" found, each to add or to dismiss.
                val found = store.pendingMessages[accountId].orEmpty()
                // The replace group wraps the conditional row, so the slot table stays aligned
                // whether or not the found addresses are shown.
                composer.startReplaceGroup(-1933601118)
                if (found.isNotEmpty()) {
                    app.ui.settings.SettingsComponents.LabeledRow(null, null, true, 0.0f,
                        androidx.compose.runtime.internal.composableLambda(composer, -1933601119, true, app.mail.ui2.SendAsList(found, theme, store, accountId, coroutineScope, viewModel, account)),
                        composer, 24960, 11)
                }
                composer.endReplaceGroup()
            }
            val scope: androidx.compose.runtime.ScopeUpdateScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(app.ui.settings.DispatchWithLabel(accountId, changed, 6) as (androidx.compose.runtime.Composer, Int) -> Unit)
            }
        }

        @JvmStatic
        fun backupRestoreSection(composer: androidx.compose.runtime.Composer, changed: Int) {
            composer.startRestartGroup(435095131)
            // This section takes no parameters, so changed only carries the force bit. With that
            // bit clear and the composer skipping, the previous output is reused.
            if (changed == 0 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val viewModel = composer.consume(app.ui.settings.SettingsComponents.controllerLocal) as app.mail.ui.ConversationViewModel
                val store = viewModel.repository
                composer.startReplaceGroup(-1794834665)
                val theme = composer.consume(app.theme.AppTheme.localColors) as app.theme.ColorScheme
                composer.endReplaceGroup()
                val remembered = composer.rememberedValue()
                val coroutineScope = ((if (remembered === androidx.compose.runtime.Composer.Empty) u.h_2.b(androidx.compose.runtime.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext, composer), composer)
                else remembered) as CompositionScopedCoroutineScopeCanceller).coroutineScope
                // The card content runs two SettingsContent bodies in the same column, first then
                // second, so their call order sets their on-screen order.
                app.ui.settings.SettingsComponents.AnimatedCard(
                    "Backup and restore",
                    "Save your accounts, signatures, templates, rules, VIPs and settings to a file, and load them on a new phone. Your mail stays on the server and downloads again.",
                    false, null, androidx.compose.runtime.internal.composableLambda(composer, -938745429, true, { column: androidx.compose.foundation.layout.ColumnScope, c: androidx.compose.runtime.Composer, changed: Int ->
                        r2.SettingsContent(viewModel, coroutineScope, store, 3).invoke(column, c, changed)
                        r2.SettingsContent(theme, viewModel, coroutineScope).invoke(column, c, changed)
                    }),
                    composer, 24582, 12
                )
            }
            val scope: androidx.compose.runtime.ScopeUpdateScope? = composer.endRestartGroup()
            if (scope != null) {
                // The rerun lambda carries the same changed value, so a recomposition caused by
                // invalidation follows the same path as the original call.
                scope.updateScope(app.ui.settings.ComposeSwitchDispatch(changed, 4) as (androidx.compose.runtime.Composer, Int) -> Unit)
            }
        }

        @JvmStatic
        fun blockedSendersSection(composer: androidx.compose.runtime.Composer, changed: Int) {
            composer.startRestartGroup(936372224)
            // This is the same skip rule as the other sections, written as its negation: the body
            // runs when changed is nonzero or the composer can't skip.
            if (changed != 0 || !composer.skipping) {
                val viewModel = composer.consume(app.ui.settings.SettingsComponents.controllerLocal) as app.mail.ui.ConversationViewModel
                val store = viewModel.repository
                composer.startReplaceGroup(-1794834665)
                val theme = composer.consume(app.theme.AppTheme.localColors) as app.theme.ColorScheme
                composer.endReplaceGroup()
                val blocked = ArrayList<Any?>()
                // Rules flagged blocked are collected afresh on every composition, and the
                // subtitle switches to the how-to text when there are none.
                for (sender in store.rules) {
                    if ((sender as app.mail3.Rule).blocked) {
                        blocked.add(sender)
                    }
                }
                app.ui.settings.SettingsComponents.LabeledRow(
                    "Blocked senders",
                    if (blocked.isEmpty()) "Block someone from a message's menu. Their mail goes to Trash."
                    else "Mail from these addresses goes to Trash.", false, 0.0f,
                    androidx.compose.runtime.internal.composableLambda(composer, -1483153704, true, app.ui.settings.SettingsContent(blocked, theme, store, viewModel, 2)), composer, 24582, 12
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope: androidx.compose.runtime.ScopeUpdateScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(app.ui.settings.ComposeSwitchDispatch(changed, 5) as (androidx.compose.runtime.Composer, Int) -> Unit)
            }
        }

        @JvmStatic
        fun contactSuggestionsToggle(composer: androidx.compose.runtime.Composer, changed: Int) {
            composer.startRestartGroup(-891272634)
            if (changed == 0 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val viewModel = composer.consume(app.ui.settings.SettingsComponents.controllerLocal) as app.mail.ui.ConversationViewModel
                // The switch shows on only when the phoneContacts setting is on and
                // viewModel.onSync returns true; if either is false it shows off.
                val enabled: Boolean = viewModel.repository.settings.phoneContacts && (viewModel.onSync.invoke() as Boolean)
                composer.startReplaceGroup(-142668252)
                // The callback is rebuilt only when the view model instance changes. Otherwise
                // recompositions pass SettingsItem the same lambda instead of a new one each time.
                val viewModelChanged = composer.changed(viewModel)
                var onToggle = composer.rememberedValue()
                if (viewModelChanged || onToggle === androidx.compose.runtime.Composer.Empty) {
                    onToggle = app.mail.ui.MailCallbacks(10, viewModel)
                    composer.updateRememberedValue(onToggle)
                }
                val toggle = onToggle as (androidx.compose.runtime.DisposableEffectScope) -> androidx.compose.runtime.DisposableEffectResult
                composer.endReplaceGroup()
                app.ui.settings.SettingsComponents.SettingsItem(
                    "Suggest phone contacts", "When typing an address. Contacts stay on your phone.", null, null,
                    false, null, enabled, toggle, false, false, null, 0, null, null, null, null, composer, 54, 0, 65340
                )
            }
            val scope: androidx.compose.runtime.ScopeUpdateScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(app.ui.settings.ComposeSwitchDispatch(changed, 6) as (androidx.compose.runtime.Composer, Int) -> Unit)
            }
        }

        @JvmStatic
        fun pushSection(composer: androidx.compose.runtime.Composer, changed: Int) {
            composer.startRestartGroup(721898998)
            if (changed == 0 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val viewModel = composer.consume(app.ui.settings.SettingsComponents.controllerLocal) as app.mail.ui.ConversationViewModel
                val store = viewModel.repository
                val settings: app.mail3.MailSettings = store.settings
                composer.startReplaceGroup(-1794834665)
                val theme = composer.consume(app.theme.AppTheme.localColors) as app.theme.ColorScheme
                var rememberedState = F0_2.g(1252520507, composer, false)
                val empty = androidx.compose.runtime.Composer.Empty
                if (rememberedState === empty) {
                    // pushState is seeded from viewModel.onClose() on the first composition only.
                    // After that the remembered state is kept and changed by the effect and the
                    // row content, not recomputed.
                    rememberedState = androidx.compose.runtime.mutableStateOf<Any?>(viewModel.onClose.invoke(), androidx.compose.runtime.structuralEqualityPolicy())
                    composer.updateRememberedValue(rememberedState)
                }
                val pushState = rememberedState as MutableState<Any?>
                composer.endReplaceGroup()
                val lifecycleOwner = composer.consume(androidx.lifecycle.compose.LocalLifecycleOwner) as androidx.lifecycle.LifecycleOwner
                composer.startReplaceGroup(1252527589)
                // The effect lambda is rebuilt when the view model or the lifecycle owner changes;
                // changedInstance compares the owner by identity.
                val invalid = composer.changed(viewModel) or composer.changedInstance(lifecycleOwner)
                var rememberedEffect = composer.rememberedValue()
                if (invalid || rememberedEffect === empty) {
                    rememberedEffect = app.mail.MailTaskLambda(lifecycleOwner, viewModel, pushState, 5)
                    composer.updateRememberedValue(rememberedEffect)
                }
                // DisposableEffect is keyed on lifecycleOwner alone. A new owner disposes the old
                // effect and runs the current lambda, while a rebuilt lambda with the same owner
                // doesn't restart it.
                val effect = rememberedEffect as (androidx.compose.runtime.DisposableEffectScope) -> androidx.compose.runtime.DisposableEffectResult
                composer.endReplaceGroup()
                (@androidx.compose.runtime.Composable { androidx.compose.runtime.DisposableEffect(lifecycleOwner, effect) } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
                // The row content receives the settings snapshot read at the start of this
                // composition, together with pushState.
                app.ui.settings.SettingsComponents.LabeledRow(
                    "Push",
                    "Push keeps a connection open to your mail server (IMAP IDLE) so new mail arrives within seconds. Android shows a small, silent notification while it runs; you can hide it in Android settings without stopping push. Servers without IDLE fall back to the background checks below.",
                    false, 0.0f, androidx.compose.runtime.internal.composableLambda(composer, 1275430430, true, app.settings.SettingsContent2(settings, viewModel, store, theme, pushState)),
                    composer, 24582, 12
                )
            }
            val scope: androidx.compose.runtime.ScopeUpdateScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(app.ui.settings.ComposeSwitchDispatch(changed, 7) as (androidx.compose.runtime.Composer, Int) -> Unit)
            }
        }

        /** The About page's heading: the app's name and version. */
        @JvmStatic @androidx.compose.runtime.Composable
        fun AboutHeader() {
            val context = androidx.compose.ui.platform.LocalContext.current
            // Reads the app's own PackageInfo with no flags to get versionName, which follows the
            // app name after a single space.
            val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
            androidx.compose.material3.Text(context.getString(app.lorlaro.mail.R.string.app_name) + " " + version)
        }
    }
}
