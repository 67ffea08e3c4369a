/*
 * Shows the map layout when the map SDK reports it is initialized and hands that view to the
 * hosting StandardRouteActivity. Otherwise it opens SplashActivity, finishes the host and returns
 * a placeholder layout.
 */
package com.belrarix.gpsdrivingroute.fragments;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zentatec.ngx.SKMaps;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.activity.SplashActivity;
import com.belrarix.gpsdrivingroute.activity.StandardRouteActivity;

public class MapFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast below needs the host to be a StandardRouteActivity; any other host throws
        // ClassCastException.
        if (SKMaps.getInstance().isSKMapsInitialized()) {
            // the primary view of the activity
            View view = inflater.inflate(R.layout.fragment_map, null);
            ((StandardRouteActivity) getActivity()).initialize(view);
            return view;
        } else {
            final Intent intent = new Intent(getActivity(), SplashActivity.class);
            startActivity(intent);
            getActivity().finish();
            // onCreateView must still return a view, so the activity layout is inflated even
            // though the host is finishing.
            return inflater.inflate(R.layout.activity_standard_route, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
