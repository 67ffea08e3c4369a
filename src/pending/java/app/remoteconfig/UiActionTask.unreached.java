// Cases of UiActionTask that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 6, from method invoke
            case 6:
                ((ReportErrorHolder) obj).activity.onBackPressed();
                return unit;
// kind 7, from method invoke
            case 7:
                ConfigRequest configRequest = (ConfigRequest) obj;
                ContextScope contextScope = configRequest.scope;
                // Both the scope and the connection manager must have been set up; otherwise an
                // uninitialized-property error is thrown instead of returning.
                if (contextScope != null) {
                    // The scope is cancelled and the state reset before the channel and stream are
                    // closed.
                    CoroutineUtilsKt.cancel(contextScope, null);
                    configRequest.resetState();
                    ConnectionManager connectionManager = configRequest.connectionManager;
                    if (connectionManager != null) {
                        // close() may throw checked exceptions; they are passed on unchanged
                        try {
                            ((ScopedRunner2) connectionManager.channel).close();
                            // The stream is optional; only the channel is always closed.
                            Closeable closeable = (ManagedStream) connectionManager.stream;
                            if (closeable != null) {
                                closeable.close();
                            }
                        } catch (Exception e3) {
                            throw sneakyThrow(e3);
                        }
                        return unit;
                    }
                    // throwUninitialized always throws, so the following throw null is never
                    // reached; it only ends the branch for the compiler.
                    ObjectEquality.throwUninitialized("connectionManager");
                    throw null;
                }
                ObjectEquality.throwUninitialized("coroutineScope");
                throw null;
// kind 8, from method invoke
            case 8:
                ((SettingsActivityNavigator) ((SettingsActions) obj)).activity.onBackPressed();
                return unit;
// kind 9, from method invoke
            case 9:
                SettingsActivity settingsActivity = ((SettingsActivityNavigator) ((SettingsActions) obj)).activity;
                Handler handler = settingsActivity.handler;
                Runnable2 runnable2 = settingsActivity.debugRunnable;
                // Each tap removes the pending reset, so taps must come within 1000 ms of each
                // other to keep counting.
                handler.removeCallbacks(runnable2);
                int i2 = settingsActivity.retryCount + 1;
                settingsActivity.retryCount = i2;
                Toast toast = settingsActivity.toast;
                if (toast != null) {
                    toast.cancel();
                }
                // The tenth tap turns on debug settings, resets the count and refreshes the
                // screen; the reset runnable is not posted again.
                if (i2 >= 10) {
                    settingsActivity.retryCount = 0;
                    Utils.setIsDebugSettingEnabled(settingsActivity, true);
                    Toast.makeText(settingsActivity, settingsActivity.getString(R.string.text_debug_mode_enabled), 0).show();
                    settingsActivity.refreshSettings();
                    return unit;
                }
                // Hints appear from the fifth tap on and show the taps still needed. Example: on
                // tap 6 the hint shows 10 - 6 = 4.
                if (i2 > 4) {
                    Toast makeText = Toast.makeText(settingsActivity, settingsActivity.getString(R.string.text_debug_mode_enable_hint, Integer.valueOf(10 - i2)), 0);
                    settingsActivity.toast = makeText;
                    makeText.show();
                }
                // Posts the reset again, restarting the 1000 ms window after every tap below ten.
                handler.postDelayed(runnable2, 1000L);
                return unit;
// kind 14, from method invoke
            case 14:
                SettingsActivity settingsActivity5 = ((SettingsActivityNavigator) ((SettingsActions) obj)).activity;
                String[] strArr = SettingsActivity.navigationPositionForwardValues;
                try {
                    // The consent dialog is told consent is required when the location is in the
                    // EEA or unknown, or when the status is not 0. If the check throws, the dialog
                    // still opens with consentRequired false after a retry toast.
                    if (AdsConsentHelper.getInstance().isRequestLocationInEeaOrUnknown() || AdsConsentHelper.getInstance().getConsentStatus() != 0) {
                        consentRequired = true;
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                    Toast.makeText(settingsActivity5, settingsActivity5.getString(R.string.toastMsg_tryagain), 0).show();
                }
                boolean analyticsDisabled = Preferences.getAnalyticsDisabled(settingsActivity5);
                MultiCallbackListener multiCallbackListener = new MultiCallbackListener(24, settingsActivity5);
                Runnable2 runnable22 = new Runnable2(settingsActivity5, 2);
                ConsentAction consentAction = new ConsentAction(multiCallbackListener, consentRequired, runnable22, analyticsDisabled);
                GeneralUtils.showFullScreenDialog(settingsActivity5, ComposableLambdaKt.composableLambdaInstance(-1970818001, true, consentAction));
                return unit;
// kind 17, from method invoke
            case 17:
                GeneralUtils.showFullScreenDialog(((SettingsActivityNavigator) ((SettingsActions) obj)).activity, EmptyComposableContent.INSTANCE);
                return unit;
// kind 23, from method invoke
            case 23:
                ((ShareMyLocationCallbacks) obj).onBack();
                return unit;
// kind 24, from method invoke
            case 24:
                ((ShareMyLocationCallbacks) obj).onShare();
                return unit;
// kind 27, from method invoke
            case 27:
                TransitViewModel transitViewModel = (TransitViewModel) obj;
                MutableStateFlow stateFlowImpl = transitViewModel.uiState;
                TrackingEvent trackingEvent = ((TransitExploreState) stateFlowImpl.getValue()).getCurrentPage();
                ErrorTrackingEvent errorTrackingEvent = null;
                if (trackingEvent instanceof ErrorTrackingEvent) {
                    errorTrackingEvent = (ErrorTrackingEvent) trackingEvent;
                }
                // The schedule is retried only when the current event is an error event, a date
                // and a selected time both exist, and no load or refresh is already running. Each
                // unmet condition returns without doing anything.
                if (errorTrackingEvent != null) {
                    ScheduleState scheduleState = ((TransitExploreState) stateFlowImpl.getValue()).schedule;
                    LocalDate localDate2 = scheduleState.date;
                    if (localDate2 != null) {
                        Integer num = transitViewModel.selectedTime;
                        if (num != null) {
                            int intValue = num.intValue();
                            if (!scheduleState.loading && !scheduleState.refreshing) {
                                // mark the schedule as loading, retrying until the state update wins
                                Object value;
                                TransitExploreState transitExploreState;
                                do {
                                    value = stateFlowImpl.getValue();
                                    transitExploreState = (TransitExploreState) value;
                                } while (!stateFlowImpl.compareAndSet(value, TransitExploreState.copy(transitExploreState, false, null, null, null, ScheduleState.copy(transitExploreState.schedule, null, null, null, true, false, false, null, false, false, null, null, null, null, 16367), null, null, null, null, null, null, false, 4079)));
                                // The load job is stored so it can be referred to later; it uses
                                // the date and time captured before the state was changed.
                                transitViewModel.departuresJob = CoroutineBuilders.launch(ViewModelScopes.viewModelScope(transitViewModel), null, null, new DateRangeLoader(1, transitViewModel, errorTrackingEvent, localDate2, intValue, scheduleState), 3);
                                return unit;
                            }
                            return unit;
                        }
                        return unit;
                    }
                    return unit;
                }
                return unit;
// kind 28, from method invoke
            case 28:
                TransitViewModel transitViewModel2 = (TransitViewModel) obj;
                MutableStateFlow stateFlowImpl2 = transitViewModel2.uiState;
                TrackingEvent trackingEvent2 = ((TransitExploreState) stateFlowImpl2.getValue()).getCurrentPage();
                ErrorTrackingEvent errorTrackingEvent2 = null;
                if (trackingEvent2 instanceof ErrorTrackingEvent) {
                    errorTrackingEvent2 = (ErrorTrackingEvent) trackingEvent2;
                }
                if (errorTrackingEvent2 != null) {
                    ScheduleState scheduleState2 = ((TransitExploreState) stateFlowImpl2.getValue()).schedule;
                    transitViewModel2.trackEvent("Retry", "Timetable");
                    // A picked date is reused; in any other mode null is passed as the date.
                    transitViewModel2.loadSchedule(errorTrackingEvent2.line, scheduleState2.mode, scheduleState2.mode == ScheduleDay.Picked ? scheduleState2.date : localDate);
                    return unit;
                }
                return unit;
// kind default (its creators pass 0, 1, 5, 12, 13, which have their own arms), from method invoke; its body (the arm keeps only its return)
                TransitViewModel transitViewModel3 = (TransitViewModel) obj;
                MutableStateFlow stateFlowImpl3 = transitViewModel3.uiState;
                TrackingEvent trackingEvent3 = ((TransitExploreState) stateFlowImpl3.getValue()).getCurrentPage();
                LineWrapper lineWrapper = null;
                // Runs only when the current event is a LineWrapper; any other event makes the
                // default action do nothing.
                if (trackingEvent3 instanceof LineWrapper) {
                    lineWrapper = (LineWrapper) trackingEvent3;
                }
                if (lineWrapper != null) {
                    transitViewModel3.trackEvent("Retry", "Line Route");
                    Object value2;
                    TransitExploreState transitExploreState2;
                    do {
                        value2 = stateFlowImpl3.getValue();
                        transitExploreState2 = (TransitExploreState) value2;
                    } while (!stateFlowImpl3.compareAndSet(value2, TransitExploreState.copy(transitExploreState2, false, kotlin.collections.CollectionsKt.dropLast(transitExploreState2.pages, 1), null, null, null, null, null, null, null, null, null, false, 4093)));
                    transitViewModel3.openStop(lineWrapper.line, null, null);
                    return unit;
                }
                return unit;
