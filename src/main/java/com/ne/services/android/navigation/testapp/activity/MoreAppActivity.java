/*
 * Lists other promoted apps, choosing the entries by the store name held in the storeName_text
 * string resource. That name is compared, ignoring case, with two known store names. Each branch
 * adds two entries with store-specific URL resources, and any other name falls through to a third
 * set. The list is shown in a ListView through OtherAppsAdapter, and the back button gets a
 * FinishOnClickListener.
 */
package com.ne.services.android.navigation.testapp.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.demo.BaseActivity;
import app.remoteconfig.FinishOnClickListener;

import java.util.ArrayList;

public class MoreAppActivity extends BaseActivity {
    public FloatingActionButton backFabBtn;
    public static final int DEFAULT_FLAG = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set before setContentView so the layout inflates with it.
        setTheme(Utils.getAppThemeStyleResourceId(this));
        setContentView(R.layout.other_apps_layout);
        backFabBtn = (FloatingActionButton)findViewById(R.id.MoreAppsBackFabID);
        String dataStoreName = getString(R.string.storeName_text);
        ArrayList<OtherAppsData> otherAppsList = new ArrayList<>();
        // The store name comes from resources, so the list that appears is fixed for each build's
        // resource set rather than detected at runtime.
        if(dataStoreName.equalsIgnoreCase(getString(R.string.storeName_all_store))) {
            otherAppsList.add(new OtherAppsData(getString(R.string.text_OtherAppName_GPSTools), getString(R.string.text_OtherApp_GPSTools_Desc),
                    getString(R.string.text_OtherAppCost), getString(R.string.text_OtherApp_GPSTools_Url),
                    R.drawable.promotion_icon_gps_tools));
            otherAppsList.add(new OtherAppsData(getString(R.string.text_OtherAppName_DRF), getString(R.string.text_OtherApp_DRF_Desc),
                    getString(R.string.text_OtherAppCost), getString(R.string.text_OtherApp_DRF_Url),
                    R.drawable.promotion_icon_drf));
        } else if(dataStoreName.equalsIgnoreCase(getString(R.string.storeName_huawei))) {
            otherAppsList.add(new OtherAppsData(getString(R.string.text_OtherAppName_GPSTools), getString(R.string.text_OtherApp_GPSTools_Desc),
                    getString(R.string.text_OtherAppCost), getString(R.string.text_OtherApp_GPSTools_Url_AppGallery),
                    R.drawable.promotion_icon_gps_tools));
            otherAppsList.add(new OtherAppsData(getString(R.string.text_OtherAppName_DRF), getString(R.string.text_OtherApp_DRF_Desc),
                    getString(R.string.text_OtherAppCost), getString(R.string.text_OtherApp_drf_DRF_Url),
                    R.drawable.promotion_icon_drf));
        } else {
            // Any store name that matches neither case above lands here, including an unrecognized
            // one, and gets its own URLs and an AR entry in place of the GPS tools entry.
            otherAppsList.add(new OtherAppsData(getString(R.string.text_OtherAppName_DRF), getString(R.string.text_OtherApp_DRF_Desc),
                    getString(R.string.text_OtherAppCost), getString(R.string.text_OtherApp_samsung_DRF_Url),
                    R.drawable.promotion_icon_drf));
            otherAppsList.add(new OtherAppsData(getString(R.string.text_OtherAppName_AR), getString(R.string.text_OtherApp_AR_Desc),
                    getString(R.string.text_OtherAppCost), getString(R.string.text_OtherApp_samsung_AR_Url),
                    R.drawable.promotion_icon_ar));
        }
        ListView otherAppsListView = (ListView)findViewById(R.id.other_apps_listView);
        // The adapter is built only after the list has been filled, so it receives every entry for
        // the chosen store.
        OtherAppsAdapter adapter = new OtherAppsAdapter(this, otherAppsList);
        otherAppsListView.setAdapter(adapter);
        backFabBtn.setOnClickListener(new FinishOnClickListener(this));
    }


}
