/*
 * Calls MailScreensKt.FolderItem with the stored row arguments and the composer passed in, in the
 * form Compose uses to restart a composable.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

/**
 * This re-invokes FolderItem with exactly the arguments captured at construction. Nothing is
 * recomputed, so new inputs must arrive through a new instance.
 */
public final class SettingsRowContent implements Function2 {
    private final String title;
    private final String subtitle;
    private final int icon;
    private final boolean enabled;
    private final boolean selected;
    private final int iconTint;
    private final Color textStyle;
    private final Function0 onClick;
    private final int changedFlags;
    private final int defaultFlags;

    public SettingsRowContent(String title, String subtitle, int icon, boolean enabled, boolean selected, int iconTint, Color textStyle, Function0 onClick, int changedFlags, int defaultFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.enabled = enabled;
        this.selected = selected;
        this.iconTint = iconTint;
        this.textStyle = textStyle;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer Composer = (Composer) composerArg;
        // The changedArg from the caller is ignored. The flags stored at construction get their
        // lowest bit set and pass through updateChangedFlags before being forwarded.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        String title = this.title;
        String subtitle = this.subtitle;
        Function0 clickAction = this.onClick;
        // defaultFlags is forwarded unchanged, unlike changedFlags.
        int defaults = this.defaultFlags;
        MailScreensKt.FolderItem(title, subtitle, this.icon, this.enabled, this.selected, this.iconTint, this.textStyle, clickAction, Composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
