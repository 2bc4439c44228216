/*
 * A settings transform: given the current MailSettings, it builds a new hiddenSmart set from the
 * old one and returns a copy of the settings that carries the new set.
 */
package app.settings;

import app.mail3.MailSettings;
import java.util.LinkedHashSet;

/** Settings edit for one smart mailbox key: visible removes it from hiddenSmart, hidden adds it. */
public final class NotifyTask implements kotlin.jvm.functions.Function1 {
    public final String key;
    public final boolean visible;

    public NotifyTask(String key, boolean visible) {
        this.key = key;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object obj) {
        MailSettings settings = (MailSettings) obj;
        // Copying into a new LinkedHashSet leaves the input settings unchanged and keeps the keys
        // in order; adding a present key or removing an absent one leaves the set as it was.
        LinkedHashSet hidden = new LinkedHashSet(settings.hiddenSmart);
        if (this.visible) {
            hidden.remove(this.key);
        } else {
            hidden.add(this.key);
        }
        return MailSettings.copy$default(settings, false, false, 0, false, false, null, null, null, false, false, false, 0, null, false, false, null, null, null, false, false, null, false, false, false, false, null, false, 0, false, 0, false, 0, false, hidden, false, false, false, false, false, null, null, 0L, -1, 16375);
    }
}
