/*
 * Click handler that deletes one announcement from the screen's announcement store by its id and
 * then closes the announcement dialog, using the screen and announcement given to the constructor.
 */
package app.remoteconfig;

import android.view.View;

import com.lanvenor.nenativemap.publicAnnouncement.model.AnnouncementData;
import com.ne.services.android.navigation.testapp.demo.DemoAppView;

public final class AnnouncementDeleteListener implements View.OnClickListener {
    public final AnnouncementData announcement;
    public final DemoAppView appView;

    public AnnouncementDeleteListener(DemoAppView appView, AnnouncementData announcement) {
        super();

        this.announcement = announcement;
        this.appView = appView;
    }

    @Override
    public void onClick(View view) {
        DemoAppView carAppScreen = this.appView;
        // The record is deleted before the dialog is dismissed; both steps read the screen's
        // public fields, so announcementDb and announcementDialog must be set before any click
        // arrives.
        carAppScreen.announcementDb.deleteAnnouncementDate(this.announcement.get_id());
        carAppScreen.announcementDialog.dismiss();
    }
}
