/*
 * Restart lambda that calls DraftComposeKt.RecipientField again with the title, state list, items,
 * content and flags captured when it was built, so Compose can recompose that field on its own.
 */
package app.settings;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentRow implements Function2 {
    public final String title;
    public final androidx.compose.runtime.snapshots.SnapshotStateList source;
    public final List items;
    public final Function2 content;
    public final int flags;
    public final int changed;

    public ContentRow(String title, androidx.compose.runtime.snapshots.SnapshotStateList source, List items, Function2 content, int flags, int changed) {
        this.title = title;
        this.source = source;
        this.items = items;
        this.content = content;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer second argument is only checked for null, which throws; its value is not
        // used, and the stored flags are used instead.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of the flags is always set before updateChangedFlags.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        String str = this.title;
        Function2 content = this.content;
        int changed = this.changed;
        // changed is forwarded as stored, unlike flags, which is adjusted above.
        DraftComposeKt.RecipientField(str, this.source, this.items, content, composer, updatedFlags, changed);
        return Unit.INSTANCE;
    }
}
