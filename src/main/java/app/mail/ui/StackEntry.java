/*
 * Stack entry holding the MailKey screen, a long key and an animate flag, all three part of
 * equality. Two entries with the same screen but different keys are unequal, so the same screen
 * can appear more than once on a stack and still be told apart.
 */
package app.mail.ui;

public final class StackEntry {
    public final MailKey screen;
    public final long key;
    public final boolean animate;

    public StackEntry(MailKey screen, long key, boolean animate) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screen, "screen");
        this.screen = screen;
        this.key = key;
        this.animate = animate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StackEntry)) {
            return false;
        } else {
            StackEntry that = (StackEntry) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.screen, that.screen)) {
                return false;
            } else if (this.key != that.key) {
                return false;
            } else {
                // animate takes part in equality, so the same screen and key with and without
                // animation are different entries.
                return this.animate == that.animate;
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = n.F0_2.c(this.screen.hashCode() * 31, 31, this.key);
        return Boolean.hashCode(this.animate) + hash;
    }

    @Override
    public final String toString() {
        return "StackEntry(screen=" + this.screen + ", key=" + this.key + ", animate=" + this.animate + ')';
    }
}
