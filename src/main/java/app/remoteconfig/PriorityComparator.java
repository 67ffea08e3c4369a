package app.remoteconfig;

import com.ne.services.android.navigation.testapp.rcn.ProcessedNotificationData;

import java.util.Comparator;

/**
 * Written from its callers (the first commit lacks it): R8's shared comparators. Kind 15
 * orders the region search's (score, region) pairs by score, ascending; kind 23 orders the remote
 * config notifications by their priority, highest first (the worker posts the first ones).
 */
public final class PriorityComparator implements Comparator {
    public final int kind;

    public PriorityComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        if (this.kind == 15) {
            return Integer.compare(((Number) ((ValuePair) a).first).intValue(), ((Number) ((ValuePair) b).first).intValue());
        }
        return Integer.compare(((ProcessedNotificationData) b).priority, ((ProcessedNotificationData) a).priority);
    }
}
