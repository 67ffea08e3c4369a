/*
 * Hooks an activity into lifecycle tracking. registerObserver adds an observer only when the
 * activity is a LifecycleOwner whose lifecycle is a LifecycleRegistry; installReportFragment
 * attaches one tagged ReportFragment per activity, and on API 29 and above also registers activity
 * lifecycle callbacks first.
 */
package app.remoteconfig;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

public abstract class ActivityLifecycleHelper {
    public static void registerObserver(Activity activity, LifecycleEvent lifecycleEvent) {
        // Throws NullPointerException on a null observer before anything else runs.
        lifecycleEvent.getClass();
        if (activity instanceof LifecycleOwner) {
            StateCallbacks lifecycle = ((LifecycleOwner) activity).getLifecycle();
            // Any other lifecycle implementation is ignored silently, with no observer added.
            if (lifecycle instanceof LifecycleRegistry) {
                ((LifecycleRegistry) lifecycle).addObserver(lifecycleEvent);
            }
        }
    }

    public static void installReportFragment(Activity activity) {
        if (Build.VERSION.SDK_INT >= 29) {
            ((ReportFragment.Companion) null).Companion.getClass();
            // On API 29 and above, callbacks are registered and the fragment below is still added
            // as well.
            ActivityLifecycleRegistrar.registerLifecycleCallbacks(activity);
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        // The tag lookup stops repeated calls from adding a second fragment;
        // executePendingTransactions makes the add take effect before the method returns.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            fragmentManager.executePendingTransactions();
        }
    }
}
