package com.belrarix.offlinemapnavigationtracker.presentation.bundle_download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;

import com.belrarix.offlinemapnavigationtracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OfflineBundleDownloadActivityTest {

    @Test
    public void opensFromItsCallersIntentWithItsTitleAndClosesOnBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OfflineBundleDownloadActivity.class);
        OfflineBundleDownloadActivity activity = Robolectric.buildActivity(OfflineBundleDownloadActivity.class, intent).setup().get();
        TextView title = (TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(activity.getString(R.string.offline_bundle_download_title), title.getText().toString());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
