package com.belrarix.gpsdrivingroute.adapter;

import android.app.Activity;

import com.citygrid.CGBaseReview;

import java.util.ArrayList;

/**
 * Written from its caller (SearchActivity's reviews dialog): the shell's PlaceDetailReviewAdapter under its older
 * name, for the reviews of a CityGrid place.
 */
public class ReviewAdapter extends PlaceDetailReviewAdapter {
    public ReviewAdapter(Activity context, ArrayList<? extends CGBaseReview> reviews) {
        super(context, new ArrayList<>(reviews));
    }
}
