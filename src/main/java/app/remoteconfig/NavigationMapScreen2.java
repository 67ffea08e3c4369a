/*
 * Composes the navigation map screen: a full-size box padded for the system bars that hosts the
 * native MapView through AndroidView, with an optional content overlay placed above it. The view
 * id, the avatar controller, the one-element timestamp and flag arrays and the int and boolean
 * states are remembered once. Because they are shared by reference with the effects and the view
 * callbacks, those lambdas see each other's writes without a recomposition. Unit-keyed effects
 * handle disposal, padding updates, style and following the location, and the restart scope
 * re-invokes show with the same arguments.
 */
package app.remoteconfig;

import android.content.Context;
import android.location.Location;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.ui.layout.OnPlacedModifierKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.MapView;
import com.lanvenor.nenativemap.search.Search;
import com.gartelor.services.android.navigation.ui.v5.NavigationLauncherOptions;

import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class NavigationMapScreen2 {
    /**
     * content may be null, in which case no overlay is drawn; i carries the caller's flags and is
     * merged below with this call's own change checks.
     */
    public static final void show(NavigationLauncherOptions options, Search search, MapView mapView, MapController mapController, Location location, boolean isDark, Function1 onMyLocation, Function1 onStart, Function2 content, Composer composer, int i) {
        search.getClass();
        mapView.getClass();
        onMyLocation.getClass();
        onStart.getClass();
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-1906249442);
        // Bit mask of which parameters changed since the last composition.
        int i2 = i | (composer2.changedInstance(options) ? 4 : 2) | (composer2.changedInstance(search) ? 32 : 16)
                | (composer2.changedInstance(mapView) ? 256 : 128) | (composer2.changedInstance(mapController) ? 2048 : 1024)
                | (composer2.changedInstance(location) ? 16384 : 8192) | (composer2.changed(isDark) ? 131072 : 65536)
                | (composer2.changedInstance(onMyLocation) ? 1048576 : 524288)
                | (composer2.changedInstance(onStart) ? 8388608 : 4194304)
                | (composer2.changedInstance(content) ? 67108864 : 33554432);
        // When shouldExecute allows a skip, skipToGroupEnd reuses the previous output; either way
        // the restart group is closed at the end of the method.
        if (composer2.shouldExecute((38347923 & i2) != 38347922, i2 & 1)) {
            Context context = composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // rememberedValue hands out slots in call order, so the remember reads below must keep
            // their order in every composition. The view id is generated only on the first pass
            // and reused afterwards.
            Object viewIdSlot = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (viewIdSlot == empty) {
                viewIdSlot = View.generateViewId();
                composer2.updateRememberedValue(viewIdSlot);
            }
            int viewId = ((Number) viewIdSlot).intValue();
            MutableState onMyLocationState = (MutableState) androidx.compose.runtime.e.f(onMyLocation, composer2);
            MutableState onStartState = (MutableState) androidx.compose.runtime.e.f(onStart, composer2);
            Object viewSlotsSlot = composer2.rememberedValue();
            if (viewSlotsSlot == empty) {
                // A one-element holder passed to both the dispose effect and NavigationLambda, so
                // the two work on the same slot.
                viewSlotsSlot = new NavigationEndReason[1];
                composer2.updateRememberedValue(viewSlotsSlot);
            }
            NavigationEndReason[] viewSlots = (NavigationEndReason[]) viewSlotsSlot;
            Object offsetSlot = composer2.rememberedValue();
            if (offsetSlot == empty) {
                // offsetState starts at 0, which keeps the overlay hidden until its value becomes
                // positive; NavigationPaddingUpdater receives this state.
                offsetSlot = androidx.compose.runtime.e.b(0);
                composer2.updateRememberedValue(offsetSlot);
            }
            MutableIntState offsetState = (MutableIntState) offsetSlot;
            Object hiddenSlot = composer2.rememberedValue();
            if (hiddenSlot == empty) {
                hiddenSlot = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer2.updateRememberedValue(hiddenSlot);
            }
            MutableState contentHidden = (MutableState) hiddenSlot;
            Object heightSlot = composer2.rememberedValue();
            if (heightSlot == empty) {
                heightSlot = androidx.compose.runtime.e.b(0);
                composer2.updateRememberedValue(heightSlot);
            }
            MutableIntState heightState = (MutableIntState) heightSlot;
            Object avatarSlot = composer2.rememberedValue();
            if (avatarSlot == empty) {
                // The avatar controller is built once with the context, controller and isDark of
                // the first composition; later changes to isDark do not rebuild it.
                avatarSlot = new NavAvatarController(context, mapController, isDark);
                composer2.updateRememberedValue(avatarSlot);
            }
            NavAvatarController navAvatarController = (NavAvatarController) avatarSlot;
            Object viewTimestampSlot = composer2.rememberedValue();
            if (viewTimestampSlot == empty) {
                // viewTimestamp goes to ViewCallback and NavigationPaddingUpdater, and
                // mapTimestamp goes to NavigationLambda and NavigationPaddingUpdater; both arrays
                // start at 0.
                viewTimestampSlot = new long[]{0};
                composer2.updateRememberedValue(viewTimestampSlot);
            }
            long[] viewTimestamp = (long[]) viewTimestampSlot;
            Object mapTimestampSlot = composer2.rememberedValue();
            if (mapTimestampSlot == empty) {
                mapTimestampSlot = new long[]{0};
                composer2.updateRememberedValue(mapTimestampSlot);
            }
            long[] mapTimestamp = (long[]) mapTimestampSlot;
            Object initializedSlot = composer2.rememberedValue();
            if (initializedSlot == empty) {
                initializedSlot = new boolean[]{false};
                composer2.updateRememberedValue(initializedSlot);
            }
            boolean[] initialized = (boolean[]) initializedSlot;
            boolean disposeChanged = composer2.changedInstance(context) | composer2.changedInstance(navAvatarController) | composer2.changedInstance(viewSlots);
            Object disposeSlot = composer2.rememberedValue();
            // The dispose lambda is rebuilt only when the context, the avatar controller or the
            // holder array differs; otherwise the stored lambda is reused.
            if (disposeChanged || disposeSlot == empty) {
                disposeSlot = new NavigationDisposeEffect(context, navAvatarController, viewSlots, 14);
                composer2.updateRememberedValue(disposeSlot);
            }
            Function1 disposeEffect = (Function1) disposeSlot;
            Unit unit = Unit.INSTANCE;
            StringResources.disposableEffect(unit, disposeEffect, composer2);
            boolean paddingChanged = composer2.changedInstance(context) | composer2.changedInstance(mapController)
                    | composer2.changedInstance(initialized) | composer2.changedInstance(mapTimestamp)
                    | composer2.changedInstance(viewTimestamp) | (i2 & 0xe000000) == 67108864 | (i2 & 0x70000) == 131072;
            Object paddingSlot = composer2.rememberedValue();
            if (paddingChanged || paddingSlot == empty) {
                paddingSlot = new NavigationPaddingUpdater(context, mapController, initialized, mapTimestamp, viewTimestamp, content, isDark, offsetState, contentHidden);
                composer2.updateRememberedValue(paddingSlot);
            }
            StringResources.launchedEffect(unit, composer2, (Function2) paddingSlot);
            boolean styleChanged = composer2.changedInstance(mapController) | composer2.changedInstance(context);
            Object styleSlot = composer2.rememberedValue();
            if (styleChanged || styleSlot == empty) {
                styleSlot = new MultiActionLambda(24, mapController, context);
                composer2.updateRememberedValue(styleSlot);
            }
            StringResources.disposableEffect(unit, (Function1) styleSlot, composer2);
            // Following the location happens only when location is non-null. The two branches use
            // different replace-group keys, so the remembered slot inside one branch is never read
            // by the other.
            if (location != null) {
                composer2.startReplaceGroup(2045521466);
                boolean locationChanged = composer2.changedInstance(mapController) | composer2.changedInstance(location);
                Object locationSlot = composer2.rememberedValue();
                if (locationChanged || locationSlot == empty) {
                    locationSlot = new LocationFollowEffect(mapController, location, null);
                    composer2.updateRememberedValue(locationSlot);
                }
                StringResources.launchedEffect(unit, composer2, (Function2) locationSlot);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-1012763548);
                composer2.endReplaceGroup();
            }
            Modifier fillModifier = PaddingUtils.fillMaxSize;
            // The outer box fills the screen inside the system bar insets, while the map inside it
            // uses plain fillModifier.
            Modifier insetModifier = WindowInsetsPaddingKt.windowInsetsPadding(fillModifier, WindowInsetsHolder.Companion.current(composer2, 0).getSystemBars());
            Object layoutSlot = composer2.rememberedValue();
            if (layoutSlot == empty) {
                layoutSlot = new ValueSetter(heightState, 9);
                composer2.updateRememberedValue(layoutSlot);
            }
            // The placement callback receives heightState and is remembered once, so the modifier
            // keeps the same callback instance across compositions.
            Modifier boxModifier = OnPlacedModifierKt.onPlaced(insetModifier, (Function1) layoutSlot);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy layoutPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int compositionKey = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, boxModifier);
            ComposeUiNode.Companion.getClass();
            composer2.startReusableNode();
            boolean inserting = composer2.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // The first composition creates the layout node; later compositions reuse the existing
            // node, and the updates below set its measure policy, locals, key hash and modifier.
            if (inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            BundleUtils.update(layoutPolicy, composer2, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            BundleUtils.update(locals, composer2, setLocals);
            Integer keyHash = compositionKey;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            BundleUtils.update(keyHash, composer2, setKeyHash);
            BundleUtils.applyKeyHash(composer2);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            BundleUtils.update(materializedModifier, composer2, setModifier);
            boolean factoryChanged = composer2.changedInstance(viewTimestamp) | composer2.changedInstance(mapView);
            Object factorySlot = composer2.rememberedValue();
            if (factoryChanged || factorySlot == empty) {
                // The view factory is rebuilt when viewTimestamp or mapView differs, and it
                // receives the remembered view id.
                factorySlot = new ViewCallback(viewId, viewTimestamp, mapView);
                composer2.updateRememberedValue(factorySlot);
            }
            Function1 viewFactory = (Function1) factorySlot;
            boolean updateChanged = composer2.changedInstance(context) | composer2.changed(onStartState) | composer2.changedInstance(viewSlots)
                    | composer2.changedInstance(navAvatarController) | composer2.changedInstance(mapTimestamp) | composer2.changed(onMyLocationState)
                    | composer2.changedInstance(mapView) | composer2.changedInstance(mapController) | composer2.changedInstance(options)
                    | composer2.changedInstance(search);
            Object updateSlot = composer2.rememberedValue();
            if (updateChanged || updateSlot == empty) {
                // The update callback gets the onStart and onMyLocation state objects, so the
                // comparison above checks those states rather than the raw callbacks.
                updateSlot = new NavigationLambda(context, mapView, mapController, options, search, viewSlots, onStartState, navAvatarController, mapTimestamp, onMyLocationState);
                composer2.updateRememberedValue(updateSlot);
            }
            // AndroidView is the box's first child; the overlay composed after it is stacked above
            // the map.
            AndroidView_androidKt.AndroidView(viewFactory, fillModifier, (Function1) updateSlot, composer2, 48, 0);
            // The overlay needs all three conditions: a content lambda, a positive offset and
            // contentHidden false. Reading offsetState and contentHidden here makes a later change
            // to either one recompose this call.
            if (content != null && offsetState.getIntValue() > 0 && !((Boolean) contentHidden.getValue()).booleanValue()) {
                composer2.startReplaceGroup(2004036280);
                Object overlayOffsetSlot = composer2.rememberedValue();
                if (overlayOffsetSlot == empty) {
                    // Remembered once; it is given both offsetState and heightState to position
                    // the overlay.
                    overlayOffsetSlot = new OverlayOffset(offsetState, heightState, 2);
                    composer2.updateRememberedValue(overlayOffsetSlot);
                }
                Function1 overlayOffset = (Function1) overlayOffsetSlot;
                Modifier overlayModifier = PaddingUtils.fillMaxWidth(PaddingUtils.paddingSymmetric(OffsetKt.offset(Modifier.Companion, overlayOffset), 8.0f, 6.0f, 0), 0.72f);
                MeasurePolicy overlayPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int overlayKey = Long.hashCode(composer2.getCompositeKeyHashCode());
                CompositionLocalMap overlayLocals = composer2.getCurrentCompositionLocalMap();
                Modifier overlayMaterialized = ComposedModifierKt.materializeModifier(composer2, overlayModifier);
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(nodeFactory);
                } else {
                    composer2.useNode();
                }
                BundleUtils.update(overlayPolicy, composer2, setMeasurePolicy);
                BundleUtils.update(overlayLocals, composer2, setLocals);
                StringBuilderUtils.updateKeyHash(overlayKey, composer2, setKeyHash, composer2);
                BundleUtils.update(overlayMaterialized, composer2, setModifier);
                // Shifting by 24 moves content's change bits to the low positions the lambda
                // expects. With a changed content, i2 holds 67108864; >> 24 gives 4, and & 14
                // keeps 4.
                content.invoke(composer2, (i2 >> 24) & 14);
                // Closes the overlay box. The endNode below closes the outer box, so each of the
                // two calls must stay paired with its startReusableNode.
                composer2.endNode();
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(2004318814);
                composer2.endReplaceGroup();
            }
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        // The restart scope stores every argument, so this call can be re-run on its own when
        // state it read changes.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeAction(options, search, mapView, mapController, location, isDark, onMyLocation, onStart, content, i));
        }
    }
}
