/*
 * Lets the user choose which business categories are shown, keeping the choice as a list of
 * category unique IDs in Preferences. onCreate reads two parallel string arrays of display names
 * and IDs and builds one row per category. Each row is checked when its ID is in the saved filter,
 * and the rows are bound to a list adapter. The all and none menu items save the filter
 * immediately and update the rows in place. Applying, by the button or the up arrow, only zooms
 * StandardRouteActivity to the user's location and closes this screen; it writes no preferences
 * itself.
 */
package com.belrarix.gpsdrivingroute.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.activity.compass.ContextWrapper;
import com.belrarix.gpsdrivingroute.util.Preferences;
import com.belrarix.gpsdrivingroute.vmbusiness.adapter.BusinessCategoryFilterAdapter;
import com.belrarix.gpsdrivingroute.vmbusiness.data.BusinessCategoryFilterData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BusinessCategoryFilterActivity extends AppCompatActivity {

    /**
     * Parallel to businessTypeCategoriesUniqueID, so index i in each list describes the same
     * category; the ID array must be at least as long as this one, or the loops below throw
     * IndexOutOfBoundsException.
     */
    List<String> businessTypeCategoriesName;
    List<String> businessTypeCategoriesUniqueID;
    ArrayList<BusinessCategoryFilterData> mBusinessCategoryFilterDataList;
    BusinessCategoryFilterAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_business_category_filter);

        AnalyticsHelper.getInstance().initializeAnalytics(this);
        AnalyticsHelper.getInstance().sendAnalyticsScreenName("GDR_BusinessCategoryFilterActivity");
        AnalyticsHelper.getInstance().enableAnalyticsExceptionReporting(true);

        setupToolbar();

        businessTypeCategoriesName = Arrays.asList(getResources().getStringArray(R.array.business_category_display_name));
        businessTypeCategoriesUniqueID = Arrays.asList(getResources().getStringArray(R.array.business_category_unique_id));

        generateBusinessCategoryData();


        adapter = new BusinessCategoryFilterAdapter(BusinessCategoryFilterActivity.this, mBusinessCategoryFilterDataList);
        ListView listView = (ListView) findViewById(R.id.listView_business_category_filter);
        listView.setAdapter(adapter);
        Button applyFilter = (Button) findViewById(R.id.button_apply_filter);
        applyFilter.setVisibility(View.VISIBLE);
        applyFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyBusinessCategoryFilter();
            }
        });

        AnalyticsHelper.getInstance().enableUncaughtExceptionHandler();

    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setTitle(getResources().getString(R.string.text_Business_choose_category));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Hands the framework the context returned by ContextWrapper.setApplicationLanguage, so
        // the resources this activity loads, including the category arrays and the title, come
        // from that context.
        super.attachBaseContext(ContextWrapper.setApplicationLanguage(newBase));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.business_category_filter_manu, menu);
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_filter_all:
                // Saves every ID, then marks each existing row object checked;
                // notifyDataSetChanged is needed because the rows are changed in place rather than
                // replaced.
                Preferences.saveCategoryFilter(this, businessTypeCategoriesUniqueID);
                changeBusinessCategoryData(true);
                adapter.notifyDataSetChanged();
                return true;

            case R.id.action_filter_none:
                // Saves an empty list, not null; generateBusinessCategoryData falls back to
                // selecting all only when it reads null.
                Preferences.saveCategoryFilter(this, new ArrayList<String>());
                changeBusinessCategoryData(false);
                adapter.notifyDataSetChanged();
                return true;

            case android.R.id.home:
                // The up arrow behaves exactly like the apply button.
                applyBusinessCategoryFilter();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void generateBusinessCategoryData() {
        mBusinessCategoryFilterDataList = new ArrayList<>();

        List<String> existingFilter = Preferences.getCategoryFilter(this);
        // A null filter is treated as the first run, so the full ID list is both saved and used to
        // check every row.
        if (existingFilter == null) {
            //it is the First Time, so Select all
            Preferences.saveCategoryFilter(this, businessTypeCategoriesUniqueID);
            existingFilter = businessTypeCategoriesUniqueID;
        }

        for (int i = 0; i < businessTypeCategoriesName.size(); i++) {
            // For example, with IDs [a, b, c] and a saved filter of [b], only the row for b starts
            // checked.
            mBusinessCategoryFilterDataList.add(new BusinessCategoryFilterData(businessTypeCategoriesUniqueID.get(i), businessTypeCategoriesName.get(i), existingFilter != null && existingFilter.contains(businessTypeCategoriesUniqueID.get(i))));
        }

    }

    /**
     * Changes the existing row objects instead of building a new list, because the adapter was
     * given this same list object at construction.
     */
    private void changeBusinessCategoryData(boolean isSelected) {
        for (int i = 0; i < businessTypeCategoriesName.size(); i++) {
            mBusinessCategoryFilterDataList.get(i).setSelected(isSelected);
        }

    }

    private void applyBusinessCategoryFilter() {
        // If no StandardRouteActivity instance exists, nothing happens and this screen stays open,
        // for both the button and the up arrow.
        if (StandardRouteActivity.getInstance() != null) {
            StandardRouteActivity.getInstance().zoomMyLocation();
            finish();
        }
    }
}
