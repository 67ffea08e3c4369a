/*
 * Collects flow values for a weather view model, with caseIndex choosing the handler. Case 0
 * receives a subscription flag and keeps the view model's subscribedState in step with it. It
 * loads weather once when that state turns from false to true. The other cases switch to the main
 * dispatcher and run a WeatherSignalBlock for the received Signal with index 0, 1 or 2, so emit
 * suspends until that block finishes.
 */
package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import com.ne.services.android.navigation.testapp.Helper.IAPHelper;
import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.Coord;
import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.WeatherResponse;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class WeatherStateCollector implements FlowCollector {
    public final int caseIndex;
    public final SourceOwner viewModel;

    public WeatherStateCollector(SourceOwner sourceOwner, int i) {
        this.caseIndex = i;
        this.viewModel = sourceOwner;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                boolean subscribed = ((Boolean) obj).booleanValue();
                SourceOwner sourceOwner = this.viewModel;
                MutableState mutableState = sourceOwner.subscribedState;
                boolean wasSubscribed = ((Boolean) ((MutableLocationState) mutableState).getValue()).booleanValue();
                // The stored flag is true if either the emitted value or IAPHelper reports a
                // subscription, so a false emission cannot clear a subscription that IAPHelper
                // still reports.
                Boolean isSubscribed = subscribed || IAPHelper.getInstance(sourceOwner.context).isSubscribed() ? true : false;
                MutableLocationState mutableLocationState = (MutableLocationState) mutableState;
                mutableLocationState.setValue(isSubscribed);
                // Newly subscribed: load the weather for the last known coordinates.
                if (!wasSubscribed && ((Boolean) mutableLocationState.getValue()).booleanValue()) {
                    WeatherResponse response = sourceOwner.currentState().response;
                    if (response == null) {
                        return Unit.INSTANCE;
                    }
                    Coord coord = response.getCoord();
                    if (coord == null) {
                        return Unit.INSTANCE;
                    }
                    Double lat = coord.getLat();
                    if (lat == null) {
                        return Unit.INSTANCE;
                    }
                    double latitude = lat.doubleValue();
                    Double lon = coord.getLon();
                    if (lon == null) {
                        return Unit.INSTANCE;
                    }
                    double longitude = lon.doubleValue();
                    // Fetching happens only when the current state has no locationSource.
                    if (sourceOwner.currentState().locationSource == null) {
                        sourceOwner.fetchWeather(latitude, longitude);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                CoroutineDispatcher2 dispatcher = ThemeDefaults.defaultShapes;
                Object result = CoroutineBuilders.withContext(Dispatchers.getMain(), new WeatherSignalBlock((Signal) obj, this.viewModel, null, 0), continuation);
                // withContext returns COROUTINE_SUSPENDED when it suspends. That marker must be
                // passed up so the caller suspends too, and any other result is replaced by Unit.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            case 2:
                CoroutineDispatcher2 dispatcher2 = ThemeDefaults.defaultShapes;
                Object result2 = CoroutineBuilders.withContext(Dispatchers.getMain(), new WeatherSignalBlock((Signal) obj, this.viewModel, null, 1), continuation);
                if (result2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result2;
            // Any caseIndex other than 0, 1 or 2 runs the block with index 2.
            default:
                CoroutineDispatcher2 dispatcher3 = ThemeDefaults.defaultShapes;
                Object result3 = CoroutineBuilders.withContext(Dispatchers.getMain(), new WeatherSignalBlock((Signal) obj, this.viewModel, null, 2), continuation);
                if (result3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result3;
        }
    }
}
