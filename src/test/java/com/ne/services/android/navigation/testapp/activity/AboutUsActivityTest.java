package com.ne.services.android.navigation.testapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.facebook.FacebookSdk;
import com.belrarix.offlinemapnavigationtracker.presentation.vm_maps_api.VMMapsAPI;
import com.ne.services.android.navigation.testapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older About us screen, opened by its own intent: its links open the maps API screen and the app's store page; back closes it. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {
    @Test
    public void linksOpenTheirTargetsAndBackCloses() {
        // The app's start job initializes the Facebook SDK (FloatUtil.initialize) before any screen opens.
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutUsActivity.class);
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class, intent).setup().get();
        assertTrue(((TextView) activity.findViewById(R.id.appVersionNo)).getText().toString().startsWith(" "));

        activity.findViewById(R.id.aboutUs_vm_maps_api_button).performClick();
        assertEquals(VMMapsAPI.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.play_rate_App).performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(activity.getString(R.string.store_url), rate.getDataString());

        activity.findViewById(R.id.AboutUsBackFabID).performClick();
        assertTrue(activity.isFinishing());
    }
}
