package com.belrarix.bundle_downloader.region;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The region download queue and each region's status: every move goes through
 * RegionDownloadTransitions and is persisted in RegionStatusStore.
 */
public final class RegionDownloadManager {

    private static RegionDownloadManager instance;

    private final RegionStatusStore store;
    private final ArrayList<String> queue;
    private final LinkedHashMap<String, RegionDownloadStatus> statuses;

    private RegionDownloadManager(Context context) {
        store = new RegionStatusStore(context);
        queue = new ArrayList<>(store.loadQueue());
        statuses = new LinkedHashMap<>(store.loadStatuses());
    }

    public static synchronized RegionDownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new RegionDownloadManager(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized Map<String, RegionDownloadStatus> getStatuses() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(statuses));
    }

    public synchronized RegionDownloadStatus statusOf(String code) {
        return code == null ? null : statuses.get(code);
    }

    public synchronized boolean isDownloaded(String code) {
        RegionDownloadStatus status = statusOf(code);
        return status != null && status.getPhase() == RegionDownloadPhase.COMPLETED;
    }

    public synchronized List<String> downloadedCodes() {
        ArrayList<String> codes = new ArrayList<>();
        for (RegionDownloadStatus status : statuses.values()) {
            if (status.getPhase() == RegionDownloadPhase.COMPLETED) codes.add(status.getCode());
        }
        return codes;
    }

    public synchronized boolean isQueueEmpty() {
        return queue.isEmpty();
    }

    public synchronized boolean enqueue(String code) {
        if (!move(code, RegionDownloadEvent.ENQUEUE, null, -1, null, null)) return false;
        queue.remove(code);
        queue.add(code);
        store.saveQueue(queue);
        return true;
    }

    /** Cancels a queued or running download. */
    public synchronized boolean remove(String code) {
        if (!move(code, RegionDownloadEvent.CANCEL, null, -1, null, null)) return false;
        if (queue.remove(code)) store.saveQueue(queue);
        return true;
    }

    public synchronized void reset(String code) {
        if (move(code, RegionDownloadEvent.RESET, null, 0, null, null) && queue.remove(code)) {
            store.saveQueue(queue);
        }
    }

    /** Replaces the queue: queued regions left out go back to not downloaded. */
    public synchronized void replaceQueue(List<String> codes) {
        for (String code : new ArrayList<>(queue)) {
            if (!codes.contains(code)) reset(code);
        }
        for (String code : codes) {
            if (!queue.contains(code)) enqueue(code);
        }
    }

    public synchronized void markStarted(String code, String serverPath) {
        // A download that starts without a queue entry (BundleDownloadViewModel starts the service
        // directly) passes through QUEUED, the state machine's only way to DOWNLOADING.
        RegionDownloadStatus status = statusOf(code);
        if (status == null || status.getPhase() != RegionDownloadPhase.QUEUED && status.getPhase() != RegionDownloadPhase.DOWNLOADING) {
            move(code, RegionDownloadEvent.ENQUEUE, null, -1, null, null);
        }
        if (move(code, RegionDownloadEvent.START, serverPath, 0, null, null) && queue.remove(code)) {
            store.saveQueue(queue);
        }
    }

    public synchronized void progress(String code, int progress) {
        move(code, RegionDownloadEvent.PROGRESS, null, progress, null, null);
    }

    public synchronized void complete(String code, String version) {
        move(code, RegionDownloadEvent.COMPLETE, null, 100, version, null);
    }

    public synchronized void fail(String code, String message) {
        move(code, RegionDownloadEvent.FAIL, null, -1, null, message);
    }

    /**
     * A download that was running when the process ended is queued again, at the head of the queue.
     * @return true when a download was put back.
     */
    public synchronized boolean recover() {
        ArrayList<String> interrupted = new ArrayList<>();
        for (RegionDownloadStatus status : statuses.values()) {
            if (status.getPhase() == RegionDownloadPhase.DOWNLOADING) interrupted.add(status.getCode());
        }
        for (String code : interrupted) {
            // Through FAILED, the only way back to QUEUED that the transitions allow.
            move(code, RegionDownloadEvent.FAIL, null, -1, null, null);
            move(code, RegionDownloadEvent.ENQUEUE, null, -1, null, null);
            queue.remove(code);
        }
        if (interrupted.isEmpty()) return false;
        queue.addAll(0, interrupted);
        store.saveQueue(queue);
        return true;
    }

    /** The queued regions, in queue order, as the catalog's nodes. */
    public synchronized ArrayList<RegionNode> queueNodes(Context context) {
        return nodesOf(context, queue);
    }

    public synchronized ArrayList<RegionNode> downloadedNodes(Context context) {
        return nodesOf(context, downloadedCodes());
    }

    /** The downloaded regions whose installed bundle is older than the catalog's first tile. */
    public synchronized ArrayList<RegionNode> updateAvailable(Context context) {
        ArrayList<RegionNode> out = new ArrayList<>();
        RegionStorage storage = RegionStorage.getInstance(context);
        for (RegionNode node : downloadedNodes(context)) {
            if (!node.getTiles().isEmpty() && node.getServerPath() != null
                    && storage.isUpdateAvailable(node.getServerPath(), node.getTiles().get(0).getVersion())) {
                out.add(node);
            }
        }
        return out;
    }

    /** The next queued region, left in the queue. */
    public synchronized RegionNode peekNextRegion(Context context) {
        return queue.isEmpty() ? null : nodeOf(context, queue.get(0));
    }

    /** The next queued region, taken out of the queue. */
    public synchronized RegionNode takeNextRegion(Context context) {
        if (queue.isEmpty()) return null;
        String code = queue.remove(0);
        store.saveQueue(queue);
        return nodeOf(context, code);
    }

    private ArrayList<RegionNode> nodesOf(Context context, List<String> codes) {
        ArrayList<RegionNode> nodes = new ArrayList<>();
        for (String code : codes) {
            RegionNode node = nodeOf(context, code);
            if (node != null) nodes.add(node);
        }
        return nodes;
    }

    /** The catalog's node for code, the one at the status's server path when several share it. */
    private RegionNode nodeOf(Context context, String code) {
        RegionCatalog catalog = RegionRepository.getInstance(context).catalogBlocking();
        if (catalog == null) return null;
        RegionDownloadStatus status = statuses.get(code);
        if (status != null && status.getServerPath() != null) {
            RegionNode node = catalog.byServerPath(status.getServerPath());
            if (node != null && code.equals(node.getCode())) return node;
        }
        List<RegionNode> nodes = catalog.byCode(code);
        return nodes.isEmpty() ? null : nodes.get(0);
    }

    /** The downloaded regions are exactly these nodes; other unfinished entries are kept. */
    public synchronized void setDownloadedNodes(List<RegionNode> nodes) {
        ArrayList<RegionStatusReconciler.Desired> desired = new ArrayList<>();
        for (RegionNode node : nodes) {
            Double version = node.getTiles().isEmpty() ? null : node.getTiles().get(0).getVersion();
            desired.add(new RegionStatusReconciler.Desired(node.getCode(), node.getServerPath(),
                    version == null ? null : String.valueOf(version)));
        }
        Map<String, RegionDownloadStatus> out =
                RegionStatusReconciler.INSTANCE.reconcile(statuses, desired, System.currentTimeMillis());
        statuses.clear();
        statuses.putAll(out);
        store.saveStatuses(statuses);
    }

    /**
     * Applies event to the code's status; a null field keeps the old value, a negative progress too.
     * @return false when the move is not allowed from the current phase.
     */
    private boolean move(String code, RegionDownloadEvent event, String serverPath, int progress,
                         String version, String message) {
        if (code == null || code.isEmpty()) return false;
        RegionDownloadStatus old = statuses.get(code);
        RegionDownloadPhase next = RegionDownloadTransitions.next(
                old == null ? RegionDownloadPhase.NOT_DOWNLOADED : old.getPhase(), event);
        if (next == null) return false;
        statuses.put(code, new RegionDownloadStatus(code, next,
                serverPath != null ? serverPath : old == null ? null : old.getServerPath(),
                progress >= 0 ? progress : old == null ? 0 : old.getProgress(),
                version != null ? version : old == null ? null : old.getVersion(),
                message, System.currentTimeMillis()));
        store.saveStatuses(statuses);
        return true;
    }
}
