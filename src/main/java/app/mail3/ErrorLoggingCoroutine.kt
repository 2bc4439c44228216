package app.mail3

import app.util.ActionWithArg
import app.mailutil.MailUtils

suspend fun errorLogging(
    repository: MailRepository,
    pairs: ArrayList<MailMessage>,
    errorHandler: ActionWithArg,
): Unit {
    // Any Throwable from markSeen is reported through errorHandler, never rethrown.
    try {
        repository.markSeen(pairs)
    } catch (e: Throwable) {
        val error = MailUtils.friendlyErrorMessage(e)
        errorHandler.invoke(error)
    }
}
