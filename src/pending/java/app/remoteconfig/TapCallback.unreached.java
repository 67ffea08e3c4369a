// Cases of TapCallback that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 0, from method invoke
            case 0:
                mutableState.setValue(Boolean.TRUE);
                resultCallback2.invoke(confirmEvent);
                return unit;
// kind 1, from method invoke
            case 1:
                mutableState.setValue(Boolean.TRUE);
                resultCallback2.invoke(confirmEvent);
                return unit;
// kind 2, from method invoke
            case 2:
                Iterable iterable = (List) mutableState.getValue();
                ArrayList arrayList = new ArrayList();
                for (Object point : iterable) {
                    if (((RoutePointData) point).placeType != PlaceType.PLACE_EMPTY) {
                        arrayList.add(point);
                    }
                }
                if (arrayList.size() >= 2) {
                    resultCallback2.invoke(new RoutePlanEvent(arrayList));
                } else {
                    resultCallback2.invoke(IncompleteRouteEvent.INSTANCE);
                }
                return unit;
// kind 3, from method invoke
            case 3:
                Object valueState = mutableState.getValue();
                valueState.getClass();
                resultCallback2.invoke(valueState);
                return unit;
// kind 4, from method invoke
            case 4:
                RouteMapOverlay mapData = (RouteMapOverlay) mutableState.getValue();
                if (mapData != null) {
                    MapController mapController = mapData.mapController;
                    CameraPosition2 cameraState = mapController.getCameraState();
                    cameraState.rotation = 0.0f;
                    mapController.updateCamera(FloatUtil.toCameraUpdate(cameraState), 350, MapController.EaseType.LINEAR, null);
                }
                resultCallback2.invoke(CompassResetEvent.INSTANCE);
                return unit;
// kind 5, from method invoke
            case 5:
                RouteMapOverlay mapData2 = (RouteMapOverlay) mutableState.getValue();
                CameraMode cameraMode = CameraMode.FOLLOW_HEADING_UP;
                if (mapData2 != null) {
                    mapData2.applyCameraMode(cameraMode);
                }
                resultCallback2.invoke(new LocationFollowModeUpdate(cameraMode));
                return unit;
// kind 6, from method invoke
            case 6:
                mutableState.setValue(DisplayMode.Map);
                resultCallback2.invoke(MapShownEvent.INSTANCE);
                return unit;
// kind 8, from method invoke
            case 8:
                mutableState.setValue(Boolean.FALSE);
                resultCallback2.invoke(MapInitSimpleAction.DISMISS);
                return unit;
// kind 9, from method invoke
            case 9:
                mutableState.setValue(Boolean.FALSE);
                resultCallback2.invoke(MapInitSimpleAction.CLOSE);
                return unit;
// kind 10, from method invoke
            case 10:
                resultCallback2.invoke((Boolean) mutableState.getValue());
                return unit;
// kind 11, from method invoke
            case 11:
                Object valueState2 = mutableState.getValue();
                valueState2.getClass();
                resultCallback2.invoke(valueState2);
                return unit;
// kind 12, from method invoke
            case 12:
                resultCallback2.invoke(EmptyMarker2.INSTANCE);
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
