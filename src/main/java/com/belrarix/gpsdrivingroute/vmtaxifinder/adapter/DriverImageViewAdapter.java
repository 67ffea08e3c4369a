/*
 * Shows one driver document photo in a pager, choosing which photo from the view state passed at
 * construction. The constructor compares that single state with three different values, so the
 * resource list ends up with at most one URL, and getCount returns 0 or 1. Each page is inflated,
 * loaded from its URL through Picasso, and added to the container; destroyItem removes it again.
 */
package com.belrarix.gpsdrivingroute.vmtaxifinder.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.vmtaxifinder.data.DriverDetailsData;
import com.belrarix.gpsdrivingroute.vmtaxifinder.helper.DriverViewState;

import java.util.ArrayList;

public class DriverImageViewAdapter extends PagerAdapter {

    private Activity mActivity;
    private ArrayList<String> mResources = new ArrayList<>();
    private DriverDetailsData data;

    public DriverImageViewAdapter(Activity activity, DriverDetailsData driverDetailsData, DriverViewState currentState) {
        mActivity = activity;

        // Registration preview uses the vehicle number photo, licence preview uses the licence
        // photo, and RC book preview uses the vehicle photo; any other state leaves the list empty
        // and the pager has no pages.
        if (currentState == DriverViewState.DRIVER_REGISTRATION_NUMBER_IMAGE_UPLOAD_PREVIEW) {
            mResources.add(driverDetailsData.getVehicleNumberPhoto());
        }
        if (currentState == DriverViewState.DRIVER_LICENCE_IMAGE_UPLOAD_PREVIEW) {
            mResources.add(driverDetailsData.getDriverLicencePhoto());
        }
        if (currentState == DriverViewState.DRIVER_RC_BOOK_IMAGE_UPLOAD_PREVIEW) {
            mResources.add(driverDetailsData.getDriverVehiclePhoto());
        }
        data = driverDetailsData;
    }

    @Override
    public int getCount() {
        return mResources.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The cast means the page layout's root must be a RelativeLayout, or both this check and
        // destroyItem will throw a ClassCastException.
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View itemView = inflater.inflate(R.layout.adpter_business_place_images, container,
                false);

        ImageView imageView = itemView.findViewById(R.id.img_pager_item);
        final ProgressBar progressbar = itemView.findViewById(R.id.progressbar);

        // Picasso shows the placeholder while loading and swaps in the error drawable if the load
        // fails; both callback methods are empty, so nothing else reacts to the result.
        Picasso.get().load(mResources.get(position)).placeholder(R.drawable.feed_image).error(R.drawable.feed_image_error).into(imageView, new Callback.EmptyCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(Exception e) {
            }
        });
        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout) object);
    }
}
