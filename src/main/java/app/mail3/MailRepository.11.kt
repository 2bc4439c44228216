package app.mail3

import app.autoconfig.OAuthException
import errors.errorMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class MailRepository {
    suspend fun sendMatching(rule: Rule): Int {
        val matches = messages.filter { message ->
            (rule.accountId == null || message.accountId == rule.accountId) &&
                message.folder == getInboxFolder(message.accountId) &&
                matchesSearch(rule, message)
        }
        for (message in matches) {
            // A failing action does not stop the rest, and it still counts in the returned total.
            runCatching { performAction(rule, message) }
        }
        return matches.size
    }

    fun saveDraft(draft: OutgoingMessage) {
        val draftId = draft.draftMessageId ?: return
        val account = findAccount(draft.accountId) ?: return
        val api = apiClient
        val draftsFolder = findFolder(account.id, FolderRole.Drafts) ?: return
        val folderId = draftsFolder.id
        scope.launch {
            runCatching {
                api.updateDraft(account, folderId, draftId)
            }
        }
    }

    /**
     * Edits to a draft that is already sending are dropped, and a queued draft with no stored
     * previous version is ignored.
     */
    fun updateOutbox(draft: OutgoingMessage) {
        val previous = drafts.firstOrNull { it.id == draft.id }
        if (previous?.state == DraftState.Sending) return
        if (draft.state == DraftState.Queued && previous == null) return
        saveMessage(draft)
        if (draft.state == DraftState.Draft && getState().syncDrafts) {
            // Cancels the pending save so that only the last edit within 3.5 seconds is synced.
            lastSeen.remove(draft.id)?.cancel()
            lastSeen[draft.id] = scope.launch {
                delay(3_500)
                protectedWrite()
                // Re-checks after the delay, because the draft may have been queued, sent or
                // removed meanwhile.
                if (drafts.any { it.id == draft.id && it.state == DraftState.Draft }) {
                    drafts.removeIf { it.id == draft.id }
                    launchSync(KeyValueSaver(database, draft.id, "draft"))
                }
            }
        }
    }

    fun queueAction(
        accountId: String,
        folderId: String
    ) {
        launchSync(KeyValueSaver(database, accountId, folderId))
    }

    fun removeMessages(
        accountId: String,
        sourceFolder: String,
        removed: ArrayList<MailMessage>
    ) {
        val known = pendingMessages.filter { it.accountId == accountId && it.folder == sourceFolder }
        if (known.isEmpty()) return
        val removedThreads = removed.mapNotNull { it.threadId }.toSet()
        val matched = known.filter { message ->
            val threadId = message.threadId
            // A shared thread id wins; otherwise a subject match is used.
            if (threadId != null && threadId in removedThreads) true
            // Same subject within two minutes counts as the same message.
            else removed.any { candidate ->
                candidate.subject.equals(message.subject, ignoreCase = true) &&
                    kotlin.math.abs(candidate.timestamp - message.timestamp) <= 120_000
            }
        }
        // Nothing is published unless at least one message was removed.
        if (matched.isEmpty()) return
        matched.forEach { attachmentsById.remove(it.id) }
        pendingMessages.removeAll(matched)
        publishMessages()
    }

    suspend fun exportMessage(message: MailMessage): Result<File> {
        val account = findAccount(message.accountId) ?: return Result.failure(OAuthException("Account removed", null))
        val api = apiClient
        val root = cacheDir ?: return Result.failure(OAuthException("No storage", null))
        val directory = File(root, "export")
        // Replaces path separators, reserved file-name characters and line breaks with a space,
        // then caps the name at 60 characters; "Re: Q1/Q2" becomes "Re  Q1 Q2", and a blank result
        // falls back to "message".
        val subject = message.subject.replace(Regex("[\\\\/:*?\"<>|\\r\\n]+"), " ")
            .trim()
            .take(60)
            .ifBlank { "message" }
        return runCatching {
            withContext(Dispatchers.IO) {
                api.writeFile(account, message, directory, "$subject.eml")
            }
        }.recoverCatching { throw OAuthException(errorMessage(it), null) }
    }

    suspend fun changePassphrase(accountId: String, passphrase: String): Result<Unit> {
        val account = findAccount(accountId) ?: return Result.failure(OAuthException("Account removed", null))
        val api = apiClient
        // The account is checked first, so a removed account is reported before a short
        // passphrase.
        if (passphrase.length < 8) {
            return Result.failure(OAuthException("Use a passphrase of at least 8 characters.", null))
        }
        return runCatching {
            withContext(Dispatchers.IO) {
                resolveFolderName(TaskRunner(this@MailRepository, passphrase, api), account)
            }
            Unit
        }.onSuccess {
            refreshSettings(migrateB2c(account))
        }.recoverCatching { throw OAuthException(errorMessage(it), null) }
    }

}
