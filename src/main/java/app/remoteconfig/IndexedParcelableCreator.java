package app.remoteconfig;

import android.os.Parcel;
import android.os.Parcelable;

import com.ne.services.android.navigation.testapp.demo.model.POICategoriesModel;

/**
 * Written from its callers: one Parcelable.Creator that R8 shared between several types; the kind
 * passed to the constructor picks the type. The tree names kind 9 alone (POICategoriesModel).
 */
public final class IndexedParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind == 9) {
            return new POICategoriesModel(parcel);
        }
        throw new IllegalStateException("No parcel type for kind " + kind);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == 9) {
            return new POICategoriesModel[size];
        }
        throw new IllegalStateException("No parcel type for kind " + kind);
    }
}
