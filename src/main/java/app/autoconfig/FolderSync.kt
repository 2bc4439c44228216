package app.autoconfig

import app.mail3.Account
import app.mail3.MailMessage
import app.mail3.copy
import com.sun.mail.imap.IMAPFolder
import com.sun.mail.imap.IMAPStore
import javax.mail.FetchProfile
import javax.mail.Flags
import javax.mail.Folder
import javax.mail.UIDFolder
import javax.mail.internet.MimeMessage

/** Reads the newest [fetchWindow] messages of one folder and reports flag changes on cached messages,
 *  summaries of new ones and cached uids that are gone. A `UIDVALIDITY` change means every cached UID
 *  for this folder is void, so [syncFolder] treats such a folder as empty and its whole window is
 *  fetched as new. */
class FolderSync(
    val folderName: String,
    val uidValidity: Long,
    val knownMessages: Map<Long, MailMessage>,
    val converter: MailClient,
    val fetchWindow: Int,
    val account: Account,
) : (Any?) -> Any? {
    /**
     * The service must be an IMAPStore. The folder is opened read-only and always closed without
     * expunging. A failure while closing is swallowed so it cannot replace the result or the
     * original exception.
     */
    override fun invoke(service: Any?): Any? {
        val store = service as IMAPStore
        val folder = store.getFolder(folderName) as IMAPFolder
        folder.open(Folder.READ_ONLY)
        try {
            return syncFolder(folder)
        } finally {
            runCatching { folder.close(false) }
        }
    }

    private fun syncFolder(folder: IMAPFolder): SyncResult {
        // uids re-issue when validity changes, so nothing cached for this folder is trustworthy.
        val validity = folder.uidValidity
        val known = if (validity == uidValidity) knownMessages else emptyMap()
        val messageCount = folder.messageCount
        // A server error on the unread count is reported as 0 rather than failing the whole sync.
        val unread = try { folder.unreadMessageCount } catch (e: Throwable) { 0 }
        if (messageCount == 0) {
            // With an empty folder, every cached uid is reported as removed. After a validity
            // change, `known` is already empty.
            return SyncResult(emptyList<MailMessage>(), known.keys, validity, 0, 0, emptySet<Long>())
        }
        // Example: 250 messages and a window of 100 give start 151, so messages 151..250 are read.
        // When the count fits inside the window, start is 1.
        val start = maxOf(1, messageCount - fetchWindow + 1)
        val messages = folder.getMessages(start, messageCount)

        val profile = FetchProfile()
        profile.add(UIDFolder.FetchProfileItem.UID)
        profile.add(FetchProfile.Item.FLAGS)
        // This first fetch asks only for UID and flags across the whole window. Envelopes and
        // headers are fetched below only for uncached messages.
        folder.fetch(messages, profile)

        val byUid = messages.associateBy { folder.getUID(it) }
        val fresh = messages.filter { folder.getUID(it) !in known }
        if (fresh.isNotEmpty()) {
            val freshProfile = FetchProfile()
            freshProfile.add(FetchProfile.Item.ENVELOPE)
            freshProfile.add(FetchProfile.Item.CONTENT_INFO)
            freshProfile.add(FetchProfile.Item.SIZE)
            freshProfile.add("List-Unsubscribe")
            freshProfile.add("Precedence")
            freshProfile.add("References")
            freshProfile.add("In-Reply-To")
            folder.fetch(fresh.toTypedArray(), freshProfile)
        }

        val updates = mutableListOf<MailMessage>()
        for ((uid, msg) in byUid) {
            // Only cached messages are compared here; fresh ones are summarised in the next loop.
            val cached = known[uid] ?: continue
            val nowUnread = !msg.isSet(Flags.Flag.SEEN)
            val nowFlagged = msg.isSet(Flags.Flag.FLAGGED)
            val nowAnswered = msg.isSet(Flags.Flag.ANSWERED)
            if (cached.unread != nowUnread || cached.flagged != nowFlagged || cached.answered != nowAnswered) {
                updates += cached.copy(unread = nowUnread, flagged = nowFlagged, answered = nowAnswered)
            }
        }
        for (msg in fresh) {
            // A message that fails to convert gets no summary, but its uid is still in the fresh
            // set returned below.
            runCatching { updates += converter.buildSummary(account, folderName, folder.getUID(msg), msg as MimeMessage) }
        }

        // Previews are read only for the newest few fresh arrivals: each one costs a body fetch.
        val needPreview = updates
            .filter { it.uid !in known && it.preview.isEmpty() }
            .sortedByDescending { it.date }
            .take(40)
        for (stub in needPreview) {
            val msg = byUid[stub.uid] ?: continue
            runCatching {
                val text = converter.buildPreview(msg)
                // An empty preview leaves the stub unchanged.
                if (text.isNotEmpty()) updates[updates.indexOf(stub)] = stub.copy(preview = text)
            }
        }

        // Only cached uids at or above the lowest uid in the window can be judged as gone.
        val floor = byUid.keys.minOrNull() ?: Long.MAX_VALUE
        // Example: if the window's lowest uid is 500, a cached uid 420 lies outside the window and
        // is kept, not reported as gone.
        val removed = known.keys.filter { it >= floor && it !in byUid }.toSet()
        // The last value holds every fresh uid, including those whose summary failed.
        return SyncResult(updates, removed, validity, unread, messageCount, fresh.map { folder.getUID(it) }.toSet())
    }
}
