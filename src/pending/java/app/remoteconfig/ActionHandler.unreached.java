// Cases of ActionHandler that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 9, from method invoke
                case 9 -> {
                    // Tears down the session in order: cancel the scope, release the session,
                    // close the channel, then close the stream if there is one.
                    ConnectionSession session = (ConnectionSession) this.receiver;
                    CoroutineScope scope = session.coroutineScope;
                    if (scope != null) {
                        // The scope is cancelled before the channel and stream are closed, so work
                        // in it is asked to stop before its connection goes away.
                        CoroutineUtils.cancelScope(scope, null);
                        session.release();
                        ConnectionManager connectionManager = session.connectionManager;
                        if (connectionManager != null) {
                            ((ClosableChannel) connectionManager.channel).close();
                            ConnectionStream stream = (ConnectionStream) connectionManager.stream;
                            if (stream != null) {
                                stream.close();
                            }
                            return Unit.INSTANCE;
                        }
                        // Reached only when connectionManager is null. The scope has already been
                        // cancelled and the session released at this point.
                        ObjectEquality.throwUninitialized("connectionManager");
                        throw null;
                    }
                    // Reached only when coroutineScope is null. Nothing has been torn down in that
                    // case.
                    ObjectEquality.throwUninitialized("coroutineScope");
                    throw null;
                }
// kind 16, from method invoke
                case 16 -> {
                    SettingsActivity settingsActivity2 = ((SettingsActivityNavigator) (SettingsActions) this.receiver).activity;
                    // The consent option is shown when the request is in the EEA or its location
                    // is unknown, or when the consent status is nonzero. If the helper throws, the
                    // option stays hidden and a retry toast is shown, but the screen still opens.
                    boolean showConsentOption = false;
                    try {
                        if (AdsConsentHelper.getInstance().isRequestLocationInEeaOrUnknown()
                                || AdsConsentHelper.getInstance().getConsentStatus() != 0) {
                            showConsentOption = true;
                        }
                    } catch (Exception e3) {
                        e3.printStackTrace();
                        Toast.makeText(settingsActivity2, settingsActivity2.getString(R.string.toastMsg_tryagain), 0).show();
                    }
                    // The analytics flag is read once here; the block receives the value current
                    // at the moment of the tap.
                    boolean analyticsDisabled = Preferences.getAnalyticsDisabled(settingsActivity2);
                    MultiCallbackListener indexedAction = new MultiCallbackListener(24, settingsActivity2);
                    Runnable2 settingsActionRunnable = new Runnable2(settingsActivity2, 2);
                    ComposableBlock content = new ComposableBlock(indexedAction, showConsentOption, settingsActionRunnable, analyticsDisabled);
                    ObjectEquality.setContent(settingsActivity2, ComposableLambdaKt.composableLambdaInstance(-1970818001, true, content));
                    return Unit.INSTANCE;
                }
// kind 19, from method invoke
                case 19 -> {
                    ObjectEquality.setContent(((SettingsActivityNavigator) (SettingsActions) this.receiver).activity, FixedSettingsContent.INSTANCE);
                    return Unit.INSTANCE;
                }
// kind default (any taskId but 10 and 11: the form submission on a ScreenViewModel), from method invoke; its body (the arm keeps only its return)
                    // Submits the form only when the mode is ActiveMode, a date is set and
                    // priceInMicros is known. In every other case nothing happens.
                    ScreenViewModel viewModel = (ScreenViewModel) this.receiver;
                    Object value = viewModel.uiState.getValue();
                    ScreenMode mode = ((ScreenState) value).getMode();
                    ActiveMode activeMode = mode instanceof ActiveMode ? (ActiveMode) mode : null;
                    if (activeMode != null) {
                        FormState form = ((ScreenState) viewModel.uiState.getValue()).form;
                        LocalDate localDate = form.date;
                        if (localDate != null) {
                            Integer priceInMicros = viewModel.priceInMicros;
                            if (priceInMicros != null) {
                                int i3 = priceInMicros.intValue();
                                // Prevents a second submission while one is loading or after it
                                // has completed.
                                if (form.loading || form.completed) {
                                    return Unit.INSTANCE;
                                }
                                MutableStateFlow uiState = viewModel.uiState;
                                // Mark the form as loading, retrying until the state update wins.
                                while (true) {
                                    Object value2 = uiState.getValue();
                                    ScreenState state = (ScreenState) value2;
                                    if (uiState.compareAndSet(value2, ScreenState.copy(state, false, null, null, null, FormState.copy(state.form, null, null, null, null, true, false, false, null, false, false, null, null, null, null, 16367), null, null, null, null, null, null, false, 4079))) {
                                        break;
                                    }
                                }
                                // The job is launched only after the state shows loading.
                                // SubmitTask receives the form snapshot read before that update.
                                viewModel.submitJob = CoroutineBuilders.launch(ViewModelScopes.scopeOf(viewModel), null, null, new SubmitTask(form, viewModel, activeMode, localDate, i3, null), 3);
                            }
                        }
                    }
