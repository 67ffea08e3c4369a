/*
 * One class stands in for several callback interfaces, with the int kind choosing what launch and
 * create do; five shared instances cover kinds 0 to 4. launch opens a URL either through a browser
 * that offers a Custom Tabs service (kind 9) or, for any other kind, through the BaseActivity2
 * fallback activity, running the callback only once an activity has been started. apply turns a
 * list of WorkManager WorkSpec.WorkInfoPojo rows into WorkInfo objects, and create hands a
 * Firebase ComponentContainer to one of three TransportFactories methods. The static helpers each
 * assemble a message and throw, so none of them returns normally.
 */
package app.remoteconfig;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowInsets;

import androidx.arch.core.util.Function;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.trusted.TrustedWebActivityIntentBuilder;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.android.gms.internal.measurement.zzaeg;
import com.google.firebase.datatransport.TransportRegistrar;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.UUID;

public final class TaskDispatcher implements TransportScheduleCallback, Function, BrowserLauncher, OnFailureListener, ComponentFactory {
    public static final TaskDispatcher browserLauncher = new TaskDispatcher(0);
    public static final TaskDispatcher fallbackLauncher = new TaskDispatcher(1);
    public static final TaskDispatcher workInfoMapper = new TaskDispatcher(2);
    public static final TaskDispatcher transportSelector = new TaskDispatcher(3);
    public static final TaskDispatcher configInstance = new TaskDispatcher(4);
    /**
     * Selects the branch in launch and create; apply and the empty callbacks do not read it.
     */
    public final int kind;

    public TaskDispatcher(int kind) {
        this.kind = kind;
    }

    public static WindowInsets consumedWindowInsets() {
        return WindowInsets.CONSUMED;
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /**
     * Appends value to the caller's partly built message, so the exception text is the builder
     * contents followed by the number.
     */
    public static void throwIllegalArgumentWithBuilder(int value, StringBuilder builder) {
        builder.append(value);
        throw new IllegalArgumentException(builder.toString().toString());
    }

    public static void throwIllegalArgument(Object message) {
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * The three parts follow "Thread " with no separators, so any spacing has to come from the
     * arguments.
     */
    public static void throwAssertionError(Object threadLabel, Object threadName, Object details) {
        throw new AssertionError("Thread " + threadLabel + threadName + details);
    }

    public static void throwIllegalStateWithPrefix(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwNoSuchElementWithMessage(String message) {
        throw new NoSuchElementException(message);
    }

    /**
     * The message is prefix, first, firstIndex, second and secondIndex joined in that order
     * without separators.
     */
    public static void throwIllegalArgumentWithIndexes(String prefix, Object first, int firstIndex, Object second, int secondIndex) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(firstIndex).append(second).append(secondIndex).toString());
    }

    public static void throwIllegalArgumentFromParts(String prefix, Object first, Object second, Object third) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
    }

    /**
     * Mutates the passed builder before throwing, so afterwards its contents include suffix.
     */
    public static void throwIllegalStateFromBuilder(StringBuilder builder, Object suffix) {
        builder.append(suffix);
        throw new IllegalStateException(builder.toString());
    }

    public static void throwIllegalArgumentFromBuilder(StringBuilder builder, Object first, Object second) {
        builder.append(first);
        builder.append(second);
        throw new IllegalArgumentException(builder.toString());
    }

    public static void throwLibraryException() throws zzaeg {
        throw new zzaeg();
    }

    /**
     * Failure listener that discards the exception.
     */
    @Override
    public void onFailure(Exception arg0) {
    }

    @Override
    public void launch(Context context, TrustedWebActivityIntentBuilder intentBuilder, String appPackage, Runnable callback) {
        switch (this.kind) {
            case 9:
                // Without a given package, use the default browser if it offers a Custom Tabs service.
                resolvePackage:
                if (appPackage == null) {
                    // The candidate list holds at most one package, the one whose activity
                    // resolves a plain http VIEW intent; if nothing resolves, the list stays empty
                    // and the loop below does not run.
                    PackageManager pm = context.getPackageManager();
                    List<String> installedCustomTabPackages = new ArrayList<>();
                    Intent openWebLinkIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://"));
                    ResolveInfo resolveInfo = pm.resolveActivity(openWebLinkIntent, 0);
                    if (resolveInfo != null) {
                        String defaultBrowserPackageName = resolveInfo.activityInfo.packageName;
                        installedCustomTabPackages = new ArrayList<>(installedCustomTabPackages.size() + 1);
                        installedCustomTabPackages.add(defaultBrowserPackageName);
                    }
                    Intent serviceIntent = new Intent("android.support.customtabs.action.CustomTabsService");
                    int N = installedCustomTabPackages.size();
                    for (int i = 0; i < N; i++) {
                        String packageName = installedCustomTabPackages.get(i);
                        serviceIntent.setPackage(packageName);
                        // A package that also resolves the CustomTabsService action ends the
                        // search; break resolvePackage jumps past the warning and reset with
                        // appPackage set.
                        if (pm.resolveService(serviceIntent, 0) != null) {
                            appPackage = packageName;
                            break resolvePackage;
                        }
                    }
                    // From API 30, package visibility rules can hide other apps from these queries
                    // unless the manifest declares them, so the warning is logged only there.
                    if (Build.VERSION.SDK_INT >= 30) {
                        Log.w("CustomTabsClient", "Unable to find any Custom Tabs packages, you may need to add a <queries> element to your manifest. See the docs for CustomTabsClient#getPackageName.");
                    }
                    appPackage = null;
                }
                // With no usable package, an Activity gets the unavailable dialog and any other
                // context only a log line; in both cases callback is not run.
                if (appPackage == null) {
                    if (context instanceof Activity) {
                        BitHashing.showUnavailableDialog((Activity) context, true, null);
                        return;
                    } else {
                        Log.e("TwaLauncher", "Cannot show browser unavailable dialog without an Activity context.");
                        return;
                    }
                }
                // The builder's Custom Tabs intent is pinned to the chosen package and given the
                // builder's URI; on devices reporting the org.chromium.arc feature it is also
                // flagged to launch as a Trusted Web Activity.
                CustomTabsIntent m = intentBuilder.buildCustomTabsIntent();
                Intent newIntent = m.intent;
                newIntent.setPackage(appPackage);
                if (context.getPackageManager().hasSystemFeature("org.chromium.arc")) {
                    newIntent.putExtra("android.support.customtabs.extra.LAUNCH_AS_TRUSTED_WEB_ACTIVITY", true);
                }
                newIntent.setData(intentBuilder.getUri());
                // The start animation bundle from the built intent is passed along, and callback
                // runs only after startActivity returns.
                context.startActivity(newIntent, m.startAnimationBundle);
                callback.run();
                return;
            default:
                // Fallback for every kind other than 9: BaseActivity2 receives the URL plus status
                // and navigation bar colors, whose LauncherMetadata resource ids are turned into
                // color ints through context.getColor.
                Uri launchUrl = intentBuilder.getUri();
                LauncherMetadata themeColors = LauncherMetadata.of(context);
                int defaultMode = BaseActivity2.DEFAULT_MODE;
                Intent launchIntent = new Intent(context, BaseActivity2.class);
                launchIntent.putExtra("com.google.browser.examples.twawebviewfallback.WebViewFallbackActivity.LAUNCH_URL", launchUrl);
                launchIntent.putExtra("com.google.browser.examples.twawebviewfallback.WebViewFallbackActivity.KEY_STATUS_BAR_COLOR", context.getColor(themeColors.statusBarColor));
                launchIntent.putExtra("com.google.browser.examples.twawebviewfallback.WebViewFallbackActivity.KEY_NAVIGATION_BAR_COLOR", context.getColor(themeColors.navigationBarColor));
                // putStringArrayListExtra takes an ArrayList, so origins are copied into a new
                // one; the extra is left out entirely when origins is null.
                if (themeColors.origins != null) {
                    launchIntent.putStringArrayListExtra("com.google.browser.examples.twawebviewfallback.WebViewFallbackActivity.KEY_EXTRA_ORIGINS", new ArrayList<>(themeColors.origins));
                }
                context.startActivity(launchIntent);
                callback.run();
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Null input yields null rather than an empty list; otherwise one WorkInfo is produced per
        // row, in input order.
        Iterable argument = (List) obj;
        if (argument != null) {
            ArrayList arrayList = new ArrayList(CollectionUtils.sizeHint(argument, 10));
            for (WorkSpec.WorkInfoPojo workSpec : (Iterable<WorkSpec.WorkInfoPojo>) argument) {
                List outputs = workSpec.getProgress();
                WorkInfo.State state = workSpec.getState();
                // Only the first progress entry is kept, and an empty progress list gives
                // Data.EMPTY.
                Data output = !outputs.isEmpty() ? (Data) outputs.get(0) : Data.EMPTY;
                // getId() must be a valid UUID string, since UUID.fromString throws
                // IllegalArgumentException otherwise.
                UUID id = UUID.fromString(workSpec.getId());
                // Tags are copied into a new HashSet, which also collapses any duplicate tags.
                HashSet tags = new HashSet(workSpec.getTags());
                Data progress = workSpec.getOutput();
                int runAttemptCount = workSpec.getRunAttemptCount();
                int generation = workSpec.getGeneration();
                Constraints constraints = workSpec.getConstraints();
                long initialDelay = workSpec.getInitialDelay();
                long intervalDuration = workSpec.getIntervalDuration();
                // A zero interval marks one-time work and leaves periodicity null; for example,
                // interval 900000 with flex 300000 gives PeriodicityInfo(900000, 300000).
                WorkInfo.PeriodicityInfo periodInterval = intervalDuration != 0 ? new WorkInfo.PeriodicityInfo(intervalDuration, workSpec.getFlexDuration()) : null;
                WorkInfo.State enqueued = WorkInfo.State.ENQUEUED;
                long nextScheduleTimeMillis;
                // Only enqueued work gets a computed next run time; work in any other state
                // reports Long.MAX_VALUE.
                if (state == enqueued) {
                    Function infoMapper = WorkSpec.WORK_INFO_MAPPER;
                    // The first argument flags backoff once the work has run at least once
                    // (runAttemptCount 2 counts, 0 does not), and a nonzero interval flags
                    // periodic scheduling.
                    nextScheduleTimeMillis = WorkSpec.Companion.calculateNextRunTime(state == enqueued && runAttemptCount > 0, runAttemptCount, workSpec.getBackoffPolicy(), workSpec.getBackoffDelayDuration(), workSpec.getLastEnqueueTime(), workSpec.getPeriodCount(), intervalDuration != 0, initialDelay, workSpec.getFlexDuration(), intervalDuration, workSpec.getNextScheduleTimeOverride());
                } else {
                    nextScheduleTimeMillis = Long.MAX_VALUE;
                }
                int stopReason = workSpec.getStopReason();
                arrayList.add(new WorkInfo(id, state, tags, progress, output, runAttemptCount, generation, constraints, initialDelay, periodInterval, nextScheduleTimeMillis, stopReason));
            }
            return arrayList;
        }
        return null;
    }

    /**
     * Transport schedule callback that ignores the exception it receives.
     */
    @Override
    public void onSchedule(Exception arg0) {
    }

    @Override
    public Object create(ComponentContainer container) {
        // Kinds 6 and 7 pick factories c and b; every other kind, including the five shared
        // instances (0 to 4), uses a.
        switch (kind) {
            case 6:
                return TransportFactories.c(container);
            case 7:
                return TransportFactories.b(container);
            default:
                return TransportFactories.a(container);
        }
    }
}
