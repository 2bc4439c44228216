/*
 * Parcelable base that wraps a parent state, with emptyState standing for none. Building from a
 * Parcelable turns emptyState into null, reading from a parcel turns a missing value into
 * emptyState, and writeToParcel writes superState as it is held.
 */
package app.state2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SavedStateCreator;

public abstract class SavedState implements Parcelable {
   public static final EmptyState emptyState = new EmptyState();
   public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator(2);
   public final Parcelable superState;

   public SavedState() {
      this.superState = null;
   }

   /**
    * A null argument is rejected, so the absence of a parent state must be given as emptyState.
    */
   public SavedState(Parcelable superState) {
      if (superState == null) {
         throw new IllegalArgumentException("superState must not be null");
      }

      // the empty marker stands for "no super state"
      this.superState = superState == emptyState ? null : superState;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   public SavedState(Parcel source, ClassLoader loader) {
      Parcelable parcelable = source.readParcelable(loader);
      Parcelable state = parcelable;
      if (parcelable == null) {
         state = emptyState;
      }

      this.superState = state;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      out.writeParcelable(this.superState, flags);
   }
}
