package app.mail2

import com.sun.mail.imap.IMAPFolder
import com.sun.mail.imap.IMAPStore
import app.mail3.Account
import app.mail3.FolderRole
import app.mail3.MailFolder
import app.ui.SwitchMapper

// Selects the folders that belong to the given account.
internal fun belongsToAccount(account: Account): (MailFolder) -> Boolean = { it.accountId == account.id }

/**
 * Lists every folder and drops unselectable ones; the separator falls back to '/' if unreadable.
 * Results are sorted by role order, then by lower-cased path.
 */
internal fun ImapFolderMapper(account: Account): (IMAPStore) -> List<MailFolder> = { store ->
    val separator = runCatching { store.defaultFolder.separator }.getOrDefault('/')
    store.defaultFolder.list("*").mapNotNull { raw ->
        val f = raw as IMAPFolder
        // Lower-cased so the attribute checks ignore case; unreadable attributes count as none.
        val attrs = runCatching { f.attributes.toList() }.getOrDefault(emptyList()).map { it.lowercase() }
        if ("\\noselect" in attrs || "\\nonexistent" in attrs) null
        else {
            val original = f.fullName
            val name = f.name
            val lower = name.lowercase()
            val role = when {
                // INBOX matches by full name, ignoring case. Special-use attributes win over the
                // name guesses below.
                original.equals("INBOX", true) -> FolderRole.Inbox
                "\\sent" in attrs -> FolderRole.Sent; "\\drafts" in attrs -> FolderRole.Drafts
                "\\trash" in attrs -> FolderRole.Trash; "\\junk" in attrs -> FolderRole.Junk
                "\\archive" in attrs -> FolderRole.Archive; "\\all" in attrs -> FolderRole.All
                "\\flagged" in attrs -> FolderRole.Flagged
                // Whole-name matches on the lower-cased last segment, e.g. "work/sent items" gives Sent.
                lower.matchesName("sent", "sent items", "sent mail", "sent messages") -> FolderRole.Sent
                lower.matchesName("drafts") -> FolderRole.Drafts
                lower.matchesName("trash", "deleted items", "deleted messages", "bin") -> FolderRole.Trash
                lower.matchesName("spam", "junk", "junk e-mail", "bulk mail") -> FolderRole.Junk
                lower.matchesName("archive", "archives") -> FolderRole.Archive
                else -> FolderRole.Other
            }
            // Known roles get fixed display names; Other keeps the folder's last name segment.
            val display = when (role) {
                FolderRole.Inbox -> "Inbox"; FolderRole.Sent -> "Sent"; FolderRole.Drafts -> "Drafts"
                FolderRole.Trash -> "Trash"; FolderRole.Junk -> "Junk"; FolderRole.Archive -> "Archive"
                FolderRole.All -> "All Mail"; FolderRole.Flagged -> "Starred"; else -> name
            }
            // Depth is the number of separators in the full path, for Other only; "a/b/c" gives 2.
            MailFolder(
                account.id, original, display, role, 0, 0,
                if (role == FolderRole.Other) original.count { it == separator } else 0,
            )
        }
    }.sortedWith(compareBy(SwitchMapper(27) as (MailFolder) -> Comparable<*>?, SwitchMapper(28) as (MailFolder) -> Comparable<*>?))
}

// Exact match of a lower-cased folder name against well-known names.
private fun String.matchesName(vararg names: String) = names.any { this == it }
