/*
 * Detects when this app's own process is reported as not responding, and records the main thread's
 * stack once for each distinct stack. reportAnr scans the processes that ActivityManager reports
 * in an error state and turns the main looper thread's stack trace into a JSON array string. It
 * stores a ReportRecord only when that string differs from lastReportedStack and
 * ThreadUtils.isStalled agrees. Any throwable goes to ErrorReporter instead of propagating, and
 * the method does nothing while ErrorReporter.ignoredClasses contains this class.
 */
package app.remoteconfig;

import android.app.ActivityManager;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONArray;

public abstract class AnrReporter {
    public static final int uid = android.os.Process.myUid();
    public static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    /**
     * Holds the last stack that was stored, so a freeze that persists across calls produces one
     * record, not one per call.
     */
    public static String lastReportedStack = "";
    public static final DelayedInitTask lock = new DelayedInitTask(0);

    public static final void reportAnr(ActivityManager manager) {
        if (!ErrorReporter.ignoredClasses.contains(AnrReporter.class)) {
            try {
                Iterable processesInErrorState = manager.getProcessesInErrorState();
                // getProcessesInErrorState returns null when no process is in an error state, so
                // the null check makes that call a no-op.
                if (processesInErrorState != null) {
                    for (ActivityManager.ProcessErrorStateInfo info : (Iterable<ActivityManager.ProcessErrorStateInfo>) processesInErrorState) {
                        // condition 2 is NOT_RESPONDING
                        if (info.condition == 2 && info.uid == uid) {
                            Thread thread = Looper.getMainLooper().getThread();
                            StackTraceElement[] stackTrace = thread.getStackTrace();
                            JSONArray array = new JSONArray();
                            for (StackTraceElement element : stackTrace) {
                                array.put(element.toString());
                            }

                            String stack = array.toString();
                            // Stores only when the stack changed since the last record and the
                            // thread is judged stalled. The field is updated before storing, so a
                            // failing store still suppresses the same stack on the next call.
                            if (!ObjectEquality.equals(stack, lastReportedStack) && ThreadUtils.isStalled(thread)) {
                                lastReportedStack = stack;
                                ReportRecord.create(info.shortMsg, stack).store();
                            }
                        }
                    }
                }

            } catch (Throwable e) {
                ErrorReporter.report(AnrReporter.class, e);
                return;
            }
        }
    }
}
