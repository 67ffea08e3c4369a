package com.zentatec.ngx.map;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import com.zentatec.ngx.SKCoordinate;

/*
 * Stand-in for the older map SDK (com.zentatec.ngx), which can't be had: its engine and renderer are
 * not rebuilt here. Plain state only, with the members that the app calls.
 */
public class SKCalloutView extends FrameLayout {
    private SKCoordinate coordinates;
    private float verticalOffset;
    private int tailColor;

    public SKCalloutView(Context context) {
        super(context);
        setVisibility(GONE);
    }

    public void setCustomView(View view) {
        removeAllViews();
        addView(view);
    }

    /** Shows the callout for the coordinate (the stand-in keeps it at the top of the map view). */
    public void showAtLocation(SKCoordinate coordinates, boolean animated) {
        this.coordinates = coordinates;
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public SKCoordinate getCoordinates() {
        return coordinates;
    }

    public void setVerticalOffset(float verticalOffset) {
        this.verticalOffset = verticalOffset;
    }

    public void setTailColor(int tailColor) {
        this.tailColor = tailColor;
    }
}
