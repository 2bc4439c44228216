package app.mail.ui2;

import app.mail3.MailMessage;
import functions.Action;
import lang.Unit;
import snapshots.SettingsStore;

/**
 * kind 0 stores false under the item's id and any other kind stores true. Running it again writes
 * the same key again.
 */
public final class SetFlagRunnable implements Action {
    public final int kind;
    public final SettingsStore flagMap;
    public final MailMessage item;

    public SetFlagRunnable(SettingsStore settingsStore, MailMessage messageItem, int i) {
        this.kind = i;
        this.flagMap = settingsStore;
        this.item = messageItem;
    }

    @Override
    public final Object run() {
        Unit unit2 = Unit.INSTANCE;
        switch (kind) {
            case 0:
                this.flagMap.put(this.item.id, false);
                break;
            default:
                this.flagMap.put(this.item.id, true);
                break;
        }
        return unit2;
    }
}
