/*
 * Helpers that zero the style and emphasis hints on a notification action builder, and that mark
 * an accessibility event as a text change from a node's semantics config.
 */
package app.remoteconfig;

import android.app.Notification;
import android.view.accessibility.AccessibilityEvent;

public abstract class AccessibilityHints {

    public static void setStyleHintZero(Notification.Action.Builder builder) {
        builder.setStyleHint(0);
    }
    public static void setEmphasisHintZero(Notification.Action.Builder builder) {
        builder.setEmphasisHint(0);
    }
    public static final void applyTextChangeTypes(Coordinate2 coordinate2, AccessibilityEvent accessibilityEvent) {
        PropertyConfig config = coordinate2.config;
        Receiver semanticsPropertyKey = SemanticsPropertyKeys.BLOCKING_KEY;
        Object blocking = config.values.get(semanticsPropertyKey);
        // With no blocking value, the event gains flag 1 when a text-change value exists, OR-ed
        // into its existing types. With a blocking value, only an error is logged and the event is
        // left as it is.
        if (blocking == null) {
            Receiver semanticsPropertyKey2 = SemanticsPropertyKeys.TEXT_CHANGE_KEY;
            Object textChange = config.values.get(semanticsPropertyKey2);
            accessibilityEvent.setTextChangeTypes((textChange != null ? 1 : 0) | accessibilityEvent.getTextChangeTypes());
            return;
        }
        ErrorLogger.logError();
    }
}
