/*
 * Records a boolean for one message in a shared SnapshotStateMap keyed by the message id: false
 * for kind 0 and true for any other kind.
 */
package app.mail.ui2;

import app.mail3.MailMessage;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

public final class SetFlagRunnable implements Function0 {
    public final int kind;
    public final SnapshotStateMap flagMap;
    public final MailMessage item;

    public SetFlagRunnable(SnapshotStateMap settingsStore, MailMessage messageItem, int i) {
        this.kind = i;
        this.flagMap = settingsStore;
        this.item = messageItem;
    }

    @Override
    public final Object invoke() {
        Unit unit2 = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // put replaces any earlier value for the same id, so the map keeps one entry per
                // message.
                this.flagMap.put(this.item.id, false);
                break;
            default:
                this.flagMap.put(this.item.id, true);
                break;
        }
        return unit2;
    }
}
