/*
 * Checks that BusinessCategoryFilterAdapter keeps each category's selected flag in step with the
 * saved category filter. Unticking a row's checkbox clears the flag and drops that category id
 * from the filter. Clicking the row's main layout ticks it again and adds the id back. The saved
 * filter starts as ids 7 and 9, with both categories selected.
 */
package com.belrarix.gpsdrivingroute.vmbusiness.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.util.Preferences;
import com.belrarix.gpsdrivingroute.vmbusiness.data.BusinessCategoryFilterData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BusinessCategoryFilterAdapterTest {
    @Test
    public void tickingACategoryUpdatesTheSavedFilter() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Preferences.saveCategoryFilter(activity, new ArrayList<>(Arrays.asList("7", "9")));
        List<BusinessCategoryFilterData> categories = Arrays.asList(
                new BusinessCategoryFilterData("7", "Restaurants", true), new BusinessCategoryFilterData("9", "Hotels", true));
        BusinessCategoryFilterAdapter adapter = new BusinessCategoryFilterAdapter(activity, categories);

        // Position 1 is the Hotels category, id 9.
        View row = adapter.getView(1, null, new FrameLayout(activity));
        assertEquals("Hotels", ((TextView) row.findViewById(R.id.tvBusiness_categoryName)).getText().toString());
        row.findViewById(R.id.selectedBusiness_Checkbox).performClick();
        assertFalse(categories.get(1).isSelected());
        // After id 9 is removed, only id 7 stays in the saved filter.
        assertEquals(Arrays.asList("7"), Preferences.getCategoryFilter(activity));

        // Passing the old row back as the recycled view checks that binding reuses it and sets the
        // checkbox from the now unselected data.
        row = adapter.getView(1, row, new FrameLayout(activity));
        assertFalse(((CheckBox) row.findViewById(R.id.selectedBusiness_Checkbox)).isChecked());
        row.findViewById(R.id.rlMain_businessFilter).performClick();
        assertTrue(categories.get(1).isSelected());
        // Id 9 comes back after 7, so the filter returns to its starting order.
        assertEquals(Arrays.asList("7", "9"), Preferences.getCategoryFilter(activity));
    }
}
