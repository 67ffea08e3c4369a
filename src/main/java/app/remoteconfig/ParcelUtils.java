/*
 * Reads a nullable Bundle from a parcel, written as an int presence marker followed by the bundle
 * itself.
 */
package app.remoteconfig;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelUtils {
    public static final int FLAGS;

    static {
        FLAGS = 0;
        ParcelUtils.class.getClassLoader();
    }

    public static Parcelable readParcelable(Parcel parcel) {
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        // A leading zero marks a null value.
        int i = parcel.readInt();
        // Any nonzero marker, not only 1, leads to reading a Bundle through Bundle.CREATOR.
        if (i == 0) return null;
        return (Parcelable) creator.createFromParcel(parcel);
    }
}
