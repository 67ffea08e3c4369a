/*
 * Drives the announcement screen through Robolectric with a high-priority intent and the main
 * looper's virtual clock, so the test decides when delayed work runs. It checks the shown title,
 * then presses back and lets twenty seconds pass: the screen stays open and OK stays disabled.
 * After eleven more seconds OK is enabled, and clicking it finishes the screen.
 */
package com.ne.services.android.navigation.testapp.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.ne.services.android.navigation.testapp.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** An announcement: its OK button opens only after the priority's wait, and back does not close it. */
@RunWith(RobolectricTestRunner.class)
public class DemoNotificationAnnouncementActivityTest {
    @Test
    public void highPriorityAnnouncementWaitsThirtySecondsBeforeOk() {
        // The extras are keyed "title", "description" and "priority"; "High" is the priority whose
        // wait is being timed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DemoNotificationAnnouncementActivity.class)
                .putExtra("title", "Road works").putExtra("description", "Main Street closed").putExtra("priority", "High");
        // setup() runs create, start and resume, so the views exist and the delayed enabling work
        // is already scheduled before the first assertion.
        DemoNotificationAnnouncementActivity activity = Robolectric.buildActivity(DemoNotificationAnnouncementActivity.class, intent).setup().get();
        assertEquals("Road works", ((TextView) activity.findViewById(R.id.announcementTitle)).getText().toString());
        TextView ok = activity.findViewById(R.id.okBtn);
        assertFalse(ok.isEnabled());

        activity.onBackPressed();
        // idleMainLooper moves the virtual clock forward and runs only tasks due by then, so at 20
        // seconds the thirty-second wait has not yet elapsed.
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        assertFalse(activity.isFinishing());
        assertFalse(ok.isEnabled());

        // 20 plus 11 makes 31 seconds in all, one past the thirty-second wait, so the enabling
        // task has now run.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        assertTrue(ok.isEnabled());
        ok.performClick();
        assertTrue(activity.isFinishing());
    }
}
