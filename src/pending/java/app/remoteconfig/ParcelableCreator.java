/*
 * Builds one of five Parcelable types from a Parcel, chosen by the type index given to the
 * constructor. Index 0 gives a SnapshotStateList, 1 the empty AbsSavedState, 2
 * ExtendableSavedState, 3 Fragment.SavedState, and any other index ParcelableSparseArray. Both
 * createFromParcel overloads use the same mapping, and the loader-less one passes null as the
 * loader.
 */
package app.remoteconfig;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.customview.view.AbsSavedState;
import androidx.fragment.app.Fragment;

import com.google.android.material.internal.ParcelableSparseArray;
import com.google.android.material.stateful.ExtendableSavedState;
import kotlin.collections.builders.ListBuilder;

public final class ParcelableCreator implements Parcelable.ClassLoaderCreator {
    /**
     * Selects which class createFromParcel and newArray produce; values other than 0 to 3 fall
     * through to ParcelableSparseArray.
     */
    public final int type;

    public ParcelableCreator(int type) {
        this.type = type;
    }

    /**
     * Reads an element count and then that many values into a new list; a null loader falls back
     * to this class's own loader.
     */
    public static SnapshotStateList readStateList(Parcel in, ClassLoader loader) {
        if (loader == null) {
            loader = ParcelableCreator.class.getClassLoader();
        }
        int readInt = in.readInt();
        // A count of zero gives a new empty list without touching the builder; a negative count
        // skips the loop and also gives an empty list.
        if (readInt == 0) {
            return new SnapshotStateList<>();
        }
        ListBuilder builder = PersistentLists.EMPTY.builder();
        for (int i = 0; i < readInt; i++) {
            builder.add(in.readValue(loader));
        }
        return new SnapshotStateList<>(builder.build());
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel in, ClassLoader loader) {
        switch (this.type) {
            case 0:
                return readStateList(in, loader);
            case 1:
                // A saved state here must have no parent state. A non-null one is reported through
                // Logger3.fail, and null is returned if that call returns.
                if (in.readParcelable(loader) != null) {
                    Logger3.fail("superState must be null");
                    return null;
                }
                return AbsSavedState.EMPTY_STATE;
            case 2:
                return new ExtendableSavedState(in, loader);
            case 3:
                return new Fragment.SavedState(in, loader);
            default:
                return new ParcelableSparseArray(in, loader);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel in) {
        switch (this.type) {
            case 0:
                return readStateList(in, null);
            case 1:
                // The same rule as the loader variant, with the parent state read using a null
                // loader.
                Parcelable parcelable = in.readParcelable(null);
                if (parcelable == null) {
                    return AbsSavedState.EMPTY_STATE;
                }
                Logger3.fail("superState must be null");
                return null;
            case 2:
                return new ExtendableSavedState(in, null);
            case 3:
                return new Fragment.SavedState(in, null);
            default:
                return new ParcelableSparseArray(in, null);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new SnapshotStateList[size];
            case 1:
                return new AbsSavedState[size];
            case 2:
                return new ExtendableSavedState[size];
            case 3:
                return new Fragment.SavedState[size];
            default:
                return new ParcelableSparseArray[size];
        }
    }
}
