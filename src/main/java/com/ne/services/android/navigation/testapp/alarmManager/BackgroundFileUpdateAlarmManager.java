/*
 * Schedules a wakeup broadcast to AppUpdateReceiver that repeats every three days, and registers
 * it only when no matching PendingIntent exists yet.
 * checkAndRegisterBackgroundFileUpdateAlarmReceiver probes with
 * isBackgroundFileUpdateAlarmReceiverRegistered and calls
 * setRegisterBackgroundFileUpdateAlarmReceiver only if the probe finds nothing. The probe can find
 * the alarm's PendingIntent only because both methods build the same intent: the same component,
 * the same action and request code 0.
 */
package com.ne.services.android.navigation.testapp.alarmManager;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.belrarix.bundle_downloader.receiver.AppUpdateReceiver;

import java.util.Calendar;

public class BackgroundFileUpdateAlarmManager
{
    public static void checkAndRegisterBackgroundFileUpdateAlarmReceiver(Context context)
    {
        boolean isBackgroundFileUpdateAlarmReceiverRegistered = isBackgroundFileUpdateAlarmReceiverRegistered(context);
        if (!isBackgroundFileUpdateAlarmReceiverRegistered) {
            setRegisterBackgroundFileUpdateAlarmReceiver(context);
        }
    }

    public static boolean isBackgroundFileUpdateAlarmReceiverRegistered(Context context){
        int flag;
        // From Android 12 (S) onward a PendingIntent must declare its mutability, so
        // FLAG_IMMUTABLE is added there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flag = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_NO_CREATE;
        } else {
            flag = PendingIntent.FLAG_NO_CREATE;
        }
        Intent intent = new Intent(context, AppUpdateReceiver.class);
        intent.setAction("com.belrarix.intent.action.OMN_BACKGROUND_FILE_UPDATE");
        // With FLAG_NO_CREATE, getBroadcast returns null instead of creating a PendingIntent when
        // none matches.
        PendingIntent broadCastIntent = PendingIntent.getBroadcast(context, 0, intent, flag);
        if (broadCastIntent != null) {
            return true;
        }
        return false;
    }
    public static void setRegisterBackgroundFileUpdateAlarmReceiver(Context context){
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        int flag;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // FLAG_UPDATE_CURRENT reuses an existing matching PendingIntent and replaces its
            // extras.
            flag = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        } else {
            flag = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        Intent intent = new Intent(context, AppUpdateReceiver.class);
        intent.setAction("com.belrarix.intent.action.OMN_BACKGROUND_FILE_UPDATE");
        PendingIntent broadCastIntent = PendingIntent.getBroadcast(context, 0, intent, flag);
        // Example: a call at 14:30 on day 10 gives a first alarm at 08:00:00.000 on day 13.
        Calendar alarmCalendar = Calendar.getInstance();
        alarmCalendar.add(Calendar.DAY_OF_YEAR, 3);
        alarmCalendar.set(Calendar.HOUR_OF_DAY, 8);
        alarmCalendar.set(Calendar.MINUTE, 0);
        alarmCalendar.set(Calendar.SECOND, 0);
        alarmCalendar.set(Calendar.MILLISECOND, 0);
        // 3*24*60*60*1000 = 259,200,000 ms, which is three days and fits in an int; RTC_WAKEUP
        // wakes the device when the alarm fires.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, alarmCalendar.getTimeInMillis(), 3*24*60*60*1000, broadCastIntent);
    }
}
