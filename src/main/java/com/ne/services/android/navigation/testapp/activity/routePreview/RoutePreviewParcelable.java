/*
 * Carries stepIndex and legSteps through a saved-state Bundle, with CREATOR letting
 * Bundle.getParcelable rebuild the object. writeToParcel and the Parcel constructor must use the
 * same field order: the int first, then the list.
 */
package com.ne.services.android.navigation.testapp.activity.routePreview;

import android.os.Parcel;
import android.os.Parcelable;

import com.gartelor.directions.models.LegStep;

import java.util.ArrayList;
import java.util.List;

public class RoutePreviewParcelable implements Parcelable {

    public int stepIndex;
    public List<LegStep> legSteps;

    public RoutePreviewParcelable(int stepIndex, List<LegStep> legSteps) {
        this.stepIndex = stepIndex;
        this.legSteps = legSteps;
    }

    /**
     * Reads in write order into a new list and resolves element classes with LegStep's class
     * loader, so a rebuilt object always holds a list.
     */
    public RoutePreviewParcelable(Parcel in) {
        stepIndex = in.readInt();
        List<LegStep> legSteps = new ArrayList<>();
        in.readList(legSteps, LegStep.class.getClassLoader());
        this.legSteps = legSteps;
    }

    public List<LegStep> getLegSteps() {
        return legSteps;
    }

    public int getStepIndex() {
        return stepIndex;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(stepIndex);
        dest.writeList(legSteps);
    }

    public static final Parcelable.Creator<RoutePreviewParcelable> CREATOR = new Parcelable.Creator<RoutePreviewParcelable>() {
        public RoutePreviewParcelable createFromParcel(Parcel in) {
            return new RoutePreviewParcelable(in);
        }

        public RoutePreviewParcelable[] newArray(int size) {
            return new RoutePreviewParcelable[size];
        }
    };
}
