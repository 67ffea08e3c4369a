// Library pieces of DispatchingFunction (R8 merged these one-argument lambdas of library classes into
// it; the real libraries run them themselves), not built (see stubs/README): case 0 ui
// ShadowGraphicsLayerElement.createBlock$lambda$0, case 1 ui SimpleGraphicsLayerModifier.layerBlock$lambda$0,
// case 2 runtime SingleSubscriptionSnapshotFlowManager.readObserverCache$lambda$0, case 5 runtime
// SnapshotStateObserver.readObserver$lambda$0, case 8 foundation
// TextContextMenuModifierKt.traverseTextContextMenuDataNodes$lambda$0, case 11 foundation
// TextFieldScrollKt.textFieldScrollable$lambda$1$0$0, case 12 material3 TextKt.createTextWithLinkStyles$lambda$0,
// case 10 material3 TextFieldImplKt.visualTextSemantics$lambda$0 (CharSequence, SemanticsPropertyReceiver).
            case 0: {
                ShadowSpec shadow = (ShadowSpec) payload;
                LayerPropertiesScope layer = (LayerPropertiesScope) d;
                float elevation = shadow.elevation;
                // The elevation is in dp and is scaled to pixels by the layer's density.
                layer.setShadowElevation(layer.density.getDensity() * elevation);
                layer.setShape(shadow.shape);
                layer.setClip(shadow.clip);
                layer.setAmbientShadowColor(shadow.ambientColor);
                layer.setSpotShadowColor(shadow.spotColor);
                return Unit.INSTANCE;
            }
            case 1: {
                LayerPropertiesNode node = (LayerPropertiesNode) payload;
                LayerPropertiesScope layer = (LayerPropertiesScope) d;
                layer.setScaleX(node.scaleX);
                layer.setScaleY(node.scaleY);
                layer.setAlpha(node.alpha);
                float translationX = node.translationX;
                // Fields without setters are compared first so a dirty bit is raised only on a
                // real change.
                if (layer.translationX != translationX) {
                    layer.dirtyFlags |= 8;
                    layer.translationX = translationX;
                }
                // Translation Y and the render effect are always reset rather than taken from the
                // node.
                layer.setTranslationY(0.0F);
                layer.setShadowElevation(node.shadowElevation);
                layer.setRotationZ(node.rotationZ);
                float cameraDistance = node.cameraDistance;
                if (layer.cameraDistance != cameraDistance) {
                    layer.dirtyFlags |= 0x800;
                    layer.cameraDistance = cameraDistance;
                }
                layer.setTransformOrigin(node.transformOrigin);
                layer.setShape(node.shape);
                layer.setClip(node.clip);
                layer.setRenderEffect(null);
                layer.setAmbientShadowColor(node.ambientShadowColor);
                layer.setSpotShadowColor(node.spotShadowColor);
                if (layer.compositingStrategy != 0) {
                    layer.dirtyFlags |= 0x8000;
                    layer.compositingStrategy = 0;
                }
                int blendMode = node.blendMode;
                if (layer.blendMode != blendMode) {
                    layer.dirtyFlags |= 0x80000;
                    layer.blendMode = blendMode;
                }
                LayerColorFilter colorFilter = node.colorFilter;
                if (!ObjectEquality.areEqual(layer.colorFilter, colorFilter)) {
                    layer.dirtyFlags |= 0x100000;
                    layer.colorFilter = colorFilter;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                SnapshotFlowTracker tracker = (SnapshotFlowTracker) payload;
                TrackedSubscription subscription = tracker.subscription;
                // The subscription is read from the tracker and compared against itself, so this
                // check never fails as written.
                if (!ObjectEquality.areEqual(tracker.subscription, subscription)) {
                    StateErrors.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                ObjectWatchSet watchSet = tracker.workingWatchSet;
                Object soleWatched = tracker.workingSoleWatchedObject;
                // Watched objects are stored singly until a second one arrives, then moved into a
                // set; both must never be set at once.
                if (watchSet == null) {
                    if (soleWatched == null) {
                        tracker.workingSoleWatchedObject = d;
                    } else {
                        ObjectWatchSet newSet = new ObjectWatchSet();
                        newSet.add(soleWatched);
                        newSet.add(d);
                        tracker.workingWatchSet = newSet;
                        tracker.workingSoleWatchedObject = null;
                    }
                } else {
                    if (soleWatched != null) {
                        StateErrors.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    watchSet.add(d);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                StateReadObserver observer = (StateReadObserver) payload;
                // Read recording mutates shared maps, so it runs under the observer's lock.
                synchronized (observer.lock) {
                    ScopeReadMap map = observer.currentMap;
                    Object scope = map.currentScope;
                    int token = map.currentToken;
                    ReadCountMap reads = map.currentScopeReads;
                    // The read map for the current scope is created lazily and registered once for
                    // that scope.
                    if (reads == null) {
                        reads = new ReadCountMap();
                        map.currentScopeReads = reads;
                        map.scopeToValues.put(scope, reads);
                    }
                    map.recordRead(d, token, scope, reads);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                DispatchingFunction function = (DispatchingFunction) payload;
                TraversableNode node = (TraversableNode) d;
                if (node instanceof MenuDataNode) {
                    function.invoke(((MenuDataNode) node).menuData);
                    result = Boolean.TRUE;
                } else {
                    // Throws instead of returning, so result stays null only on that path.
                    MenuErrors.fail("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                }
                return result;
            }
            case 11: {
                TextFieldScrollerPosition scroll = (TextFieldScrollerPosition) payload;
                float floatValue = (Float) d;
                float target = scroll.getOffset() + floatValue;
                // Clamp the delta so the offset stays within [0, maximum].
                if (target > scroll.getMaximum()) {
                    floatValue = scroll.getMaximum() - scroll.getOffset();
                } else if (target < 0.0F) {
                    floatValue = -scroll.getOffset();
                }
                scroll.setOffset(scroll.getOffset() + floatValue);
                return floatValue;
            }
            case 12: {
                LinkStyles styles = (LinkStyles) payload;
                AnnotatedSpan span = (AnnotatedSpan) d;
                SpanAnnotation annotation = (SpanAnnotation) span.item;
                if (annotation instanceof UrlLinkAnnotation) {
                    UrlLinkAnnotation urlLink = (UrlLinkAnnotation) annotation;
                    // Only links without their own styles get the shared styles; styled links pass
                    // through unchanged.
                    if (urlLink.styles == null) {
                        String url = urlLink.url;
                        LinkListener listener = urlLink.listener;
                        // A URL link returns straight away, so the clickable-link check runs only
                        // for other annotations.
                        return AnnotatedSpan.copy(span, new UrlLinkAnnotation(url, styles, listener), 0, 14);
                    }
                }
                if (annotation instanceof ClickableLinkAnnotation) {
                    ClickableLinkAnnotation clickableLink = (ClickableLinkAnnotation) annotation;
                    if (clickableLink.styles == null) {
                        String tag = clickableLink.tag;
                        LinkListener listener = clickableLink.listener;
                        span = AnnotatedSpan.copy(span, new ClickableLinkAnnotation(tag, styles, listener), 0, 14);
                    }
                }
                return span;
            }
            case 10: {
                CharSequence sequence = (CharSequence) payload;
                PropertyReceiver receiver = (PropertyReceiver) d;
                if (sequence instanceof StyledText) {
                    result = (StyledText) sequence;
                }
                // Reuses styled text as is; any other sequence is wrapped from its plain string.
                Object text = result == null ? new StyledText(sequence.toString()) : result;
                PropertyRef[] keys = PropertyKeyTable.keys;
                receiver.set(TextPropertyKeys.TEXT, CollectionUtils.listOf(text));
                return Unit.INSTANCE;
            }
