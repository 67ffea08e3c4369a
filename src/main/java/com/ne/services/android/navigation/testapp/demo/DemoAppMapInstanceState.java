package com.ne.services.android.navigation.testapp.demo;

import android.os.Parcel;
import android.os.Parcelable;

import app.remoteconfig.ParcelCreators;

/**
 * The demo map's saved instance state, written from its only caller (ParcelCreators kind 10, which
 * rebuilds it from a parcel). No code in the tree reads or writes any of its fields, so it carries
 * none: it writes nothing and reads nothing back.
 */
public class DemoAppMapInstanceState implements Parcelable {
    public static final Parcelable.Creator<DemoAppMapInstanceState> CREATOR = new ParcelCreators(10);

    public DemoAppMapInstanceState() {
    }

    public DemoAppMapInstanceState(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
