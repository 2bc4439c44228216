/*
 * Acts as a Compose drag-and-drop target that reports drag state through onDragState and, on a
 * drop, accepts only clips carrying at least one URI. Z reports true; B, D0 and g0 report false. B
 * returns true only after passing the raw DragEvent to the controller's dropHandler and then the
 * URI list to onUrisDropped.
 */
package app.mail.ui;

import android.content.ClipData;
import android.net.Uri;
import android.view.DragEvent;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class DragDropListener implements androidx.compose.ui.draganddrop.DragAndDropTarget {
    public final Function1 onDragState;
    public final ConversationViewModel controller;
    public final Function1 onUrisDropped;

    @Override
    public final boolean B(androidx.compose.ui.draganddrop.DragAndDropEvent dragEventWrapper) {
        // Cleared before any check, so the state resets even when the drop is rejected.
        this.onDragState.invoke(Boolean.FALSE);
        DragEvent dragEvent = dragEventWrapper.the;
        ClipData clipData = dragEvent.getClipData();
        if (clipData == null) {
            return false;
        }
        kotlin.ranges.IntRange indices = kotlin.ranges.RangesKt.until(0, clipData.getItemCount());
        ArrayList uris = new ArrayList();
        kotlin.ranges.IntProgressionIterator iterator = indices.iterator();
        while (iterator.hasNext()) {
            // Items whose getUri is null, such as plain-text items, are skipped.
            Uri uri = clipData.getItemAt(iterator.nextInt()).getUri();
            if (uri != null) {
                uris.add(uri);
            }
        }
        // For example, a clip of only text items yields an empty list and a false result, with
        // neither handler called.
        if (uris.isEmpty()) {
            return false;
        }
        this.controller.dropHandler.invoke(dragEvent);
        this.onUrisDropped.invoke(uris);
        return true;
    }

    @Override
    public final void D0(androidx.compose.ui.draganddrop.DragAndDropEvent dragEventWrapper) {
        this.onDragState.invoke(Boolean.FALSE);
    }

    @Override
    public final void Z(androidx.compose.ui.draganddrop.DragAndDropEvent dragEventWrapper) {
        this.onDragState.invoke(Boolean.TRUE);
    }

    @Override
    public final void g0(androidx.compose.ui.draganddrop.DragAndDropEvent dragEventWrapper) {
        this.onDragState.invoke(Boolean.FALSE);
    }

    public DragDropListener(Function1 actionWithArg, ConversationViewModel mailListModel, Function1 actionWithArg2) {
        this.onDragState = actionWithArg;
        this.controller = mailListModel;
        this.onUrisDropped = actionWithArg2;
    }
}
