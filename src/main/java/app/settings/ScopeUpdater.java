package app.settings;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes one of two list composables with updated change flags. */
public final class ScopeUpdater implements Function2 {
    public final int kind;
    public final List items;
    public final int changedBits;

    public ScopeUpdater(List items, int changedBits, int kind) {
        this.kind = kind;
        this.items = items;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composition, Object withoutCapture) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composition;
        ((Integer) withoutCapture).intValue();
        // Bit 0 is forced on in the stored change bits before updateChangedFlags converts them, so the
        // recomposed call never gets the raw captured value.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        switch (this.kind) {
            case 0: {
                MailScreensKt2.showSnoozeMenu(this.items, composer, flags);
                return Unit.INSTANCE;
            }
        }
        // Every kind other than 0 recomposes the move-to-folder list.
        MailScreensKt2.showMoveToFolder(this.items, composer, flags);
        return Unit.INSTANCE;
    }
}
