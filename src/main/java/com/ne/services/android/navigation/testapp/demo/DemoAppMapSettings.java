/*
 * Carries an int array and a flag across a Parcel. The array is written first and the flag second,
 * as one byte, so any reader must take them in that order.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.os.Parcel;
import android.os.Parcelable;

import app.remoteconfig.ParcelCreators;

public class DemoAppMapSettings implements Parcelable {
    public static final Parcelable.Creator<DemoAppMapSettings> CREATOR = new ParcelCreators(11);

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeIntArray(this.intValues);
        // True is written as 1 and false as 0.
        dest.writeByte((byte) (this.enabled ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int[] intValues;
    public boolean enabled;

}
