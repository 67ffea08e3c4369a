/*
 * Captures the demo screen's restorable state so it can be parcelled and rebuilt. This covers the
 * route choice and points, the map centre, the current and previous presenter states, several
 * visibility values and the current point-of-interest search. writeToParcel and the Parcel
 * constructor form a pair that must list the same fields in the same order. After a restore,
 * callers read the state through the getters, and getPoiSelectedItem picks whichever
 * point-of-interest model is present.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.os.Parcel;
import android.os.Parcelable;

import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData;
import com.ne.services.android.navigation.testapp.demo.model.POICategoriesItemModel;
import com.ne.services.android.navigation.testapp.demo.model.POICategoriesModel;
import com.ne.services.android.navigation.testapp.demo.model.VMSearchData;

import java.util.ArrayList;
import java.util.List;

import app.remoteconfig.ParcelCreators;

public class DemoAppViewInstanceStateDetails implements Parcelable {
    public int routeIndex;
    public boolean isRouteSelected;
    /**
     * Raw list; getSelectedRoutePoints hands it out as List<RoutePointData>, and reading resolves
     * its items with RoutePointData's class loader.
     */
    public ArrayList selectedRoutePoints;
    public double lat;
    public double lng;
    public int placeSelectionViewVisibility;
    public int routeDirectionFABVisibility;

    public boolean isLeftNavigationDrawerVisible() {
        return leftNavigationDrawerVisible;
    }

    public boolean leftNavigationDrawerVisible;
    public int leftNavigationDrawerImageVisibility;
    /**
     * Both state fields must be non-null before writeToParcel, which calls ordinal() on them.
     */
    public ViewPresenter.PresenterState state;
    public ViewPresenter.PresenterState previousState;

    public ArrayList poiResultList;
    public String poiCategory;
    public int poiLoadType;
    public POICategoriesModel poiCategoriesModel;
    public POICategoriesItemModel poiCategoriesItemModel;
    public boolean autoCompleteSearchVisibility;

    /**
     * Leaves every field at its Java default; the caller fills them in before parcelling.
     */
    public DemoAppViewInstanceStateDetails() {
    }

    public DemoAppViewInstanceStateDetails(Parcel parcel) {
        routeIndex = parcel.readInt();
        isRouteSelected = parcel.readByte() != 0;
        selectedRoutePoints = new ArrayList();
        // readList fills the new list, using RoutePointData's class loader to resolve the stored
        // items.
        parcel.readList(selectedRoutePoints, RoutePointData.class.getClassLoader());
        placeSelectionViewVisibility = parcel.readInt();
        // Enum values come back by ordinal, so PresenterState's constant order must match between
        // writing and reading; an out-of-range number throws ArrayIndexOutOfBoundsException.
        state = ViewPresenter.PresenterState.values()[parcel.readInt()];
        previousState = ViewPresenter.PresenterState.values()[parcel.readInt()];
        // Longitude is read before latitude, matching the order in writeToParcel.
        lng = parcel.readDouble();
        lat = parcel.readDouble();
        autoCompleteSearchVisibility = parcel.readByte() != 0;
        leftNavigationDrawerVisible = parcel.readByte() != 0;
        leftNavigationDrawerImageVisibility = parcel.readInt();
        routeDirectionFABVisibility = parcel.readInt();
        poiResultList = new ArrayList();
        parcel.readList(poiResultList, VMSearchData.class.getClassLoader());
        poiCategory = parcel.readString();
        poiLoadType = parcel.readInt();
        // Either model comes back null if it was null when written.
        poiCategoriesModel = (POICategoriesModel) parcel.readParcelable(POICategoriesModel.class.getClassLoader());
        poiCategoriesItemModel = (POICategoriesItemModel) parcel.readParcelable(POICategoriesItemModel.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.routeIndex);
        parcel.writeByte((byte)(this.isRouteSelected ? 1 :0 ));
        parcel.writeList(selectedRoutePoints);
        parcel.writeInt(placeSelectionViewVisibility);
        // Only ordinals are stored; a null state here throws NullPointerException.
        parcel.writeInt(state.ordinal());
        parcel.writeInt(previousState.ordinal());
        parcel.writeDouble(lng);
        parcel.writeDouble(lat);
        parcel.writeByte((byte)(autoCompleteSearchVisibility ? 1 : 0));
        parcel.writeByte((byte)(leftNavigationDrawerVisible ? 1 : 0));
        parcel.writeInt(leftNavigationDrawerImageVisibility);
        parcel.writeInt(routeDirectionFABVisibility);
        parcel.writeList(poiResultList);
        parcel.writeString(poiCategory);
        parcel.writeInt(poiLoadType);
        // The parcelling flags are passed through to the nested models.
        parcel.writeParcelable(poiCategoriesModel,i);
        parcel.writeParcelable(poiCategoriesItemModel,i);
    }

    public ViewPresenter.PresenterState getState() {
        return state;
    }

    public ViewPresenter.PresenterState getPreviousState() {
        return previousState;
    }

    public double getLng() {
        return lng;
    }

    public double getLat() {
        return lat;
    }

    public List<RoutePointData> getSelectedRoutePoints()
    {
        return selectedRoutePoints;
    }

    public int isPlaceSelectionViewVisibility() {
        return placeSelectionViewVisibility;
    }

    public int getRouteDirectionFABVisibility() {
        return routeDirectionFABVisibility;
    }

    public int getLeftNavigationDrawerImageVisibility() {
        return leftNavigationDrawerImageVisibility;
    }

    public boolean isAutoCompleteSearchVisibility() {
        return autoCompleteSearchVisibility;
    }

    public List<VMSearchData> getPoiResultList() {
        return poiResultList;
    }

    public String getPoiCategory() {
        return poiCategory;
    }

    public int getPoiLoadType() {
        return poiLoadType;
    }

    /**
     * Returns poiCategoriesModel when set, else poiCategoriesItemModel, else null; with both set,
     * the categories model wins and the item model is ignored.
     */
    public Object getPoiSelectedItem(){
        if(poiCategoriesModel!=null){
            return poiCategoriesModel;
        }else if(poiCategoriesItemModel!=null){
            return poiCategoriesItemModel;
        }
        return null;
    }

    /**
     * Android finds this creator by name when rebuilding instances; construction goes through
     * ParcelCreators.
     */
    public static final Parcelable.Creator<DemoAppViewInstanceStateDetails> CREATOR = new ParcelCreators(13);
}
