package app.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ReadFilesCoroutine(
    result: MutableList<AttachmentInfo>,
    uris: List<String>,
    messenger: Messenger
) {
    val output = withContext(Dispatchers.IO) { readFiles(uris) }
    result.addAll(output)
    // The shortfall is reported as a count, e.g. 5 requested and 3 read gives 2.
    if (output.size < uris.size) messenger.showMessage(
        "Couldn't read ${uris.size - output.size} file(s)."
    )
}
