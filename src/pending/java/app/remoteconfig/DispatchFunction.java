package app.remoteconfig;

import androidx.compose.runtime.DisposableEffectScope;
import kotlinx.coroutines.CoroutineScope;

import androidx.appcompat.app.AppCompatDelegate;

import androidx.core.os.LocaleListCompat;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.compose.animation.core.AnimationScope;

import androidx.compose.ui.focus.FocusState;

import androidx.compose.ui.graphics.vector.PathBuilder;

import androidx.compose.runtime.MutableState;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.location.Location;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import androidx.datastore.core.CorruptionException;

import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.MapView;
import com.belrarix.auto.common.FreeDriveScreen;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One callback type multiplexed by kind; state holds the receiver for that kind and its type must
 * match what invoke casts it to.
 */
public final class DispatchFunction implements Function1 {
    public final int kind;

    public final Object state;

    public DispatchFunction(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * The placeholder argument only selects this overload; it always builds a kind 27 callback
     * around the sink.
     */
    public DispatchFunction(ResultSink resultSink, Placeholder placeholder) {
        this.kind = 27;
        this.state = resultSink;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        Object output = null;
        float throttleRatio = 0.0F;
        int supplyCount = 0;
        boolean initialState = true;
        ItemInfo reusableAnchor = null;
        FocusState nextFocus = null;
        ViewGroup refHolder = null;
        Object resultRef = null;
        Unit outcome = Unit.INSTANCE;
        Object state = this.state;
        // Each case casts state and input to fixed types, so a mismatched kind and state fail with
        // ClassCastException at invoke time.
        switch (kind) {
            case 0: {
                View view = (WebView) state;
                ((Context) input).getClass();
                // Detaches the web view from any current parent before returning it, so it can be
                // attached elsewhere without an already-has-parent error.
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    refHolder = (ViewGroup) parent;
                    resultRef = refHolder;
                }
                if (resultRef != null) {
                    refHolder.removeView(view);
                }
                return view;
            }
            case 2: {
                HandlerList list = (HandlerList) state;
                LayoutRunner runner = (LayoutRunner) input;
                Object[] elements = list.items;
                int mark = list.count;
                // Disposes only the first count slots; entries past count are ignored even if the
                // array is larger.
                while (supplyCount < mark) {
                    ((Disposable) elements[supplyCount]).dispose();
                    supplyCount++;
                }
                return outcome;
            }
            case 5: {
                FreeDriveScreen freeDriveScreen = (FreeDriveScreen) state;
                return FreeDriveScreen.applyNorthSelected(freeDriveScreen, (CameraMode) input);
            }
            case 8: {
                FrameHandler frameHandler = (FrameHandler) state;
                FrameEvent event = (FrameEvent) input;
                // The handler sees the event before the optional listener does.
                frameHandler.handle(event);
                Function1 callback = frameHandler.listener;
                if (callback != null) {
                    callback.invoke(event);
                }
                return outcome;
            }
            case 11: {
                LanguageViewModel languageViewModel = (LanguageViewModel) state;
                LanguageItem languageToLog = (LanguageItem) input;
                languageToLog.getClass();
                LanguageAction localAction = new LanguageAction(languageToLog);
                CoroutineScope viewModelScope = ViewModelScopes.scopeOf(languageViewModel);
                LaunchFactory1 settingsManager = new LaunchFactory1(localAction, languageViewModel, null, 13);
                // Persisting the choice runs asynchronously, while the locale tag is saved
                // synchronously right after.
                CoroutineBuilders.launch(viewModelScope, DefaultDispatcher.DEFAULT, null, settingsManager, 2);
                LocaleListCompat languageTag = LocaleListCompat.forLanguageTags(languageToLog.data.tag);
                languageTag.getClass();
                AppCompatDelegate.setApplicationLocales(languageTag);
                Log.i("LanguageSelectionViewModel", "Local List: " + AppCompatDelegate.getApplicationLocales());
                return outcome;
            }
            case 12: {
                LanguageItem languageOption = (LanguageItem) state;
                LanguageItem candidateOption = (LanguageItem) input;
                candidateOption.getClass();
                boolean isSame = candidateOption.equals(languageOption);
                output = Boolean.valueOf(isSame);
                return output;
            }
            case 13: {
                return ((UnitConverter) state).toPixels((Integer) input);
            }
            case 16: {
                AttachedService attachedService = (AttachedService) state;
                DisposableEffectScope appState = (DisposableEffectScope) input;
                output = new DispatchTask(9, attachedService);
                return output;
            }
            case 17: {
                ((Integer) input).getClass();
                return state;
            }
            case 20: {
                BaseAccountSelectorFragment baseAccountSelectorFragment = (BaseAccountSelectorFragment) state;
                // With no fragment the result stays true, so every input matches.
                if (baseAccountSelectorFragment != null) {
                    initialState = baseAccountSelectorFragment.matches(input);
                }
                output = Boolean.valueOf(initialState);
                return output;
            }
            case 21: {
                NavigationRouteState navRouteState = (NavigationRouteState) state;
                Location mLastLocation = (Location) input;
                mLastLocation.getClass();
                Location lastLocation = navRouteState.lastLocation;
                TransitSimulator simInstance = TransitSimulator.INSTANCE;
                initialState = TransitSimulator.isActive();
                // Only runs while the simulator is active and a previous fix exists; jumps over
                // 150 m are dropped without updating the last location.
                if (initialState && lastLocation != null) {
                    float distanceDiff = lastLocation.distanceTo(mLastLocation);
                    initialState = distanceDiff <= 150.0F;
                    if (initialState) {
                        // A copy is stored so later changes to the incoming Location do not alter
                        // the saved one.
                        navRouteState.lastLocation = new Location(mLastLocation);
                        LngLat currentCoords = new LngLat(mLastLocation.getLongitude(), mLastLocation.getLatitude());
                        Float currentSpeed = mLastLocation.getSpeed();
                        if (mLastLocation.hasSpeed()) {
                            // Speed is passed only when the fix reports one; otherwise null is
                            // posted.
                            output = currentSpeed;
                        }
                        boolean simulatedUpdate = TransitSimulator.isActive();
                        if (simulatedUpdate) {
                            TransitSimulator.post(new ValueSource(8, currentCoords, output));
                        }
                    }
                }
                return outcome;
            }
            case 22: {
                MapView view = (MapView) state;
                ((Context) input).getClass();
                return view;
            }
            case 23: {
                ((ConfigHost) state).update((Float) input);
                return outcome;
            }
            case 24: {
                StateLookup stateHandle = (StateLookup) state;
                return stateHandle.lookup((Integer) input);
            }
            case 26: {
                ComposeScroller metadataScope = (ComposeScroller) state;
                File file = (File) input;
                file.getClass();
                FileStore writeCallback = new FileStore(metadataScope.coroutineContext, file);
                return writeCallback;
            }
            case 27: {
                ResultSink resultSink = (ResultSink) state;
                Throwable restoredValue = (Throwable) input;
                // The sink completes with null whatever the throwable is; the error itself is not
                // forwarded.
                resultSink.complete(null);
                return outcome;
            }
            case 28: {
                ProviderSource providerSource = (ProviderSource) state;
                SpecHolder holder = (SpecHolder) input;
                holder.getClass();
                // Copies the resolved config value and sets the holder to visible, not loading and
                // active.
                holder.value = providerSource.provider.resolve().config.value;
                holder.visible = true;
                holder.loading = false;
                holder.active = true;
                return outcome;
            }
            default: {
                SheetOffsetSource offsetSource = (SheetOffsetSource) state;
                DensityScope densityScope = (DensityScope) input;
                float offset = ((FloatStateImpl) offsetSource.sheetState.offset).getFloatValue();
                // A NaN offset means unmeasured: with the sheet anchored it stays at 0, otherwise
                // it is placed 360dp above.
                if (!Float.isNaN(offset)) {
                    supplyCount = IntUtils.toInt(offset);
                } else if (!offsetSource.isAnchored()) {
                    supplyCount = -densityScope.toRoundedPx(360.0F);
                }
                // The offset is packed as x in the high 32 bits with y zero.
                return new IntOffsetValue((long) supplyCount << 32);
            }
        }
    }
}
