package com.belrarix.search.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrarix.search.AutocompleteResultType;
import com.belrarix.search.LngLat;
import com.belrarix.search.VMSearchData;
import com.belrarix.search.ui.R;
import com.belrarix.search.ui.listner.OnVMAutocompleteSearchViewItemSelectListener;
import com.belrarix.search.ui.models.VMAutocompleteFooterData;
import com.belrarix.search.ui.models.VMAutocompleteHeaderData;
import com.lanvenor.nenativemap.search.FastMatch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VMAutocompleteSearchViewAdapterTest {

    @Test
    public void listsTheResultsUnderTheirHeaderAndHandsOnTheTappedOne() {
        Context context = RuntimeEnvironment.getApplication();
        VMSearchData cafe = new VMSearchData("Cafe corner", "Quay road", "", AutocompleteResultType.TYPE_POI,
                new LngLat(20.01, 10.0), "", "", "", Collections.singletonList("cafe"), 1.1);
        List<Object> items = new ArrayList<>();
        items.add(new VMAutocompleteHeaderData("Places"));
        items.add(cafe);
        VMAutocompleteSearchViewAdapter adapter = new VMAutocompleteSearchViewAdapter(context, items);
        // The search view hands the location in as (latitude, longitude).
        adapter.setCurrentLocationLatLng(10.0, 20.0);
        VMSearchData[] selected = new VMSearchData[1];
        adapter.itemSelectListener = new OnVMAutocompleteSearchViewItemSelectListener() {
            @Override
            public void onItemSelected(VMSearchData item) {
                selected[0] = item;
            }

            @Override
            public void onItemSelected(FastMatch fastMatch) {
            }

            @Override
            public void onFooterSelected(VMAutocompleteFooterData footerData) {
            }
        };

        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals(2, list.getChildCount());
        assertEquals("Places", ((TextView) list.getChildAt(0).findViewById(R.id.header_textView)).getText().toString());
        View row = list.getChildAt(1);
        assertEquals("Cafe corner", ((TextView) row.findViewById(R.id.list_item_text)).getText().toString());
        assertEquals("Quay road", ((TextView) row.findViewById(R.id.list_item_subtitle)).getText().toString());
        assertEquals("1.1 km", ((TextView) row.findViewById(R.id.list_item_distance)).getText().toString());
        row.performClick();
        assertSame(cafe, selected[0]);
    }
}
