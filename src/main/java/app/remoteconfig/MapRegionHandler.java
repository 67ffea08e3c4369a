/*
 * Handles either a tapped region or a map lifecycle effect, chosen by an integer kind. Kinds 0 and
 * 1 take a RegionNode, record it in Compose state and pass it to OfflineMapsKt.handleDownloadClick
 * together with StateSetter wrappers around the screen's mutable states. Kind 2 is built only by
 * the first constructor and runs with a DisposableEffectScope: it builds a MapLifecycleEffect from
 * the map view and states and registers it as an observer of the owner's lifecycle. The
 * Object-typed fields hold different types depending on the constructor, so every branch casts
 * them back to what its constructor stored.
 */
package app.remoteconfig;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.LifecycleOwner;

import android.content.Context;

import com.lanvenor.nenativemap.MapView;
import com.belrarix.bundle_downloader.region.RegionNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

public final class MapRegionHandler implements Function1 {
    /**
     * Holds 0 or 1 from the second constructor and 2 from the first; invoke picks its branch from
     * it.
     */
    public final int kind;
    public final Context context;
    /**
     * Holds a LifecycleOwner for kind 2 and a MapInitUiState for kinds 0 and 1. The fields target,
     * firstExtra, secondExtra and trailingState likewise change type with the constructor.
     */
    public final Object owner;
    public final Function1 callback;
    public final Function0 action;
    public final Object target;
    public final MutableState selectedRegion;
    public final MutableState primaryState;
    public final MutableState secondaryState;
    public final Object firstExtra;
    public final Object secondExtra;
    public final MutableState trailingState;

    public MapRegionHandler(LifecycleOwner owner, Context context, Function1 callback, MapView target, Function0 action,
            MutableState selectedRegion, MutableState primaryState, MutableState secondaryState,
            MainMapUiState firstExtra, Function1 secondExtra, MutableIntState trailingState) {
        // No case matches 2, so this instance always takes the default branch, which casts the
        // fields back to the types this constructor accepts.
        this.kind = 2;
        this.owner = owner;
        this.context = context;
        this.callback = callback;
        this.target = target;
        this.action = action;
        this.selectedRegion = selectedRegion;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
        this.trailingState = trailingState;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState secondaryState = this.secondaryState;
        MutableState primaryState = this.primaryState;
        MutableState selectedRegion = this.selectedRegion;
        MutableState trailingState = this.trailingState;
        Object secondExtra = this.secondExtra;
        Object firstExtra = this.firstExtra;
        Object target = this.target;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                MapInitUiState initState = (MapInitUiState) owner;
                Function0 targetAction = (Function0) target;
                MutableState firstExtraState = (MutableState) firstExtra;
                MutableState secondExtraState = (MutableState) secondExtra;
                RegionNode region = (RegionNode) obj;
                // Throws NullPointerException for a null region before any state changes.
                region.getClass();
                // Kind 0 writes the region straight into selectedRegion and passes trailingState
                // as a setter. Kind 1 does the reverse: it wraps selectedRegion and writes
                // trailingState itself.
                selectedRegion.setValue(region);
                // Each StateSetter wraps one state with a distinct code, 25 to 29 here; kind 1
                // uses 20 to 24 for the same argument positions.
                StateSetter primarySetter = new StateSetter(primaryState, 25);
                StateSetter secondarySetter = new StateSetter(secondaryState, 26);
                StateSetter firstExtraSetter = new StateSetter(firstExtraState, 27);
                StateSetter secondExtraSetter = new StateSetter(secondExtraState, 28);
                StateSetter trailingSetter = new StateSetter(trailingState, 29);
                OfflineMapsKt.handleDownloadClick(context, initState, region, callback, primarySetter, secondarySetter,
                        firstExtraSetter, secondExtraSetter, trailingSetter, action, targetAction);
                return unit;
            }
            case 1: {
                MapInitUiState initState = (MapInitUiState) owner;
                Function0 targetAction = (Function0) target;
                MutableState firstExtraState = (MutableState) firstExtra;
                MutableState secondExtraState = (MutableState) secondExtra;
                RegionNode region = (RegionNode) obj;
                region.getClass();
                StateSetter selectedSetter = new StateSetter(selectedRegion, 20);
                StateSetter primarySetter = new StateSetter(primaryState, 21);
                StateSetter secondarySetter = new StateSetter(secondaryState, 22);
                StateSetter firstExtraSetter = new StateSetter(firstExtraState, 23);
                StateSetter secondExtraSetter = new StateSetter(secondExtraState, 24);
                OfflineMapsKt.handleDownloadClick(context, initState, region, callback, selectedSetter, primarySetter,
                        secondarySetter, firstExtraSetter, secondExtraSetter, action, targetAction);
                // Reached only if handleDownloadClick returns normally.
                trailingState.setValue(region);
                return unit;
            }
            default: {
                LifecycleOwner lifecycleHost = (LifecycleOwner) owner;
                MapView mapView = (MapView) target;
                MainMapUiState mainMapUiState = (MainMapUiState) firstExtra;
                Function1 extraCallback = (Function1) secondExtra;
                MutableIntState intState = (MutableIntState) trailingState;
                ((DisposableEffectScope) obj).getClass();
                // The effect scope is only null-checked above. The observer gets the same states
                // held as locals, plus the map view, UI state, extra callback and int state cast
                // from the shared fields.
                MapLifecycleEffect effect = new MapLifecycleEffect(context, callback, mapView, action, this.selectedRegion,
                        this.primaryState, this.secondaryState, mainMapUiState, extraCallback, intState);
                // The observer stays registered on the owner's lifecycle. Unlike the other
                // branches, which return Unit, this one returns a SuspendResult built from the
                // host and the observer.
                lifecycleHost.getLifecycle().addObserver(effect);
                return new SuspendResult(5, lifecycleHost, effect);
            }
        }
    }

    public MapRegionHandler(Context context, MapInitUiState owner, Function1 callback, Function0 action, Function0 target,
            MutableState selectedRegion, MutableState primaryState, MutableState secondaryState,
            MutableState firstExtra, MutableState secondExtra, MutableState trailingState, int kind) {
        // Only 0 and 1 have branches; any other value reaches the default branch, which casts
        // owner to LifecycleOwner and target to MapView.
        this.kind = kind;
        this.context = context;
        this.owner = owner;
        this.callback = callback;
        this.action = action;
        this.target = target;
        this.selectedRegion = selectedRegion;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
        this.trailingState = trailingState;
    }
}
