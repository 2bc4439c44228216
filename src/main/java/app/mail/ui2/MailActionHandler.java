package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.mail3.MailSettingsMatcher;
import app.mail3.NotificationLevel;
import app.mail3.SwipeAction;

/**
 * Dispatches on kind, set at construction. Each case casts obj to the type its caller must pass
 * (Boolean, NotificationLevel, SwipeAction, Integer, String or Long), so a kind paired with the
 * wrong argument type throws ClassCastException. Every kind returns Unit.
 */
public final class MailActionHandler implements Function1 {
    // Selects which of the bundled handlers this instance runs.
    public final int kind;
    public final ConversationViewModel viewModel;

    public MailActionHandler(int kind, ConversationViewModel mailListModel) {
        this.kind = kind;
        this.viewModel = mailListModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 18 to 25, 27 and 28 all do the same thing: they reject a null string and then show
        // it. Any kind above 28, or a negative kind, falls to default.
        switch (this.kind) {
            case 0:
                // Unboxing a null Boolean throws NullPointerException, so the boolean kinds never
                // accept null.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                this.viewModel.repository.updateSettings(new SettingsCopier(10, booleanValue));
                return Unit.INSTANCE;
            case 1:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                this.viewModel.repository.updateSettings(new SettingsCopier(12, booleanValue2));
                return Unit.INSTANCE;
            case 2:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                this.viewModel.repository.updateSettings(new SettingsCopier(14, booleanValue3));
                return Unit.INSTANCE;
            case 3:
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                this.viewModel.repository.updateSettings(new SettingsCopier(15, booleanValue4));
                return Unit.INSTANCE;
            case 4:
                boolean booleanValue5 = ((Boolean) obj).booleanValue();
                this.viewModel.repository.updateSettings(new SettingsCopier(13, booleanValue5));
                return Unit.INSTANCE;
            case 5:
                boolean booleanValue6 = ((Boolean) obj).booleanValue();
                this.viewModel.repository.updateSettings(new SettingsCopier(16, booleanValue6));
                // The setting is written first in both directions. Only switching it off also
                // shows the snackbar; switching it on is silent.
                if (!booleanValue6) {
                    ConversationViewModel.showStatus$default(this.viewModel, "Drafts stay on this phone", null, 0L, 0L, 62);
                }
                return Unit.INSTANCE;
            case 6:
                NotificationLevel v = (NotificationLevel) obj;
                // A null level throws here, before any update is sent.
                Intrinsics.checkNotNullParameter(v, "v");
                this.viewModel.repository.updateSettings(new app.mail.DispatchingFunction(v, 6));
                return Unit.INSTANCE;
            case 7:
                boolean booleanValue7 = ((Boolean) obj).booleanValue();
                this.viewModel.repository.updateSettings(new SettingsCopier(17, booleanValue7));
                return Unit.INSTANCE;
            case 8:
                boolean booleanValue8 = ((Boolean) obj).booleanValue();
                this.viewModel.repository.updateSettings(new SettingsCopier(18, booleanValue8));
                return Unit.INSTANCE;
            case 9:
                boolean booleanValue9 = ((Boolean) obj).booleanValue();
                this.viewModel.repository.updateSettings(new SettingsCopier(19, booleanValue9));
                return Unit.INSTANCE;
            case 10:
                boolean booleanValue10 = ((Boolean) obj).booleanValue();
                this.viewModel.repository.updateSettings(new SettingsCopier(20, booleanValue10));
                return Unit.INSTANCE;
            case 11:
                SwipeAction v2 = (SwipeAction) obj;
                Intrinsics.checkNotNullParameter(v2, "v");
                // Kinds 11, 12 and 13 differ only in the second argument, which is 1, 0 and 2.
                // That order does not follow the kind order, so keep each pairing when
                // renumbering.
                this.viewModel.repository.updateSettings(new AccountStateUpdater(v2, 1));
                return Unit.INSTANCE;
            case 12:
                SwipeAction v3 = (SwipeAction) obj;
                Intrinsics.checkNotNullParameter(v3, "v");
                this.viewModel.repository.updateSettings(new AccountStateUpdater(v3, 0));
                return Unit.INSTANCE;
            case 13:
                SwipeAction v4 = (SwipeAction) obj;
                Intrinsics.checkNotNullParameter(v4, "v");
                this.viewModel.repository.updateSettings(new AccountStateUpdater(v4, 2));
                return Unit.INSTANCE;
            case 14:
                boolean booleanValue11 = ((Boolean) obj).booleanValue();
                this.viewModel.repository.updateSettings(new SettingsCopier(21, booleanValue11));
                return Unit.INSTANCE;
            case 15:
                int intValue = ((Integer) obj).intValue();
                this.viewModel.repository.updateSettings(new app.settings.FilterMapper(intValue, 1));
                return Unit.INSTANCE;
            case 16:
                String v5 = (String) obj;
                Intrinsics.checkNotNullParameter(v5, "v");
                this.viewModel.repository.updateSettings(new MailSettingsMatcher(v5, 20));
                return Unit.INSTANCE;
            case 17:
                boolean booleanValue12 = ((Boolean) obj).booleanValue();
                this.viewModel.repository.updateSettings(new SettingsCopier(22, booleanValue12));
                return Unit.INSTANCE;
            case 18:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.viewModel.showMessage((String) obj);
                return Unit.INSTANCE;
            case 19:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.viewModel.showMessage((String) obj);
                return Unit.INSTANCE;
            case 20:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.viewModel.showMessage((String) obj);
                return Unit.INSTANCE;
            case 21:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.viewModel.showMessage((String) obj);
                return Unit.INSTANCE;
            case 22:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.viewModel.showMessage((String) obj);
                return Unit.INSTANCE;
            case 23:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.viewModel.showMessage((String) obj);
                return Unit.INSTANCE;
            case 24:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.viewModel.showMessage((String) obj);
                return Unit.INSTANCE;
            case 25:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.viewModel.showMessage((String) obj);
                return Unit.INSTANCE;
            case 26:
                // Only a time strictly after now is kept. With now at 5000 ms, a value of 5000 is
                // rejected and 5001 is stored.
                long longValue = ((Long) obj).longValue();
                long currentTimeMillis = System.currentTimeMillis();
                ConversationViewModel mailListModel = this.viewModel;
                if (longValue > currentTimeMillis) {
                    app.settings.ScreenState screenState = mailListModel.screenState;
                    // When fetchJob is null, a valid future time is dropped and no message is
                    // shown.
                    if (screenState != null) {
                        screenState.menuState.setValue(Long.valueOf(longValue));
                    }
                } else {
                    mailListModel.showMessage("Pick a time in the future.");
                }
                return Unit.INSTANCE;
            case 27:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.viewModel.showMessage((String) obj);
                return Unit.INSTANCE;
            case 28:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.viewModel.showMessage((String) obj);
                return Unit.INSTANCE;
            // Unlike the numbered string kinds, there is no null check, so a null obj reaches
            // showMessage.
            default:
                this.viewModel.showMessage((String) obj);
                return Unit.INSTANCE;
        }
    }
}
