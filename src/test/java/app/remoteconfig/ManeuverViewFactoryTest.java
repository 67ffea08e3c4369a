/*
 * Draws the view built by ManeuverViewFactory into a 40 by 40 bitmap and reads its centre pixel to
 * check the colour of the turn icon.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.gartelor.services.android.navigation.ui.v5.instruction.maneuver.ManeuverView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The route instructions' maneuver icon: the factory's view draws the turn's icon in the primary colour. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ManeuverViewFactoryTest {

    @Test
    public void factoryViewDrawsTurnIconInPrimaryColour() {
        Context context = RuntimeEnvironment.getApplication();
        // Of the two colours given, the first (RED) is the one expected in the icon, so BLUE must
        // not be what shows at the centre.
        ManeuverView view = (ManeuverView) new ManeuverViewFactory(Color.RED, Color.BLUE).invoke(context);
        view.setManeuverTypeAndModifier("10", null);
        int size = 40;
        // Exact measure specs fix the size at 40 pixels regardless of content, so the centre
        // sampled below is pixel (20, 20).
        view.measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, size, size);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        assertEquals(Color.RED, bitmap.getPixel(size / 2, size / 2));
    }
}
