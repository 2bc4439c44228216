/*
 * Click action that records a Boolean for one message in a shared SnapshotStateMap keyed by the
 * message id. Mode 0 writes false and any other mode writes true, replacing any earlier entry for
 * that id.
 */
package app.settings;

import app.mail3.MailMessage;
import kotlin.Unit;

public final class SetFlagAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap map;
    public final MailMessage account;

    public SetFlagAction(androidx.compose.runtime.snapshots.SnapshotStateMap map, MailMessage message3, int i) {
        this.mode = i;
        this.map = map;
        this.account = message3;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // Writing through the snapshot map lets Compose readers of that entry pick up the
                // change.
                this.map.put(this.account.id, Boolean.FALSE);
                break;
            default:
                this.map.put(this.account.id, Boolean.TRUE);
                break;
        }
        return unit;
    }
}
