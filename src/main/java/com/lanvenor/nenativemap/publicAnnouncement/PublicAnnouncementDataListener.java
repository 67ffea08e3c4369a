/*
 * Callback the service invokes once per new announcement, or with null when nothing new arrives.
 */
package com.lanvenor.nenativemap.publicAnnouncement;

import com.lanvenor.nenativemap.publicAnnouncement.model.AnnouncementData;

public interface PublicAnnouncementDataListener {
    public void onPublicAnnouncementData(AnnouncementData data);
}
