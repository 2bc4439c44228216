/*
 * Any kind other than 27 yields the lowercased path, and an argument that is not a MailFolder
 * fails the cast.
 */
package app.ui

import app.mail3.MailFolder

/** Sort keys of the move-to-folder list: 27 the folder's role (standard folders first), 28 its path ignoring case. */
class FolderSortKey(private val kind: Int) : (Any?) -> Comparable<*> {
    override fun invoke(folder: Any?): Comparable<*> = (folder as MailFolder).let { if (kind == 27) it.role.ordinal else it.path.lowercase() }
}
