/*
 * Saved view state that carries an int scroll position along with the parent's state.
 */
package app.scroll;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import parcel.SavedStateCreator;

public final class HorizontalScrollSavedState extends View.BaseSavedState {

    public int scrollPosition;

    public static final Parcelable.Creator<app.scroll.HorizontalScrollSavedState> CREATOR = new SavedStateCreator(4);

    public HorizontalScrollSavedState(Parcel in2) {
        super(in2);
    }

    public HorizontalScrollSavedState(Parcelable superState) {
        super(superState);
    }

    @Override
    public final String toString() {
        return "HorizontalScrollView.SavedState{" + Integer.toHexString(System.identityHashCode(this)) + " scrollPosition=" + scrollPosition + "}";
    }

    @Override
    public final void writeToParcel(Parcel out2, int flags) {
        super.writeToParcel(out2, flags);
        // Written after the parent's data, so a reader must read the parent data first and then
        // this int.
        out2.writeInt(scrollPosition);
    }
}
