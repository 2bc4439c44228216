/*
 * Draws a Sync now settings row inside a column scope. The subtitle reads Syncing while isSyncing
 * is true and is null otherwise. The trailing slot is a remembered SyncIndicator lambda. The row's
 * click action is a remembered SyncAction built from the same sync flag, scope, repository,
 * account name and navigator. The action is rebuilt only when one of those inputs reports a
 * change; otherwise the instance from the previous composition is reused.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import app.mail3.MailRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.ui.settings.SettingsRow;
import theme.AppTheme;

public final class SyncNowButton implements Function3 {
    /**
     * Captured at construction, so a new sync status needs a new SyncNowButton.
     * render.changed(syncing) then reports true and the action is rebuilt.
     */
    public final boolean isSyncing;
    public final kotlinx.coroutines.internal.ContextScope scope;
    public final MailRepository viewModel;
    public final String accountName;
    public final ConversationViewModel navigator;
    public final AppTheme theme;

    public SyncNowButton(boolean isSyncing, kotlinx.coroutines.internal.ContextScope scope, MailRepository viewModel, String accountName, ConversationViewModel navigator, AppTheme theme) {
        this.isSyncing = isSyncing;
        this.scope = scope;
        this.viewModel = viewModel;
        this.accountName = accountName;
        this.navigator = navigator;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = (androidx.compose.foundation.layout.ColumnScopeInstance) obj;
        androidx.compose.runtime.Composer render = (androidx.compose.runtime.Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$G");
        // The row is skipped only when bit 0 of changed is clear, bit 4 is set and render.getSkipping() is
        // true. For example, changed = 16 gives 16 & 17 = 16, so it may skip; changed = 17 gives
        // 17, so it always draws.
        if ((changed & 17) == 16 && render.getSkipping()) {
            render.skipToGroupEnd();
        } else {
            boolean syncing = this.isSyncing;
            String optSubtitle = syncing ? "Syncing" : null;
            // The indicator lambda gets the same syncing value and theme, with kind 1.
            androidx.compose.runtime.internal.ComposableLambdaImpl trailing = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1737745081, true, new SyncIndicator(syncing, this.theme, 1), render, 0);
            render.startReplaceGroup(605011240);
            boolean invalidated = render.changed(syncing);
            kotlinx.coroutines.internal.ContextScope scope = this.scope;
            invalidated = invalidated | render.changedInstance(scope);
            MailRepository viewModel = this.viewModel;
            invalidated = invalidated | render.h(viewModel) | render.changed(this.accountName);
            ConversationViewModel navigator = this.navigator;
            invalidated = invalidated | render.changed(navigator);
            Object remembered = render.rememberedValue();
            if (invalidated || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // SyncAction kind 1 gets this.isSyncing, the value checked just above, so a reused
                // action always has the current flag.
                remembered = new SyncAction(this.isSyncing, scope, viewModel, this.accountName, navigator, 1);
                render.updateRememberedValue(remembered);
            }
            Function0 action = (Function0) remembered;
            render.endReplaceGroup();
            // The title is the first argument; the trailing indicator and the click action sit in
            // the last object slots before the composer.
            SettingsRow.item("Sync now", null, null, null, false, optSubtitle, null, null, false, false, null, 0, null, trailing, null, action, render, 6, 3072, 24542);
        }
        return Unit.INSTANCE;
    }
}
