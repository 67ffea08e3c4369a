/*
 * Carries one nullable image path through a Bundle. ShareMyLocationActivity saves it in
 * onSaveInstanceState and reads it back on restore. writeToParcel writes the string, and the
 * Parcel constructor reads it back in the same order; CREATOR comes from ParcelCreators.
 */
package com.ne.services.android.navigation.testapp.activity;

import android.os.Parcel;
import android.os.Parcelable;

import app.remoteconfig.ParcelCreators;

public class ShareMyLocationParcelable implements Parcelable {

    public static final Parcelable.Creator<ShareMyLocationParcelable> CREATOR = new ParcelCreators(22);
    public final String imagePath;

    public ShareMyLocationParcelable(String imagePath) {
        this.imagePath = imagePath;
    }

    public ShareMyLocationParcelable(Parcel in) {
        imagePath = in.readString();
    }

    public String getImagePath() {
        return imagePath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imagePath);
    }
}
