/*
 * Shows a vehicle image gallery in a ViewPager, filled by an adapter built from the driver details
 * and view state passed in through the two setters. Those setters must be called before the view
 * is created, because onCreateView hands the fields to the adapter at once. The host must
 * implement OnViewStateListener, which receives the toolbar and is cleared on detach. The fragment
 * also clears the options menu and maps the home button to back.
 */
package com.belrarix.gpsdrivingroute.vmtaxifinder.fragments;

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
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.vmtaxifinder.adapter.DriverImageViewAdapter;
import com.belrarix.gpsdrivingroute.vmtaxifinder.data.DriverDetailsData;
import com.belrarix.gpsdrivingroute.vmtaxifinder.helper.DriverViewState;
import com.belrarix.gpsdrivingroute.vmtaxifinder.helper.OnViewStateListener;

public class VehicleImageFragment extends Fragment {
    /**
     * Static, so it is shared by all instances; the latest attach sets it and any detach clears
     * it, hence the null check before use.
     */
    private static OnViewStateListener onViewStateListener;
    DriverViewState currentDriverViewState;
    DriverDetailsData mDriverDetailData;
    RelativeLayout rl_full_screen_Image, rl_image_grid_view;
    TextView tv_count_label;
    ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_vehicle_image_gallery, container, false);
        // Opts in to menu callbacks, so onCreateOptionsMenu can clear items and
        // onOptionsItemSelected receives the home button.
        setHasOptionsMenu(true);

        Toolbar toolbar = (Toolbar) v.findViewById(R.id.mToolbar);
        if (onViewStateListener != null) {
            onViewStateListener.onToolbarChanged(toolbar);
        }
        GridView mGridView_PlaceImages = (GridView) v.findViewById(R.id.gv_vehicle_place_Images);
        viewPager = (ViewPager) v.findViewById(R.id.vehicle_image_viewpager);
        tv_count_label = (TextView) v.findViewById(R.id.tv_count_label);
        rl_full_screen_Image = (RelativeLayout) v.findViewById(R.id.rl_vehicle_full_screen_Image);
        rl_image_grid_view = (RelativeLayout) v.findViewById(R.id.rl_image_gridView);

        // The fields are read at this moment; details or state set later through the setters do
        // not reach this adapter.
        DriverImageViewAdapter vehicleImageGalleryPagerAdapter = new DriverImageViewAdapter(getActivity(), mDriverDetailData, currentDriverViewState);
        viewPager.setAdapter(vehicleImageGalleryPagerAdapter);
        return v;
    }

    public void setDriverDetail(DriverDetailsData mDriverDetailsData) {
        mDriverDetailData = mDriverDetailsData;
    }

    public void setCurrentDriverViewState(DriverViewState mDriverViewState) {
        currentDriverViewState = mDriverViewState;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // On API 23 and later this sets the listener; a host without the interface makes
        // attachment throw.
        if (context instanceof OnViewStateListener) {
            onViewStateListener = (OnViewStateListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnViewStateListener");
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Below API 23 only this overload is called by the platform, so the listener is set here
        // instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (activity instanceof OnViewStateListener) {
                onViewStateListener = (OnViewStateListener) activity;
            } else {
                throw new RuntimeException(activity.toString() + " must implement OnViewStateListener");
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        onViewStateListener = null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes items already in the menu, so they do not appear while this gallery is shown.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                Activity activity = getActivity();
                activity.onBackPressed();
                // After going back, the menu is invalidated so the screen now shown rebuilds the
                // items this fragment cleared.
                activity.invalidateOptionsMenu();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
