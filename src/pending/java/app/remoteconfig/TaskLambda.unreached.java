// Cases of TaskLambda that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 0, from method invoke (created nowhere)
            case 0:
                ((yk1) this.first).e((Function0) this.second, (jk1) this.third, (pb3) this.fourth);
                return Unit.INSTANCE;
// kind 3, from method invoke (created nowhere)
            case 3:
                CoroutineScope scope2 = (CoroutineScope) this.first;
                MutableState showBusyOverlay = (MutableState) this.third;
                SheetState sheetState2 = (SheetState) this.fourth;
                Function0 onComplete = (Function0) this.second;
                showBusyOverlay.setValue(false);
                CoroutineBuilders.launch(scope2, null, null, new SheetStateLambda(sheetState2, null, 14), 3).invokeOnCompletion(new ConditionalInvoker(sheetState2, onComplete, 2));
                return Unit.INSTANCE;
// kind 4, from method invoke (created nowhere)
            case 4:
                LauncherActivity launcherActivity = (LauncherActivity) this.first;
                CoroutineScope scope3 = (CoroutineScope) this.third;
                SheetState sheetState3 = (SheetState) this.fourth;
                Function0 closeSheet = (Function0) this.second;
                IAPHelper.getInstance(launcherActivity).chooseIAPPromotion((pn) f09.p(launcherActivity), false, 1);
                CoroutineBuilders.launch(scope3, null, null, new SheetStateLambda(sheetState3, null, 15), 3).invokeOnCompletion(new ConditionalInvoker(sheetState3, closeSheet, 3));
                Bundle analytics = AnalyticsConstants.getAnalyticsBundle("Share Us(SU)", "SU Update Map(UM)", "SU_UM Premium Opened");
                analytics.getClass();
                ShareHelperKt.logShareEvent("share", analytics);
                return Unit.INSTANCE;
// kind 5, from method invoke (created nowhere)
            case 5:
                CoroutineScope scope4 = (CoroutineScope) this.first;
                MutableState showInstalledDialog = (MutableState) this.second;
                SheetState sheetState4 = (SheetState) this.third;
                MutableState isLoading = (MutableState) this.fourth;
                showInstalledDialog.setValue(true);
                CoroutineBuilders.launch(scope4, null, null, new SheetStateLambda(sheetState4, null, 18), 3).invokeOnCompletion(new SheetHiddenCallback(sheetState4, isLoading, 1));
                return Unit.INSTANCE;
// kind 6, from method invoke (created nowhere)
            case 6:
                CoroutineScope scope5 = (CoroutineScope) this.first;
                MutableState showInstallErrorDialog = (MutableState) this.second;
                SheetState sheetState5 = (SheetState) this.third;
                Function1 onDismissRequest2 = (Function1) this.fourth;
                showInstallErrorDialog.setValue(true);
                CoroutineBuilders.launch(scope5, null, null, new SheetStateLambda(sheetState5, null, 22), 3).invokeOnCompletion(new SheetClosedCallback(sheetState5, onDismissRequest2, 2));
                return Unit.INSTANCE;
// kind 7, from method invoke (created nowhere)
            case 7:
                FeedbackIssue feedback = (FeedbackIssue) this.first;
                String details = (String) this.second;
                Function1 onSubmit = (Function1) this.third;
                MutableState isLoading2 = (MutableState) this.fourth;
                isLoading2.setValue(false);
                feedback.setText(details);
                feedback.setError(null);
                onSubmit.invoke(details);
                return Unit.INSTANCE;
// kind 10, from method invoke (created nowhere)
            case 10:
                Function1 onTermClick = (Function1) this.first;
                List selection2 = (List) this.third;
                Integer index = (Integer) this.fourth;
                Function0 action2 = (Function0) this.second;
                Object selected = selection2.get(index);
                selected.getClass();
                onTermClick.invoke(selected);
                action2.invoke();
                return Unit.INSTANCE;
// kind 11, from method invoke (created nowhere)
            case 11:
                ScrollState scrollInfo = (ScrollState) this.first;
                IntState consumedScroll = (IntState) this.second;
                IntState lastLine = (IntState) this.third;
                IntState lastLineItemsSize = (IntState) this.fourth;
                int consumed = consumedScroll.getIntValue() - lastLine.getIntValue();
                return (consumed <= 0 || lastLineItemsSize.getIntValue() <= 0) ? Float.valueOf(0.0f) : Float.valueOf(RangesKt.coerceIn((float) (scrollInfo.getValue() - consumed) / lastLineItemsSize.getIntValue(), 0.0f, 1.0f));
// kind 12, from method invoke (created nowhere)
            case 12:
                Function1 onSave = (Function1) this.first;
                Function0 placeProvider = (Function0) this.second;
                String name2 = (String) this.third;
                String type = (String) this.fourth;
                SavePlacesModel place = (SavePlacesModel) placeProvider.invoke();
                onSave.invoke(new SavePlaceRequest(place, name2, type));
                return Unit.INSTANCE;
// kind 13, from method invoke (created nowhere: DelayedTaskScheduler's new TaskLambda(13, taskFuture) is a future listener of another role, no constructor of that form)
            case 13:
                Context context = (Context) this.first;
                MainMapUiState uiState = (MainMapUiState) this.second;
                Function1 onMapEvent = (Function1) this.third;
                State overlayState = (MutableState) this.fourth;
                Unit unit = Unit.INSTANCE;
                RouteMapOverlay routeMapOverlay = (RouteMapOverlay) overlayState.getValue();
                CameraMode defaultMode = CameraMode.NONE;
                Location currentUserLocation = uiState.common.currentLocation;
                if (currentUserLocation != null) {
                    if (routeMapOverlay != null) {
                        routeMapOverlay.pushLocation(currentUserLocation, false);
                        LngLat currentLngLat = new LngLat(currentUserLocation.getLongitude(), currentUserLocation.getLatitude());
                        if (uiState.common.locationFollowMode != defaultMode) {
                            if (routeMapOverlay.isAwayFromCenter(currentLngLat)) {
                                onMapEvent.invoke(new LocationFollowModeUpdate(defaultMode));
                                RouteMapOverlay.centerOnPoint(routeMapOverlay, currentLngLat, new CameraMoveCallback(23, onMapEvent));
                            } else {
                                onMapEvent.invoke(FollowLocationEvent.INSTANCE);
                            }
                        } else {
                            RouteMapOverlay.centerOnPoint(routeMapOverlay, currentLngLat, new CameraMoveCallback(22, onMapEvent));
                        }
                        handled = unit;
                    }
                    if (handled != null) {
                        return unit;
                    }
                }
                onMapEvent.invoke(new LocationFollowModeUpdate(defaultMode));
                int locationPermissionStatus = PermissionsManager.locationLevel(context);
                if (locationPermissionStatus != 2) {
                    onMapEvent.invoke(RequestLocationPermissionEvent.INSTANCE);
                } else if (!Utils.isLocationEnabled(context)) {
                    AlertDialogManager.getInstance().locationSettingAlert(context);
                } else {
                    BitHashing.showToast(context, R.string.text_current_location_not_found, context, 0);
                }
                return unit;
// kind 14, from method invoke (created nowhere)
            case 14:
                Function1 onUpdate2 = (Function1) this.first;
                RegionNode region = (RegionNode) this.second;
                MutableState showUpdateBtn = (MutableState) this.third;
                MutableState isUpdating = (MutableState) this.fourth;
                showUpdateBtn.setValue(false);
                onUpdate2.invoke(new RegionUpdateCheckAction(region));
                isUpdating.setValue(null);
                return Unit.INSTANCE;
// kind 16, from method invoke (created nowhere)
            case 16:
                TabItem tabItem = (TabItem) this.first;
                TabState tabState = (TabState) this.third;
                Function0 onReselect = (Function0) this.second;
                Function1 onTabEvent = (Function1) this.fourth;
                if (tabItem.id == tabState.selectedId) {
                    onReselect.invoke();
                } else {
                    onTabEvent.invoke(new SelectTabAction(0));
                }
                return Unit.INSTANCE;
// kind 17, from method invoke (created nowhere)
            case 17:
                RouteState2 routeState = (RouteState2) this.first;
                Waypoints waypoints2 = (Waypoints) this.second;
                List snappedLatLngs2 = (List) this.third;
                List snappedDistances = (List) this.fourth;
                ((MutableState) routeState.waypointsState).setValue(waypoints2);
                ((MutableState) routeState.snappedLatLngsState).setValue(snappedLatLngs2);
                ((MutableState) routeState.snappedDistancesState).setValue(snappedDistances);
                return Unit.INSTANCE;
// member TaskLambda(TabItem, TabState, Function0, Function1) (the kind 16 constructor), called nowhere

    public TaskLambda(TabItem first, TabState third, Function0 second, Function1 fourth) {
        this.kind = 16;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }
