/*
 * Reads the shared URIs on the IO dispatcher, reports how many could not be read, then pushes a
 * compose screen prefilled with recipient, body, account, subject and the files that were read.
 */
package actions

import app.mail.ui.InboxRoute

import app.mail.ui.ComposeState
import app.mail.ui.UriLoader

import app.mail.ui.ConversationViewModel

import android.net.Uri
import app.lorlaro.mail.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun shareFiles(
    urls: List<Uri>,
    state: ConversationViewModel,
    toEmail: String,
    subject: String,
    text: String,
    accountId: String,
    attachmentLabel: String,
    activity: MainActivity
) {
    // Read the shared files off the main thread before navigating.
    val cached = withContext(Dispatchers.IO) {
        UriLoader(urls, activity, null).invokeSuspend(Unit) as List<*>
    }
    // Fewer results than inputs means some URIs failed; for example, three shared and two read
    // reports one unreadable file.
    if (cached.size < urls.size) {
        state.showMessage("Couldn't read ${urls.size - cached.size} shared file(s).")
    }

    // ComposeState opens with whatever was read, even when nothing was.
    state.pushState(
        ComposeState(
            null, null, null,
            toEmail,
            text,
            accountId,
            subject,
            null, null,
            cached, 391
        )
    )
}
