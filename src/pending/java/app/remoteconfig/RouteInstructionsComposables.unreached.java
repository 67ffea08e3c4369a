// Members of RouteInstructionsComposables that no code in the build calls (the navigation preview card and its list, called only from pending code); kept unchanged until a caller is found.
// member RenderRouteElements, called nowhere in the build
    public static final void RenderRouteElements(RoutePreview routePreview, Function1 resultCallback2, float f, Shape observer, Modifier modifier, Modifier modifier2, Composer composer, int i, int i2) {
        // i3 collects one change-bit group per parameter. Each group gets its changed value (4,
        // 32, 256, 2048, 16384, 131072) or its unchanged value (2, 16, 128, 1024, 8192, 65536),
        // unless the caller already filled that group in i.
        int i3;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1314809112);
        if ((i & 6) == 0) {
            // Bit 8 in i selects changedInstance over changed for the route preview.
            i3 = (((i & 8) == 0 ? composerImpl.changed(routePreview) : composerImpl.changedInstance(routePreview)) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composerImpl.changedInstance(resultCallback2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composerImpl.changed(f) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= composerImpl.changed(observer) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i3 |= composerImpl.changed(modifier) ? 16384 : 8192;
        }
        // Bit 32 in i2 means modifier2 was omitted. Its group is then marked with 196608, and the
        // body swaps in Modifier2.EMPTY.
        int defaultModifier = i2 & 32;
        Modifier modifier3;
        if (defaultModifier != 0) {
            i3 |= 196608;
            modifier3 = modifier2;
        } else if ((196608 & i) == 0) {
            modifier3 = modifier2;
            i3 |= composerImpl.changed(modifier2) ? 131072 : 65536;
        } else {
            modifier3 = modifier2;
        }
        // 74898 is the sum of the six unchanged values, 2+16+128+1024+8192+65536, and 74899 adds
        // bit 0. Skipping is possible only when every group reads unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute((i3 & 74899) != 74898, i3 & 1)) {
            modifier3 = defaultModifier != 0 ? Modifier2.EMPTY : modifier3;
            List<RouteElementInstructionsDisplay> routeElementInstructions = routePreview.route.getRouteElementInstructions();
            // The surface fills the width of modifier and takes the theme's container color, while
            // modifier3 and f go to RouteElementsContent. (i3 >> 6) & 112 moves the shape's bits
            // down into the surface's second slot, so 2048 becomes 32.
            Surfaces.surface(PaddingUtils.fillWidth(modifier, 1.0f), observer, ColorUtils.containerColor(((ThemeValues) composerImpl.consume(SharedStateKt.LOCAL_THEME)).colors), 0L, 0.0f, 6.0f, null, IntUtils.composableLambda(620829507, new RouteElementsContent(modifier3, f, routePreview, routeElementInstructions, resultCallback2), composerImpl), composerImpl, ((i3 >> 6) & 112) | 12582912, 88);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope v = composerImpl.endRestartGroup();
        if (v != null) {
            // The restart block keeps the original i and i2, so the default-modifier rule applies
            // again on restart.
            v.updateScope(new RouteElementsRestartBlock(routePreview, resultCallback2, f, observer, modifier, modifier3, i, i2));
        }
    }
// member RenderRouteCard, called nowhere in the build
    public static final void RenderRouteCard(RoutePreview routePreview, Function1 resultCallback2, Observer2 observer2, Composer composer, int i, int i2) {
        RouteInstructionsDisplay routeInstructionDisplay = routePreview.route;
        int maneuverIndex = routePreview.maneuverIndex;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1753903769);
        // Unlike the other parameters, the route preview's change bits are always computed here,
        // whatever i already holds.
        int i3 = i | (composerImpl.changedInstance(routePreview) ? 4 : 2);
        if ((i & 48) == 0) {
            i3 |= composerImpl.changedInstance(resultCallback2) ? 32 : 16;
        }
        // Bit 4 in i2 means observer2 was omitted. Inside the body it is then replaced by null,
        // which selects the branch without a card below.
        int i4 = i2 & 4;
        int flags;
        Observer2 observer2_final;
        if (i4 != 0) {
            flags = i3 | 384;
            observer2_final = observer2;
        } else {
            observer2_final = observer2;
            flags = i3 | (composerImpl.changed(observer2) ? 256 : 128);
        }
        // 146 is the sum of the three unchanged values, 2+16+128, and 147 adds bit 0. Any changed
        // parameter, or a set bit 0, runs the body.
        if (composerImpl.shouldExecute((flags & 147) != 146, flags & 1)) {
            if (i4 != 0) {
                observer2_final = null;
            }
            // The list state is remembered across recompositions and shared by the snap provider,
            // both effects and the list content.
            LazyListState scrollState = LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
            SnapPosition snapAnchor = SnapPosition.Center.INSTANCE;
            boolean scrollStateChanged = composerImpl.changed(scrollState);
            Object snapValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Each cached object is rebuilt only when one of its inputs reports a change, or when
            // the slot still holds the composer's empty marker on first composition.
            if (scrollStateChanged || snapValue == empty) {
                // The snap provider snaps items to the center and is rebuilt only when the list
                // state changes.
                snapValue = LazyListSnapLayoutInfoProviderKt.SnapLayoutInfoProvider(scrollState, snapAnchor);
                composerImpl.updateRememberedValue(snapValue);
            }
            SnapLayoutInfoProvider snapProvider = (SnapLayoutInfoProvider) snapValue;
            Density density = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            DecayAnimationSpec decaySpec = SplineBasedFloatDecayAnimationSpec_androidKt.rememberSplineBasedDecay(composerImpl, 0);
            boolean flingChanged = composerImpl.changed(snapProvider) | composerImpl.changed(decaySpec) | composerImpl.changed(density);
            Object flingValue = composerImpl.rememberedValue();
            if (flingChanged || flingValue == empty) {
                // The fling behavior combines the snap provider, the platform spline decay and a
                // spring. It is remembered against the provider, the decay and the density.
                SpringSpec springSpec = ObjectEquality.spring(0.0f, 400.0f, null, 5);
                TargetedFlingBehavior snapFling = SnapFlingBehaviorKt.snapFlingBehavior(snapProvider, decaySpec, springSpec);
                composerImpl.updateRememberedValue(snapFling);
                flingValue = snapFling;
            }
            TargetedFlingBehavior flingBehavior = (TargetedFlingBehavior) flingValue;
            State maneuverState = androidx.compose.runtime.e.f(maneuverIndex, composerImpl);
            Integer maneuverKey = maneuverIndex;
            boolean scrollChanged = composerImpl.changed(scrollState);
            int previewFlags = flags & 14;
            // previewFlags == 4 means the caller already reported the preview as changed, so the
            // result does not depend on changedInstance.
            boolean previewChanged = (previewFlags == 4 || composerImpl.changedInstance(routePreview)) | scrollChanged;
            Object scrollEffect = composerImpl.rememberedValue();
            if (previewChanged || scrollEffect == empty) {
                scrollEffect = new ScrollEffect(scrollState, routePreview, null, 1);
                composerImpl.updateRememberedValue(scrollEffect);
            }
            // Keyed on maneuverIndex, so the scroll effect relaunches whenever the maneuver index
            // changes.
            StringResolver.launchedEffect(maneuverKey, composerImpl, (Function2) scrollEffect);
            boolean stateChanged = composerImpl.changed(scrollState) | composerImpl.changed(maneuverState);
            int callbackFlags = flags & 112;
            boolean callbackChanged = callbackFlags == 32 | stateChanged;
            Object stateEffect = composerImpl.rememberedValue();
            if (callbackChanged || stateEffect == empty) {
                StateEffect effect = new StateEffect(scrollState, resultCallback2, maneuverState, null, 8);
                composerImpl.updateRememberedValue(effect);
                stateEffect = effect;
            }
            // Keyed on the list state, so this effect, which holds the callback and maneuver
            // state, keeps running across maneuver changes.
            StringResolver.launchedEffect(scrollState, composerImpl, (Function2) stateEffect);
            List<RouteElementInstructionsDisplay> routeElementInstructions = routeInstructionDisplay.getRouteElementInstructions();
            WindowInfo windowInfo = (WindowInfo) composerImpl.consume(CompositionLocalsKt.getLocalWindowInfo());
            LayerNode request = routePreview.previousState;
            RouteDetails plannedRequest;
            // Only a RouteDetails previous state supplies a route profile; any other state passes
            // null to the elevation check.
            if (request instanceof RouteDetails) {
                plannedRequest = (RouteDetails) request;
            } else {
                plannedRequest = null;
            }
            ElevationData elevationData;
            Collection elevationProfiles;
            boolean showElevation;
            // Elevation is shown only when the profile check passes and the route has elevation
            // data with at least one profile. A null or empty profile collection turns it off.
            if (RouteOverviewComponents.shouldProvideElevationProfile(plannedRequest != null ? plannedRequest.routeProfile : null) && (elevationData = routeInstructionDisplay.getElevationData()) != null
                    && (elevationProfiles = elevationData.elevationProfiles) != null && !elevationProfiles.isEmpty()) {
                showElevation = true;
            } else {
                showElevation = false;
            }
            // The instruction list content is built once here and used by both branches below.
            androidx.compose.runtime.internal.ComposableLambda content = IntUtils.composableLambda(1689483984, new RouteListContent(windowInfo, scrollState, flingBehavior, routeElementInstructions, resultCallback2, routePreview, 5), composerImpl);
            Modifier fillModifier = PaddingUtils.FILL_SIZE;
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap slot = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, fillModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposerUtils.setNodeValue(boxPolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.setNodeValue(slot, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerUtils.setNodeValue(hashCode, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerUtils.updateReusedNode(composerImpl);
            ComposerUtils.setNodeValue(modifier, composerImpl, ComposeUiNode.Companion.getSetModifier());
            Modifier emptyModifier = Modifier2.EMPTY;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // With an observer, the list sits in a card of the observer's width, aligned top-start
            // and filling the height. RouteCardContent handles elevation inside that card.
            if (observer2_final != null) {
                composerImpl.startReplaceGroup(666845345);
                CardContainer.render(PaddingUtils.width(boxScope.align(emptyModifier, topStart), observer2_final.width).then(PaddingUtils.FILL_HEIGHT), null, IntUtils.composableLambda(395057886, new RouteCardContent(content, showElevation, routePreview, resultCallback2), composerImpl), composerImpl, 3072, 6);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(668117368);
                // Without an observer, the list is centered at the top of the box, and any
                // elevation panel is drawn over it at the bottom start.
                content.invoke(boxScope.align(emptyModifier, Alignment.Companion.getTopCenter()), composerImpl, 48);
                if (showElevation) {
                    composerImpl.startReplaceGroup(668206431);
                    Shape shape = DpUtils.roundedCorners(28.0f, 28.0f, 0.0f, 0.0f);
                    Modifier chartModifier = boxScope.align(emptyModifier, Alignment.Companion.getBottomStart());
                    // The panel gets 150 for f, top corners rounded by 28 and system-bar insets
                    // padding. previewFlags and callbackFlags pass the caller's bits for the
                    // preview and callback straight through, because both sit in the same groups
                    // in both methods.
                    RenderRouteElements(routePreview, resultCallback2, 150.0f, shape, chartModifier, androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding(emptyModifier, WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composerImpl, 6)), composerImpl, 392 | previewFlags | callbackFlags, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(668627349);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope v = composerImpl.endRestartGroup();
        if (v != null) {
            // observer2_final is null here when the observer was defaulted. i2 is passed again, so
            // the default still applies on restart.
            v.updateScope(new RestartLambda(routePreview, resultCallback2, observer2_final, i, i2, 9));
        }
    }
