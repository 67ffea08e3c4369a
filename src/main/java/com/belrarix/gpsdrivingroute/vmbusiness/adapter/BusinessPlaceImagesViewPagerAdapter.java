/*
 * Supplies one ViewPager page for each image URL of a business. instantiateItem inflates a page,
 * starts an asynchronous Picasso load with placeholder and error drawables, adds the page to the
 * container and returns the page view itself as its key. isViewFromObject matches that key by
 * identity, and destroyItem removes it. The isToolbar flag chooses between cropping and fitting
 * the image, and decides whether tapping it opens the images screen.
 */
package com.belrarix.gpsdrivingroute.vmbusiness.adapter;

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
import com.belrarix.gpsdrivingroute.vmbusiness.data.BusinessPlacesData;
import com.belrarix.gpsdrivingroute.vmbusiness.fragments.BusinessDetailsFragment;

import java.util.ArrayList;

public class BusinessPlaceImagesViewPagerAdapter extends PagerAdapter {


    private Activity mActivity;
    private ArrayList<String> mResources;
    private BusinessPlacesData data;
    private boolean isToolbar;


    public BusinessPlaceImagesViewPagerAdapter(Activity activity, BusinessPlacesData businessPlacesData,boolean isToolbar)
    {
        mActivity = activity;
        // The page count comes from the size of this list as it was captured at construction.
        mResources =  businessPlacesData.getPlaceImagesURL();
        data = businessPlacesData;
        this.isToolbar = isToolbar;

    }

    @Override
    public int getCount() {
        return mResources.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key is the inflated root view, so this cast requires the page layout's root to be a
        // RelativeLayout.
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View view = LayoutInflater.from(mActivity).inflate(R.layout.adpter_business_place_images, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.img_pager_item);
        ProgressBar progressBar =  (ProgressBar) view.findViewById(R.id.progressbar);
        Picasso.get()
                .load(data.getPlaceImagesURL().get(position))
                .placeholder(R.drawable.feed_image)
                .error(R.drawable.feed_image_error)
                .into(imageView, new Callback.EmptyCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(Exception e) {
                    }
                });
        // Toolbar mode crops the image to fill the page; otherwise the whole image is scaled to
        // fit inside it.
        if(isToolbar) {

            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        else
        {
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
        container.addView(view);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isToolbar) {
                    // Finds the details fragment by its tag on the platform fragment manager;
                    // outside toolbar mode a tap on the image does nothing.
                    BusinessDetailsFragment businessDetailsFragment = (BusinessDetailsFragment)mActivity.getFragmentManager().findFragmentByTag("business_details");
                    businessDetailsFragment.loadBusinessImagesFragment(data);
                }
            }
        });

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout) object);
    }


}
