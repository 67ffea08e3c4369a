package com.belrarix.gpsdrivingroute.business.adapter;

import android.content.Context;

import com.belrarix.gpsdrivingroute.vmbusiness.adapter.GalleryImageViewAdapter;

import java.util.ArrayList;

/*
 * Written from its caller (the older shell's business list): the grid of a place's images, the shell's
 * GalleryImageViewAdapter. The flag (false from its one caller) changes nothing there.
 */
public class BusinessImageGridAdapter extends GalleryImageViewAdapter {
    public BusinessImageGridAdapter(Context context, ArrayList<String> imageUrls, boolean isMyBusiness) {
        super(context, imageUrls);
    }
}
