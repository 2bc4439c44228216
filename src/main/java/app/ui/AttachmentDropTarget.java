/*
 * Receives Compose drag-and-drop events and reports hover state as a Boolean through
 * dragStateListener. A drop clears that state, reads the platform ClipData and collects each
 * item's non-null URI. When at least one URI remains, it passes the raw DragEvent to the view
 * model's onNewMessage, then the URI list to dropListener, and returns true.
 */
package app.ui;

import android.content.ClipData;
import android.net.Uri;
import android.view.DragEvent;

import app.mail.ui.ConversationViewModel;

import java.util.ArrayList;

/**
 * Only onEntered sets the drag state to true. onDrop, onEnded and onExited all set it back to false.
 */
public final class AttachmentDropTarget implements androidx.compose.ui.draganddrop.DragAndDropTarget {
    public final kotlin.jvm.functions.Function1 dragStateListener;
    public final ConversationViewModel viewModel;
    public final kotlin.jvm.functions.Function1 dropListener;

    public AttachmentDropTarget(kotlin.jvm.functions.Function1 dragStateListener, ConversationViewModel conversationViewModel, kotlin.jvm.functions.Function1 dropListener) {
        this.dragStateListener = dragStateListener;
        this.viewModel = conversationViewModel;
        this.dropListener = dropListener;
    }

    @Override
    public final boolean onDrop(androidx.compose.ui.draganddrop.DragAndDropEvent event) {
        // This runs before the null and empty checks, so the hover state is reset even when the
        // drop is rejected.
        this.dragStateListener.invoke(Boolean.FALSE);
        DragEvent dragEvent = androidx.compose.ui.draganddrop.DragAndDrop_androidKt.toAndroidDragEvent(event);
        ClipData clipData = dragEvent.getClipData();
        if (clipData == null) {
            return false;
        }
        // Visits indices 0 to getItemCount() - 1 and skips items whose getUri() is null, so a clip
        // of three items with one text-only entry yields two URIs.
        kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(0, clipData.getItemCount());
        ArrayList uris = new ArrayList();
        kotlin.collections.IntIterator it = range.iterator();
        while (it.hasNext()) {
            Uri uri = clipData.getItemAt(it.nextInt()).getUri();
            if (uri != null) {
                uris.add(uri);
            }
        }
        // A clip with no URIs returns false, and neither onNewMessage nor dropListener runs.
        if (uris.isEmpty()) {
            return false;
        }
        this.viewModel.onNewMessage.invoke(dragEvent);
        this.dropListener.invoke(uris);
        return true;
    }

    @Override
    public final void onEnded(androidx.compose.ui.draganddrop.DragAndDropEvent event) {
        this.dragStateListener.invoke(Boolean.FALSE);
    }

    @Override
    public final void onEntered(androidx.compose.ui.draganddrop.DragAndDropEvent event) {
        this.dragStateListener.invoke(Boolean.TRUE);
    }

    @Override
    public final void onExited(androidx.compose.ui.draganddrop.DragAndDropEvent event) {
        this.dragStateListener.invoke(Boolean.FALSE);
    }
}
