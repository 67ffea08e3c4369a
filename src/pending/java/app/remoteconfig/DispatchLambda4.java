/*
 * A single Function1 that runs one of several tasks, chosen by kind, on two captured values and
 * the invoke argument. Some branches change in-memory objects: work item lists, listener
 * registries, animator velocity, view binding, lifecycle wiring and layout placement. Branches 4
 * to 10 take the argument as a SourceDescriptor database connection and insert entities, run
 * queries, or update the workspec table. Each query branch prepares a statement and closes it in a
 * finally block, so it is released whether the branch returns or throws.
 */
package app.remoteconfig;

import androidx.work.impl.model.WorkProgressDao;

import androidx.work.impl.model.WorkSpecDao;

import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class DispatchLambda4 implements Function1 {
    /**
     * Values 0 to 11 have their own branches; any other value reaches the default placement
     * branch.
     */
    public final int kind;
    /**
     * What first and second hold depends on kind, and each branch casts them; a pair that does not
     * match the branch throws ClassCastException.
     */
    public final Object first;
    public final Object second;

    public DispatchLambda4(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AnimationOwner animationOwner = (AnimationOwner) this.first;
                WorkItem workItem = (WorkItem) this.second;
                // The invoke argument is ignored; the item is added before the SuspendResult
                // tagged 17 is returned.
                animationOwner.items.add(workItem);
                return new SuspendResult(17, animationOwner, workItem);
            case 1:
                DbHolder dbHolder = (DbHolder) this.first;
                ListenerSpec listenerSpec = (ListenerSpec) this.second;
                final AvailabilityCheck availabilityCheck = (AvailabilityCheck) obj;
                // The check and the registry update happen under dbHolder.lock, so concurrent
                // calls cannot mix a put with a remove for the same spec.
                synchronized ((Object) dbHolder.lock) {
                    if (availabilityCheck.isAvailable()) {
                        ((ListenerRegistry) dbHolder.registry).put(listenerSpec, availabilityCheck);
                    } else {
                        ((ListenerRegistry) dbHolder.registry).remove(listenerSpec);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                FloatAnimator floatAnimator = (FloatAnimator) this.first;
                Function1 resultCallback2 = (Function1) this.second;
                ((Long) obj).getClass();
                float f = floatAnimator.velocity;
                // The velocity is cleared before the callback runs, so a given velocity is passed
                // on only once.
                floatAnimator.velocity = 0.0f;
                resultCallback2.invoke(Float.valueOf(f));
                return Unit.INSTANCE;
            case 3:
                ViewBinder viewBinder = (ViewBinder) this.first;
                View view = (View) this.second;
                viewBinder.bind(view);
                // Binding happens before the SuspendResult tagged 18 is returned.
                return new SuspendResult(18, viewBinder, view);
            case 4:
                ((WorkSpecUpdater) this.first).insertAdapter.insert((SourceDescriptor) obj, (WorkSpecEntity) this.second);
                return Unit.INSTANCE;
            case 5:
                ((WorkDependencyHolder) this.first).insertAdapter.insert((SourceDescriptor) obj, (WorkDependency) this.second);
                return Unit.INSTANCE;
            case 6:
                String str = (String) this.first;
                WorkSpecDao workSpecDao = (WorkSpecDao) this.second;
                SourceDescriptor db = (SourceDescriptor) obj;
                // getClass acts as a null check on the connection.
                db.getClass();
                // Selects the workspec rows whose id has a worktag row equal to the bound tag;
                // later reads use column positions 0 to 22, so their order must match this select
                // list.
                SunGalileoDbFactory sunGalileoDbFactory = db.prepare("SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN\n            (SELECT work_spec_id FROM worktag WHERE tag=?)");
                try {
                    sunGalileoDbFactory.bindText(1, str);
                    GraphKt2 graphKt2 = new GraphKt2(0);
                    GraphKt2 graphKt22 = new GraphKt2(0);
                    // First pass: collect the ids so the related lists can be loaded in bulk
                    while (sunGalileoDbFactory.step()) {
                        String value = sunGalileoDbFactory.getText(0);
                        // An id that appears again keeps its first list, so each id gets exactly
                        // one empty list in each map.
                        if (!graphKt2.containsKey(value)) {
                            graphKt2.put(value, new ArrayList());
                        }
                        String value2 = sunGalileoDbFactory.getText(0);
                        if (!graphKt22.containsKey(value2)) {
                            graphKt22.put(value2, new ArrayList());
                        }
                    }
                    // Rewinds the statement so the second loop reads the same rows again, after
                    // both maps have been handed to workSpecDao.
                    sunGalileoDbFactory.reset();
                    workSpecDao.fetchPrimaryRelation(db, graphKt2);
                    workSpecDao.fetchSecondaryRelation(db, graphKt22);
                    ArrayList arrayList = new ArrayList();
                    while (sunGalileoDbFactory.step()) {
                        String id = sunGalileoDbFactory.getText(0);
                        // Integer columns are read as long and narrowed to int; columns 7 to 10
                        // become true when nonzero.
                        WorkInfoState state = ResultKt2.toState((int) sunGalileoDbFactory.getLong(1));
                        byte[] output = sunGalileoDbFactory.getBlob(2);
                        DataBundle data = CollectionUtils.fromBytes(output);
                        int runAttemptCount = (int) sunGalileoDbFactory.getLong(3);
                        int generation = (int) sunGalileoDbFactory.getLong(4);
                        long initialDelay = sunGalileoDbFactory.getLong(14);
                        long intervalDuration = sunGalileoDbFactory.getLong(15);
                        long flexDuration = sunGalileoDbFactory.getLong(16);
                        RetryPolicy retryPolicy = ResultKt2.toRetryPolicy((int) sunGalileoDbFactory.getLong(17));
                        long backoffDelay = sunGalileoDbFactory.getLong(18);
                        long lastEnqueueTime = sunGalileoDbFactory.getLong(19);
                        int periodCount = (int) sunGalileoDbFactory.getLong(20);
                        long scheduleOverride = sunGalileoDbFactory.getLong(21);
                        int stopReason = (int) sunGalileoDbFactory.getLong(22);
                        NetworkConstraint networkType = ResultKt2.toNetworkType((int) sunGalileoDbFactory.getLong(5));
                        NetworkRequestSpec networkRequest = ResultKt2.toNetworkRequest(sunGalileoDbFactory.getBlob(6));
                        boolean requiresCharging = ((int) sunGalileoDbFactory.getLong(7)) != 0;
                        boolean requiresDeviceIdle = ((int) sunGalileoDbFactory.getLong(8)) != 0;
                        boolean requiresBatteryNotLow = ((int) sunGalileoDbFactory.getLong(9)) != 0;
                        boolean requiresStorageNotLow = ((int) sunGalileoDbFactory.getLong(10)) != 0;
                        long contentUpdateDelay = sunGalileoDbFactory.getLong(11);
                        long maxContentDelay = sunGalileoDbFactory.getLong(12);
                        LinkedHashSet triggers = ResultKt2.toContentUriTriggers(sunGalileoDbFactory.getBlob(13));
                        ConstraintsSpec constraintsSpec = new ConstraintsSpec(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, contentUpdateDelay, maxContentDelay, triggers);
                        Object obj2 = MapUtils.lookup(sunGalileoDbFactory.getText(0), graphKt2);
                        // The first pass added every id to both maps; getClass throws
                        // NullPointerException if the lookup returns null.
                        obj2.getClass();
                        List list = (List) obj2;
                        Object obj3 = MapUtils.lookup(sunGalileoDbFactory.getText(0), graphKt22);
                        obj3.getClass();
                        List list2 = (List) obj3;
                        arrayList.add(new WorkSpecRecord(id, state, data, initialDelay, intervalDuration, flexDuration, constraintsSpec, runAttemptCount, retryPolicy, backoffDelay, lastEnqueueTime, periodCount, generation, scheduleOverride, stopReason, list, list2));
                    }
                    // Rows come back in query order; when no tag matches, the list is empty.
                    return arrayList;
                } finally {
                    sunGalileoDbFactory.close();
                }
            case 7:
                WorkInfoState workInfoState = (WorkInfoState) this.first;
                String str4 = (String) this.second;
                SourceDescriptor db2 = (SourceDescriptor) obj;
                db2.getClass();
                // Sets the state of the single id in second to the encoded form of first.
                SunGalileoDbFactory sunGalileoDbFactory2 = db2.prepare("UPDATE workspec SET state=? WHERE id=?");
                try {
                    sunGalileoDbFactory2.bindLong(1, ResultKt2.fromState(workInfoState));
                    sunGalileoDbFactory2.bindText(2, str4);
                    sunGalileoDbFactory2.step();
                    // After the update runs, the result of DatabaseUtils2.countChanges on the same
                    // connection is returned, boxed.
                    return Integer.valueOf(DatabaseUtils2.countChanges(db2));
                } finally {
                    sunGalileoDbFactory2.close();
                }
            case 8:
                ((WorkSpecDao) this.first).insertAdapter.insert((SourceDescriptor) obj, (Key) this.second);
                return Unit.INSTANCE;
            case 9:
                DataBundle dataBundle = (DataBundle) this.first;
                String str5 = (String) this.second;
                SourceDescriptor db3 = (SourceDescriptor) obj;
                db3.getClass();
                // Overwrites the output column for one id with the serialized bundle; nothing is
                // returned besides Unit.
                SunGalileoDbFactory sunGalileoDbFactory3 = db3.prepare("UPDATE workspec SET output=? WHERE id=?");
                try {
                    sunGalileoDbFactory3.bindBlob(CollectionUtils.toBytes(dataBundle), 1);
                    sunGalileoDbFactory3.bindText(2, str5);
                    sunGalileoDbFactory3.step();
                    return Unit.INSTANCE;
                } finally {
                    sunGalileoDbFactory3.close();
                }
            case 10:
                ((WorkProgressDao) this.first).insertAdapter.insert((SourceDescriptor) obj, (LabeledValue) this.second);
                return Unit.INSTANCE;
            case 11:
                LifecycleHolder lifecycleHolder = (LifecycleHolder) this.first;
                Function2 composableContent2 = (Function2) this.second;
                ViewScope viewScope = (ViewScope) obj;
                // A disposed holder ignores the call; otherwise the content is stored on every
                // call.
                if (!lifecycleHolder.disposed) {
                    LifecycleProvider owner = viewScope.getLifecycleOwner();
                    View view2 = viewScope.view;
                    final LifecycleHandle lifecycle = owner.getLifecycle();
                    lifecycleHolder.content = composableContent2;
                    // On the first call the holder registers itself as an observer of the owner's
                    // lifecycle; later calls only refresh the composition.
                    if (lifecycleHolder.lifecycle == null) {
                        // Observer registration must happen on the view's own looper
                        if (!EqualityUtils.areEqual(Looper.myLooper(), view2.getHandler().getLooper())) {
                            // When called off the view's looper, registration is posted to the
                            // view as ViewAction tagged 21.
                            view2.post(new ViewAction(21, lifecycleHolder, lifecycle));
                        } else {
                            lifecycleHolder.lifecycle = lifecycle;
                            lifecycle.addObserver(lifecycleHolder);
                        }
                    } else if (((LifecycleTracker) lifecycle).currentState.compareTo(LifecycleStage.CREATED) >= 0) {
                        lifecycleHolder.composition.setContent(ComposableLambdaKt.composableLambdaInstance(-1723985096, true, new ContentLambda(lifecycleHolder, viewScope, composableContent2, 0)));
                    }
                }
                return Unit.INSTANCE;
            default:
                ((LayoutRunner) obj).place((ParamHolder) this.first, 0, 0, ((SizeHolder) this.second).extent);
                return Unit.INSTANCE;
        }
    }
}
