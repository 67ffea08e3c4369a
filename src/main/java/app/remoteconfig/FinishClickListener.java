/*
 * Click listener that closes the activity it was given when the clicked view is tapped.
 */
package app.remoteconfig;

import android.view.View;

import com.ne.services.android.navigation.testapp.demo.DemoNotificationAnnouncementActivity;

public final class FinishClickListener implements android.view.View.OnClickListener
{
    public final DemoNotificationAnnouncementActivity activity;

    public FinishClickListener(final DemoNotificationAnnouncementActivity demoNotificationAnnouncementActivity)
    {
        this.activity = demoNotificationAnnouncementActivity;
    }

    @Override
    public final void onClick(final View view)
    {
        // Ignores which view was clicked; every click finishes the same activity.
        this.activity.finish();
    }
}
