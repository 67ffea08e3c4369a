/*
 * Checks that WayPointListAdapter builds a row whose name label uses the adapter's typeface from a
 * bundled font asset, and that tapping the label marks the waypoint selected in the backing list.
 * The test first reads the asset's first four bytes and compares them with the expected header, so
 * a missing or swapped font file fails before the adapter is involved.
 */
package com.belrarix.gpsdrivingroute.adapter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.datas.WayPointData;
import com.zentatec.ngx.SKCoordinate;
import com.zentatec.ngx.routing.SKViaPoint;

import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WayPointListAdapterTest {
    @Test
    public void rowShowsTheWayPointInTheAssetFont() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        byte[] magic = new byte[4];
        try (InputStream font = activity.getAssets().open("fonts/gillsons.ttf")) {
            assertEquals(4, font.read(magic));
        }
        assertArrayEquals(new byte[] {0, 1, 0, 0}, magic);

        // The list holds one waypoint named Home. Its row text is a waypoint number followed by
        // the name in parentheses, with no space between them.
        List<WayPointData> wayPoints = Arrays.asList(new WayPointData(new SKViaPoint(52, new SKCoordinate(77.59, 12.97)), null, "Home"));
        WayPointListAdapter adapter = new WayPointListAdapter(activity, wayPoints);
        // Passing null as the recycled view makes the adapter build a fresh row.
        View row = adapter.getView(0, null, new FrameLayout(activity));
        TextView name = row.findViewById(R.id.tvWayPoint_name);
        assertEquals("Waypoint 3(Home)", name.getText().toString());
        // assertSame demands the very Typeface object held in the adapter's typeFace field, not
        // just an equal one.
        assertSame(adapter.typeFace, name.getTypeface());

        // The click listener writes into the WayPointData in the list, so the change can be seen
        // through wayPoints.
        name.performClick();
        assertTrue(wayPoints.get(0).isSelected);
    }
}
