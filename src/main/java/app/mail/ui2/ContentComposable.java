/*
 * Re-enters one of two list composables with the same items, so the Compose runtime can run it
 * again during recomposition. The kind field picks the target. Kind 0 calls
 * ScreenComposables.RuleList. Any other value calls FolderList. Both get the composer passed to
 * invoke and the stored changedFlags after adjustment.
 */
package app.mail.ui2;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentComposable implements Function2 {
    public final List items;
    public final int changedFlags;
    public final int kind;

    public ContentComposable(List items, int changedFlags, int kind) {
        this.kind = kind;
        this.items = items;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Only kind 0 reaches RuleList; every other kind value, not just 1, falls through to
        // FolderList.
        switch (kind) {
            case 0:
                // Bit 0 is forced on before updateChangedFlags. For example, changedFlags 6 becomes 7.
                // Unboxing obj2 throws NullPointerException when obj2 is null.
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ScreenComposables.RuleList(items, composer, i);
                return Unit.INSTANCE;
            default:
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ScreenComposables.FolderList(items, composer, i);
                return Unit.INSTANCE;
        }
    }
}
