/*
 * Handles two settings callbacks on one view model, chosen by kind. Kind 0 takes a Boolean and
 * passes a SettingsCopier built from it to the repository's updateSettings. Any other kind trims a
 * string, then either shows a message or stores the trimmed text through a MailSettingsMatcher.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import app.mail3.MailSettingsMatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class GreetingSetting implements Function1 {
    public final int kind;
    public final ConversationViewModel viewModel;

    public GreetingSetting(int i, ConversationViewModel mailListModel) {
        this.kind = i;
        this.viewModel = mailListModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SettingsCopier settingsCopier = new SettingsCopier(23, booleanValue);
                this.viewModel.repository.updateSettings(settingsCopier);
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "t");
                // "  Hello  " becomes "Hello" before the check, so the stored greeting never
                // carries outer spaces.
                String greeting = StringsKt.trim(str).toString();
                // Input such as "" or "   " only shows a prompt, and the settings stay unchanged.
                if (StringsKt.isBlank(greeting)) {
                    this.viewModel.showMessage("Type a greeting, or turn greetings off.");
                } else {
                    MailSettingsMatcher mailSettingsMatcher = new MailSettingsMatcher(greeting, 19);
                    this.viewModel.repository.updateSettings(mailSettingsMatcher);
                }
                return Unit.INSTANCE;
        }
    }
}
