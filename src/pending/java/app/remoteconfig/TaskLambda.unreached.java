// Cases of TaskLambda that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 0, from method invoke (created nowhere)
            case 0:
                ((yk1) this.first).e((Function0) this.second, (jk1) this.third, (pb3) this.fourth);
                /**
                 * The remaining three slots are passed straight to e on the first; whatever e
                 * returns, the result is Unit.
                 */
                return Unit.INSTANCE;
// kind 4, from method invoke (created nowhere)
            case 4:
                /**
                 * As in kind 1, the slots are read out of order: third is the scope, fourth the
                 * sheet state and second the close callback.
                 */
                LauncherActivity launcherActivity = (LauncherActivity) this.first;
                CoroutineScope scope3 = (CoroutineScope) this.third;
                SheetState sheetState3 = (SheetState) this.fourth;
                Function0 closeSheet = (Function0) this.second;
                /**
                 * The promotion is chosen before the sheet is touched; closeSheet waits for the
                 * sheet job through its completion handler, but the analytics event below is
                 * logged at once, without waiting for that job.
                 */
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
                /**
                 * The dialog flag is set before the sheet job starts, and isLoading is passed to
                 * the completion handler, so it is handled only after that job ends.
                 */
                showInstalledDialog.setValue(true);
                CoroutineBuilders.launch(scope4, null, null, new SheetStateLambda(sheetState4, null, 18), 3).invokeOnCompletion(new SheetHiddenCallback(sheetState4, isLoading, 1));
                return Unit.INSTANCE;
// kind 6, from method invoke (created nowhere)
            case 6:
                CoroutineScope scope5 = (CoroutineScope) this.first;
                MutableState showInstallErrorDialog = (MutableState) this.second;
                SheetState sheetState5 = (SheetState) this.third;
                Function1 onDismissRequest2 = (Function1) this.fourth;
                /**
                 * Same order as kind 5: the error dialog flag goes up first, and the dismiss
                 * callback is passed to the completion handler of the sheet job.
                 */
                showInstallErrorDialog.setValue(true);
                CoroutineBuilders.launch(scope5, null, null, new SheetStateLambda(sheetState5, null, 22), 3).invokeOnCompletion(new SheetClosedCallback(sheetState5, onDismissRequest2, 2));
                return Unit.INSTANCE;
// kind 12, from method invoke (created nowhere)
            case 12:
                Function1 onSave = (Function1) this.first;
                Function0 placeProvider = (Function0) this.second;
                String name2 = (String) this.third;
                String type = (String) this.fourth;
                /**
                 * The place is read from the provider when the click runs, not when this object
                 * was built, so the request carries the current value; name and type are passed on
                 * as given, null included.
                 */
                SavePlacesModel place = (SavePlacesModel) placeProvider.invoke();
                onSave.invoke(new SavePlaceRequest(place, name2, type));
                return Unit.INSTANCE;
// kind 16, from method invoke (created nowhere)
            case 16:
                TabItem tabItem = (TabItem) this.first;
                TabState tabState = (TabState) this.third;
                Function0 onReselect = (Function0) this.second;
                Function1 onTabEvent = (Function1) this.fourth;
                /**
                 * Tapping the tab that is already selected calls onReselect; any other tab sends
                 * SelectTabAction(0), whose argument is fixed whichever tab was tapped.
                 */
                if (tabItem.id == tabState.selectedId) {
                    onReselect.invoke();
                } else {
                    onTabEvent.invoke(new SelectTabAction(0));
                }
                return Unit.INSTANCE;
// kind 17, from method invoke (created nowhere)
            case 17:
                /**
                 * The three states are written in order, waypoints, then snapped points, then
                 * snapped distances, each with the list handed to this instance.
                 */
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
        // Parameters come in the order first, third, second, fourth, which matches how case 16
        // reads them: third is the tab state and second the reselect callback.
        this.kind = 16;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }
