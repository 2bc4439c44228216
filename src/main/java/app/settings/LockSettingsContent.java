package app.settings;

import J2.Unit;
import W2.Function0;
import W2.Function1;
import W2.Function3;
import X2.Intrinsics;
import app.mail.ui.ConversationViewModel;
import app.mail2.MailSettings;
import app.ui.settings.SettingsComponents;

/**
 * Two composable bodies share this class, and `variant` picks one. Variant 0 draws the unlock
 * toggle and its timeout row; variant 1 draws the whole page with both sections. The first
 * constructor always sets 0 and the second always sets 1, so only the argument order chooses the
 * body.
 */
public final class LockSettingsContent implements Function3 {
    public final int variant;
    public final MailSettings settings;
    public final boolean accountLocked;
    public final ConversationViewModel viewModel;

    public LockSettingsContent(MailSettings settings, boolean accountLocked, ConversationViewModel viewModel) {
        this.variant = 0;
        this.settings = settings;
        this.accountLocked = accountLocked;
        this.viewModel = viewModel;
    }

    public LockSettingsContent(boolean accountLocked, MailSettings settings, ConversationViewModel viewModel) {
        this.variant = 1;
        this.accountLocked = accountLocked;
        this.settings = settings;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                A.A_2 scope = (A.A_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$G");
                if ((intValue & 17) == 16 && composer.C()) {
                    composer.S();
                } else {
                    MailSettings mailSettings = this.settings;
                    boolean appLock = mailSettings.appLock;
                    boolean locked = this.accountLocked;
                    // The toggle reads as on only when the stored app-lock setting is on and
                    // `accountLocked` is true. Without a screen lock it shows off, whatever is
                    // stored.
                    Boolean valueOf = Boolean.valueOf(appLock && locked);
                    composer.Y(-1171182617);
                    ConversationViewModel conversationViewModel = this.viewModel;
                    boolean changed = composer.f(conversationViewModel);
                    Object rememberedValue = composer.N();
                    Q.V_2 empty = Q.m_2.a;
                    if (changed || rememberedValue == empty) {
                        // The handler captures `locked` together with the view model.
                        rememberedValue = new ChoiceItemHandler(1, conversationViewModel, locked);
                        composer.i0(rememberedValue);
                    }
                    Function1 valueCallback = (Function1) rememberedValue;
                    composer.q(false);
                    SettingsComponents.ScreenHeader("Require unlock", null, null, null, false, null, valueOf, valueCallback, false, false, null, 0, null, null, null, null, composer, 6, 0, 65342);
                    // The "Lock after" row appears only in the same combined state that turns the
                    // toggle on.
                    if (mailSettings.appLock && locked) {
                        int lockAfter = mailSettings.lockAfterSec;
                        // 0 gives "Immediately", 60 gives "1 minute" and 300 gives "5 minutes".
                        // Any other value is shown as whole minutes by integer division: 900 gives
                        // "15 minutes", 90 gives "1 minutes" and 30 gives "0 minutes".
                        String lockAfterLabel = lockAfter != 0 ? lockAfter != 60 ? lockAfter != 300 ? (lockAfter / 60) + " minutes" : "5 minutes" : "1 minute" : "Immediately";
                        composer.Y(-1171170744);
                        boolean changed2 = composer.f(conversationViewModel) | composer.f(mailSettings);
                        Object rememberedValue2 = composer.N();
                        if (changed2 || rememberedValue2 == empty) {
                            rememberedValue2 = new PreferenceOptionLists(0, conversationViewModel, mailSettings);
                            composer.i0(rememberedValue2);
                        }
                        Function0 clickAction = (Function0) rememberedValue2;
                        composer.q(false);
                        SettingsComponents.ScreenHeader("Lock after", null, null, null, false, lockAfterLabel, null, null, false, false, null, 0, null, null, null, clickAction, composer, 6, 0, 32734);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                A.A_2 scope = (A.A_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Page");
                if ((intValue & 17) == 16 && composer.C()) {
                    composer.S();
                } else {
                    boolean locked = this.accountLocked;
                    // The hint appears only when there is no screen lock. Otherwise it is null.
                    String lockHint = !locked ? "Set a screen lock in Android settings to use app lock." : null;
                    ConversationViewModel conversationViewModel = this.viewModel;
                    MailSettings mailSettings = this.settings;
                    // The nested content uses the first constructor's argument order, so it runs
                    // as variant 0.
                    SettingsComponents.SectionHeader(null, lockHint, true, 0.0f, Y.f_2.b(1856696790, new LockSettingsContent(mailSettings, locked, conversationViewModel), composer), composer, 24960, 9);
                    SettingsComponents.SectionHeader(null, null, true, 0.0f, Y.f_2.b(725946353, new LockSettingsSection(0, conversationViewModel, mailSettings), composer), composer, 24960, 11);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
