/*
 * Draws a LanesDrawable into a real bitmap and reads single pixels to check the layout. A gray
 * inactive lane comes first, then a transparent gap, then a second lane whose "activeright"
 * direction is painted in white. The expected positions come from the drawable's margin dimension
 * and the intrinsic width of a lane icon.
 */
package com.belrarix.auto.common.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.gartelor.services.android.navigation.v5.utils.ManeuverUtils;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The car navigation's lane image: lanes side by side, the lane to take painted over in white. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LanesDrawableTest {

    /**
     * GraphicsMode NATIVE makes Robolectric's Canvas draw real pixels, which the getPixel checks
     * below depend on.
     */
    @Test
    public void lanesAreLaidOutLeftToRightWithTheActiveDirectionOnTop() {
        Context context = RuntimeEnvironment.getApplication();
        LanesDrawable lanes = new LanesDrawable(context, Arrays.asList(
                Collections.singletonList("left"),
                Arrays.asList("through", "activeright")), false);
        // The margin is the same dimension resource the drawable lays its lanes out with.
        int margin = context.getResources().getDimensionPixelSize(
                com.belrarix.offlinemapnavigationtracker.R.dimen.ne_four_dp);
        // The lane width is the intrinsic width of the "left" lane icon, which the test takes as
        // the width of every lane.
        int laneWidth = context.getDrawable(ManeuverUtils.getTurnLaneResource("left")).getIntrinsicWidth();

        // The two lanes are joined by a gap of two margins, with no margin on the outer edges. For
        // example, lanes 48 px wide with a 4 px margin give 104 px.
        assertEquals(2 * laneWidth + 2 * margin, lanes.getIntrinsicWidth());
        Bitmap bitmap = Bitmap.createBitmap(lanes.getIntrinsicWidth(), lanes.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        lanes.draw(new Canvas(bitmap));

        // All three probes are taken at half height, where each lane's icon is expected to be
        // painted.
        int middle = lanes.getIntrinsicHeight() / 2;
        // The centre of the first lane is plain gray, because that lane has no active direction.
        assertEquals(Color.GRAY, bitmap.getPixel(laneWidth / 2, middle));
        // The second lane starts after the first lane and the two-margin gap; at its centre the
        // active direction covers it in white.
        assertEquals(Color.WHITE, bitmap.getPixel(laneWidth + 2 * margin + laneWidth / 2, middle));
        // Halfway through the gap nothing is drawn, so the pixel is fully transparent.
        assertEquals(0, Color.alpha(bitmap.getPixel(laneWidth + margin, middle)));
    }
}
