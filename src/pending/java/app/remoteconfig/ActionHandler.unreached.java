// Cases of ActionHandler that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 0, from method invoke
                // Cases 0 and 2 do the same thing: they set the avatar screen's dialog state to
                // true.
                case 0 -> {
                    NavigationAvatarActivity navigationAvatarActivity = (NavigationAvatarActivity) this.receiver;
                    ((MutableState) navigationAvatarActivity.premiumState).setValue(true);
                    return Unit.INSTANCE;
                }
// kind 1, from method invoke
                case 1 -> {
                    NavigationAvatarActivity navigationAvatarActivity2 = (NavigationAvatarActivity) this.receiver;
                    IAPHelper.getInstance(navigationAvatarActivity2).storeIAPDialog(navigationAvatarActivity2, false);
                    return Unit.INSTANCE;
                }
// kind 2, from method invoke
                case 2 -> {
                    NavigationAvatarActivity navigationAvatarActivity3 = (NavigationAvatarActivity) this.receiver;
                    ((MutableState) navigationAvatarActivity3.premiumState).setValue(true);
                    return Unit.INSTANCE;
                }
// kind 3, from method invoke
                case 3 -> {
                    ((DialogFragment) this.receiver).dismiss();
                    return Unit.INSTANCE;
                }
// kind 4, from method invoke
                case 4 -> {
                    ((PremiumLimitedTimeOfferDialogFragment) this.receiver).dismiss();
                    return Unit.INSTANCE;
                }
// kind 5, from method invoke
                case 5 -> {
                    PremiumLimitedTimeOfferDialogFragment._access$onConfirm((PremiumLimitedTimeOfferDialogFragment) this.receiver);
                    return Unit.INSTANCE;
                }
// kind 6, from method invoke
                case 6 -> {
                    ((BottomSheetDialogFragment) this.receiver).dismiss();
                    return Unit.INSTANCE;
                }
// kind 7, from method invoke
                case 7 -> {
                    // Validates the error-report form and posts it. Nothing is sent without
                    // connectivity, a name, a country, an issue, a valid email, accepted terms and
                    // a non-null token.
                    ReportErrorActivity reportErrorActivity = ((ReportErrorHolder) this.receiver).activity;
                    // Stays empty when additionalInfo is null, so the joining step below skips it.
                    String str2 = "";
                    if (!Utils.isInternetAvailable(reportErrorActivity)) {
                        Toast.makeText(reportErrorActivity, reportErrorActivity.getResources().getString(R.string.text_Internet_Error), 1).show();
                    } else {
                        String name = ((FeedbackIssue) reportErrorActivity.reportViewModel.nameInput).getText();
                        String country = ((FeedbackIssue) reportErrorActivity.reportViewModel.countryInput).getText();
                        String mobileModel = ((FeedbackIssue) reportErrorActivity.reportViewModel.mobileModelInput).getText();
                        String issue = ((FeedbackIssue) reportErrorActivity.reportViewModel.issueInput).getText().trim();
                        String msg = ((FeedbackIssue) reportErrorActivity.reportViewModel.descriptionInput).getText().trim();
                        String str3 = reportErrorActivity.unresolvedMessage;
                        if (str3 != null) {
                            str2 = str3.trim();
                        }
                        String email = ((FeedbackIssue) reportErrorActivity.reportViewModel.emailInput).getText();
                        // Joins the non-empty parts in the order issue, description, additional
                        // info, separated by " | ". For example, "Crash" and "on start" give
                        // "Crash | on start". If all three are empty the message is "".
                        StringBuilder builder = new StringBuilder();
                        if (!issue.isEmpty()) {
                            builder.append(issue);
                        }
                        if (!msg.isEmpty()) {
                            if (builder.length() > 0) {
                                builder.append(" | ");
                            }
                            builder.append(msg);
                        }
                        if (!str2.isEmpty()) {
                            if (builder.length() > 0) {
                                builder.append(" | ");
                            }
                            builder.append(str2);
                        }
                        // Only name, country, issue and email decide whether to send.
                        // descriptionRequired is consulted only when marking field errors below.
                        if (!name.trim().isEmpty() && !country.trim().isEmpty() && !issue.trim().isEmpty()
                                && reportErrorActivity.isValidEmail(email)) {
                            // Validation passes first, so the terms toast appears only once every
                            // field is acceptable.
                            if (!(Boolean) ((MutableState) reportErrorActivity.reportViewModel.consentState).getValue()) {
                                Toast.makeText(reportErrorActivity, reportErrorActivity.getResources().getString(R.string.text_alert_check_box_not_checked), 0).show();
                            } else {
                                JSONObject jSONObject = new JSONObject();
                                try {
                                    // A null token shows a retry toast and sends nothing. The form
                                    // keeps its contents.
                                    String token = reportErrorActivity.pushComponent.getToken();
                                    if (token == null) {
                                        Toast.makeText(reportErrorActivity, reportErrorActivity.getResources().getString(R.string.toastMsg_tryagain), 1).show();
                                    } else {
                                        jSONObject.put("token", token);
                                        jSONObject.put("username", name);
                                        jSONObject.put("countryname", country);
                                        jSONObject.put("mobilemodel", mobileModel);
                                        jSONObject.put("errormessage", builder.toString());
                                        jSONObject.put("email", email);
                                        jSONObject.put("version", Utils.getVersionName(reportErrorActivity));
                                        jSONObject.put("appname", reportErrorActivity.getResources().getString(R.string.app_name));
                                        jSONObject.put("platform ", "android");
                                        jSONObject.put("store ", "Google");
                                        jSONObject.put("deviceUUID", Utils.getDeviceUUID(reportErrorActivity));
                                        AsyncTask asyncTask = reportErrorActivity.reportTask;
                                        // A report task that is still running is cancelled before
                                        // the new one replaces it, so sendReportTask tracks only
                                        // the latest request.
                                        if (!(asyncTask == null || asyncTask.getStatus() != AsyncTask.Status.RUNNING)) {
                                            reportErrorActivity.reportTask.cancel(true);
                                        }
                                        String str4 = SendErrorReportAsyncTask.TYPE_RE;
                                        CallbackAdapter3 callback = new CallbackAdapter3(24, reportErrorActivity);
                                        reportErrorActivity.reportTask = new SendErrorReportAsyncTask(reportErrorActivity, str4, callback, false);
                                        // Progress is shown before execute, so it is visible for
                                        // the whole request.
                                        reportErrorActivity.setConsent(true);
                                        reportErrorActivity.reportTask.execute(new String[]{UrlUtils.urlPostErrorReport, jSONObject.toString()});
                                    }
                                } catch (JSONException e2) {
                                    // A JSON failure is only printed; the user gets no toast and
                                    // no progress is shown.
                                    e2.printStackTrace();
                                }
                            }
                        } else {
                            // Each failing field gets its own error, so the user sees every
                            // problem at once rather than one per tap.
                            if (name.trim().isEmpty()) {
                                ((FeedbackIssue) reportErrorActivity.reportViewModel.nameInput).setError(reportErrorActivity.getResources().getString(R.string.text_ErrorReport_Name_errorMsg));
                            }
                            if (country.trim().isEmpty()) {
                                ((FeedbackIssue) reportErrorActivity.reportViewModel.countryInput).setError(reportErrorActivity.getResources().getString(R.string.text_ErrorReport_CountryName_errorMsg));
                            }
                            if (issue.isEmpty()) {
                                ((FeedbackIssue) reportErrorActivity.reportViewModel.issueInput).setError(reportErrorActivity.getResources().getString(R.string.text_select_issue));
                            }
                            if (reportErrorActivity.validateComments && msg.isEmpty()) {
                                reportErrorActivity.reportViewModel.showCommentError(true);
                                ((FeedbackIssue) reportErrorActivity.reportViewModel.descriptionInput).setError(reportErrorActivity.getResources().getString(R.string.text_ErrorReport_Desc_errorMsg));
                            }
                            if (!reportErrorActivity.isValidEmail(email)) {
                                ((FeedbackIssue) reportErrorActivity.reportViewModel.emailInput).setError(reportErrorActivity.getResources().getString(R.string.text_Feedback_email_error));
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
// kind 8, from method invoke
                case 8 -> {
                    ((ReportErrorHolder) this.receiver).activity.onBackPressed();
                    return Unit.INSTANCE;
                }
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
// kind 12, from method invoke
                case 12 -> {
                    SettingsActivityNavigator settingsActions = (SettingsActivityNavigator) (SettingsActions) this.receiver;
                    Context context = settingsActions.activity;
                    context.startActivity(new Intent(context, RoutePreferenceActivity.class));
                    SettingsActivity.logAnalyticsEvent("route_setting", AnalyticsConstants.getAnalyticsBundle("Route Setting(RS)", "RS Opened", "RS Opened From Settings"));
                    return Unit.INSTANCE;
                }
// kind 13, from method invoke
                case 13 -> {
                    Context context2 = ((SettingsActivityNavigator) (SettingsActions) this.receiver).activity;
                    context2.startActivity(new Intent(context2, NavigationAvatarActivity.class));
                    SettingsActivity.logAnalyticsEvent("user_activity", AnalyticsConstants.getAnalyticsBundle("Navigation Avatar(NA)", "NA Opened", "NA Opened From Settings"));
                    return Unit.INSTANCE;
                }
// kind 14, from method invoke
                case 14 -> {
                    ((SettingsActivityNavigator) (SettingsActions) this.receiver).activity.showThemeSelectionBottomSheet();
                    return Unit.INSTANCE;
                }
// kind 15, from method invoke
                case 15 -> {
                    SettingsActivityNavigator settingsActions2 = (SettingsActivityNavigator) (SettingsActions) this.receiver;
                    Context context3 = settingsActions2.activity;
                    context3.startActivity(new Intent(context3, LanguageSelectionActivity.class));
                    return Unit.INSTANCE;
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
// kind 17, from method invoke
                case 17 -> {
                    SettingsActivity settingsActivity3 = ((SettingsActivityNavigator) (SettingsActions) this.receiver).activity;
                    // Without connectivity only a toast is shown, and the current content stays in
                    // place.
                    if (Utils.isInternetAvailable(settingsActivity3)) {
                        String string = settingsActivity3.getString(R.string.privacy_policy);
                        WebPageScreen PrivacyPolicyWebview = new WebPageScreen(settingsActivity3, "https://company.example/omn/privacypolicy.html", string, 28);
                        ObjectEquality.setContent(settingsActivity3, ComposableLambdaKt.composableLambdaInstance(721960246, true, PrivacyPolicyWebview));
                        SettingsActivity.logAnalyticsEvent("user_activity", AnalyticsConstants.getAnalyticsBundle("Privacy Policy(PP)", "PP SettingsActivity", (String) null));
                    } else {
                        Toast.makeText(settingsActivity3, settingsActivity3.getString(R.string.text_Internet_Error), 0).show();
                    }
                    return Unit.INSTANCE;
                }
// kind 18, from method invoke
                case 18 -> {
                    SettingsActivity settingsActivity4 = ((SettingsActivityNavigator) (SettingsActions) this.receiver).activity;
                    // Same connectivity guard as the privacy page: offline shows a toast and keeps
                    // the current content.
                    if (Utils.isInternetAvailable(settingsActivity4)) {
                        String string2 = settingsActivity4.getString(R.string.text_terms_tittle);
                        WebPageScreen TermsOfUseWebview = new WebPageScreen(settingsActivity4, "https://company.example/omn/legal-terms.html", string2, 28);
                        ObjectEquality.setContent(settingsActivity4, ComposableLambdaKt.composableLambdaInstance(721960246, true, TermsOfUseWebview));
                        SettingsActivity.logAnalyticsEvent("user_activity", AnalyticsConstants.getAnalyticsBundle("Terms of Use(TU)", "TU SettingsActivity", (String) null));
                    } else {
                        Toast.makeText(settingsActivity4, settingsActivity4.getString(R.string.text_Internet_Error), 0).show();
                    }
                    return Unit.INSTANCE;
                }
// kind 19, from method invoke
                case 19 -> {
                    ObjectEquality.setContent(((SettingsActivityNavigator) (SettingsActions) this.receiver).activity, FixedSettingsContent.INSTANCE);
                    return Unit.INSTANCE;
                }
// kind 20, from method invoke
                case 20 -> {
                    SettingsActivityNavigator settingsActions3 = (SettingsActivityNavigator) (SettingsActions) this.receiver;
                    Context context4 = settingsActions3.activity;
                    context4.startActivity(new Intent(context4, AboutUsActivity.class));
                    SettingsActivity.logAnalyticsEvent("user_activity", AnalyticsConstants.getAnalyticsBundle("About Us(AU)", "AU SettingsActivity", (String) null));
                    return Unit.INSTANCE;
                }
// kind 21, from method invoke
                case 21 -> {
                    SettingsActivityNavigator settingsActions4 = (SettingsActivityNavigator) (SettingsActions) this.receiver;
                    Context context5 = settingsActions4.activity;
                    context5.startActivity(new Intent(context5, UserAppFeedbackActivity.class));
                    return Unit.INSTANCE;
                }
// kind 22, from method invoke
                case 22 -> {
                    SettingsActivityNavigator settingsActions5 = (SettingsActivityNavigator) (SettingsActions) this.receiver;
                    Context context6 = settingsActions5.activity;
                    context6.startActivity(new Intent(context6, ReportErrorActivity.class));
                    return Unit.INSTANCE;
                }
// kind 23, from method invoke
                case 23 -> {
                    AlertDialogManager.openStoreMoreApps(((SettingsActivityNavigator) (SettingsActions) this.receiver).activity);
                    SettingsActivity.logAnalyticsEvent("user_activity", AnalyticsConstants.getAnalyticsBundle("More Apps(MA)", "MA SettingsActivity", (String) null));
                    return Unit.INSTANCE;
                }
// kind 24, from method invoke
                case 24 -> {
                    SettingsActivity settingsActivity5 = ((SettingsActivityNavigator) (SettingsActions) this.receiver).activity;
                    // Offline shows a toast only. No dialog is built and no request is made.
                    if (Utils.isInternetAvailable(settingsActivity5)) {
                        String msg2 = settingsActivity5.getResources().getString(R.string.update_checking);
                        // The dialog is indeterminate and cannot be cancelled by the user, and it
                        // is kept in updateDialog so other code can reach it.
                        DialogBuilder builder2 = new DialogBuilder(settingsActivity5);
                        builder2.showProgress = true;
                        builder2.message = msg2;
                        builder2.cancelable = false;
                        settingsActivity5.themeManager = builder2.show();
                        String accessToken = Utility.getAppAccessToken(settingsActivity5.getApplication());
                        String packageName2 = settingsActivity5.getPackageName();
                        String appSignature = ArrayUtils.getPackageKey(packageName2);
                        String packageInfo = ArrayUtils.getPackageVersion(settingsActivity5.getPackageManager(), packageName2);
                        LatestAppVersionGetData dataModel = new LatestAppVersionGetData();
                        // The version check runs asynchronously; its result is handled by
                        // latestVersionCallback, not here.
                        dataModel.getLatestAppVersionData(appSignature, packageName2, packageInfo, accessToken).enqueue(settingsActivity5.adsConsentListener);
                        SettingsActivity.logAnalyticsEvent("server_call", AnalyticsConstants.getAnalyticsBundle("Check For Update(CFU)", "CFU Called", (String) null));
                    } else {
                        Toast.makeText(settingsActivity5, settingsActivity5.getString(R.string.text_Internet_Error), 0).show();
                    }
                    return Unit.INSTANCE;
                }
// kind 25, from method invoke
                case 25 -> {
                    ((ShareMyLocationCallbacks) this.receiver).onBack();
                    return Unit.INSTANCE;
                }
// kind 26, from method invoke
                case 26 -> {
                    ((ShareMyLocationCallbacks) this.receiver).onShare();
                    return Unit.INSTANCE;
                }
// kind 27, from method invoke
                case 27 -> {
                    ((ShareMyLocationCallbacks) this.receiver).onRemovePhoto();
                    return Unit.INSTANCE;
                }
// kind 28, from method invoke
                case 28 -> {
                    ((ShareMyLocationCallbacks) this.receiver).onTakePhoto();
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
