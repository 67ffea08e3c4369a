/*
 * Checks that RegionStatusStore keeps statuses, in their order, and the queue across a new store
 * instance, and how RegionStatusReconciler merges persisted statuses with the codes wanted now.
 * The reconcile test traces which persisted entries are kept, completed or dropped.
 */
package com.belrarix.bundle_downloader.region;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RegionStatusStoreTest {
    /**
     * Builds a status whose server path is "asia/" plus the code and whose updated-at time is
     * fixed at 5, so equality between saved and loaded copies can be checked.
     */
    private static RegionDownloadStatus status(String code, RegionDownloadPhase phase, int progress, String version) {
        return new RegionDownloadStatus(code, phase, "asia/" + code, progress, version, null, 5L);
    }

    @Test
    public void statusesAndQueueSurviveANewStore() {
        Map<String, RegionDownloadStatus> statuses = new LinkedHashMap<>();
        statuses.put("IN-KL", status("IN-KL", RegionDownloadPhase.DOWNLOADING, 40, null));
        statuses.put("AE", status("AE", RegionDownloadPhase.COMPLETED, 100, "3"));
        RegionStatusStore store = new RegionStatusStore(RuntimeEnvironment.getApplication());
        store.saveStatuses(statuses);
        store.saveQueue(Arrays.asList("IN-KL", "OM"));

        RegionStatusStore reopened = new RegionStatusStore(RuntimeEnvironment.getApplication());
        Map<String, RegionDownloadStatus> loaded = reopened.loadStatuses();
        // The key order read back matches the insertion order IN-KL then AE, not a sorted order.
        assertEquals(Arrays.asList("IN-KL", "AE"), Arrays.asList(loaded.keySet().toArray()));
        assertEquals(statuses.get("IN-KL"), loaded.get("IN-KL"));
        assertEquals(statuses.get("AE"), loaded.get("AE"));
        assertEquals(Arrays.asList("IN-KL", "OM"), reopened.loadQueue());
    }

    @Test
    public void reconcileCompletesDesiredCodesAndDropsStaleCompletedOnes() {
        Map<String, RegionDownloadStatus> persisted = new LinkedHashMap<>();
        RegionDownloadStatus done = status("AE", RegionDownloadPhase.COMPLETED, 100, "3");
        persisted.put("AE", done);
        persisted.put("OM", status("OM", RegionDownloadPhase.COMPLETED, 100, "1"));
        persisted.put("QA", status("QA", RegionDownloadPhase.FAILED, 10, null));
        persisted.put("IN-KL", status("IN-KL", RegionDownloadPhase.DOWNLOADING, 40, null));

        // Three wanted entries: AE with version "4", IN-KL with version "2", and one with an empty
        // code; 99 becomes the timestamp of any status the reconciler changes.
        Map<String, RegionDownloadStatus> out = RegionStatusReconciler.INSTANCE.reconcile(persisted, Arrays.asList(
                new RegionStatusReconciler.Desired("AE", null, "4"),
                new RegionStatusReconciler.Desired("IN-KL", null, "2"),
                new RegionStatusReconciler.Desired("", null, null)), 99L);

        // Traced: AE was already COMPLETED and is kept as the same object despite the new version;
        // IN-KL was DOWNLOADING and becomes COMPLETED at 100 with version "2", its server path
        // kept and updatedAt 99; QA, FAILED and not wanted, stays; OM, COMPLETED but not wanted,
        // is dropped; the empty code adds nothing.
        assertEquals(Arrays.asList("AE", "IN-KL", "QA"), Arrays.asList(out.keySet().toArray()));
        assertSame(done, out.get("AE"));
        RegionDownloadStatus kerala = out.get("IN-KL");
        assertEquals(RegionDownloadPhase.COMPLETED, kerala.getPhase());
        assertEquals(100, kerala.getProgress());
        assertEquals("asia/IN-KL", kerala.getServerPath());
        assertEquals("2", kerala.getVersion());
        assertEquals(99L, kerala.getUpdatedAt());
        assertFalse(out.containsKey("OM"));
    }
}
