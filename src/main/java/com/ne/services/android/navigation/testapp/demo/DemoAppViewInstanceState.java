/*
 * Holds a small set of view fields (text, three flags, a selected index and a scroll position) so
 * they can travel in an Android Parcel.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.os.Parcel;
import android.os.Parcelable;

import app.remoteconfig.ParcelCreators;

public class DemoAppViewInstanceState implements Parcelable {

    public String text;
    public boolean isEnabled;
    public boolean isVisible;
    public int selectedIndex;
    public int scrollPosition;
    public boolean isExpanded;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Written as selectedIndex, scrollPosition, isExpanded, isVisible, isEnabled, text, with
        // booleans as single bytes; a reader must consume them in exactly this order.
        parcel.writeInt(this.selectedIndex);
        parcel.writeInt(this.scrollPosition);
        parcel.writeByte((byte)(this.isExpanded ? 1:0));
        parcel.writeByte((byte)(this.isVisible ? 1 : 0));
        parcel.writeByte((byte)(this.isEnabled ? 1 : 0));
        parcel.writeString(this.text);

    }
    /**
     * Android looks this field up by name when unparcelling; the rebuilding itself is handed to
     * ParcelCreators.
     */
    public static final Parcelable.Creator<DemoAppViewInstanceState> CREATOR = new ParcelCreators(12);
}
