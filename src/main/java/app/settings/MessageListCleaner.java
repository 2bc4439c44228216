/*
 * Changes a Compose snapshot list when invoked. Mode 0 removes the attachment with the largest
 * byte count, and any other mode clears the whole list.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.mail3.Attachment;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.Iterator;

/**
 * Removes the largest attachment from a list, or clears the list.
 */
public final class MessageListCleaner implements Function0 {
  public final int mode;
  public final SnapshotStateList items;

  public MessageListCleaner(SnapshotStateList list, int i) {
    this.mode = i;
    this.items = list;
  }

  @Override
  public final Object invoke() {
    Object next;
    switch (this.mode) {
      case 0:
        // Find and remove the attachment with the most bytes
        Iterator iterator = this.items.iterator();
        // An empty list leaves next null, so nothing is removed.
        if (!iterator.hasNext()) {
          next = null;
        } else {
          next = iterator.next();
          if (iterator.hasNext()) {
            long bytes = ((Attachment) next).bytes;
            do {
              Object next2 = iterator.next();
              long bytes2 = ((Attachment) next2).bytes;
              // The strict comparison keeps the earliest of equal sizes: for sizes 5, 9, 9 the
              // first 9 is chosen.
              if (bytes < bytes2) {
                next = next2;
                bytes = bytes2;
              }
            } while (iterator.hasNext());
          }
        }

        Attachment attachment = (Attachment) next;
        if (attachment != null) {
          // Removal is by element, so the first entry equal to the chosen attachment is taken out.
          this.items.remove(attachment);
        }
        return Unit.INSTANCE;
      default:
        this.items.clear();
        return Unit.INSTANCE;
    }
  }
}
