/*
 * Holds an alarm's request code and a PendingIntent, plus a mutable enabled flag that starts
 * false; the constructor keeps only the code and its first intent argument.
 */
package app.remoteconfig;

import android.app.PendingIntent;

public final class AlarmIntents {

    public final int requestCode;

    public final PendingIntent pendingIntent;
    public boolean enabled = false;

    public AlarmIntents(int requestCode, long firstMillis, long secondMillis, PendingIntent pendingIntent, PendingIntent secondIntent, PendingIntent thirdIntent, PendingIntent fourthIntent) {
        this.requestCode = requestCode;
        this.pendingIntent = pendingIntent;
    }
}
