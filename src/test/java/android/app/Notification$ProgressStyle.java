package android.app;

/**
 * Test stand-in for the platform's Notification.ProgressStyle (API 36), which the SDK 35 that the tests
 * run on lacks: NotificationCompat.ProgressStyle names it in its API 36 branch, and the JVM's verifier
 * loads it when that class loads (a device's runtime does not). Never instantiated on SDK 35.
 */
public abstract class Notification$ProgressStyle extends Notification.Style {
}
