/*
 * Parcelable category entry with an id, name, image, colour and show flag; the adapter treats each
 * instance as a header row. Each of the two value constructors fills only one of image or color
 * and leaves the other at 0, while the Parcel constructor restores all five fields.
 */
package com.ne.services.android.navigation.testapp.demo.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.remoteconfig.IndexedParcelableCreator;

public class POICategoriesModel implements Parcelable {

    public int id, image, color;
    public String name;
    public boolean show;

    public static final Parcelable.Creator<POICategoriesModel> CREATOR
            = new IndexedParcelableCreator(9);

    public POICategoriesModel(int id, String name, boolean show, int color) {
        this.id = id;
        this.name = name;
        this.show = show;
        this.color = color;
    }

    public POICategoriesModel(int id, String name, int image, boolean show) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.show = show;
    }

    /**
     * Reads id, name, image, show and color in exactly the order writeToParcel writes them;
     * changing the order in one place but not the other shifts every later value.
     */
    public POICategoriesModel(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.image = in.readInt();
        this.show = in.readByte() != 0;
        this.color = in.readInt();
    }

    public int getID() {
        return id;
    }

    public void setID(int id) {
        this.id = id;
    }

    public String getNAME() {
        return name;
    }

    public void setNAME(String name) {
        this.name = name;
    }

    public int getIMAGE() {
        return image;
    }

    public void setIMAGE(int image) {

        this.image = image;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public int getColor() {
        return color;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeInt(image);
        // show travels as a byte, 1 or 0, and reading treats any nonzero byte as true.
        parcel.writeByte((byte) (show ? 1 : 0));
        parcel.writeInt(color);
    }

}
