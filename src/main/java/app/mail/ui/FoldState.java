package app.mail.ui;

/**
 * Describes a display fold: whether it is present, its orientation and half-open posture, and its
 * bounds.
 */
public final class FoldState {

	public final boolean present;
	public final boolean vertical;
	public final boolean halfOpen;
	public final int left;
	public final int top;
	public final int right;
	public final int bottom;

	public FoldState() {
		// Defaults to no fold, vertical, not half-open and zero bounds. openMessage's half-open
		// replace rule never fires for this value.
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
		FoldState foldState = (FoldState) obj;
		if (this.present != foldState.present) {
			return false;
		}
		if (this.vertical != foldState.vertical) {
			return false;
		}
		if (this.halfOpen != foldState.halfOpen) {
			return false;
		}
		if (this.left != foldState.left) {
			return false;
		}
		if (this.top != foldState.top) {
			return false;
		}
		if (this.right != foldState.right) {
			return false;
		}
		return this.bottom == foldState.bottom;
	}

	@Override
	public final int hashCode() {
		// Combines all seven fields with multiplier 31, matching the fields compared in equals.
		int flags = n.F0_2.d(n.F0_2.d(Boolean.hashCode(this.present) * 31, 31, this.vertical), 31, this.halfOpen);
		int withLeft = u.h_2.a(this.left, flags, 31);
		int withTop = u.h_2.a(this.top, withLeft, 31);
		int withRight = u.h_2.a(this.right, withTop, 31);
		return Integer.hashCode(this.bottom) + withRight;
	}

	@Override
	public final String toString() {
		return "FoldState(present=" + this.present + ", vertical=" + this.vertical + ", halfOpen=" + this.halfOpen + ", left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
	}
}
