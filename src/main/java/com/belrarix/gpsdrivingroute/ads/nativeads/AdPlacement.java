package com.belrarix.gpsdrivingroute.ads.nativeads;

import android.view.View;
import android.view.ViewGroup;

/*
 * Written from its callers: a list row that holds an ad.
 */
public interface AdPlacement {
    View getView(View convertView, ViewGroup parent);
}
