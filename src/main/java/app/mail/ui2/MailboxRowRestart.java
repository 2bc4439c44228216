/*
 * Keeps every argument of one MailboxScreens.MailboxItem call so the composer can run that call
 * again. All fields are final and set once, so each replay uses the values of the call that built
 * the object. When invoke is called, it passes the composer as the Composer argument, passes
 * defaults unchanged, and passes changed with 1 ORed in and run through
 * RecomposeScopeImplKt.updateChangedFlags.
 */
package app.mail.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** MailboxScreens.MailboxItem's restart lambda: replays the call with the same arguments. */
public final class MailboxRowRestart implements Function2 {
    public final String title;
    public final String icon;
    public final int unreadCount;
    public final boolean selected;
    public final boolean isChild;
    public final int indent;
    public final Color tint;
    public final Function0 onLongClick;
    public final Function0 onClick;
    /**
     * These are the flag words of the original call, kept exactly as given. Only changed is
     * adjusted, and only at replay time.
     */
    public final int changed;
    public final int defaults;

    public MailboxRowRestart(String title, String icon, int unreadCount, boolean selected, boolean isChild, int indent, Color tint, Function0 onLongClick,
            Function0 onClick, int changed, int defaults) {
        this.title = title;
        this.icon = icon;
        this.unreadCount = unreadCount;
        this.selected = selected;
        this.isChild = isChild;
        this.indent = indent;
        this.tint = tint;
        this.onLongClick = onLongClick;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        MailboxScreens.MailboxItem(this.title, this.icon, this.unreadCount, this.selected, this.isChild, this.indent, this.tint, this.onLongClick, this.onClick,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
