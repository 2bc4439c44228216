/*
 * Captures two strings, a callback and a changed mask. On invoke it forwards them, with the
 * composer it is given, to one of two button composables picked by kind. The changedArg passed to
 * invoke is ignored.
 */
package app.ui;

import app.ui.settings.SettingsWidgets;

/**
 * Kind 0 calls InboxScreenKt.iconButton, and any other kind calls SettingsWidgets.actionButton.
 * Both get the same three captured values.
 */
public final class ComposableDelegate implements kotlin.jvm.functions.Function2 {

    /**
     * Set in the constructor from its last parameter, although it is declared first. Only 0 is
     * special, and every other value takes the default branch.
     */
    public final int kind;
    public final String title;
    public final String subtitle;
    public final kotlin.jvm.functions.Function0 content;
    public final int changed;

    /**
     * The argument order differs from the field order, with kind as the fifth parameter.
     */
    public ComposableDelegate(String title, String subtitle, kotlin.jvm.functions.Function0 content, int changed, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                String title = this.title;
                String subtitle = this.subtitle;
                kotlin.jvm.functions.Function0 content = this.content;
                // The stored mask gets bit 0 set before updateChangedFlags, so 4 becomes 5. The
                // default branch repeats this exact step.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                InboxScreenKt.iconButton(title, subtitle, content, composer, flags);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer actionComposer = (androidx.compose.runtime.Composer) composerArg;
                String label = this.title;
                String message = this.subtitle;
                kotlin.jvm.functions.Function0 action = this.content;
                int actionFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SettingsWidgets.actionButton(label, message, action, actionComposer, actionFlags);
                return kotlin.Unit.INSTANCE;
        }
    }
}
