/*
 * Holds map layer ids and four gesture toggles for tilt, zoom, rotate and scroll, and carries them
 * through an Android Parcel. writeToParcel and the private Parcel constructor must keep the same
 * order: the int array first, then one byte per flag in tilt, zoom, rotate, scroll order.
 * Reordering either side would assign flags to the wrong fields.
 */
package com.gartelor.services.android.navigation.ui.v5.map;

import android.os.Parcel;
import android.os.Parcelable;

class NavigationMapSettings implements Parcelable {

  public int[] layerIds;
  public boolean tiltEnabled;
  public boolean zoomEnabled;
  public boolean rotateEnabled;
  public boolean scrollEnabled;

  public static final Parcelable.Creator<NavigationMapSettings> CREATOR =
          new Parcelable.Creator<NavigationMapSettings>() {
            @Override
            public NavigationMapSettings createFromParcel(Parcel in) {
              return new NavigationMapSettings(in);
            }

            @Override
            public NavigationMapSettings[] newArray(int size) {
              return new NavigationMapSettings[size];
            }
          };

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Leaves every flag false and layerIds null.
   */
  public NavigationMapSettings() {
  }

  private NavigationMapSettings(Parcel in) {
    zoomEnabled = true;
    scrollEnabled = true;
    layerIds = in.createIntArray();
    // Any nonzero byte reads as true; writeToParcel writes only 1 or 0.
    tiltEnabled = in.readByte() != 0;
    zoomEnabled = in.readByte() != 0;
    rotateEnabled = in.readByte() != 0;
    scrollEnabled = in.readByte() != 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeIntArray(layerIds);
    dest.writeByte((byte) (tiltEnabled ? 1 : 0));
    dest.writeByte((byte) (zoomEnabled ? 1 : 0));
    dest.writeByte((byte) (rotateEnabled ? 1 : 0));
    dest.writeByte((byte) (scrollEnabled ? 1 : 0));
  }
}
