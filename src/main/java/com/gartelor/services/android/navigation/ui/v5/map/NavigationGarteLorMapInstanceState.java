/*
 * Saves the map camera as a Parcelable so that it can sit in a Bundle. The constructor copies the
 * five camera values into final fields, writeToParcel writes them, and CREATOR reads them back
 * through the Parcel constructor. getCameraPosition then rebuilds a camera from them.
 */
package com.gartelor.services.android.navigation.ui.v5.map;

import android.os.Parcel;
import android.os.Parcelable;

import app.remoteconfig.CameraPosition2;

/**
 * Written from its callers (DemoAppView saves it with the navigation map's state and hands it back
 * after a rotation): the map's camera (centre, zoom, rotation, tilt).
 */
public class NavigationGarteLorMapInstanceState implements Parcelable {
    public final double longitude;
    public final double latitude;
    public final float zoom;
    public final float rotation;
    public final float tilt;

    public NavigationGarteLorMapInstanceState(CameraPosition2 camera) {
        this.longitude = camera.longitude;
        this.latitude = camera.latitude;
        this.zoom = camera.zoom;
        this.rotation = camera.rotation;
        this.tilt = camera.tilt;
    }

    /**
     * Reads in exactly the order writeToParcel writes, two doubles and then three floats; changing
     * one side without the other mixes up the values.
     */
    protected NavigationGarteLorMapInstanceState(Parcel in) {
        longitude = in.readDouble();
        latitude = in.readDouble();
        zoom = in.readFloat();
        rotation = in.readFloat();
        tilt = in.readFloat();
    }

    /** The saved camera. */
    public CameraPosition2 getCameraPosition() {
        // Builds a new object on each call, so changing the returned camera leaves this saved
        // state unchanged.
        CameraPosition2 camera = new CameraPosition2();
        camera.longitude = longitude;
        camera.latitude = latitude;
        camera.zoom = zoom;
        camera.rotation = rotation;
        camera.tilt = tilt;
        return camera;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
        dest.writeFloat(zoom);
        dest.writeFloat(rotation);
        dest.writeFloat(tilt);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }

    public static final Creator<NavigationGarteLorMapInstanceState> CREATOR = new Creator<NavigationGarteLorMapInstanceState>() {
        @Override
        public NavigationGarteLorMapInstanceState createFromParcel(Parcel in) {
            return new NavigationGarteLorMapInstanceState(in);
        }

        @Override
        public NavigationGarteLorMapInstanceState[] newArray(int size) {
            return new NavigationGarteLorMapInstanceState[size];
        }
    };
}
