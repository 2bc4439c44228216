package app.mail.ui2;

import java.util.Iterator;

/**
 * Runs one of two edits on a shared list: branch 0 drops the largest attachment, and any other
 * branch empties it.
 */
public final class PruneLatestOrClearAction implements kotlin.jvm.functions.Function0 {
    public final int branch;
    public final androidx.compose.runtime.snapshots.SnapshotStateList items;

    public PruneLatestOrClearAction(androidx.compose.runtime.snapshots.SnapshotStateList list, int i) {
        this.branch = i;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.branch) {
            case 0: {
                // Removes the largest attachment (highest bytes); on ties the first one is removed.
                androidx.compose.runtime.snapshots.SnapshotStateList list = this.items;
                Iterator it = list.iterator();
                app.mail3.Attachment latest = null;
                // On an empty list latest stays null and nothing is removed.
                if (it.hasNext()) {
                    latest = (app.mail3.Attachment) it.next();
                    if (it.hasNext()) {
                        long latestTime = latest.bytes;
                        do {
                            app.mail3.Attachment entry = (app.mail3.Attachment) it.next();
                            long time = entry.bytes;
                            // A strict < keeps the earlier entry when times are equal.
                            if (latestTime < time) {
                                latest = entry;
                                latestTime = time;
                            }
                        } while (it.hasNext());
                    }
                }
                if (latest != null) {
                    list.remove(latest);
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                // Removes every entry, whatever its time.
                this.items.clear();
                return kotlin.Unit.INSTANCE;
        }
    }
}
