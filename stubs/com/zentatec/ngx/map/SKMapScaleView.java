package com.zentatec.ngx.map;

import android.content.Context;
import android.view.View;
import com.zentatec.ngx.util.SKDistanceUnitType;

/*
 * Stand-in for the older map SDK (com.zentatec.ngx), which can't be had: its engine and renderer are
 * not rebuilt here. Plain state only, with the members that the app calls.
 */
public class SKMapScaleView extends View {
    private SKDistanceUnitType distanceUnit = SKDistanceUnitType.DISTANCE_UNIT_KILOMETER_METERS;
    private boolean fadeOutEnabled;
    private int lighterColor;

    public SKMapScaleView(Context context) {
        super(context);
    }

    public SKDistanceUnitType getDistanceUnit() {
        return distanceUnit;
    }

    public void setDistanceUnit(SKDistanceUnitType distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    public void setFadeOutEnabled(boolean fadeOutEnabled) {
        this.fadeOutEnabled = fadeOutEnabled;
    }

    public void setLighterColor(int lighterColor) {
        this.lighterColor = lighterColor;
    }
}
