/*
 * Both tests build an AutocompleteAdapter over a one-item list, create and bind the holder for
 * position 0 by hand, and read its views. A footer item yields a FooterViewHolder, whose click
 * reports the same footer object once to the listener and leaves it uncollapsed. A search result
 * yields a SearchResultViewHolder, whose distance is measured from the location set on the
 * adapter.
 */
package com.ne.services.android.navigation.testapp.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ne.services.android.navigation.testapp.demo.model.VMSearchData;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.demo.model.AutocompleteFooterData;

import app.remoteconfig.FooterViewHolder;
import app.remoteconfig.SearchResultViewHolder;

import com.lanvenor.nenativemap.LngLat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AutocompleteAdapterTest {

    @Test
    public void theFooterOffersMoreResultsAndATapAsksForThemOnce() {
        Context context = RuntimeEnvironment.getApplication();
        // Rows are inflated from this context, so it is given the app theme first.
        context.setTheme(R.style.AppTheme);
        AutocompleteFooterData footer = new AutocompleteFooterData(true, true, AutocompleteResultType.TYPE_STREET);
        List<Object> items = new ArrayList<>();
        items.add(footer);
        AutocompleteAdapter adapter = new AutocompleteAdapter(context, items);
        List<AutocompleteFooterData> selected = new ArrayList<>();
        adapter.setOnAutoCompleteItemSelectedListener(new OnAutoCompleteItemSelectedListener() {
            @Override
            public void onSelectItem(VMSearchData vmSearchData) {
            }

            @Override
            public void onFooterSelected(AutocompleteFooterData data) {
                selected.add(data);
            }
        });

        // The view type of position 0 decides which holder the adapter creates; a bare FrameLayout
        // serves as the parent.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        FooterViewHolder footerRow = (FooterViewHolder) holder;
        assertEquals(context.getString(R.string.text_more_result), footerRow.footerTextView.getText().toString());

        footerRow.rootView.performClick();
        assertEquals(1, selected.size());
        assertSame(footer, selected.get(0));
        assertFalse(footer.isCollapsed());
    }

    @Test
    public void aResultShowsItsDistanceFromTheCurrentLocation() {
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(R.style.AppTheme);
        List<Object> items = new ArrayList<>();
        items.add(new VMSearchData("Corniche", null, AutocompleteResultType.TYPE_STREET, new LngLat(54.37, 24.46), null, null, null));
        AutocompleteAdapter adapter = new AutocompleteAdapter(context, items);
        // Both points share 54.37 and differ by 0.01 in the second coordinate, the result's
        // latitude. A hundredth of a degree of latitude is about 1.11 km, shown to one decimal as
        // 1.1 km.
        adapter.setCurrentLocationLatLng(54.37, 24.45);

        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        assertEquals("1.1 km", ((SearchResultViewHolder) holder).distanceView.getText().toString());
    }
}
