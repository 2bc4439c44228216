/*
 * Passes the pair's second value as the folder, together with the batch's uids, to
 * client.withStore in a FlagUpdater.
 */
package app.mail3

import app.autoconfig.FlagUpdater
import app.autoconfig.MailClient

suspend fun uploadRecords(
    client: MailClient,
    acc: Account,
    k: Pair<String, String>,
    v: List<MailMessage>,
): Unit {
    val folder = k.second
    val uids = v.map { it.uid }
    client.withStore(acc, FlagUpdater(folder, uids, false, client))
}
