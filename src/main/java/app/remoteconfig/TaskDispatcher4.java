/*
 * Deferred task whose action is chosen by an integer kind fixed at construction. The target and
 * argument are cast to the types that kind expects. Kind 0 stores a do-not-show-again preference.
 * Every other kind runs a callback at most once per BooleanHolder, using the holder's enabled flag
 * as a has-run marker.
 */
package app.remoteconfig;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import android.app.job.JobParameters;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.gms.tasks.Task;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.Pair;
import android.view.View;

import androidx.car.app.CarAppService;
import androidx.car.app.SessionInfo;
import androidx.car.app.mediaextensions.analytics.client.AnalyticsCallback;
import androidx.car.app.mediaextensions.analytics.client.AnalyticsParser;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ne.services.android.navigation.testapp.preferences.Preferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class TaskDispatcher4 implements Runnable {
    public final Object argument;
    /**
     * Selects the branch in run. A target or argument of the wrong type for that branch fails with
     * ClassCastException only when run is called.
     */
    public final int kind;
    public final Object target;

    public TaskDispatcher4(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int callbackIndex = 0;
        switch (this.kind) {
            case 28:
                BooleanHolder booleanHolder = (BooleanHolder) this.target;
                ActionDispatcher2 actionDispatcher = (ActionDispatcher2) this.argument;
                // Once enabled is set, later runs that share this holder return without invoking,
                // so the action fires once per holder.
                if (booleanHolder.enabled) {
                    return;
                }
                booleanHolder.enabled = true;
                actionDispatcher.invoke();
                return;
            case 0:
                // Only the first element of the boolean array is read. An empty array throws
                // ArrayIndexOutOfBoundsException.
                Preferences.saveDontShowAgainDownloadConfigAlert((Context) this.target, ((boolean[]) this.argument)[0]);
                return;
            // Any kind other than 0 and 28 lands here with the same one-shot logic, but the
            // argument is a Function0 rather than an ActionDispatcher2.
            default:
                BooleanHolder holder = (BooleanHolder) this.target;
                Function0 action = (Function0) this.argument;
                if (holder.enabled) {
                    return;
                }
                holder.enabled = true;
                action.invoke();
                return;
        }
    }
}
