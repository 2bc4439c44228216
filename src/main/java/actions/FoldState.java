/*
 * Immutable value that describes a device fold: whether one is present, its orientation, whether
 * the device is half-open, and its bounds as left, top, right and bottom. Equality compares all
 * seven fields, the hash takes all seven, and the string form prints them in declaration order.
 */
package actions;

public final class FoldState {

    public final boolean present;
    public final boolean vertical;
    public final boolean halfOpen;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public FoldState() {
        // The default means no fold: not present, vertical, not half-open, and all bounds zero.
        this(false, true, false, 0, 0, 0, 0);
    }

    public FoldState(boolean present, boolean vertical, boolean halfOpen, int left, int top, int right, int bottom) {
        this.present = present;
        this.vertical = vertical;
        this.halfOpen = halfOpen;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FoldState)) {
            return false;
        }
        FoldState other = (FoldState) obj;
        return this.present == other.present && this.vertical == other.vertical && this.halfOpen == other.halfOpen && this.left == other.left && this.top == other.top && this.right == other.right && this.bottom == other.bottom;
    }

    @Override
    public final int hashCode() {
        // All seven fields that equals compares are passed into the hash, each folded in with a
        // factor of 31.
        return Integer.hashCode(this.bottom) + u.h_2.a(this.right, u.h_2.a(this.top, u.h_2.a(this.left, n.F0_2.d(n.F0_2.d(Boolean.hashCode(this.present) * 31, 31, this.vertical), 31, this.halfOpen), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "FoldState(present=" + this.present + ", vertical=" + this.vertical + ", halfOpen=" + this.halfOpen + ", left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
    }
}
