// Cases of TaskInvoker that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 2, from method invoke
            case 2:
                ((Ref.ObjectRef) this.first).element = ((ValueHolder) this.second).getValue();
                return Unit.INSTANCE;
// kind 4, from method invoke
            case 4:
                ((Composer) this.first).updateLayout(((LayoutInfo) this.second).start, ((LayoutInfo) this.second).top, ((LayoutInfo) this.second).end, true);
                return Unit.INSTANCE;
// kind 6, from method invoke
            case 6:
                ((NodeCollector) this.first).add((NodeInstance) this.second);
                return Unit.INSTANCE;
// kind 8, from method invoke
            case 8:
                Function1 resultCallback2 = (Function1) this.first;
                FoundPlaces foundPlaces = (FoundPlaces) this.second;
                // Bus is the fallback when there are no places, the first place is null, or it has
                // no stop.
                TransportType transportTypeTransportType = TransportType.Bus;
                List list = foundPlaces != null ? foundPlaces.places : null;
                TransitNearbyPlace transitNearbyPlace = list != null ? (TransitNearbyPlace) ListUtils.firstOrNull(list) : null;
                ClosestStop closestStop = transitNearbyPlace != null ? transitNearbyPlace.place : null;
                if (closestStop != null) {
                    transportTypeTransportType = closestStop.transportType();
                }
                resultCallback2.invoke(transportTypeTransportType);
                return Unit.INSTANCE;
// kind 16, from method invoke
            case 16:
                Owner owner = (Owner) this.first;
                Slot slot = (Slot) this.second;
                return new KeyedGroup(owner, MapsKt.emptyMap(), slot);
// kind 17, from method invoke
            case 17:
                CoroutineBuilders.launch((CoroutineScope) this.first, null, null, new LaunchBlock((NodeValue) this.second, null, 1), 3);
                return Unit.INSTANCE;
// kind 21, from method invoke
            case 21:
                CoroutineBuilders.launch((CoroutineScope) this.first, null, null, new ActionBlock((androidx.compose.material3.SheetState) this.second, null, 16), 3);
                return Unit.INSTANCE;
// kind 22, from method invoke
            case 22:
                ((Function1) this.first).invoke(new OnSpeedCameraClick(((EndNavigationForLinkDialog) this.second).link));
                return Unit.INSTANCE;
// kind 24, from method invoke
            case 24:
                return MapBaseSetupScreen.completeBundleSelection((List) this.first, (MapBaseSetupScreen) this.second);
// kind 26, from method invoke
            case 26:
                TitleSource titleSource = (TitleSource) this.first;
                OfflineBundlesState offlineBundlesState2 = (OfflineBundlesState) this.second;
                String title = titleSource.getTitle();
                List items = null;
                if (offlineBundlesState2.hasHistory()) {
                    items = offlineBundlesState2.getItems();
                }
                return new OfflineBundleResult(title, items);
// the default branch's body (the launcher's get-started navigation to map_setup_screen / setup_screen?step=MapLook: FlowScreen, DragHandler), from method invoke (no creator selects a kind that falls to it: kinds 1, 3 are compose-ui focus code, in TaskInvoker.library.java)
                Context context2 = (Context) this.first;
                FlowScreen flowScreen = (FlowScreen) this.second;
                // The intro setting picks the map setup route; otherwise setup opens at the
                // MapLook step.
                if (Utils.getDemoAppIntroScreen(context2)) {
                    DispatchFunction dispatchFunction = new DispatchFunction(28, flowScreen);
                    DragHandler dragHandler = flowScreen.navigator;
                    dragHandler.getClass();
                    dragHandler.navigate("map_setup_screen", CacheFactory.create(dispatchFunction));
                } else {
                    DispatchFunction dispatchFunction2 = new DispatchFunction(28, flowScreen);
                    DragHandler dragHandler2 = flowScreen.navigator;
                    dragHandler2.getClass();
                    dragHandler2.navigate("setup_screen?step=MapLook", CacheFactory.create(dispatchFunction2));
                }
