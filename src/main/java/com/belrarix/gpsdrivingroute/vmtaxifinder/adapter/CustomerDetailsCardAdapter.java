/*
 * Contract that lets a card pager expose each card view, its item count and its base elevation.
 */
package com.belrarix.gpsdrivingroute.vmtaxifinder.adapter;

import androidx.cardview.widget.CardView;

public interface CustomerDetailsCardAdapter {

    int MAX_ELEVATION_FACTOR = 8;

    float getBaseElevation();

    CardView getCardViewAt(int position);

    int getCount();
}
