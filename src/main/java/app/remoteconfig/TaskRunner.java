/*
 * Runs one of several deferred tasks, chosen by type, against a stored target when invoked as a
 * no-argument Kotlin function. Types 7, 8, 9 and 12 have their own branches. Any other type treats
 * the target as a Worker and returns the result of its doWork.
 */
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

public final class TaskRunner implements Function0 {
    public final int type;
    public final Object target;

    /**
     * The type picks the branch in invoke and fixes the class the target must have; a target of
     * another class fails at the cast.
     */
    public TaskRunner(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (this.type) {
            case 7:
                // Builds a new formatter on every call from the stored distance unit: "mi" gives
                // "miles" and anything else "kilometers". Writing the static
                // DistanceFormatter.distanceUnit changes it for all formatters.
                TransitAlertFormatter transitAlertFormatter = (TransitAlertFormatter) target;
                LocaleUtils localeUtils = new LocaleUtils();
                Context context = transitAlertFormatter.context;
                String distanceUnit = Utils.getDistanceUnit(context);
                String unitName = ObjectEquality.areEqual(distanceUnit, "mi") ? "miles" : "kilometers";
                DistanceFormatter.distanceUnit = unitName;
                return new DistanceFormatter(context, localeUtils.inferDeviceLanguage(context), localeUtils.getUnitTypeForDeviceLocale(context), 50);
            case 9:
                ((UserAppFeedbackActivity) target).onCancelSending();
                return unit;
            case 8:
                RouteOption option = (RouteOption) target;
                TransitSimulator transitSimulator = TransitSimulator.INSTANCE;
                // A StartupSuspendTask for the option is launched only when TransitSimulator's
                // scope is set. With a null scope nothing is launched and Unit is still returned.
                ContextScope contextScope = TransitSimulator.scope;
                if (contextScope != null) {
                    ColorScheme2.launch(contextScope, null, null, new StartupSuspendTask(option, null, 17), 3);
                }
                return unit;
            case 12:
                return new WeatherDatabase((WeatherDataBase_Impl) target);
            default:
                return ((Worker) target).doWork();
        }
    }
}
