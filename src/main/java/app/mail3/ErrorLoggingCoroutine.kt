package app.mail3

import kotlin.jvm.functions.Function1
import app.mailutil.MailUtils

suspend fun errorLogging(
    repository: MailRepository,
    pairs: ArrayList<MailMessage>,
    errorHandler: Function1,
): Unit {
    // Any Throwable from markSeen is reported through errorHandler, never rethrown.
    try {
        repository.markSeen(pairs)
    } catch (e: Throwable) {
        val error = MailUtils.friendlyErrorMessage(e)
        errorHandler.invoke(error)
    }
}
