/*
 * Holds a context, a resolved app entry, an auto-launch flag, a label and a delay in seconds. When
 * invoked with a ResourceCloser, it asks the shared LaunchServices.scheduler to schedule that
 * launch and then closes the closer. close runs only after scheduleLaunch returns, so it is
 * skipped if scheduleLaunch throws.
 */
package app.remoteconfig;

import android.content.Context;
import android.content.pm.ResolveInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResolveInfoLauncher implements Function1 {
    public final Context $context;
    public final boolean $isAutoLaunch;
    public final String $packageLabel;
    public final ResolveInfo $resolveInfo;
    public final long $timeDelayInSeconds;

    public ResolveInfoLauncher(Context context, ResolveInfo resolveInfo, boolean isAutoLaunch, String packageLabel, long timeDelayInSeconds) {
        this.$context = context;
        this.$resolveInfo = resolveInfo;
        this.$isAutoLaunch = isAutoLaunch;
        this.$packageLabel = packageLabel;
        this.$timeDelayInSeconds = timeDelayInSeconds;
    }

    @Override
    public final Object invoke(Object o) {
        ResourceCloser resourceCloser = (ResourceCloser) o;
        AppLaunchScheduler scheduler = LaunchServices.scheduler;
        scheduler.scheduleLaunch(this.$context, this.$resolveInfo, Boolean.valueOf(this.$isAutoLaunch), this.$packageLabel, new TimeDelay(this.$timeDelayInSeconds));
        resourceCloser.close();
        return Unit.INSTANCE;
    }
}
