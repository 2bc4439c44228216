/*
 * Immutable back-stack entry joining a non-null UiAction screen with a long key and an animate
 * flag. All three take part in equals and hashCode, so two entries for the same screen with
 * different keys are distinct.
 */
package actions;

import kotlin.jvm.internal.Intrinsics;
import hashing.Hashes;

public final class StackEntry {
    public final boolean animate;
    public final long key;
    public final UiAction screen;
    public StackEntry(UiAction screen, long j, boolean z) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        this.screen = screen;
        this.key = j;
        this.animate = z;
    }
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StackEntry)) {
            return false;
        }
        StackEntry stackEntry = (StackEntry) obj;
        return Intrinsics.areEqual(this.screen, stackEntry.screen) && this.key == stackEntry.key && this.animate == stackEntry.animate;
    }
    public final int hashCode() {
        // Folds in screen, key and animate in the order equals checks them, with Hashes.combine
        // taking the long key.
        return Boolean.hashCode(this.animate) + Hashes.combine(this.screen.hashCode() * 31, 31, this.key);
    }
    public final String toString() {
        return "StackEntry(screen=" + this.screen + ", key=" + this.key + ", animate=" + this.animate + ")";
    }
}
