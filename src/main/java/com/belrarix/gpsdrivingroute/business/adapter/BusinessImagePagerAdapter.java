package com.belrarix.gpsdrivingroute.business.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.activity.BusinessManagementListActivity;
import com.belrarix.gpsdrivingroute.vmbusiness.data.BusinessPlacesData;
import com.belrarix.gpsdrivingroute.vmbusiness.adapter.BusinessPlaceImagesViewPagerAdapter;

/*
 * Written from its caller (the older shell's business list): the pager of a place's images, the shell's
 * BusinessPlaceImagesViewPagerAdapter; the last flag is its toolbar (header) mode, whose image opens the place's
 * image gallery, here the business list's own (the shell's adapter looks for the business details fragment,
 * which this screen has not). The other flag (false from both callers) changes nothing there.
 */
public class BusinessImagePagerAdapter extends BusinessPlaceImagesViewPagerAdapter {
    private final Context context;
    private final BusinessPlacesData place;
    private final boolean header;

    public BusinessImagePagerAdapter(Context context, BusinessPlacesData place, boolean isMyBusiness, boolean header) {
        super((Activity) context, place, header);
        this.context = context;
        this.place = place;
        this.header = header;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = (View) super.instantiateItem(container, position);
        if (header && context instanceof BusinessManagementListActivity) {
            page.findViewById(R.id.img_pager_item).setOnClickListener(
                    v -> ((BusinessManagementListActivity) context).showImageGallery(context, place));
        }
        return page;
    }
}
