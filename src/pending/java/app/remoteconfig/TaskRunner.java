package app.remoteconfig;

import androidx.compose.runtime.MutableState;

import android.app.RemoteAction;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;
import android.view.inputmethod.BaseInputConnection;

import androidx.work.Worker;
import androidx.work.impl.WorkDatabase;

import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.activity.UserAppFeedbackActivity;
import com.gartelor.services.android.navigation.v5.utils.DistanceFormatter;
import com.gartelor.services.android.navigation.v5.utils.LocaleUtils;
import com.belrarix.offlinemapnavigationtracker.data.local.WeatherDataBase_Impl;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.internal.ContextScope;

/**
 * Runs one of several no-argument actions on target, picked by type; the constructor caller must
 * pass a target of the class that type expects.
 */
public final class TaskRunner implements Function0 {
    public final int type;
    public final Object target;

    public TaskRunner(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = 0;
        Unit result = null;
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        switch (this.type) {
            case 0:
                LayoutCacheNode layoutCacheNode = (LayoutCacheNode) obj;
                // Clearing the cache before invalidating makes measure, draw and semantics
                // recompute from scratch.
                layoutCacheNode.cache = null;
                FloatUtil.invalidateMeasurement(layoutCacheNode);
                IconResources.invalidateDraw(layoutCacheNode);
                ActivityOptionsBase.invalidateSemantics(layoutCacheNode);
                return Boolean.TRUE;
            case 1:
                RemoteActionHelper.release((RemoteAction) obj);
                return unit;
            case 2:
                NodeInstance menuNode = (TextMenuNode) obj;
                // A detached node returns the empty menu data rather than querying the node.
                return menuNode.isAttached ? LoadState.menuData(menuNode) : TextContextMenuData.EMPTY;
            case 3:
                InputConnectionHost inputConnectionHost = (InputConnectionHost) obj;
                return new BaseInputConnection(inputConnectionHost.view, false);
            case 4:
                return new PackedValue(((Route) obj).packedOffset());
            case 5:
                DrawCacheNode drawCacheNode = (DrawCacheNode) obj;
                drawCacheNode.cache = null;
                FloatUtil.invalidateMeasurement(drawCacheNode);
                IconResources.invalidateDraw(drawCacheNode);
                ActivityOptionsBase.invalidateSemantics(drawCacheNode);
                return Boolean.TRUE;
            case 6:
                ToggleNode toggleNode = (ToggleNode) obj;
                toggleNode.onToggle.invoke(!toggleNode.checked);
                return unit;
            case 7:
                TransitAlertFormatter transitAlertFormatter = (TransitAlertFormatter) obj;
                LocaleUtils localeUtils = new LocaleUtils();
                Context context = transitAlertFormatter.context;
                String distanceUnit = Utils.getDistanceUnit(context);
                // Any stored unit other than "mi" falls back to kilometers.
                String str = ObjectEquality.areEqual(distanceUnit, "mi") ? "miles" : "kilometers";
                // Setting the static unit affects every DistanceFormatter, not only the one
                // returned here.
                DistanceFormatter.distanceUnit = str;
                return new DistanceFormatter(context, localeUtils.inferDeviceLanguage(context), localeUtils.getUnitTypeForDeviceLocale(context), 50);
            case 8:
                RouteOption option = (RouteOption) obj;
                TransitSimulator transitSimulator = TransitSimulator.INSTANCE;
                ContextScope contextScope = TransitSimulator.scope;
                // With no scope yet the simulation request is dropped silently.
                if (contextScope != null) {
                    ColorScheme2.launch(contextScope, null, null, new StartupSuspendTask(option, null, 17), 3);
                }
                return unit;
            case 9:
                ((UserAppFeedbackActivity) obj).onCancelSending();
                return unit;
            case 10:
                ((MutableState) ((EventHolder) obj).events).setValue(unit);
                return unit;
            case 11:
                TripleWord tripleWord = (TripleWord) obj;
                // Packs three words into one value as high:middle:low, each shifted by 32 bits;
                // for example high 1, middle 0, low 2 gives 2^64 + 2.
                return BigInteger.valueOf(tripleWord.high).shiftLeft(32).or(BigInteger.valueOf(tripleWord.middle)).shiftLeft(32).or(BigInteger.valueOf(tripleWord.low));
            case 12:
                return new WeatherDatabase((WeatherDataBase_Impl) obj);
            case 13:
                WorkChain workChain = (WorkChain) obj;
                String str2 = EnqueueRunner.LOG_TAG;
                LoaderAnchor workManagerImpl = workChain.manager;
                WorkDatabase workDatabase = workManagerImpl.database;
                HashSet hashSet = new HashSet<>();
                // The set starts with this chain's own ids; if any of them is also a prerequisite
                // the chain loops back on itself.
                hashSet.addAll(workChain.ids);
                HashSet prerequisites = WorkChain.prerequisitesFor(workChain);
                Iterator it = hashSet.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        // With no cycle found the chain's own ids are removed again, leaving the
                        // set empty.
                        hashSet.removeAll(workChain.ids);
                        break;
                    }
                    if (prerequisites.contains((String) it.next())) {
                        i = 1;
                        break;
                    }
                }
                if (i == 0) {
                    SchedulerHub schedulerHub = workManagerImpl.configuration;
                    // The limit check and the enqueue run in one transaction so a failure leaves
                    // no partial work in the database.
                    workDatabase.beginTransaction();
                    boolean needsScheduling;
                    try {
                        WorkPolicies.checkTriggerLimits(workDatabase, schedulerHub, workChain);
                        needsScheduling = EnqueueRunner.processContinuation(workChain);
                        workDatabase.setTransactionSuccessful();
                    } finally {
                        workDatabase.endTransaction();
                    }
                    // Schedulers are only told about new work after the transaction has committed.
                    if (needsScheduling) {
                        SchedulerUtils.schedule(schedulerHub, workDatabase, workManagerImpl.schedulers);
                    }
                    result = unit;
                } else {
                    // A cyclic chain fails here and result stays null.
                    Failures.fail("WorkContinuation has cycles (", workChain, ")");
                }
                return result;
            case 14:
                LoaderAnchor workManagerImpl2 = (LoaderAnchor) obj;
                WorkDatabase workDatabase2 = workManagerImpl2.database;
                Context context2 = workManagerImpl2.context;
                String str3 = SystemJobs.LOG_TAG;
                // From API 34 the jobs of the app's scheduler wrapper are cancelled first, then
                // the remaining pending jobs one by one.
                if (Build.VERSION.SDK_INT >= 34) {
                    JobSchedulers.of(context2).cancelAll();
                }
                JobScheduler jobScheduler = (JobScheduler) context2.getSystemService("jobscheduler");
                ArrayList pendingJobs = SystemJobs.getPendingJobs(context2, jobScheduler);
                if (pendingJobs != null && !pendingJobs.isEmpty()) {
                    Iterator it2 = pendingJobs.iterator();
                    while (it2.hasNext()) {
                        SystemJobs.cancelJob(jobScheduler, ((JobInfo) it2.next()).getId());
                    }
                }
                ((Number) BuildersKt.performQuery(workDatabase2.w().a, false, true, new WorkSpecQuery(5))).intValue();
                // After clearing the system jobs, all work is rescheduled from the database.
                SchedulerUtils.schedule(workManagerImpl2.configuration, workDatabase2, workManagerImpl2.schedulers);
                return unit;
            default:
                return ((Worker) obj).a();
        }
    }
}
