package app.mail.ui;

import android.content.ClipData;
import android.net.Uri;
import android.view.DragEvent;

import java.util.ArrayList;

import actions.MailListModel;
import kotlin.jvm.functions.Function1;

/**
 * Reports hover state through onDragState and hands URIs from an accepted drop to onUrisDropped.
 */
public final class DragDropListener implements f0.g_2 {
    public final Function1 onDragState;
    public final MailListModel controller;
    public final Function1 onUrisDropped;

    @Override
    public final boolean B(f0.b_2 dragEventWrapper) {
        // The hover state is cleared first, even when the drop is then rejected.
        this.onDragState.invoke(Boolean.FALSE);
        DragEvent dragEvent = dragEventWrapper.a;
        ClipData clipData = dragEvent.getClipData();
        // A drop without clip data, or with no item that carries a URI, returns false and is
        // rejected.
        if (clipData == null) {
            return false;
        }
        c3.b_2 indices = b2.u_2.e0(0, clipData.getItemCount());
        ArrayList uris = new ArrayList();
        c3.c_2 iterator = indices.iterator();
        while (iterator.g) {
            Uri uri = clipData.getItemAt(iterator.a()).getUri();
            if (uri != null) {
                uris.add(uri);
            }
        }
        if (uris.isEmpty()) {
            return false;
        }
        // The controller receives the raw event before the URI list is delivered, and only for
        // accepted drops.
        this.controller.dropHandler.invoke(dragEvent);
        this.onUrisDropped.invoke(uris);
        return true;
    }

    @Override
    public final void D0(f0.b_2 dragEventWrapper) {
        this.onDragState.invoke(Boolean.FALSE);
    }

    @Override
    public final void Z(f0.b_2 dragEventWrapper) {
        // Only this callback sets the state to true; all the others clear it.
        this.onDragState.invoke(Boolean.TRUE);
    }

    @Override
    public final void g0(f0.b_2 dragEventWrapper) {
        this.onDragState.invoke(Boolean.FALSE);
    }

    public DragDropListener(Function1 actionWithArg, MailListModel mailListModel, Function1 actionWithArg2) {
        this.onDragState = actionWithArg;
        this.controller = mailListModel;
        this.onUrisDropped = actionWithArg2;
    }
}
