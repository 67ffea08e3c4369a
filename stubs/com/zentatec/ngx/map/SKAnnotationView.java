package com.zentatec.ngx.map;

import android.view.View;

/*
 * Stand-in for the older map SDK (com.zentatec.ngx), which can't be had: its engine and renderer are
 * not rebuilt here. Plain state only, with the members that the app calls.
 */
public class SKAnnotationView {
    private View view;
    private int drawableResourceId;

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public int getDrawableResourceId() {
        return drawableResourceId;
    }

    public void setDrawableResourceId(int drawableResourceId) {
        this.drawableResourceId = drawableResourceId;
    }
}
