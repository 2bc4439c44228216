package app.mail2

import app.mail3.DiscoveryException
import app.mail3.MailClient
import app.mail3.FolderRole
import app.mail3.MailMessage

/**
 * Moves [selected] out of the source folder to [target] when a different target was picked;
 * otherwise takes the fallback path. Archiving without an Archive folder is refused.
 */
internal suspend fun ArchiveMoveJob(target: String?, systemType: FolderRole?, account: Account, systemFolders: Pair<String?, String>, service: MailClient, selected: List<MailMessage>) {
    // A null target with Archive type means no Archive folder exists; fail rather than trash.
    if (target == null && systemType == FolderRole.Archive) throw DiscoveryException(account.email + " has no Archive folder. Pick one in Move instead.", null)
    // A target equal to the source folder takes the trash path instead of a self-move.
    if (target != null && target != systemFolders.second) {
        service.withStore(account) { it.moveMessages(systemFolders.second, selected.map { it.uid }, target) }
    } else {
        service.withStore(account) { it.trashMessages(systemFolders.second, selected.map { it.uid }) }
    }
}
