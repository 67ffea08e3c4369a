// Library pieces of MultiActionLambda (R8 merged these one-argument lambdas of library classes into it; the
// real libraries run them themselves), not built (see stubs/README); javap against the served jars:
// the (highlighter, span, flags) constructor and case 14 are foundation 1.13's
// TextLinkScope.LinksComposables$lambda$0$5$0 (a link's focused/hovered/pressed styles merged), case 15
// TextLinkScope.clipLink$lambda$0 (shapeForRange inlined), case 16 TextMeasurePolicy.measure$lambda$3
// (placeables and link placeables), case 7 ui BlockGraphicsLayerModifier.measure$lambda$0, cases 10 and 12
// material3 TextFieldImplKt.textFieldBackground$lambda$0$0 / $lambda$0. Those kinds fall to the default branch.
import kotlin.Pair;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Placeable.PlacementScope;
import androidx.compose.ui.text.TextLayoutInput;
    /**
     * This constructor always makes kind 14; the highlighter argument is not stored.
     */
    public MultiActionLambda(SelectionHighlighter highlighter, SpanRef span, LayerFlagsHolder flagsHolder) {
        this.kind = 14;
        this.first = span;
        this.second = flagsHolder;
    }

            case 7:
                LayerNode layerNode = (LayerNode) obj2;
                ((PlacementScope) obj).placeWithLayer((Placeable) obj3, 0, 0, 0.0f, layerNode.layerBlock);
                return unitValue;
            case 10:
                OutlineRenderer.drawOutline((DrawingScope) obj, (ShapeOutline) obj3, ((ColorProvider) obj2).color());
                return unitValue;
            case 12:
                DrawCacheScope cacheScope = (DrawCacheScope) obj;
                // The outline is made once per cache build from the current size and layout
                // direction, then kind 10 draws it behind the content.
                return cacheScope.onDrawBehind(new DrawLambda(7, new MultiActionLambda(10, ((ShapeFactory) obj3).createOutline(cacheScope.drawParams.size(), cacheScope.drawParams.getLayoutDirection(), cacheScope), (ColorProvider) obj2)));
            case 14:
                SpanRef spanRef = (SpanRef) obj3;
                FlagsState flagsState = ((LayerFlagsHolder) obj2).flags;
                CachedDrawHolder drawHolder = (CachedDrawHolder) obj;
                // Each mask bit is checked separately, and the provider is asked again for each
                // layer that is enabled.
                LayerProvider layerProvider = (LayerProvider) spanRef.source;
                LayerGroup baseGroup = layerProvider.currentLayers();
                LayerSpec baseLayer = baseGroup != null ? baseGroup.base : null;
                // Each enabled flag adds its layer on top of the ones before it.
                LayerGroup primaryGroup;
                LayerSpec primaryLayer;
                if ((flagsState.mask() & 1) != 0 && (primaryGroup = layerProvider.currentLayers()) != null) {
                    primaryLayer = primaryGroup.primary;
                } else {
                    primaryLayer = null;
                }
                // If there is no base layer, the primary layer, possibly null, is carried on
                // unmerged.
                if (baseLayer != null) {
                    primaryLayer = baseLayer.merge(primaryLayer);
                }
                LayerGroup secondaryGroup;
                LayerSpec secondaryLayer;
                if ((flagsState.mask() & 2) != 0 && (secondaryGroup = layerProvider.currentLayers()) != null) {
                    secondaryLayer = secondaryGroup.secondary;
                } else {
                    secondaryLayer = null;
                }
                if (primaryLayer != null) {
                    secondaryLayer = primaryLayer.merge(secondaryLayer);
                }
                LayerGroup tertiaryGroup;
                LayerSpec tertiaryLayer;
                if ((flagsState.mask() & 4) != 0 && (tertiaryGroup = layerProvider.currentLayers()) != null) {
                    tertiaryLayer = tertiaryGroup.tertiary;
                } else {
                    tertiaryLayer = null;
                }
                // The merged result, which may be null, is what the recorded draw uses.
                LayerSpec combined = secondaryLayer != null ? secondaryLayer.merge(tertiaryLayer) : tertiaryLayer;
                RecordingBuffer buffer = new RecordingBuffer();
                drawHolder.result = drawHolder.cache.build(new RecordLambda(buffer, spanRef, combined, 10));
                return unitValue;
            case 15:
                SelectionHighlighter highlighter = (SelectionHighlighter) obj3;
                LayerScope layerScope = (LayerScope) obj;
                SpanRef selectedSpan = (SpanRef) obj2;
                StyledText text = highlighter.text;
                MutableState layoutState = highlighter.layoutState;
                TextLayout textLayout = (TextLayout) ((MutableState) layoutState).getValue();
                TextLayoutInput layoutInput;
                StyledText layoutText;
                if (textLayout != null && (layoutInput = textLayout.input) != null) {
                    layoutText = layoutInput.text;
                } else {
                    layoutText = null;
                }
                GraphicPath highlightPath = null;
                // The path is only built when the layout is for this same text; an old layout
                // would give offsets into different text.
                if (ObjectEquality.areEqual(text, layoutText)) {
                    TextLayout currentLayout = (TextLayout) ((MutableState) layoutState).getValue();
                    if (currentLayout != null) {
                        ParagraphSet paragraphs = currentLayout.paragraphs;
                        SpanRef span = SelectionHighlighter.resolveSpan(selectedSpan, currentLayout);
                        if (span != null) {
                            int end = span.end;
                            int start = span.start;
                            highlightPath = currentLayout.pathForRange(start, end);
                            BoundsRect startBounds = currentLayout.boundsForOffset(start);
                            // The end of the span is exclusive, so the last character is at end -
                            // 1.
                            int lastIndex = end - 1;
                            BoundsRect endBounds = currentLayout.boundsForOffset(lastIndex);
                            // Left is the smaller x only when the span is on one line; a span over
                            // several lines starts at x = 0.
                            float left = paragraphs.lineForOffset(start) == paragraphs.lineForOffset(lastIndex) ? Math.min(endBounds.left, startBounds.left) : 0.0f;
                            float top = startBounds.top;
                            // Moves the path by the negated (left, top) offset.
                            highlightPath.translate(((long) Float.floatToRawIntBits(left) << 32
                                    | Float.floatToRawIntBits(top) & 0xffffffffL) ^ 0x8000000080000000L);
                        }
                    }
                }
                PathShape pathShape = null;
                if (highlightPath != null) {
                    pathShape = new PathShape(highlightPath);
                }
                // With no path the shape and clip are left unchanged.
                if (pathShape != null) {
                    layerScope.setShape(pathShape);
                    layerScope.setClip(true);
                }
                return unitValue;
            case 16:
                List list2 = (List) obj3;
                List list3 = (List) obj2;
                PlacementScope placementScope = (PlacementScope) obj;
                if (list2 != null) {
                    int size = list2.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        Pair entry = (Pair) list2.get(i2);
                        Placements.placeAt(placementScope, (Placeable) entry.getFirst(), ((PackedOffset) entry.getSecond()).packed);
                    }
                }
                // A missing offset provider places the item at packed offset 0.
                if (list3 != null) {
                    int size2 = list3.size();
                    for (int i3 = 0; i3 < size2; i3++) {
                        Pair entry2 = (Pair) list3.get(i3);
                        Function0 offsetProvider = (Function0) entry2.getSecond();
                        Placements.placeAt(placementScope, (Placeable) entry2.getFirst(), offsetProvider != null ? ((PackedOffset) offsetProvider.invoke()).packed : 0L);
                    }
                }
                return unitValue;
    // Case 0 of MultiActionLambda.invoke: lifecycle-runtime-compose's RememberLifecycleOwnerKt.rememberLifecycleOwner$lambda$1$0
    // (javap: the DisposableEffect body that adds the observer, or moves to ON_RESUME's state without an owner).
            // With no owner, no observer is added and the tracker is put straight into the state
            // that ON_RESUME leads to, so it still refreshes once.
            case 0:
                LifecycleOwner lifecycleOwner = (LifecycleOwner) obj3;
                LifecycleStateTracker stateTracker = (LifecycleStateTracker) obj2;
                LifecycleObserverLambda observer = new LifecycleObserverLambda(1, stateTracker);
                if (lifecycleOwner != null) {
                    Lifecycle lifecycle = lifecycleOwner.getLifecycle();
                    if (lifecycle != null) {
                        lifecycle.addObserver(observer);
                    }
                }
                if (lifecycleOwner == null) {
                    Lifecycle.Event lifecycleEvent = Lifecycle.Event.ON_RESUME;
                    stateTracker.getClass();
                    stateTracker.state = lifecycleEvent.getTargetState();
                    stateTracker.refresh();
                }
                // The cleanup task gets the owner, which may be null, so it must cope with there
                // being nothing to remove.
                return new CleanupTask(lifecycleOwner, observer, stateTracker, 5);

    // Case 4 of MultiActionLambda.invoke: foundation 1.13's ScrollableNode$drag$2$1.invokeSuspend$lambda$0 (javap: a drag
    // delta, times -1 for an indirect pointer event, singleAxisOffset by orientation, scrollByWithOverscroll with UserInput).
            case 4:
                ScrollRequest scrollRequest = (ScrollRequest) obj;
                ScrollDispatcher dispatcher = (ScrollDispatcher) obj3;
                ScrollConfig scrollConfig = (ScrollConfig) obj2;
                // A reversed request flips the sign of the whole offset.
                float f = scrollRequest.reverse ? -1.0f : 1.0f;
                long j = scrollRequest.delta;
                // The delta goes onto one axis only, picked by the configured orientation; the
                // other axis is zero.
                dispatcher.dispatchScroll(1, OffsetMath.times(scrollConfig.orientation == ScrollOrientation.Horizontal ? OffsetMath.copyAxis(0.0f, 1, j) : OffsetMath.copyAxis(0.0f, 2, j), f));
                return unitValue;

    // Case 13 of MultiActionLambda.invoke: foundation 1.13's TextFieldPressGestureFilterKt.tapPressTextFieldModifier$lambda$0$1$0
    // (javap: the DisposableEffect body on the interaction source; its onDispose is DisposeAction kind 12). Its creator is
    // ScreenContentLambda4.library.java case 0.
            case 13:
                return new DisposeAction(12, (MutableState) obj3, (TrackedValue) obj2);

    // Cases 25 to 28 and the default (kind 29) of MultiActionLambda.invoke: animation-core 1.13's Transition code (javap):
    // 25 Transition.animateTo$lambda$2$0 (launch UNDISPATCHED, empty onDispose), 26 TransitionKt.createChildTransitionInternal
    // $lambda$1$0 (addTransition; onDispose removes it), 27 TransitionKt.createTransitionAnimation$lambda$1$0 (onDispose
    // removes the animation), 28 TransitionKt.rememberTransition$lambda$1$0 (the seekable state's SnapshotStateObserver,
    // whose executor is kind 29: run on the composing thread, else launch on the scope). MultiActionLambda's default now
    // returns Unit.
            case 25:
                CoroutineScope taskScope = (CoroutineScope) obj3;
                ObserverNode observerNode = (ObserverNode) obj2;
                // Started undispatched, so collection begins in this call before the no-op
                // disposal is returned.
                TaskLauncher.launch(taskScope, null, StartMode.UNDISPATCHED, new CollectTask(observerNode, null), 1);
                return new NoOpDisposal(3);
            case 26:
                ObserverNode parentNode = (ObserverNode) obj3;
                ObserverNode childNode = (ObserverNode) obj2;
                // The child is added now; the returned action is what removes it.
                parentNode.children.add(childNode);
                return new DisposeAction(15, parentNode, childNode);
            case 27:
                return new DisposeAction(16, (ObserverNode) obj3, (ObserverEntry) obj2);
            case 28:
                ((CompletionSourceImpl) (CompletionSource) obj3).onCompletion(new CompletionCallback(new MultiActionLambda(29, Thread.currentThread(), (CoroutineScope) obj2)));
                return new DisposeLambda(11, (CompletionSource) obj3);
            case 29:
                CoroutineScope scope = (CoroutineScope) obj2;
                Function0 task = (Function0) obj;
                // Runs directly on the capturing thread, otherwise hands the work to the scope.
                if (obj3 == Thread.currentThread()) {
                    task.invoke();
                } else {
                    TaskLauncher.launch(scope, null, null, new DispatchTask(task, null, 19), 3);
                }
                return unitValue;
