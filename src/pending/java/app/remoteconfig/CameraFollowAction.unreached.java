// Cases of CameraFollowAction that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 0, constructor
    public CameraFollowAction(final Function1 onOpenSettings, final Function1 onDismiss, final MutableState mutableState, final MutableState stateFlow, final MutableState personLoc, final MutableState busy, final MutableState mutableState2) {
        this.variant = 0;
        this.first = onOpenSettings;
        this.second = onDismiss;
        this.state = mutableState;
        this.third = stateFlow;
        this.fourth = personLoc;
        this.fifth = busy;
        this.sixth = mutableState2;
    }
// kind 0, from method invoke
            case 0:
                Function1 onOpenSettings = (Function1) first;
                Function1 onDismiss = (Function1) second;
                MutableState stateFlow = (MutableState) third;
                MutableState personLoc = (MutableState) fourth;
                MutableState busy = (MutableState) fifth;
                MutableState mutableState2 = (MutableState) sixth;
                // Does nothing while the first state flag is true.
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    TransitNavState navState = (TransitNavState) stateFlow.getValue();
                    // In the Wait phase with the person flag false, follow mode is reset instead
                    // of moving the camera.
                    if ((navState != null ? navState.phase : null) != NavStage.Wait || ((Boolean) personLoc.getValue()).booleanValue()) {
                        final StateUpdateAction3 stateUpdateAction = new StateUpdateAction3(onOpenSettings, busy, 5);
                        TransitNavState navState2 = (TransitNavState) stateFlow.getValue();
                        RouteMapOverlay map = (RouteMapOverlay) busy.getValue();
                        NavStage navStage = navState2 != null ? navState2.phase : null;
                        NavStage navStage2 = NavStage.Ride;
                        boolean areEqual = navStage == navStage2;
                        LngLat target = null;
                        // In the Ride phase the ride stop location comes first.
                        if (areEqual && navState2 != null) {
                            StopIndex stopIndex = navState2.ride;
                            if (stopIndex != null) {
                                LngLat lngLat = stopIndex.location;
                                if (lngLat != null) {
                                    target = lngLat;
                                }
                            }
                        }
                        if (target == null) {
                            Location location = (Location) mutableState2.getValue();
                            if (location != null) {
                                TransitSimulator transitSimulator = TransitSimulator.INSTANCE;
                                // The device location is ignored while the simulator runs or
                                // during Ride, so a simulated or stale fix never overrides the
                                // stop.
                                if (TransitSimulator.isActive() || areEqual) {
                                    location = null;
                                }
                                if (location != null) {
                                    target = new LngLat(location.getLongitude(), location.getLatitude());
                                }
                            }
                            // The nav anchor is the last fallback.
                            if (target == null && navState2 != null) {
                                NavAnchor anchor = navState2.anchor;
                                target = anchor != null ? anchor.position : null;
                            }
                        }
                        // Without a map, state or target, the follow state is updated with no
                        // camera move.
                        if (map != null && navState2 != null && target != null) {
                            // Default zoom 17.5 with no bearing; walk (ordinal 0) uses 18 and ride
                            // (ordinal 2) uses 16, each with its own bearing.
                            ValuePair targetValuePair = new ValuePair(null, Float.valueOf(17.5f));
                            int ordinal = navState2.phase.ordinal();
                            if (ordinal != 0) {
                                if (ordinal == 2) {
                                    StopIndex stopIndex2 = navState2.ride;
                                    targetValuePair = new ValuePair(stopIndex2 != null ? stopIndex2.bearing : null, Float.valueOf(16.0f));
                                }
                            } else {
                                DistanceInfo distanceInfo = navState2.walk;
                                targetValuePair = new ValuePair(distanceInfo != null ? distanceInfo.bearing : null, Float.valueOf(18.0f));
                            }
                            Float targetBearing = (Float) targetValuePair.first;
                            final float floatValue = ((Number) targetValuePair.second).floatValue();
                            final ActionDispatcher2 actionDispatcher2 = new ActionDispatcher2(stateUpdateAction, personLoc, mutableState, 23);
                            MapController controller = map.mapController;
                            org.maplibre.android.maps.MapLibreMap mapLibreMap = controller.mapLibreMap;
                            boolean isWidthValid = false;
                            if (mapLibreMap != null) {
                                org.maplibre.android.maps.MapView mapView = controller.mapView;
                                // A map view with zero width or height cannot animate, so the
                                // follow action runs at once instead.
                                if (!(mapView.getWidth() <= 0.0f) && !(mapView.getHeight() <= 0.0f)) {
                                    isWidthValid = true;
                                }
                            }
                            if (isWidthValid) {
                                // doneRef and the main thread handler let the completion run once
                                // on the UI thread.
                                final BooleanHolder doneRef = new BooleanHolder();
                                final Handler mainHandler = new Handler(Looper.getMainLooper());
                                final ActionDispatcher2 actionDispatcher22 = new ActionDispatcher2(mainHandler, doneRef, actionDispatcher2, 19);
                                final CameraPosition2 cameraPosition2 = controller.getCameraState();
                                cameraPosition2.latitude = target.latitude;
                                cameraPosition2.longitude = target.longitude;
                                float maxZoom = controller.getMaxZoom();
                                // Zoom is capped at the map's maximum: 18 against a max of 17
                                // gives 17.
                                cameraPosition2.zoom = floatValue > maxZoom ? maxZoom : floatValue;
                                cameraPosition2.tilt = (float) Math.toRadians(45.0d);
                                if (targetBearing != null) {
                                    // Bearing is negated before use as rotation: 90 degrees gives
                                    // about -1.571 radians.
                                    cameraPosition2.rotation = (float) Math.toRadians(-targetBearing.floatValue());
                                }
                                // Animates over 900 ms, then runs the wrapped follow action.
                                controller.updateCameraPosition(cameraPosition2, 900, new CallbackWrapper(14, actionDispatcher22));
                            } else {
                                actionDispatcher2.invoke();
                            }
                        } else {
                            stateUpdateAction.invoke();
                        }
                    } else {
                        onOpenSettings.invoke(new RouteEventMessage(RouteEvent.NONE));
                        RouteMapOverlay map2 = (RouteMapOverlay) busy.getValue();
                        if (map2 != null) {
                            map2.applyCameraMode(RouteEvent.NONE);
                        }
                        // Dismiss is called with 600 after the mode is reset.
                        onDismiss.invoke(600);
                    }
                }
                return unit;
