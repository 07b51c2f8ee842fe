/*
 * Parcelable state that stores the superclass state plus a sparse array of child states keyed by
 * int id. It is written as a count, a key array and a Parcelable array, and read back in the same
 * order.
 */
package coordinator;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public final class SavedState extends customview.AbsSavedState {

    public static final Parcelable.Creator<SavedState> CREATOR = new creators.ParcelCreator(2);

    /**
     * Null after the Parcelable constructor until a caller sets it; the parcel constructor always
     * fills it.
     */
    public SparseArray childStates;

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // The count sets the key array length, and readIntArray needs that length to match the
        // written one.
        int count = parcel.readInt();
        int[] keys = new int[count];
        parcel.readIntArray(keys);
        Parcelable[] states = parcel.readParcelableArray(classLoader);
        this.childStates = new SparseArray(count);
        // Keys are appended in the order they were written, which came from keyAt order, so they
        // arrive ascending and each append goes at the end.
        for (int index = 0; index < count; index++) {
            this.childStates.append(keys[index], states[index]);
        }
    }

    @Override // customview.AbsSavedState, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        SparseArray states = this.childStates;
        // A null array is written as size 0 with empty arrays, so it reads back as an empty
        // SparseArray rather than null.
        int size = states != null ? states.size() : 0;
        parcel.writeInt(size);
        int[] keys = new int[size];
        Parcelable[] parcelables = new Parcelable[size];
        for (int index = 0; index < size; index++) {
            keys[index] = this.childStates.keyAt(index);
            parcelables[index] = (Parcelable) this.childStates.valueAt(index);
        }
        parcel.writeIntArray(keys);
        parcel.writeParcelableArray(parcelables, flags);
    }

    /**
     * Wraps the parent's state; childStates stays null until the caller sets it.
     */
    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
