/*
 * Shows point-of-interest categories as one flat list of main-category headers, each followed by
 * its subcategories, and lets the user toggle subcategories to pass to the route screen.
 * getListItems builds the rows, which the inner adapter renders. Both the click listener and the
 * adapter read selectedCategories, so a row's highlight is rebuilt correctly when a view is
 * recycled. Pressing the show-on-map button turns the selected ids into category values, stores
 * them on the StandardRouteActivity instance and closes this screen.
 */
package com.belrarix.gpsdrivingroute.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zentatec.ngx.SKCategories;
import com.zentatec.ngx.util.SKUtils;
import com.belrarix.gpsdrivingroute.R;
import com.ne.services.android.navigation.testapp.activity.compass.ContextWrapper;
import com.belrarix.gpsdrivingroute.helper.POICategoryListItem;

import java.util.ArrayList;
import java.util.List;

public class POI_CategoryListActivity extends AppCompatActivity {

    Button bt_showOnMap;
    ListView lv_categoryList;
    private ArrayList<POICategoryListItem> listItems;
    /**
     * Ids of the ticked subcategories, in the order they were ticked. The click handler checks
     * contains before adding, so an id is never stored twice.
     */
    private List<Integer> selectedCategories = new ArrayList<>();
    /**
     * Built only when the button is pressed, with one entry per selected id in selection order.
     */
    SKCategories.SKPOICategory[] categories;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the app's chosen language before any resource is read.
        super.attachBaseContext(ContextWrapper.setApplicationLanguage(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poi_category_list);
        bt_showOnMap = findViewById(R.id.button_showonmap);
        lv_categoryList = findViewById(R.id.lv_categorylist);

        setupToolbar();
        // listItems must be filled before the adapter is attached, because the adapter reads it
        // for both count and rows.
        listItems = getListItems();

        POICategoryListAdapter poiCategoryListAdapter = new POICategoryListAdapter();
        lv_categoryList.setAdapter(poiCategoryListAdapter);

        lv_categoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                POICategoryListItem item = listItems.get(i);
                // Header rows are created with id -1, so this check makes them ignore clicks. Only
                // subcategory rows toggle.
                if (item.id > 0) {
                    if (selectedCategories.contains(item.id)) {
                        // The cast selects remove(Object) instead of remove(int index). Without
                        // it, id 5 would be read as a position and remove the sixth element, or
                        // throw if the list is shorter.
                        selectedCategories.remove((Integer) item.id);
                        // Recolors the clicked row at once. The adapter uses the same two colors
                        // when it redraws rows from selectedCategories.
                        view.setBackgroundColor(POI_CategoryListActivity.this.getResources().getColor(R.color.white));
                    } else {
                        selectedCategories.add(item.id);
                        view.setBackgroundColor(getResources().getColor(R.color.menu_bar_item_text));
                    }

                    // The button is hidden whenever the selection is empty, so it can only be
                    // pressed with at least one category chosen.
                    if (selectedCategories.isEmpty()) {
                        bt_showOnMap.setVisibility(View.GONE);
                    } else {
                        bt_showOnMap.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        bt_showOnMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                categories = new SKCategories.SKPOICategory[selectedCategories.size()];
                for (int i = 0; i < selectedCategories.size(); i++) {
                    // forInt maps each stored id back to its category value. The array keeps
                    // selection order.
                    categories[i] = SKCategories.SKPOICategory.forInt(selectedCategories.get(i));
                }
                // The result is handed over by writing to the shared StandardRouteActivity
                // instance, so that instance must exist when the button is pressed.
                StandardRouteActivity.getInstance().heatMapCategories = categories;

                POI_CategoryListActivity.this.finish();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.category_toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setTitle(getResources().getString(R.string.text_TitlePOIcategory));

    }

    private static ArrayList<POICategoryListItem> getListItems() {
        ArrayList<POICategoryListItem> listItems = new ArrayList<POICategoryListItem>();
        for (SKCategories.SKPOIMainCategory mainCat : SKCategories.SKPOIMainCategory.values()) {
            String mainCategoryName = mainCat.toString();
            // Headers use the enum name with the prefix stripped, for example
            // "SKPOI_MAIN_CATEGORY_X" becomes "X". The id -1 marks the row as not selectable.
            listItems.add(new POICategoryListItem(true, mainCategoryName.replace("SKPOI_MAIN_CATEGORY_", ""), -1));
            List<Integer> subCategories = SKUtils.getSubcategoriesForCategory(mainCat.getValue());
            // A main category with no subcategory list adds only its header row.
            if (subCategories != null) {
                for (Integer categID : subCategories) {
                    // The label is the first name returned for this id, upper-cased, with
                    // underscores replaced by spaces, so "a_b" becomes "A B".
                    listItems.add(new POICategoryListItem(false, SKUtils.getMainCategoryForCategory(categID).getNames()[0].toUpperCase().replace("_", " "), categID));
                }
            }
        }
        return listItems;
    }

    private class POICategoryListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return listItems.size();
        }

        @Override
        public Object getItem(int i) {
            return listItems.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0. Selection logic works by list position instead.
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            TextView textView;
            // A recycled TextView is reused as it is. Only newly created views get padding, and
            // recycled ones keep the padding set when they were created.
            if (view == null) {
                textView = new TextView(POI_CategoryListActivity.this);
                textView.setPadding(10, 10, 10, 10);
            } else {
                textView = (TextView) view;
            }
            POICategoryListItem item = listItems.get(i);
            textView.setText("  " + item.name);
            // Both branches set appearance, text color and background, because a recycled view may
            // still carry the previous row's styling. The appearance is applied before the
            // explicit color, so the color wins.
            if (item.isMainCategory) {
                textView.setTextAppearance(POI_CategoryListActivity.this, R.style.style_tSmall);
                textView.setTextColor(Color.WHITE);
                textView.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
            } else {
                textView.setTextAppearance(POI_CategoryListActivity.this, R.style.style_tSmall);
                textView.setTextColor(Color.BLACK);
                // The background comes from selectedCategories, so a selected row stays
                // highlighted after it scrolls out of view and back.
                if (!selectedCategories.contains(item.id))
                    textView.setBackgroundColor(POI_CategoryListActivity.this.getResources().getColor(R.color.white));
                else
                    textView.setBackgroundColor(getResources().getColor(R.color.menu_bar_item_text));
            }
            return textView;
        }
    }


}
