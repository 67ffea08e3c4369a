/*
 * The test writes an announcement, checks that the store finds it by id and lists it with its
 * fields, then deletes it by the same id.
 */
package com.ne.services.android.navigation.testapp.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.lanvenor.nenativemap.publicAnnouncement.model.AnnouncementData;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PublicAnnouncementDBTest {
    @Test
    public void storesListsAndDeletesAnnouncements() {
        PublicAnnouncementDB db = new PublicAnnouncementDB(RuntimeEnvironment.getApplication());
        AnnouncementData data = new AnnouncementData("a1", "Road closed", "2027-01-01", "5",
                "Bridge works", null, "2", "2026-12-17", "true");
        // Any positive result counts as a successful insert.
        assertTrue(db.insertAnnouncement(data) > 0);
        assertTrue(db.isAnnouncementData("a1"));
        assertFalse(db.isAnnouncementData("a2"));

        List<AnnouncementData> rows = db.getAnnouncementData();
        assertEquals(1, rows.size());
        assertEquals("Road closed", rows.get(0).getTitle());
        assertEquals("Bridge works", rows.get(0).getDescription());
        assertEquals("2", rows.get(0).getPriority());

        // deleteAnnouncementDate removes the row by announcement id, the same key
        // isAnnouncementData looks up.
        db.deleteAnnouncementDate("a1");
        assertFalse(db.isAnnouncementData("a1"));
    }
}
