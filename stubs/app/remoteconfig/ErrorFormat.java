package app.remoteconfig;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;

/**
 * Stand-in for an invented name: an R8 grab-bag of outlined throws (a null value: NullPointerException;
 * a failed state check: IllegalStateException with the parts joined) and of the casts that R8
 * outlines for classes of a newer API level (NotificationChannel, NotificationChannelGroup).
 */
public final class ErrorFormat {

    public static void reportNull(String message) { throw new NullPointerException(message); }
    public static void report(String message) { throw new NullPointerException(message); }
    public static void fail(String message) { throw new NullPointerException(message); }
    public static void report(Object value, String label) { throw new IllegalStateException(label + value); }
    public static void fail(String prefix, Object value, String suffix) { throw new IllegalStateException(prefix + value + suffix); }

    public static NotificationChannel asChannel(Object channel) { return (NotificationChannel) channel; }
    public static NotificationChannelGroup asChannelGroup(Object group) { return (NotificationChannelGroup) group; }
}
