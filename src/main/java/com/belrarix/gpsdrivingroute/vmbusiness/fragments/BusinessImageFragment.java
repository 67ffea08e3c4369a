/*
 * Shows one business place's images as a grid and, after a tap, as a swipeable full-screen pager
 * with an "i of N" counter. setBusinessPlaceDetails must be called before the view is built,
 * because onCreateView reads the store name and image URLs from that data. Tapping a grid cell
 * hides the grid, shows the pager at the same position and reports the full-screen view state; the
 * host then calls handleBackButtonPressed to switch back. Toolbar and view-state changes go to the
 * host activity, which must implement OnViewStateListener.
 */
package com.belrarix.gpsdrivingroute.vmbusiness.fragments;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.vmbusiness.adapter.BusinessPlaceImagesViewPagerAdapter;
import com.belrarix.gpsdrivingroute.vmbusiness.adapter.GalleryImageViewAdapter;
import com.belrarix.gpsdrivingroute.vmbusiness.data.BusinessPlacesData;
import com.belrarix.gpsdrivingroute.vmbusiness.helper.BusinessViewState;
import com.belrarix.gpsdrivingroute.vmbusiness.helper.OnViewStateListener;

public class BusinessImageFragment extends Fragment {

    /**
     * Static, so it is shared by all instances and cleared by onDetach of any of them.
     */
    private static OnViewStateListener onViewStateListener;
    /**
     * Supplies the title, the grid images and the pager pages; null here makes onCreateView throw.
     */
    private BusinessPlacesData mBusinessPlacesData;

    /**
     * The two layouts are toggled so only one of grid and full-screen pager is visible at a time.
     */
    RelativeLayout rl_image_grid_view, rl_full_screen_Image;

    ViewPager viewPager;

    TextView tv_count_label;
    public BusinessImageFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_business_image_gallery, container, false);

        setHasOptionsMenu(true);

        Toolbar toolbar = rootView.findViewById(R.id.mToolbar);
        toolbar.setTitle(mBusinessPlacesData.getStoreName());
        if (onViewStateListener != null)
            onViewStateListener.onToolbarChanged(toolbar);
        sendViewState(BusinessViewState.BUSINESS_PLACE_IMAGES_GRID_VIEW);

        GridView gv_business_place = rootView.findViewById(R.id.gv_business_place_Images);
        gv_business_place.setAdapter(new GalleryImageViewAdapter(getActivity(), mBusinessPlacesData.getPlaceImagesURL()));

        viewPager = rootView.findViewById(R.id.image_viewpager);
        tv_count_label = rootView.findViewById(R.id.tv_count_label);
        // The counter starts at 1 because the pager opens on its first page.
        tv_count_label.setText("1 of " + mBusinessPlacesData.getPlaceImagesURL().size());

        rl_full_screen_Image = rootView.findViewById(R.id.rl_full_screen_Image);
        rl_image_grid_view = rootView.findViewById(R.id.rl_image_gridView);

        // The same place data feeds the pager as the grid, so grid positions and pager pages line
        // up.
        BusinessPlaceImagesViewPagerAdapter mImageViewpageAdapter = new BusinessPlaceImagesViewPagerAdapter(getActivity(), mBusinessPlacesData, false);

        viewPager.setAdapter(mImageViewpageAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                // Pages are zero-based, so page 0 reads "1 of N".
                tv_count_label.setText((i + 1) + " of " + mBusinessPlacesData.getPlaceImagesURL().size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        gv_business_place.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View v, int position, long arg3) {

                // The host is told the full-screen state first so it can route the next back press
                // to handleBackButtonPressed.
                sendViewState(BusinessViewState.BUSINESS_PLACES_IMAGE_FULLSCREEN);
                rl_image_grid_view.setVisibility(View.GONE);
                rl_full_screen_Image.setVisibility(View.VISIBLE);
                rl_full_screen_Image.bringToFront();
                // Jumps the pager to the tapped cell, which also fires onPageSelected and updates
                // the counter.
                viewPager.setCurrentItem(position);
            }
        });

        gv_business_place.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                                                         @Override
                                                         public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                                                             // Returning true consumes the long press so it does
                                                             // nothing else.
                                                             return true;
                                                         }
                                                     }

        );

        return rootView;
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws if the host does not implement the listener interface.
        if (context instanceof OnViewStateListener) {
            onViewStateListener = (OnViewStateListener) context;
        } else
            throw new RuntimeException(context.toString() + " must implement OnViewStateListener");
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On API 23 and above onAttach(Context) has already done this check, so the assignment
        // runs here only on older versions.
        if (Build.VERSION.SDK_INT < 23) {
            if (activity instanceof OnViewStateListener) {
                onViewStateListener = (OnViewStateListener) activity;
            } else
                throw new RuntimeException(activity.toString() + " must implement OnViewStateListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        onViewStateListener = null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears items from the activity and other fragments and adds none, leaving only the home
        // button handled below.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                getActivity().onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Only the full-screen state is handled: it restores the grid and reports the grid state,
     * while any other state leaves the views unchanged.
     */
    public void handleBackButtonPressed(BusinessViewState viewState) {
        switch (viewState) {

            case BUSINESS_PLACES_IMAGE_FULLSCREEN:
                sendViewState(BusinessViewState.BUSINESS_PLACE_IMAGES_GRID_VIEW);
                rl_image_grid_view.setVisibility(View.VISIBLE);
                rl_full_screen_Image.setVisibility(View.GONE);
                // Brings the grid above the pager in the parent so it receives touches again.
                rl_image_grid_view.bringToFront();
                break;
        }
    }

    public void setBusinessPlaceDetails(BusinessPlacesData mBusinessPlacesData) {
        this.mBusinessPlacesData = mBusinessPlacesData;
    }

    private void sendAnalytics(String category, String action, String label) {
        // Forwards the event to the host only while attached; otherwise it is dropped.
        if (onViewStateListener != null)
            onViewStateListener.onLogEvents(category, action, label);
    }

    private void sendViewState(BusinessViewState viewState) {
        if (onViewStateListener != null)
            onViewStateListener.onViewStateChanged(viewState);
    }

}
