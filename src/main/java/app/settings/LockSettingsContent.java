/*
 * Builds the app-lock section of a settings page as Compose content. An instance made with the
 * (locked, settings, viewModel) constructor renders two labeled rows. The first row's content is
 * another instance made with the (settings, locked, viewModel) constructor, which draws the
 * "Require unlock" toggle and, when app lock is on and locked is true, a "Lock after" item. Change
 * and click handlers are remembered in the composer and rebuilt only when their inputs change.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.mail.ui.ConversationViewModel;
import app.mail3.MailSettings;
import app.ui.settings.SettingsComponents;

public final class LockSettingsContent implements Function3 {
    /**
     * Set by the constructor: the (settings, locked, viewModel) order yields 0 and the (locked,
     * settings, viewModel) order yields 1, so swapping the first two arguments switches the
     * rendered branch.
     */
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
                androidx.compose.foundation.layout.ColumnScopeInstance scope = (androidx.compose.foundation.layout.ColumnScopeInstance) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$G");
                // When the flags have the value-16 bit set and the value-1 bit clear and the
                // composer allows skipping, the body is skipped and the last output stays.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MailSettings mailSettings = this.settings;
                    boolean appLock = mailSettings.appLock;
                    boolean locked = this.accountLocked;
                    // The toggle shows on only when both hold; appLock true with locked false
                    // shows it off.
                    Boolean valueOf = Boolean.valueOf(appLock && locked);
                    composer.startReplaceGroup(-1171182617);
                    ConversationViewModel conversationViewModel = this.viewModel;
                    boolean changed = composer.changed(conversationViewModel);
                    Object rememberedValue = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // The handler is rebuilt when the view model changed or nothing is stored yet;
                    // otherwise the stored one is reused.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ChoiceItemHandler(1, conversationViewModel, locked);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 valueCallback = (Function1) rememberedValue;
                    composer.endReplaceGroup();
                    SettingsComponents.SettingsItem("Require unlock", null, null, null, false, null, valueOf, valueCallback, false, false, null, 0, null, null, null, null, composer, 6, 0, 65342);
                    if (mailSettings.appLock && locked) {
                        int lockAfter = mailSettings.lockAfterSec;
                        // 0 gives "Immediately", 60 gives "1 minute" and 300 gives "5 minutes";
                        // other values use whole minutes by integer division, e.g. 900 gives "15
                        // minutes" and 90 gives "1 minutes".
                        String lockAfterLabel = lockAfter != 0 ? lockAfter != 60 ? lockAfter != 300 ? (lockAfter / 60) + " minutes" : "5 minutes" : "1 minute" : "Immediately";
                        composer.startReplaceGroup(-1171170744);
                        // Uses | rather than || so both changed calls run every time and each
                        // records its current value.
                        boolean changed2 = composer.changed(conversationViewModel) | composer.changed(mailSettings);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed2 || rememberedValue2 == empty) {
                            rememberedValue2 = new PreferenceOptionLists(0, conversationViewModel, mailSettings);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        Function0 clickAction = (Function0) rememberedValue2;
                        composer.endReplaceGroup();
                        SettingsComponents.SettingsItem("Lock after", null, null, null, false, lockAfterLabel, null, null, false, false, null, 0, null, null, null, clickAction, composer, 6, 0, 32734);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.layout.ColumnScopeInstance scope = (androidx.compose.foundation.layout.ColumnScopeInstance) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Page");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    boolean locked = this.accountLocked;
                    // The hint appears only when locked is false; otherwise null is passed and no
                    // hint text is given.
                    String lockHint = !locked ? "Set a screen lock in Android settings to use app lock." : null;
                    ConversationViewModel conversationViewModel = this.viewModel;
                    MailSettings mailSettings = this.settings;
                    // rememberComposableLambda is keyed by the numeric constant, so each of the
                    // two rows keeps its own remembered content lambda.
                    SettingsComponents.LabeledRow(null, lockHint, true, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1856696790, true, new LockSettingsContent(mailSettings, locked, conversationViewModel), composer, 0), composer, 24960, 9);
                    SettingsComponents.LabeledRow(null, null, true, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(725946353, true, new SettingsContent(0, conversationViewModel, mailSettings), composer, 0), composer, 24960, 11);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
