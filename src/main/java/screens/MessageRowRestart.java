/*
 * Restart lambda that calls MessageRow again with the exact arguments it captured, so Compose can
 * recompose one message row on its own. It stores the row's inputs plus the changed and default
 * bit masks from the first call. It replays them with the Composer passed to invoke, and the
 * second invoke argument is ignored.
 */
package screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.mail3.MailMessage;
import app.settings.MailScreensKt;

public final class MessageRowRestart implements Function2 {

    public final MailMessage message;

    public final Color labelStyle;

    public final int index;

    public final boolean selected;

    public final boolean highlighted;

    public final boolean compact;

    public final boolean showPreview;

    public final boolean showAvatar;

    public final Function1 onClick;

    public final Function1 onLongClick;

    public final Function2 onRowAction;

    public final Modifier modifier;

    /**
     * Changed flags from the original call; before each replay, invoke ORs in bit 1 and runs the
     * result through updateChangedFlags.
     */
    public final int changed;

    /**
     * Default-argument mask, also passed through updateChangedFlags but without the extra bit, so
     * MessageRow keeps using defaults for the same parameters.
     */
    public final int defaultsBits;

    public MessageRowRestart(MailMessage message, Color color, int index, boolean selected, boolean highlighted, boolean compact, boolean showPreview, boolean showAvatar, Function1 onClick, Function1 onLongClick, Function2 onRowAction, Modifier modifier, int changed, int defaultsBits) {
        this.message = message;
        this.labelStyle = color;
        this.index = index;
        this.selected = selected;
        this.highlighted = highlighted;
        this.compact = compact;
        this.showPreview = showPreview;
        this.showAvatar = showAvatar;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onRowAction = onRowAction;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultsBits = defaultsBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object forceArg) {
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedDefaults = RecomposeScopeImplKt.updateChangedFlags(this.defaultsBits);
        // The argument order must match MessageRow's parameters exactly. The Composer comes from
        // the restart call, not from the call that built this lambda.
        MailScreensKt.MessageRow(this.message, this.labelStyle, this.index, this.selected, this.highlighted, this.compact, this.showPreview, this.showAvatar, this.onClick, this.onLongClick, this.onRowAction, this.modifier, (Composer) composerArg, updatedChanged, updatedDefaults);
        return Unit.INSTANCE;
    }
}
