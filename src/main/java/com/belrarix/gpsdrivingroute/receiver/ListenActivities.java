package com.belrarix.gpsdrivingroute.receiver;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;
import java.util.List;

/*
 * Written from its caller (VMPackageChangeReceiver): after this app's package changed, logs which of its tasks run.
 */
public class ListenActivities extends Thread {
    private final Context context;

    public ListenActivities(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> tasks = manager.getAppTasks();
        for (ActivityManager.AppTask task : tasks) {
            Log.d("ListenActivities", "task: " + task.getTaskInfo().baseIntent);
        }
    }
}
