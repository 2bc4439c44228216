/*
 * Turns one argument from a UI callback into an action on a ConversationViewModel, with caseIndex
 * choosing the action. Cases 0 to 10 all show the given text through showMessage. Most boolean
 * cases wrap the flag in a SettingsCopier and pass it to repository.updateSettings, and string
 * cases 14, 20 and 26 do the same with a MailSettingsMatcher. The font and density cases write a
 * value holder on the repository and then call saveDisplaySettings. Case 11 hands a fresh case-12
 * callback over the same model to onReplyAll, so case 12 handles the Boolean that function passes
 * back; case 27 parses and range-checks an undo delay before storing it.
 */
package actions;

import app.mail.ui.ConversationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import app.theme.AccountInfo;
import app.theme.FontSize;
import kotlin.text.StringsKt;
import app.mail3.MailRepository;
import app.mail3.MailSettingsMatcher;
import app.mail.DispatchingFunction;
import app.mail.ui2.SettingsCopier;
import app.mail.ui2.TextMapper;

/**
 * One callback type serving many handlers: caseIndex picks the branch in invoke. Each branch casts obj
 * to the type it expects, so passing a value of another type throws ClassCastException.
 */
public final class ActionCallback implements Function1 {
    /**
     * Values 0 to 27 have their own cases; every other value, negative ones included, reaches
     * default, which expects a Boolean and applies SettingsCopier(11, flag).
     */
    public final int caseIndex;
    /**
     * View model that every branch acts on; its repository receives each settings update, and case
     * 11 passes this same instance into the callback it creates.
     */
    public final ConversationViewModel controller;

    /**
     * Neither argument is checked here, so a bad index or a null model only shows up when invoke
     * runs.
     */
    public ActionCallback(int i, ConversationViewModel mailListModel) {
        this.caseIndex = i;
        this.controller = mailListModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            // Cases 0 through 10 are identical: the cast to String lets null through, and
            // checkNotNullParameter then throws before showMessage is reached.
            case 0:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.controller.showMessage((String) obj);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.controller.showMessage((String) obj);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.controller.showMessage((String) obj);
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.controller.showMessage((String) obj);
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.controller.showMessage((String) obj);
                return Unit.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.controller.showMessage((String) obj);
                return Unit.INSTANCE;
            case 6:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.controller.showMessage((String) obj);
                return Unit.INSTANCE;
            case 7:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.controller.showMessage((String) obj);
                return Unit.INSTANCE;
            case 8:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.controller.showMessage((String) obj);
                return Unit.INSTANCE;
            case 9:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.controller.showMessage((String) obj);
                return Unit.INSTANCE;
            case 10:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.controller.showMessage((String) obj);
                return Unit.INSTANCE;
            case 11:
                // Unboxing a null obj throws NullPointerException here, before either path runs.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ConversationViewModel mailListModel = this.controller;
                if (booleanValue) {
                    // The true path changes no setting itself; the work waits until onReplyAll
                    // calls the case-12 callback. The false path applies TextMapper(3) straight
                    // away.
                    mailListModel.onReplyAll.invoke(new ActionCallback(12, mailListModel));
                } else {
                    TextMapper textMapper = new TextMapper(3);
                    mailListModel.repository.updateSettings((kotlin.jvm.functions.Function1) textMapper);
                }
                return Unit.INSTANCE;
            case 12:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                ConversationViewModel mailListModel2 = this.controller;
                if (booleanValue2) {
                    TextMapper textMapper2 = new TextMapper(4);
                    MailRepository mailRepository2 = mailListModel2.repository;
                    mailRepository2.updateSettings((kotlin.jvm.functions.Function1) textMapper2);
                    // The device contacts are dropped only on the granted path, after TextMapper(4) has
                    // been applied.
                    mailRepository2.setDeviceContacts(null);
                } else {
                    // When the flag is false no setting changes; only the message is shown.
                    mailListModel2.showMessage("Allow contacts access in Android settings to use this.");
                }
                return Unit.INSTANCE;
            case 13:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                // Cases 13, 15, 17, 18, 19, 22, 23, 24, 25 and default differ only in the first
                // SettingsCopier argument: 0, 2, 4, 5, 3, 7, 6, 9, 8 and 11, in that order.
                // Neighbouring cases therefore do not carry neighbouring numbers; case 22 uses 7
                // and case 23 uses 6.
                SettingsCopier settingsCopier2 = new SettingsCopier(0, booleanValue3);
                ConversationViewModel mailListModel3 = this.controller;
                mailListModel3.repository.updateSettings(settingsCopier2);
                // onSnooze (the notification permission request) runs only when the flag is true, and only after the new setting
                // has been passed to updateSettings.
                if (booleanValue3) {
                    mailListModel3.onSnooze.invoke();
                }
                return Unit.INSTANCE;
            case 14:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "v");
                // The string cases differ only in the second MailSettingsMatcher argument: 14
                // here, 15 in case 20 and 17 in case 26. The string is passed as given, without
                // trimming.
                MailSettingsMatcher mailSettingsMatcher = new MailSettingsMatcher(str, 14);
                this.controller.repository.updateSettings(mailSettingsMatcher);
                return Unit.INSTANCE;
            case 15:
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                SettingsCopier settingsCopier3 = new SettingsCopier(2, booleanValue4);
                this.controller.repository.updateSettings(settingsCopier3);
                return Unit.INSTANCE;
            case 16:
                FontSize fontSetting = (FontSize) obj;
                Intrinsics.checkNotNullParameter(fontSetting, "it");
                // Cases 16 and 21 bypass updateSettings; they write the repository's value holders
                // directly and then persist with saveDisplaySettings.
                MailRepository mailbox2 = this.controller.repository;
                // fontFamily is set before saveDisplaySettings is called; the reverse order would
                // call the save while fontFamily still holds the old value.
                mailbox2.getFontFamily().setValue(fontSetting);
                mailbox2.saveDisplaySettings();
                return Unit.INSTANCE;
            case 17:
                boolean booleanValue5 = ((Boolean) obj).booleanValue();
                SettingsCopier settingsCopier4 = new SettingsCopier(4, booleanValue5);
                this.controller.repository.updateSettings(settingsCopier4);
                return Unit.INSTANCE;
            case 18:
                boolean booleanValue6 = ((Boolean) obj).booleanValue();
                SettingsCopier settingsCopier5 = new SettingsCopier(5, booleanValue6);
                this.controller.repository.updateSettings(settingsCopier5);
                return Unit.INSTANCE;
            case 19:
                boolean booleanValue7 = ((Boolean) obj).booleanValue();
                SettingsCopier settingsCopier6 = new SettingsCopier(3, booleanValue7);
                this.controller.repository.updateSettings(settingsCopier6);
                return Unit.INSTANCE;
            case 20:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "v");
                MailSettingsMatcher mailSettingsMatcher2 = new MailSettingsMatcher(str2, 15);
                this.controller.repository.updateSettings(mailSettingsMatcher2);
                return Unit.INSTANCE;
            case 21:
                AccountInfo densitySetting = (AccountInfo) obj;
                Intrinsics.checkNotNullParameter(densitySetting, "it");
                MailRepository mailbox4 = this.controller.repository;
                // Same order as the font case: density first, then saveDisplaySettings.
                mailbox4.density.setValue(densitySetting);
                mailbox4.saveDisplaySettings();
                return Unit.INSTANCE;
            case 22:
                boolean booleanValue8 = ((Boolean) obj).booleanValue();
                SettingsCopier settingsCopier7 = new SettingsCopier(7, booleanValue8);
                this.controller.repository.updateSettings(settingsCopier7);
                return Unit.INSTANCE;
            case 23:
                boolean booleanValue9 = ((Boolean) obj).booleanValue();
                SettingsCopier settingsCopier8 = new SettingsCopier(6, booleanValue9);
                this.controller.repository.updateSettings(settingsCopier8);
                return Unit.INSTANCE;
            case 24:
                boolean booleanValue10 = ((Boolean) obj).booleanValue();
                SettingsCopier settingsCopier9 = new SettingsCopier(9, booleanValue10);
                this.controller.repository.updateSettings(settingsCopier9);
                return Unit.INSTANCE;
            case 25:
                boolean booleanValue11 = ((Boolean) obj).booleanValue();
                SettingsCopier settingsCopier10 = new SettingsCopier(8, booleanValue11);
                this.controller.repository.updateSettings(settingsCopier10);
                return Unit.INSTANCE;
            case 26:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "v");
                MailSettingsMatcher mailSettingsMatcher3 = new MailSettingsMatcher(str3, 17);
                this.controller.repository.updateSettings(mailSettingsMatcher3);
                return Unit.INSTANCE;
            case 27:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "t");
                // The text is trimmed first, so " 45 " parses to 45. Non-digits, an empty string
                // or a number beyond int range give null and fall through to the message at the
                // end.
                Integer intOrNull = StringsKt.toIntOrNull(StringsKt.trim(str4).toString());
                ConversationViewModel mailListModel4 = this.controller;
                if (intOrNull != null) {
                    // Allowed undo delay: 0..600 seconds
                    IntRange range = new IntRange(0, 600);
                    int intValue = intOrNull;
                    // The lower bound is the literal 0 and only the upper bound comes from range,
                    // so editing the IntRange start alone would not move the lower check. Example:
                    // 600 passes, while 601 and -1 both show the message.
                    if (intValue >= 0 && intValue <= range.getLast()) {
                        // Receives the boxed Integer from parsing, not the unboxed intValue,
                        // together with selector 5.
                        DispatchingFunction undoDelaySetting = new DispatchingFunction(intOrNull, 5);
                        mailListModel4.repository.updateSettings(undoDelaySetting);
                    } else {
                        mailListModel4.showMessage("Enter a number of seconds from 0 to 600.");
                    }
                } else {
                    mailListModel4.showMessage("Enter a number of seconds from 0 to 600.");
                }
                return Unit.INSTANCE;
            default:
                boolean booleanValue12 = ((Boolean) obj).booleanValue();
                SettingsCopier settingsCopier11 = new SettingsCopier(11, booleanValue12);
                this.controller.repository.updateSettings(settingsCopier11);
                return Unit.INSTANCE;
        }
    }
}
