/*
 * Callback that applies a picked notification sound through MailScreensKt2.setNotificationSound.
 * Both kinds do the same thing: a null first argument means nothing is set, and a null second
 * argument falls back to the name "Custom sound".
 */
package app.settings;

import kotlin.jvm.functions.Function2;
import app.mail.ui.ConversationViewModel;
import kotlin.Unit;

public final class SoundNameHandler implements Function2 {
    public final int kind;
    public final ConversationViewModel host;

    public SoundNameHandler(int kind, ConversationViewModel host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                String str = (String) obj;
                String str2 = (String) obj2;
                // For example, (s, null) sets s with the name "Custom sound", while (null,
                // anything) returns without a call.
                if (str != null) {
                    if (str2 == null) {
                        str2 = "Custom sound";
                    }
                    MailScreensKt2.setNotificationSound(this.host, str, str2);
                }
                return Unit.INSTANCE;
            default:
                String str3 = (String) obj;
                String str4 = (String) obj2;
                if (str3 != null) {
                    if (str4 == null) {
                        str4 = "Custom sound";
                    }
                    MailScreensKt2.setNotificationSound(this.host, str3, str4);
                }
                return Unit.INSTANCE;
        }
    }
}
