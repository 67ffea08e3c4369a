// Cases of NavigationAction that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 0, from method invoke
            case 0:
                /**
                 * The action's stored context is passed to AlertDialogManager.openStoreMoreApps,
                 * and the case returns Unit, so callers get no result value.
                 */
                Context context = this.context;
                AlertDialogManager.openStoreMoreApps(context);
                return Unit.INSTANCE;
// kind 1, from method invoke
            case 1:
                Context context2 = this.context;
                // Opens the page in the Facebook app when it is installed, otherwise in the browser.
                try {
                    Object applicationInfo;
                    try {
                        // getApplicationInfo throws when the package is not installed. The catch
                        // turns that throw into a Result.Failure value, so the branch below can
                        // test for installation with instanceof instead of a second try.
                        applicationInfo = context2.getPackageManager()
                                .getApplicationInfo("com.facebook.katana", 0);
                    } catch (Throwable th) {
                        applicationInfo = ResultKt.createFailure(th);
                    }
                    if (!(applicationInfo instanceof Result.Failure)) {
                        String pageId = context2.getString(R.string.fbPage_BelraRix_URL_ID_text);
                        pageId.getClass();
                        Uri parse = Uri.parse(pageId);
                        // If no activity can handle the VIEW intent, startActivity throws and the
                        // outer catch falls back to the same openUrl path as the not-installed
                        // branch.
                        context2.startActivity(new Intent("android.intent.action.VIEW", parse));
                    } else {
                        String string = context2.getString(R.string.fbPage_BelraRix_URL_name_text);
                        string.getClass();
                        PurchaseScreenKt.openUrl(context2, string);
                    }
                } catch (Exception th2) {
                    String string = context2.getString(R.string.fbPage_BelraRix_URL_name_text);
                    string.getClass();
                    PurchaseScreenKt.openUrl(context2, string);
                }
                return Unit.INSTANCE;
// kind 2, from method invoke
            case 2:
                Context context3 = this.context;
                /**
                 * The activity is started before the event is logged, so a failed start throws
                 * before any event is recorded.
                 */
                Intent intent = new Intent(context3, VMMapsAPI.class);
                context3.startActivity(intent);
                /**
                 * getClass throws NullPointerException if no bundle came back, so logEvent is
                 * never given null.
                 */
                Bundle analyticsBundle = AnalyticsConstants.getAnalyticsBundle("", "", "VMA_AU Opened");
                analyticsBundle.getClass();
                AnalyticsHelper.getInstance()
                        .logEvent("user_activity", analyticsBundle);
                return Unit.INSTANCE;
// kind 3, from method invoke
            case 3:
                Context context4 = this.context;
                /**
                 * This case opens the store first and then logs under the "user_activity" event
                 * name, while the share case below logs under "share".
                 */
                AlertDialogManager.openStore(context4);
                Bundle analyticsBundle2 = AnalyticsConstants.getAnalyticsBundle("Rate Us(RU)",
                        "RU AboutUsActivity", null);
                analyticsBundle2.getClass();
                AnalyticsHelper.getInstance()
                        .logEvent("user_activity", analyticsBundle2);
                return Unit.INSTANCE;
// kind 4, from method invoke
            case 4:
                Context context5 = this.context;
                /**
                 * A new ShareData is passed on each call, so no share state carries over between
                 * invocations.
                 */
                ShareHelperKt.showShareDialog(context5, ShareType.APP_SHARE, new ShareData());
                Bundle analyticsBundle3 = AnalyticsConstants.getAnalyticsBundle("Share Us(SU)",
                        "SU AboutUS", null);
                analyticsBundle3.getClass();
                AnalyticsHelper.getInstance()
                        .logEvent("share", analyticsBundle3);
                return Unit.INSTANCE;
// kind 7, from method invoke
            case 7:
                Context context6 = this.context;
                context6.startActivity(new Intent(context6, OfflineBundleDownloadActivity.class));
                return Unit.INSTANCE;
// kind 8, from method invoke
            case 8:
                Context context7 = this.context;
                /**
                 * This case only ever writes the flag as true and never clears it.
                 */
                Utils.setDemoAppIntroScreen(context7, true);
                return Unit.INSTANCE;
// kind 9, from method invoke
            case 9:
                /**
                 * The helper's result is returned as the action's value, instead of Unit.
                 */
                return IntUtils.fromContext(this.context);
// kind 12, from method invoke
            case 12:
                /**
                 * Each invocation makes a new state seeded from the stored driving profile. With
                 * structural equality, setting a value equal to the current one is not treated as
                 * a change.
                 */
                return SnapshotStateKt.mutableStateOf(Utils.getDrivingProfileSharedPreference(this.context), SnapshotStateKt.structuralEqualityPolicy());
// kind 13, from method invoke
            case 13:
                Context context10 = this.context;
                context10.getClass();
                // Opens the promotion notification settings, falling back to the app's notification settings.
                if (Build.VERSION.SDK_INT >= 36) {
                    // Both intents carry this app's package name in the extra, so the settings
                    // screen opens for this app rather than the global list.
                    Intent promotionIntent = new Intent("android.settings.APP_NOTIFICATION_PROMOTION_SETTINGS")
                            .putExtra("android.provider.extra.APP_PACKAGE", context10.getPackageName());
                    promotionIntent.getClass();
                    Intent notificationIntent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                            .putExtra("android.provider.extra.APP_PACKAGE", context10.getPackageName());
                    notificationIntent.getClass();
                    try {
                        context10.startActivity(promotionIntent);
                    } catch (ActivityNotFoundException e) {
                        // When the fallback screen is missing too, the second exception is
                        // swallowed and nothing opens.
                        try {
                            context10.startActivity(notificationIntent);
                        } catch (ActivityNotFoundException e2) {
                        }
                    }
                }
                return Unit.INSTANCE;
