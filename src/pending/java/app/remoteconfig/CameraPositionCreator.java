/*
 * Rebuilds a MapLibre CameraPosition from a Parcel by reading values in a fixed order: a double, a
 * LatLng, five more doubles, then a count followed by that many doubles. A Parcel has no field
 * names, so this read order is the layout of the data.
 */
package app.remoteconfig;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;

public final class CameraPositionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        double firstDouble = parcel.readDouble();
        // Above API 33 the typed readParcelable overload is used; older releases fall back to the
        // overload that takes only a class loader.
        LatLng latLng = (LatLng) (Build.VERSION.SDK_INT > 33 ? parcel.readParcelable(LatLng.class.getClassLoader(), LatLng.class) : parcel.readParcelable(LatLng.class.getClassLoader()));
        double secondDouble = parcel.readDouble();
        double thirdDouble = parcel.readDouble();
        double fourthDouble = parcel.readDouble();
        double fifthDouble = parcel.readDouble();
        double sixthDouble = parcel.readDouble();
        int count = parcel.readInt();
        double[] trailingValues = null;
        // A count of zero or less leaves the array null rather than empty.
        if (count > 0) {
            trailingValues = new double[count];
            for (int i = 0; i < count; i++) {
                trailingValues[i] = parcel.readDouble();
            }
        }
        // The constructor order differs from the read order: the first double read is passed
        // fifth, after the LatLng and three other doubles, and sixthDouble is passed third.
        return new CameraPosition(latLng, secondDouble, sixthDouble, thirdDouble, firstDouble, fourthDouble, fifthDouble, trailingValues);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CameraPosition[size];
    }
}
