/*
 * One ComposableContent class with two jobs selected by caseIndex, both working on the owning
 * MapContentNode. Case 0 keeps an overlay child in step with the LocalRipple value; any other
 * index returns a MapRendererImpl, reusing the cached one until the marker, ripple or colors read
 * from composition locals change.
 */
package app.remoteconfig;

import kotlin.Unit;

public final class MapUpdateLambda implements ComposableContent {
    public final int caseIndex;
    public final MapContentNode owner;

    public MapUpdateLambda(MapContentNode mapView, int i) {
        this.caseIndex = i;
        this.owner = mapView;
    }

    @Override // app.remoteconfig.ComposableContent
    public final Object invoke() {
        int i = this.caseIndex;
        MapContentNode mapView = this.owner;
        switch (i) {
            case 0:
                RippleSettings rippleConfiguration = (RippleSettings) SnapshotUtils.readLocal(mapView, MapLocals.LocalRipple);
                PlaceholderBg1 placeholderBg12 = mapView.pendingOverlay;
                // With no ripple setting the overlay is detached and forgotten; with one, an
                // overlay is created only when none exists, so an existing overlay is kept even if
                // the setting changes.
                if (rippleConfiguration == null) {
                    if (placeholderBg12 != null) {
                        mapView.removeChild(placeholderBg12);
                    }
                    mapView.pendingOverlay = null;
                } else if (placeholderBg12 == null) {
                    NodeKey nodeKey = mapView.styleKey;
                    MapUpdateLambda mapUpdateLambda = mapView.updateLambda;
                    TweenConfig tweenSpec = AnimationDefaults.DEFAULT_TWEEN;
                    PlaceholderBg1 placeholderBg13 = new PlaceholderBg1();
                    // The new overlay gets an OverlayFactory built from the node's styleKey and
                    // updateLambda before it is attached and recorded as pendingOverlay.
                    placeholderBg13.addChild(new OverlayFactory(nodeKey, mapUpdateLambda));
                    mapView.addChild(placeholderBg13);
                    mapView.pendingOverlay = placeholderBg13;
                }
                return Unit.INSTANCE;
            default:
                ColorState colorState = ((ThemeValues) SnapshotUtils.readLocal(mapView, SharedStateKt.LocalContentSpec)).colors;
                EmptyMarker3 emptyMarker3 = (EmptyMarker3) SnapshotUtils.readLocal(mapView, MapLocals.LocalMarker);
                RippleSettings rippleConfiguration2 = (RippleSettings) SnapshotUtils.readLocal(mapView, MapLocals.LocalRipple);
                MapRendererImpl mapRendererImpl = mapView.cachedRenderer;
                // A rebuild happens when no renderer is cached or when any of the three locals
                // differs from the last recorded value by ObjectEquality.equal.
                if (mapRendererImpl == null || !ObjectEquality.equal(mapView.lastMarker, emptyMarker3) || !ObjectEquality.equal(mapView.lastRipple, rippleConfiguration2) || !ObjectEquality.equal(mapView.lastColors, colorState)) {
                    // Each flag on the node either creates a fresh part or falls back to a shared
                    // constant.
                    Key2 offlineTileSourceImpl = mapView.useTileSource ? new TileSourceImpl() : RgbEncoder.NONE;
                    ResponseParser markerFactoryImpl = mapView.useMarkers ? new MarkerFactoryImpl() : SdkCompatibilityChecker.colorKind;
                    TextureFactory unitMarker = mapView.useTextures ? new UnitMarker() : RouteRequest4.NO_TEXTURE;
                    SymbolFactory symbolFactoryImpl = mapView.useSymbols ? new SymbolFactoryImpl() : BundleBuilder.NO_SYMBOLS;
                    mapRendererImpl = new MapRendererImpl(mapView.width, mapView.height, mapView.density, offlineTileSourceImpl, markerFactoryImpl, unitMarker, symbolFactoryImpl);
                    mapView.cachedRenderer = mapRendererImpl;
                    // Recording the three inputs alongside the renderer lets the next call reuse
                    // it when nothing changed.
                    mapView.lastMarker = emptyMarker3;
                    mapView.lastRipple = rippleConfiguration2;
                    mapView.lastColors = colorState;
                }
                return mapRendererImpl;
        }
    }
}
