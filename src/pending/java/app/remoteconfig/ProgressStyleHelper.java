/*
 * Turns lists of Dimensions and Range values into Notification.ProgressStyle points and segments.
 * Each value is converted through ProgressPointFactory and given semantic style 0. The results are
 * appended to the style in list order.
 */
package app.remoteconfig;

import android.app.Notification;

import java.util.List;

public abstract class ProgressStyleHelper {
    /**
     * An empty list adds nothing. Points are added in iteration order, so the order of the list is
     * the order they are added.
     */
    public static void addProgressPoints(Notification.ProgressStyle progressStyle, List<Dimensions> progressPoints) {
        for (Dimensions progressPoint : progressPoints) {
            progressStyle.addProgressPoint(toPoint(progressPoint));
        }
    }

    public static void addProgressSegments(Notification.ProgressStyle progressStyle, List<Range> progressSegments) {
        for (Range progressSegment : progressSegments) {
            progressStyle.addProgressSegment(toSegment(progressSegment));
        }
    }

    public static Notification.ProgressStyle.Point toPoint(Dimensions progressPoint) {
        Notification.ProgressStyle.Point progress = ProgressPointFactory.createPoint(progressPoint);
        // The argument is dereferenced only after the factory has already used it. The call's
        // result is discarded.
        progressPoint.getClass();
        return progress.setSemanticStyle(0);
    }

    public static Notification.ProgressStyle.Segment toSegment(Range progressSegment) {
        Notification.ProgressStyle.Segment progress = ProgressPointFactory.createSegment(progressSegment);
        progressSegment.getClass();
        return progress.setSemanticStyle(0);
    }
}
