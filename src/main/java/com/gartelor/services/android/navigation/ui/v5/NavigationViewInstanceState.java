/*
 * Holds the navigation view's saved state as a Parcelable: camera mode, map style, mute, night
 * theme, route overview and search query. writeToParcel and CREATOR must handle the fields in the
 * same order, which is two ints, then three flag bytes, then one string.
 */
package com.gartelor.services.android.navigation.ui.v5;

import android.os.Parcel;
import android.os.Parcelable;

class NavigationViewInstanceState implements Parcelable {

  public int cameraMode;
  public int mapStyle;
  public boolean muted;
  public boolean nightTheme;
  public boolean routeOverview;
  public String searchQuery;

  public static final Parcelable.Creator<NavigationViewInstanceState> CREATOR = new Parcelable.Creator<NavigationViewInstanceState>() {

    @Override
    public NavigationViewInstanceState createFromParcel(Parcel in) {
      NavigationViewInstanceState instanceState = new NavigationViewInstanceState();
      // The reads must follow writeToParcel's order exactly, because a parcel has no field names
      // and swapped reads would put values into the wrong fields.
      instanceState.cameraMode = in.readInt();
      instanceState.mapStyle = in.readInt();
      // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
      instanceState.muted = in.readByte() != 0;
      instanceState.nightTheme = in.readByte() != 0;
      instanceState.routeOverview = in.readByte() != 0;
      instanceState.searchQuery = in.readString();
      return instanceState;
    }

    @Override
    public NavigationViewInstanceState[] newArray(int size) {
      return new NavigationViewInstanceState[size];
    }
  };

  @Override
  public int describeContents() {
    // Zero means the parcel carries no special objects such as file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.cameraMode);
    dest.writeInt(this.mapStyle);
    dest.writeByte((byte) (this.muted ? 1 : 0));
    dest.writeByte((byte) (this.nightTheme ? 1 : 0));
    dest.writeByte((byte) (this.routeOverview ? 1 : 0));
    dest.writeString(this.searchQuery);
  }

  /**
   * CREATOR builds the object through this empty constructor and then fills each field in turn.
   */
  public NavigationViewInstanceState() {
  }
}
