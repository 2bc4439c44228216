/*
 * Stores the arguments of one MailCodec.ContentScaffold call and replays that same call when
 * invoked with a composer.
 */
package app.mail;

import androidx.compose.ui.text.TextStyle;

import app.codec.MailCodec;

import app.mail3.Account;
import com.mohamedrejeb.richeditor.model.RichTextState;

import java.util.Map;

public final class SettingsContent implements kotlin.jvm.functions.Function2 {
    public final RichTextState state;
    public final androidx.compose.ui.Modifier modifier;
    public final TextStyle textStyle;
    public final kotlin.jvm.functions.Function1 onClick;
    public final int maxLines;
    public final boolean enabled;
    public final int minHeight;
    public final int maxHeight;
    public final Map ids;
    public final Account scope;
    /**
     * Only this value feeds the change flags, with its lowest bit forced on before
     * updateChangedFlags, so 4 becomes 5.
     */
    public final int flags;

    public SettingsContent(RichTextState state, androidx.compose.ui.Modifier modifier, TextStyle textStyle, kotlin.jvm.functions.Function1 onClick, int maxLines, boolean enabled, int minHeight, int maxHeight, Map ids, Account scope, int flags) {
        this.state = state;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.onClick = onClick;
        this.maxLines = maxLines;
        this.enabled = enabled;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.ids = ids;
        this.scope = scope;
        this.flags = flags;
    }

    /**
     * The second argument is never read; the first must be a Composer, or the cast throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Re-run the composable with its change flags updated for recomposition.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Map map = this.ids;
        Account account = this.scope;
        // ids and scope follow maxHeight, and the composer and updated flags come last.
        MailCodec.ContentScaffold(this.state, this.modifier, this.textStyle, this.onClick, this.maxLines, this.enabled, this.minHeight, this.maxHeight, map, account, (androidx.compose.runtime.Composer) composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
