/*
 * Sets up tap detection with two handlers: a DrawerContent becomes the long-press callback and a
 * PendingFileCheck becomes the press callback, and both receive the same cachedFile state. The
 * suppression lets the signature name kotlinx.coroutines.internal.ContextScope, which is an
 * internal type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.mail.ui.ConversationViewModel
import app.mail3.AttachmentInfo
import app.mail3.MailMessage
import app.mail3.MailRepository
import java.io.File
import androidx.compose.foundation.draganddrop.DragAndDropSourceScope
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset

// Runs the gesture detection on [dependencies] with the two handlers that share [cachedFile].
internal suspend fun loadDataJob(
    dependencies: DragAndDropSourceScope,
    topScope: ConversationViewModel,
    bottomScope: AttachmentInfo,
    cachedFile: MutableState<File?>,
    pendingAttachment: kotlinx.coroutines.internal.ContextScope,
    message: MailMessage,
    source: MailRepository,
    localFile: Context,
) {
    val mainDispatcher = DrawerContent(
        topScope,
        bottomScope,
        localFile,
        dependencies,
        cachedFile,
    )
    // Receives the kotlinx.coroutines.internal.ContextScope value, not the AttachmentInfo passed as bottomScope.
    val fileCheckDispatcher = PendingFileCheck(
        pendingAttachment,
        cachedFile,
        source,
        message,
        bottomScope,
        null,
    )
    // Both casts are checked only at run time, so each object must implement that function type or
    // a ClassCastException is thrown. detectTapGestures keeps suspending and handles gestures
    // until its coroutine is cancelled.
    dependencies.detectTapGestures(onLongPress = mainDispatcher as (Offset) -> Unit, onPress = fileCheckDispatcher as suspend PressGestureScope.(Offset) -> Unit)
}
