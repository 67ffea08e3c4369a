/*
 * Drives the RegionDownloadManager singleton through queueing, progress, completion, failure,
 * cancellation and recovery, checking the in-memory status of each region and what a new
 * RegionStatusStore reads back. A @Before step clears the cached instance so each test starts from
 * a newly built manager.
 */
package com.belrarix.bundle_downloader.region;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RegionDownloadManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void forgetManagerOfEarlierTest() throws Exception {
        // getInstance caches its manager in the static field "instance"; without clearing it, the
        // second test would inherit the first test's queue and statuses.
        java.lang.reflect.Field instance = RegionDownloadManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void queuedRegionDownloadsToCompletedAndIsStored() {
        RegionDownloadManager manager = RegionDownloadManager.getInstance(context);
        assertTrue(manager.enqueue("AE"));
        // A second enqueue of a code already queued returns false and does not add a duplicate.
        assertFalse(manager.enqueue("AE"));
        assertFalse(manager.isQueueEmpty());
        manager.markStarted("AE", "asia/AE");
        manager.progress("AE", 40);
        assertEquals(40, manager.statusOf("AE").getProgress());
        // The order started, progress, complete follows a download's course; complete records the
        // version and the stored progress becomes 100.
        manager.complete("AE", "3.0");

        assertTrue(manager.isDownloaded("AE"));
        // A completed region leaves the queue, so the queue is empty again.
        assertTrue(manager.isQueueEmpty());
        RegionDownloadStatus stored = new RegionStatusStore(context).loadStatuses().get("AE");
        assertEquals(RegionDownloadPhase.COMPLETED, stored.getPhase());
        assertEquals("asia/AE", stored.getServerPath());
        assertEquals("3.0", stored.getVersion());
        assertEquals(100, stored.getProgress());
    }

    @Test
    public void failedCancelledAndInterruptedDownloads() {
        RegionDownloadManager manager = RegionDownloadManager.getInstance(context);
        // All three codes start out QUEUED.
        manager.replaceQueue(Arrays.asList("OM", "QA", "KW"));
        // A region that is not running can't complete or fail.
        manager.complete("OM", "1.0");
        manager.fail("OM", "late");
        assertEquals(RegionDownloadPhase.QUEUED, manager.statusOf("OM").getPhase());

        manager.markStarted("OM", "asia/OM");
        manager.fail("OM", "Code:404 - Message:Not Found");
        assertEquals(RegionDownloadPhase.FAILED, manager.statusOf("OM").getPhase());
        assertEquals("Code:404 - Message:Not Found", manager.statusOf("OM").getMessage());
        // A failed region can't be removed: remove returns false, while the still-queued QA below
        // returns true and becomes CANCELLED.
        assertFalse(manager.remove("OM"));

        assertTrue(manager.remove("QA"));
        assertEquals(RegionDownloadPhase.CANCELLED, manager.statusOf("QA").getPhase());

        manager.markStarted("KW", "asia/KW");
        // Starting KW takes it off the queue, so the queue reads empty although a download is
        // running.
        assertTrue(manager.isQueueEmpty());
        assertTrue(manager.recover());
        assertEquals(RegionDownloadPhase.QUEUED, manager.statusOf("KW").getPhase());
        // recover returns true when it finds an interrupted download; it puts KW back to QUEUED
        // and persists the queue as just ["KW"].
        assertEquals(Collections.singletonList("KW"), new RegionStatusStore(context).loadQueue());

        manager.replaceQueue(Collections.emptyList());
        assertTrue(manager.isQueueEmpty());
        // Replacing the queue with an empty list drops the queued KW back to NOT_DOWNLOADED.
        assertEquals(RegionDownloadPhase.NOT_DOWNLOADED, manager.statusOf("KW").getPhase());
    }
}
