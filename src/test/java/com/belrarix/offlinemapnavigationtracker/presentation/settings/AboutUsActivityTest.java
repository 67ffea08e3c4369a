/*
 * Opens the about screen under Robolectric, checks that its title and three section headings
 * appear among the screen's texts, then taps the control described as "Back" and expects the
 * activity to be finishing.
 */
package com.belrarix.offlinemapnavigationtracker.presentation.settings;

import static org.junit.Assert.assertTrue;

import com.belrarix.offlinemapnavigationtracker.presentation.ScreenNodes;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The about screen shows its title and its sections; its back button closes it. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {
    @Before
    public void freshUiDispatcher() throws Exception {
        ScreenNodes.freshUiDispatcher();
    }

    @Test
    public void showsTheSectionsAndBackCloses() throws Exception {
        try (ActivityController<AboutUsActivity> c = Robolectric.buildActivity(AboutUsActivity.class).setup().visible()) {
            AboutUsActivity activity = c.get();
            // The texts are read only after this pass, so the sections are in place first.
            ScreenNodes.pass(500);
            List<String> texts = ScreenNodes.texts(activity);
            assertTrue(texts.toString(), texts.containsAll(List.of("About us", "Our vision", "Our mission", "Our services")));

            ScreenNodes.clickDescribed(activity, "Back");
            // isFinishing is true once the back control has called finish on the activity.
            assertTrue(activity.isFinishing());
        }
    }
}
