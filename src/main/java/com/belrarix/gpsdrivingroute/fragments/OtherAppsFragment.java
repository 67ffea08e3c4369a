/*
 * Builds the rows of promoted apps for a ListView, choosing rows and store links by comparing the
 * storeName_text resource with the known store-name resources, and binds them through
 * OtherAppsAdapter. A back press from the host goes through handleBackButtonPressed, which pops
 * the fragment back stack and clears the static OTHER_APPS_FRAGMENT_ACTIVATED flag. This class
 * only ever clears that flag.
 */
package com.belrarix.gpsdrivingroute.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.adapter.OtherAppsAdapter;
import com.belrarix.gpsdrivingroute.datas.OtherAppsData;

import java.util.ArrayList;

public class OtherAppsFragment extends Fragment{

    /**
     * Static, so it is shared by every instance and survives the fragment; it is set to false when
     * the fragment closes through the back handler.
     */
    public static boolean OTHER_APPS_FRAGMENT_ACTIVATED;
    public static final String OTHER_APPS_FRAGMENT_ID = "Other_Apps_Fragment";
    /**
     * The list is a field and onCreateView clears it before filling, so recreating the view on
     * the same instance shows each row once.
     */
    ArrayList<OtherAppsData> otherAppsDataList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        OtherAppsData otherAppsData; // 0 - app name, 1 - app details, 2 - app cost, 3 - store url, 4 - app icon
        View otherAppsView = inflater.inflate(R.layout.other_apps_layout, container, false);
        otherAppsDataList.clear();
        String storeName = getString(R.string.storeName_text);
        // Comparisons ignore case. The all-store value gets two rows, the second store value gets
        // one row, and any other value falls to the last branch, which gets two rows with that
        // branch's own store links.
        if(storeName.equalsIgnoreCase(getString(R.string.storeName_all_store))) {
            otherAppsData = new OtherAppsData(getString(R.string.text_OtherAppName_GPSTools), getString(R.string.text_OtherApp_GPSTools_Desc), getString(R.string.text_OtherAppCost), getString(R.string.text_OtherApp_GPSTools_Url), R.drawable.promotion_icon_gps_tools);
            otherAppsDataList.add(otherAppsData);
            otherAppsData = new OtherAppsData(getString(R.string.text_OtherAppName_DRF), getString(R.string.text_OtherApp_DRF_Desc), getString(R.string.text_OtherAppCost), getString(R.string.text_OtherApp_DRF_Url), R.drawable.promotion_icon_drf);
            otherAppsDataList.add(otherAppsData);
        } else if(storeName.equalsIgnoreCase(getString(R.string.storeName_huawei))) {
            otherAppsData = new OtherAppsData(getString(R.string.text_OtherAppName_DRF), getString(R.string.text_OtherApp_DRF_Desc), getString(R.string.text_OtherAppCost), getString(R.string.text_OtherApp_drf_DRF_Url), R.drawable.promotion_icon_drf);
            otherAppsDataList.add(otherAppsData);
        } else {
            otherAppsData = new OtherAppsData(getString(R.string.text_OtherAppName_DRF), getString(R.string.text_OtherApp_DRF_Desc), getString(R.string.text_OtherAppCost), getString(R.string.text_OtherApp_samsung_DRF_Url), R.drawable.promotion_icon_drf);
            otherAppsDataList.add(otherAppsData);
            otherAppsData = new OtherAppsData(getString(R.string.text_OtherAppName_AR), getString(R.string.text_OtherApp_AR_Desc), getString(R.string.text_OtherAppCost), getString(R.string.text_OtherApp_samsung_AR_Url), R.drawable.promotion_icon_ar);
            otherAppsDataList.add(otherAppsData);
        }

        final ListView otherAppsListView = (ListView) otherAppsView.findViewById(R.id.other_apps_listView);
        // The adapter gets the same list object this fragment clears and refills.
        final OtherAppsAdapter otherAppsAdapter = new OtherAppsAdapter(getActivity(), otherAppsDataList);
        otherAppsListView.setAdapter(otherAppsAdapter);

        return otherAppsView;
    }

    /**
     * Meant to be called by the host when the back key is pressed while this fragment is shown.
     */
    public void handleBackButtonPressed() {
        closeOtherAppsFragment();
    }

    private void closeOtherAppsFragment() {
        // popBackStack only queues the pop, so the fragment may still be attached when the flag
        // below is cleared.
        getFragmentManager().popBackStack();
        OTHER_APPS_FRAGMENT_ACTIVATED = false;
    }

}
