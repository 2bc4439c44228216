/*
 * Turns a value picked from a settings option list into a settings change: kind 0 handles the send
 * delay and any other kind handles the greeting. A picked "custom" opens a text prompt through
 * MailScreensKt2.requestTextInput$default, prefilled from the captured MailSettings, and leaves
 * the result to that prompt's callback. Any other value goes straight to the repository as a
 * MailSettingsMatcher edit.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import actions.ActionCallback;
import app.mail3.MailSettings;
import app.mail3.MailSettingsMatcher;
import app.settings.MailScreensKt2;

public final class SendDelayChangeListener implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final ConversationViewModel host;
    public final MailSettings settings;

    public SendDelayChangeListener(ConversationViewModel mailListModel, MailSettings mailSettings, int kind) {
        this.kind = kind;
        this.host = mailListModel;
        this.settings = mailSettings;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String value = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "v");
                if (value.equals("custom")) {
                    // The prefill reads the settings captured at construction, not a fresh copy
                    // from the repository.
                    MailScreensKt2.requestTextInput$default(this.host, "Custom send delay", "Seconds (1 to 600)", String.valueOf(this.settings.undoSend), null, "number", new ActionCallback(27, this.host), 40);
                    return kotlin.Unit.INSTANCE;
                }
                MailSettingsMatcher edit = new MailSettingsMatcher(value, 16);
                this.host.repository.updateSettings(edit);
                return kotlin.Unit.INSTANCE;
            default:
                String greetingValue = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(greetingValue, "v");
                // The match is exact and case-sensitive, so only the lowercase "custom" opens the
                // prompt.
                if (greetingValue.equals("custom")) {
                    MailScreensKt2.requestTextInput$default(this.host, "Greeting", "Use {first} for their first name", this.settings.greeting, "Hi {first},", null, new GreetingSetting(1, this.host), 48);
                    return kotlin.Unit.INSTANCE;
                }
                MailSettingsMatcher edit2 = new MailSettingsMatcher(greetingValue, 18);
                this.host.repository.updateSettings(edit2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
