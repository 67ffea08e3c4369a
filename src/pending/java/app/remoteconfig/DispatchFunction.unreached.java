// Cases of DispatchFunction that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 2, from method invoke
            case 2: {
                HandlerList list = (HandlerList) target;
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
// kind 8, from method invoke
            case 8: {
                FrameHandler frameHandler = (FrameHandler) target;
                FrameEvent event = (FrameEvent) input;
                // The handler sees the event before the optional listener does.
                frameHandler.handle(event);
                Function1 callback = frameHandler.listener;
                if (callback != null) {
                    callback.invoke(event);
                }
                return outcome;
            }
// kind 16, from method invoke
            case 16: {
                AttachedService attachedService = (AttachedService) target;
                DisposableEffectScope appState = (DisposableEffectScope) input;
                output = new DispatchTask(9, attachedService);
                return output;
            }
// kind 20, from method invoke
            case 20: {
                BaseAccountSelectorFragment baseAccountSelectorFragment = (BaseAccountSelectorFragment) target;
                // With no fragment the result stays true, so every input matches.
                if (baseAccountSelectorFragment != null) {
                    initialState = baseAccountSelectorFragment.matches(input);
                }
                output = Boolean.valueOf(initialState);
                return output;
            }
// kind 21, from method invoke
            case 21: {
                NavigationRouteState navRouteState = (NavigationRouteState) target;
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
// kind 24, from method invoke
            case 24: {
                StateLookup stateHandle = (StateLookup) target;
                return stateHandle.lookup((Integer) input);
            }
// kind 26, from method invoke
            case 26: {
                ComposeScroller metadataScope = (ComposeScroller) target;
                File file = (File) input;
                file.getClass();
                FileStore writeCallback = new FileStore(metadataScope.coroutineContext, file);
                return writeCallback;
            }
// member constructor DispatchFunction(ResultSink, Placeholder) (kind 27), called nowhere
    /**
     * The placeholder argument only selects this overload; it always builds a kind 27 callback
     * around the sink.
     */
    public DispatchFunction(ResultSink resultSink, Placeholder placeholder) {
        this.kind = 27;
        this.target = resultSink;
    }

// kind 27, from method invoke (its only constructor, above, is called nowhere)
            case 27: {
                ResultSink resultSink = (ResultSink) target;
                Throwable restoredValue = (Throwable) input;
                // The sink completes with null whatever the throwable is; the error itself is not
                // forwarded.
                resultSink.complete(null);
                return outcome;
            }
// kind 23, from method invoke (created only in SliderLabelLambda, which nothing creates or names)
            case 23: {
                ((ConfigHost) target).update((Float) input);
                return outcome;
            }
// kind 28, from method invoke (created only in DeferredAction4 case 2, which nothing creates or names)
            case 28: {
                ProviderSource providerSource = (ProviderSource) target;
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
// default arm, from method invoke (its kind is created by no reached app code: the creators of 6 and 9, ComposeHost and ScrollableFlowState, are library copies, and that of 29, NavDrawerComposables.NavDrawerSheet, is called only by its own MultiModeLambda); the default now returns outcome
            default: {
                SheetOffsetSource offsetSource = (SheetOffsetSource) target;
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
