package app.remoteconfig;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.core.os.LocaleListCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.nenativemap.LngLat;
import com.ne.services.android.navigation.testapp.AdsConsentLoader;
import com.ne.services.android.navigation.testapp.Helper.VMAdsHelper;
import com.ne.services.android.navigation.testapp.NavigationApplication;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.alarmManager.BackgroundFileUpdateAlarmManager;
import com.ne.services.android.navigation.testapp.preferences.Preferences;
import com.belrarix.bundle_downloader.api.RegionApi;
import com.belrarix.offlinemapnavigationtracker.presentation.launcher.LauncherActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.io.FileTreeWalk;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class StartupSuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int taskId;
    public final Object input;

    public StartupSuspendTask(Object input, Continuation continuation, int taskId) {
        super(2, continuation);
        this.taskId = taskId;
        this.input = input;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        int taskId = this.taskId;
        Object input = this.input;
        switch (taskId) {
            case 2:
                return new StartupSuspendTask((Fragment) input, continuation, 2);
            case 11:
                return new StartupSuspendTask((NavigationApplication) input, continuation, 11);
            case 13:
                return new StartupSuspendTask((PurchaseViewModel) input, continuation, 13);
            case 17:
                return new StartupSuspendTask((RouteOption) input, continuation, 17);
            default:
                return new StartupSuspendTask((Application) input, continuation, 22);
        }
    }

    @Override // Function2
    public final Object invoke(Object scope, Object continuation) {
        int taskId = this.taskId;
        Unit unit = Unit.INSTANCE;
        switch (taskId) {
            case 2:
                return ((StartupSuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 11:
                return ((StartupSuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 13:
                return ((StartupSuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 17:
                return ((StartupSuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            default:
                return ((StartupSuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        int scaleIndex = 0;
        Object input = this.input;
        switch (this.taskId) {
            case 2:
                ResultKt.throwOnFailure(result);
                FragmentManager parentFragmentManager = ((Fragment) input).getParentFragmentManager();
                parentFragmentManager.getClass();
                parentFragmentManager.popBackStack();
                return unit;
            case 11:
                ResultKt.throwOnFailure(result);
                NavigationApplication navigationApplication = (NavigationApplication) input;
                RegionApi.initialize(navigationApplication);
                RegionApi.recoverDownloads(navigationApplication);
                navigationApplication.setupNE();
                navigationApplication.setupDisplayManager();
                navigationApplication.setTrackingStatus();
                navigationApplication.setupFacebookSdk();
                navigationApplication.initPush();
                return unit;
            case 13:
                ResultKt.throwOnFailure(result);
                ((PurchaseViewModel) input).handleAction(PurchaseActions.ATTACH_LISTENERS);
                return unit;
            case 17:
                RouteOption routeOption = (RouteOption) input;
                ResultKt.throwOnFailure(result);
                TripTracker tripTracker = TransitSimulator.activeTrip;
                if (tripTracker != null) {
                    int optionIndex = routeOption.index;
                    TransitSimulator transitSimulator = TransitSimulator.INSTANCE;
                    TransitNavState transitNavState = tripTracker.state;
                    NavStage navStage = transitNavState.phase;
                    int stageIndex = transitNavState.legIndex;
                    if (optionIndex != (navStage == NavStage.Ride ? stageIndex + 1 : stageIndex)) {
                        TransitSimulator.stopSimulation(true);
                    } else {
                        TransitSimulator.resetState();
                        TransitSimulator.update(tripTracker, tripTracker.replaceRoute(routeOption.route, routeOption.index, AlertKind.Chosen, System.currentTimeMillis()));
                    }
                }
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                try {
                    return ObjectEquality.buildDisplayManager((Application) input);
                } catch (java.io.IOException e) {
                    throw sneakyThrow(e);
                }
        }
    }

    // Rethrows a checked exception unchanged, as the Kotlin body let it pass.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
