/*
 * Column content for the "Sync now" settings row. While syncing is true, it shows a "Syncing"
 * status and a progress icon. It remembers a ConditionalLaunchAction as the click handler and
 * rebuilds it only when a value that action captures changes. The theme is used only to colour the
 * icon.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.mail3.MailRepository;
import app.mail.ui.ConversationViewModel;
import app.theme.ColorScheme;
import app.ui.settings.SettingsComponents;

public final class SyncButtonContent implements Function3 {
    public final boolean syncing;
    public final kotlinx.coroutines.internal.ContextScope scope;
    public final MailRepository repository;
    public final String subject;
    public final ConversationViewModel host;
    public final ColorScheme theme;

    public SyncButtonContent(boolean syncing, kotlinx.coroutines.internal.ContextScope scope, MailRepository repository, String subject, ConversationViewModel host, ColorScheme theme) {
        this.syncing = syncing;
        this.scope = scope;
        this.repository = repository;
        this.subject = subject;
        this.host = host;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.ColumnScopeInstance receiver = (androidx.compose.foundation.layout.ColumnScopeInstance) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(receiver, "$this$G");
        // Skips the whole row when the flags say nothing changed and the composer allows skipping.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean syncing = this.syncing;
            String status = syncing ? "Syncing" : null;
            // The icon lambda is remembered under a fixed key, and SyncCheckIcon kind 0 draws
            // nothing unless syncing is true.
            androidx.compose.runtime.internal.ComposableLambda iconLambda = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1737745081, true, new SyncCheckIcon(syncing, this.theme, 0), composer, 0);
            composer.startReplaceGroup(605008744);
            boolean syncingChanged = composer.changed(syncing);
            kotlinx.coroutines.internal.ContextScope scope = this.scope;
            // The checks are joined with a plain | rather than ||, so every changed call runs on
            // each pass; short-circuiting would skip recording later values and leave them stale
            // for the next comparison.
            boolean invalid = syncingChanged | composer.changedInstance(scope);
            MailRepository repository = this.repository;
            // changedInstance compares scope and repository by identity, while changed compares
            // the other values by equality.
            invalid = invalid | composer.changedInstance(repository) | composer.changed(this.subject);
            ConversationViewModel host = this.host;
            invalid = invalid | composer.changed(host);
            // Rebuild the click action whenever one of its captured values changed
            Object remembered = composer.rememberedValue();
            // On first composition the slot holds the empty marker, so the action is created even
            // when nothing counts as changed.
            if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new ConditionalLaunchAction(this.syncing, scope, repository, this.subject, host);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            SettingsComponents.SettingsItem("Sync now", null, null, null, false, status, null, null, false, false, null, 0, null, iconLambda, null, onClick, composer, 6, 3072, 24542);
        }
        return Unit.INSTANCE;
    }
}
