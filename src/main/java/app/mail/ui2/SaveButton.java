/*
 * Fills the trailing part of an app bar. While saving holds true it shows a small accent-coloured
 * progress spinner; otherwise it shows a Save text button. The button's click handler is a
 * SaveAccountAction kept with remember, so the form is read only when the button is pressed. That
 * action sets saving, which recomposes this content into the spinner.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import app.mail3.Account;
import app.mail3.MailRepository;
import app.theme.AppTheme;
import app.theme.ThemeLocals;
import app.widgets.Widgets;

public final class SaveButton implements kotlin.jvm.functions.Function3 {
    public final Account account;
    public final kotlinx.coroutines.internal.ContextScope scope;
    public final MailRepository repository;
    public final String accountName;
    public final ConversationViewModel model;
    public final androidx.compose.runtime.MutableState saving;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap settings;
    public final androidx.compose.runtime.MutableState error;

    public SaveButton(androidx.compose.runtime.MutableState saving, androidx.compose.runtime.MutableState error, androidx.compose.runtime.snapshots.SnapshotStateMap settings, String accountName, kotlinx.coroutines.internal.ContextScope scope, ConversationViewModel model, Account account, MailRepository repository) {
        this.account = account;
        this.scope = scope;
        this.repository = repository;
        this.accountName = accountName;
        this.model = model;
        this.saving = saving;
        this.settings = settings;
        this.error = error;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerValue, Object changedValue) {
        androidx.compose.foundation.layout.RowScope row = (androidx.compose.foundation.layout.RowScope) rowScope;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        int changed = ((Number) changedValue).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(row, "$this$AppBar");
        // Same skip rule as the other row contents: masked flags equal to 16 plus a skipping
        // composer keep the earlier output.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reading saving here subscribes this content, so it recomposes when SaveAccountAction
            // sets it to true.
            boolean busy = (Boolean) this.saving.getValue();
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion.Companion;
            if (busy) {
                // Every composer.startReplaceGroup call here is closed by a composer.endReplaceGroup() on the same path.
                // Keep them paired when editing.
                composer.startReplaceGroup(-1225345128);
                androidx.compose.ui.Modifier progressModifier = androidx.compose.foundation.layout.c_2.size(androidx.compose.foundation.layout.b_2.padding(modifier, 0.0F,
                        0.0F, 16, 0.0F, 11), 22);
                composer.startReplaceGroup(-1794834665);
                // The theme is read from the composition local in its own group, and its accent
                // colour tints the spinner.
                AppTheme theme = (AppTheme) composer.consume(ThemeLocals.localTheme);
                composer.endReplaceGroup();
                // The spinner is drawn with a stroke width of 2.5.
                androidx.compose.material3.ProgressIndicatorKt.CircularProgressIndicator(progressModifier, theme.accent, (float) 2.5, 0L, 0, composer, 390, 24);
                composer.endReplaceGroup();
            } else {
                // The two branches open groups with different keys, so switching between spinner
                // and button replaces the slots of one with the other's.
                composer.startReplaceGroup(-1225340174);
                composer.startReplaceGroup(-1225339709);
                Account account = this.account;
                boolean accountChanged = composer.changed(account);
                kotlinx.coroutines.internal.ContextScope scope = this.scope;
                boolean invalid = accountChanged | composer.changedInstance(scope);
                MailRepository repository = this.repository;
                // The remember keys are account, scope, repository, accountName and model. saving,
                // settings and error are captured when the action is built but are not keys, so
                // the action keeps the instances it first saw until a keyed value changes.
                boolean invalid1 = invalid | composer.changedInstance(repository) | composer.changed(this.accountName);
                ConversationViewModel model = this.model;
                boolean invalid2 = invalid1 | composer.changed(model);
                Object action = composer.rememberedValue();
                if (invalid2 || action == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    androidx.compose.runtime.MutableState saving = this.saving;
                    androidx.compose.runtime.snapshots.SnapshotStateMap settings = this.settings;
                    androidx.compose.runtime.MutableState error = this.error;
                    String accountName = this.accountName;
                    action = new SaveAccountAction(error, saving, settings, accountName, scope, model, account, repository);
                    composer.updateRememberedValue(action);
                }
                kotlin.jvm.functions.Function0 onSave = (kotlin.jvm.functions.Function0) action;
                composer.endReplaceGroup();
                // The button gets the remembered action as its click handler.
                Widgets.textButton("Save", onSave, androidx.compose.foundation.layout.b_2.padding(modifier, 0.0F, 0.0F, 6, 0.0F, 11), 0L, null,
                        0.0F, 0.0F, composer, 390, 120);
                composer.endReplaceGroup();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
