package app.ui;

import android.content.ClipData;
import android.net.Uri;
import android.view.DragEvent;

import app.mail.ui.ConversationViewModel;

import java.util.ArrayList;

/**
 * Only Z sets the drag state to true. B, D0 and g0 all set it back to false.
 */
public final class AttachmentDropTarget implements f0.g_2 {
    public final W2.c_2 dragStateListener;
    public final ConversationViewModel viewModel;
    public final W2.c_2 dropListener;

    public AttachmentDropTarget(W2.c_2 dragStateListener, ConversationViewModel conversationViewModel, W2.c_2 dropListener) {
        this.dragStateListener = dragStateListener;
        this.viewModel = conversationViewModel;
        this.dropListener = dropListener;
    }

    @Override
    public final boolean B(f0.b_2 event) {
        // The state is cleared first so it resets even when the drop is refused below.
        this.dragStateListener.l(Boolean.FALSE);
        DragEvent dragEvent = event.a;
        ClipData clipData = dragEvent.getClipData();
        if (clipData == null) {
            return false;
        }
        c3.b_2 range = a.a_2.f0(0, clipData.getItemCount());
        ArrayList uris = new ArrayList();
        c3.c_2 it = range.iterator();
        while (it.g) {
            Uri uri = clipData.getItemAt(it.a()).getUri();
            // Items without a URI, such as plain text items, are skipped.
            if (uri != null) {
                uris.add(uri);
            }
        }
        // With no URIs the drop is refused and neither listener runs. Otherwise onNewMessage gets
        // the event before dropListener gets the list.
        if (uris.isEmpty()) {
            return false;
        }
        this.viewModel.onNewMessage.l(dragEvent);
        this.dropListener.l(uris);
        return true;
    }

    @Override
    public final void D0(f0.b_2 event) {
        this.dragStateListener.l(Boolean.FALSE);
    }

    @Override
    public final void Z(f0.b_2 event) {
        this.dragStateListener.l(Boolean.TRUE);
    }

    @Override
    public final void g0(f0.b_2 event) {
        this.dragStateListener.l(Boolean.FALSE);
    }
}
