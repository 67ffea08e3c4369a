package com.ne.services.android.navigation.testapp.demo.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Written from its callers: one point-of-interest subcategory of the category list (id, title,
 * icon and the theme attribute of its colour). It is kept in the saved view state, so it is
 * Parcelable. `com.belrarix.search.ui.models.POICategoriesItemModel` is the older form without
 * the colour.
 */
public class POICategoriesItemModel implements Parcelable {
    public int id, image, color;
    public String mSubTitle;

    public static final Parcelable.Creator<POICategoriesItemModel> CREATOR = new Parcelable.Creator<POICategoriesItemModel>() {
        @Override
        public POICategoriesItemModel createFromParcel(Parcel in) {
            return new POICategoriesItemModel(in.readInt(), in.readString(), in.readInt(), in.readInt());
        }

        @Override
        public POICategoriesItemModel[] newArray(int size) {
            return new POICategoriesItemModel[size];
        }
    };

    public POICategoriesItemModel(int id, String subTitle, int image, int color) {
        this.id = id;
        this.mSubTitle = subTitle;
        this.image = image;
        this.color = color;
    }

    public int getID() {
        return id;
    }

    public String getmSubTitle() {
        return mSubTitle;
    }

    public int getIMAGE() {
        return image;
    }

    public int getColor() {
        return color;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(mSubTitle);
        dest.writeInt(image);
        dest.writeInt(color);
    }
}
