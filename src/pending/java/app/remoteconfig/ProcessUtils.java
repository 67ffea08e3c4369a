/*
 * Decides whether the calling code runs in the app's main process by comparing the current process
 * name with the application's processName. On API 28 and above the name comes from
 * ProcessNameUtils. Earlier versions try ActivityThread.currentProcessName by reflection, then
 * fall back to scanning running processes for this pid.
 */
package app.remoteconfig;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public abstract class ProcessUtils {
    public static final String TAG = WorkLogger.makeTag("ProcessUtils");

    public static final boolean isMainProcess(Context context, SchedulerHub quiet) {
        String string;
        resolved:
        {
            if (Build.VERSION.SDK_INT >= 28) {
                string = ProcessNameUtils.getProcessName();
            } else {
                string = null;
                try {
                    // Passing false loads the class without running its static initializers.
                    Class<?> activityThreadClass = Class.forName("android.app.ActivityThread", false, LoaderAnchor.class.getClassLoader());
                    Method getProcessName = activityThreadClass.getDeclaredMethod("currentProcessName", new Class[0]);
                    // The method is looked up as a declared member, so access is forced before
                    // invoking it statically with a null receiver.
                    getProcessName.setAccessible(true);
                    Object invoke = getProcessName.invoke(null, new Object[0]);
                    if (invoke instanceof String) {
                        string = (String) invoke;
                        // A string result skips the pid scan; any other result, including null,
                        // falls through to it.
                        break resolved;
                    }
                } catch (Throwable e2) {
                    // Catches any Throwable from reflection, logs it, and continues to the pid
                    // scan.
                    WorkLogger.get().warn(TAG, "Unable to check ActivityThread for processName", e2);
                }
                // Fall back to matching this process id against the running processes.
                int myPid = android.os.Process.myPid();
                Object systemService = context.getSystemService("activity");
                Object next = null;
                List<ActivityManager.RunningAppProcessInfo> processes = ((ActivityManager) systemService).getRunningAppProcesses();
                // If the list is null or no entry has this pid, the name stays null and that null
                // is compared.
                if (processes != null) {
                    Iterator<ActivityManager.RunningAppProcessInfo> it = processes.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            Object element = it.next();
                            if (((ActivityManager.RunningAppProcessInfo) element).pid == myPid) {
                                next = element;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    ActivityManager.RunningAppProcessInfo appProcess = (ActivityManager.RunningAppProcessInfo) next;
                    if (appProcess != null) {
                        string = appProcess.processName;
                    }
                }
            }
        }
        return ObjectEquality.areEqual(string, context.getApplicationInfo().processName);
    }
}
