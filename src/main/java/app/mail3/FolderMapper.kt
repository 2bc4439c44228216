package app.mail3

import app.autoconfig.MailClient
import java.util.Locale
import com.sun.mail.imap.IMAPFolder
import com.sun.mail.imap.IMAPStore

/**
 * The secondary constructor always selects kind 2 and ignores mail.
 */
class FolderMapper(val account: Account, val kind: Int) : (Any?) -> Any? {
	@Suppress("UNUSED_PARAMETER")
	constructor(mail: MailClient, account: Account)
		: this(account, 2)

	@Suppress("UNCHECKED_CAST")
	override fun invoke(this_: Any?): Any? =
		when (kind) {
			0 -> {
				(this_ as MailSettings).copy(
					selectedAccount = this.account.email,
					selectedAccountAt = System.currentTimeMillis()
				)
			}
			1 -> {
				(this_ as MailFolder).accountId == this.account.id
			}
			else -> {
				val store = this_ as IMAPStore
				// If the separator cannot be read, '/' is assumed for depth counting.
				runCatching {
					store.defaultFolder.separator
				}
				.getOrElse { '/' }
				.let { separator ->
					store.defaultFolder.list("*")
						.mapNotNull { folder ->
							val imapFolder = folder as IMAPFolder
							// Unreadable attributes count as none, so the folder is still listed
							// and classified by name.
							runCatching {
								imapFolder.attributes.toList()
							}
							.getOrElse { emptyList() }
							.map { it.lowercase(Locale.ROOT) }
							.let { attrs ->
								if (
									"\\noselect" in attrs
									||
									"\\nonexistent" in attrs
									||
									imapFolder.fullName == "Postvane"
								) null
								else
								with (imapFolder) {
									val f = fullName
									val n = name
									val fl = f.lowercase(Locale.ROOT)
									// server-flagged special folders first, then well-known folder names
									val role = when {
										// INBOX matches case-insensitively, and only this exact
										// name, before any attribute check.
										f.equals("INBOX", true) -> FolderRole.Inbox
										"\\sent" in attrs -> FolderRole.Sent
										"\\drafts" in attrs -> FolderRole.Drafts
										"\\trash" in attrs -> FolderRole.Trash
										"\\junk" in attrs -> FolderRole.Junk
										"\\archive" in attrs -> FolderRole.Archive
										"\\all" in attrs -> FolderRole.All
										"\\flagged" in attrs -> FolderRole.Flagged
										// These prefixes apply to the lowercased full path. The
										// first matching branch wins, so server attributes take
										// priority over names.
										fl.startsWith("sent") || fl.startsWith("sent items")
											|| fl.startsWith("sent mail") || fl.startsWith("sent messages") -> FolderRole.Sent
										fl.startsWith("drafts") -> FolderRole.Drafts
										fl.startsWith("trash") || fl.startsWith("deleted items")
											|| fl.startsWith("deleted messages") || fl.startsWith("bin") -> FolderRole.Trash
										fl.startsWith("spam") || fl.startsWith("junk")
											|| fl.startsWith("junk e-mail") || fl.startsWith("bulk mail") -> FolderRole.Junk
										fl.startsWith("archive") || fl.startsWith("archives") -> FolderRole.Archive
										else -> FolderRole.Other
									}
									val name = when (role) {
										FolderRole.Inbox -> "Inbox"
										FolderRole.Sent -> "Sent"
										FolderRole.Drafts -> "Drafts"
										FolderRole.Trash -> "Trash"
										FolderRole.Junk -> "Junk"
										FolderRole.Archive -> "Archive"
										FolderRole.All -> "All Mail"
										FolderRole.Flagged -> "Starred"
										else -> n
									}
									// nesting depth of ordinary folders, counted by hierarchy separators
									val depth = if (role == FolderRole.Other) f.count { it == separator } else 0
									// The two counts always start at 0 here.
									MailFolder(
										this@FolderMapper.account.id,
										f,
										name,
										role,
										0,
										0,
										depth
									)
								}
							}
						}
						.sortedWith(
							compareBy(
								MailTransform(18) as (MailFolder) -> Comparable<*>?,
								MailTransform(19) as (MailFolder) -> Comparable<*>?
							)
						)
				}
			}
		}
	}
