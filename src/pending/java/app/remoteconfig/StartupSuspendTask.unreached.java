// Cases of StartupSuspendTask that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 3, from method create
            case 3:
                return new StartupSuspendTask((Fragment) input, continuation, 3);
// kind 4, from method create
            case 4:
                return new StartupSuspendTask((String) input, continuation, 4);
// kind 5, from method create
            case 5:
                return new StartupSuspendTask((LauncherActivity) input, continuation, 5);
// kind 6, from method create
            case 6:
                return new StartupSuspendTask((AppInitializer) input, continuation, 6);
// kind 7, from method create
            case 7:
                return new StartupSuspendTask((Function1) input, continuation, 7);
// kind 8, from method create
            case 8:
                return new StartupSuspendTask((RouteData) input, continuation, 8);
// kind 9, from method create
            case 9:
                return new StartupSuspendTask((Context) input, continuation, 9);
// kind 10, from method create
            case 10:
                return new StartupSuspendTask((HapticFeedback) input, continuation, 10);
// kind 15, from method create
            case 15:
                return new StartupSuspendTask(input, continuation, 15);
// kind 16, from method create
            case 16:
                return new StartupSuspendTask((TransitViewModel) input, continuation, 16);
// kind 18, from method create
            case 18:
                return new StartupSuspendTask((Function2) input, continuation, 18);
// kind 19, from method create
            case 19:
                return new StartupSuspendTask((Function0) input, continuation, 19);
// kind 20, from method create
            case 20:
                return new StartupSuspendTask((RecyclerView.Adapter) input, continuation, 20);
// kind 21, from method create
            case 21:
                return new StartupSuspendTask((LicensesViewModel) input, continuation, 21);
// kind 3, from method invoke
            case 3:
                return ((StartupSuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
// kind 4, from method invoke
            case 4:
                return ((StartupSuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
// kind 5, from method invoke
            case 5:
                return ((StartupSuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
// kind 6, from method invoke
            case 6:
                return ((StartupSuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
// kind 7, from method invoke
            case 7:
                return ((StartupSuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
// kind 8, from method invoke
            case 8:
                return ((StartupSuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
// kind 9, from method invoke
            case 9:
                return ((StartupSuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
// kind 10, from method invoke
            case 10:
                return ((StartupSuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
// kind 15, from method invoke
            case 15:
                return ((StartupSuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
// kind 16, from method invoke
            case 16:
                return ((StartupSuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
// kind 18, from method invoke
            case 18:
                return ((StartupSuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
// kind 19, from method invoke
            case 19:
                return ((StartupSuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
// kind 20, from method invoke
            case 20:
                return ((StartupSuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
// kind 21, from method invoke
            case 21:
                return ((StartupSuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
// kind 3, from method invokeSuspend
            case 3:
                ResultKt.throwOnFailure(result);
                Context context = ((Fragment) input).getContext();
                if (context != null) {
                    VMAdsHelper.getInstance().loadNormalNativeAds(context);
                }
                return unit;
// kind 4, from method invokeSuspend
            case 4:
                ResultKt.throwOnFailure(result);
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags((String) input));
                LauncherActivity launcherActivity = LauncherActivity.context;
                if (launcherActivity != null) {
                    Utils.setLanguage(launcherActivity, null);
                    return unit;
                }
                ObjectEquality.requireInitialized("context");
                throw null;
// kind 5, from method invokeSuspend
            case 5:
                ResultKt.throwOnFailure(result);
                AdsConsentLoader.getInstance().checkAdConsentInformationStatus((LauncherActivity) input);
                return unit;
// kind 6, from method invokeSuspend
            case 6:
                ResultKt.throwOnFailure(result);
                Application application = ((AppInitializer) input).application;
                int currentVersionCode = Preferences.getCurrentVersionCode(application);
                int versionCode = Utils.getVersionCode(application);
                if (currentVersionCode == 0) {
                    Preferences.setCurrentVersionCode(application, versionCode);
                    Preferences.saveAppReviewStatus(application, false);
                }
                if (currentVersionCode >= 0 && currentVersionCode < versionCode) {
                    Preferences.setCurrentVersionCode(application, versionCode);
                    long appReviewScreenShownDate = Preferences.getAppReviewScreenShownDate(application);
                    Calendar calendar = Calendar.getInstance();
                    if (calendar.getTimeInMillis() - appReviewScreenShownDate > 1728000000) {
                        Preferences.saveAppReviewStatus(application, false);
                    }
                }
                BackgroundFileUpdateAlarmManager.checkAndRegisterBackgroundFileUpdateAlarmReceiver(application);
                return unit;
// kind 7, from method invokeSuspend
            case 7:
                ResultKt.throwOnFailure(result);
                Function1 resultCallback2 = (Function1) input;
                resultCallback2.invoke(new IndexEvent(0));
                resultCallback2.invoke(ClearEvent.INSTANCE);
                return unit;
// kind 8, from method invokeSuspend
            case 8:
                ResultKt.throwOnFailure(result);
                RouteData routeData = (RouteData) input;
                String routeJson = routeData.routeJson;
                int routeIndex = routeData.routeIndex;
                double totalDistance = routeData.route.getTotalDistance();
                RoutePolyline polyline = null;
                if (routeJson == null || StringUtils.isBlank(routeJson)) {
                    return null;
                }
                try {
                    Iterable shapes = GeneralUtils.getRouteShapes(new JSONObject(routeJson), routeIndex);
                    ArrayList points = new ArrayList();
                    int shapeIndex = 0;
                    for (Object shape : shapes) {
                        int nextIndex = shapeIndex + 1;
                        if (shapeIndex < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        List shapePoints = GeneralUtils.decodePolyline((String) shape);
                        // consecutive legs share their joining point
                        if (shapeIndex > 0) {
                            shapePoints = ListUtils.drop(shapePoints, 1);
                        }
                        ListUtils2.addAll(points, shapePoints);
                        shapeIndex = nextIndex;
                    }
                    if (points.size() < 2) {
                        return null;
                    }
                    int size = points.size();
                    double[] distances = new double[size];
                    int count = points.size();
                    for (int i = 1; i < count; i++) {
                        int previous = i - 1;
                        distances[i] = distances[previous] + GeneralUtils.haversineDistance((LngLat) points.get(previous), (LngLat) points.get(i));
                    }
                    // scale the cumulative distances to the route's reported total
                    double scale = totalDistance > 0.0 && ArrayUtilsKt.lastValue(distances) > 0.0 ? totalDistance / ArrayUtilsKt.lastValue(distances) : 1.0d;
                    while (scaleIndex < size) {
                        distances[scaleIndex] = distances[scaleIndex] * scale;
                        scaleIndex++;
                    }
                    polyline = new RoutePolyline(points, distances);
                } catch (Exception ignored) {
                }
                return polyline;
// kind 9, from method invokeSuspend
            case 9:
                ResultKt.throwOnFailure(result);
                SafeInitializer initializer = SafeInitializer.INSTANCE;
                Context context2 = (Context) input;
                context2.getClass();
                try {
                    initializer.initialize(context2);
                } catch (Throwable ignored) {
                }
                return unit;
// kind 10, from method invokeSuspend
            case 10:
                ResultKt.throwOnFailure(result);
                FlowHandleImpl.update((HapticFeedback) input, 0);
                return unit;
// kind 15, from method invokeSuspend
            case 15:
                ResultKt.throwOnFailure(result);
                return unit;
// kind 16, from method invokeSuspend
            case 16:
                ResultKt.throwOnFailure(result);
                File file = new File(((TransitViewModel) input).context.getCacheDir(), "transit");
                FileTreeWalk walk = FilesKt.walkBottomUp(file);
                Iterator iterator = walk.iterator();
                boolean allDeleted = true;
                while (iterator.hasNext()) {
                    File child = (File) iterator.next();
                    // every entry is deleted; the overall result is not used
                    allDeleted = (child.delete() || !child.exists()) && allDeleted;
                }
                return unit;
// kind 18, from method invokeSuspend
            case 18:
                ResultKt.throwOnFailure(result);
                TripTracker tripTracker2 = TransitSimulator.activeTrip;
                if (tripTracker2 != null) {
                    Function2 suspendFunction2 = (Function2) input;
                    TransitSimulator transitSimulator2 = TransitSimulator.INSTANCE;
                    TransitSimulator.update(tripTracker2, (List) suspendFunction2.invoke(tripTracker2, new Long(System.currentTimeMillis())));
                }
                return unit;
// kind 19, from method invokeSuspend
            case 19:
                ResultKt.throwOnFailure(result);
                ((Function0) input).invoke();
                return unit;
// kind 20, from method invokeSuspend
            case 20:
                ResultKt.throwOnFailure(result);
                ((RecyclerView.Adapter) input).notifyDataSetChanged();
                return unit;
// kind 21, from method invokeSuspend
            case 21:
                ResultKt.throwOnFailure(result);
                LicensesViewModel licensesViewModel = (LicensesViewModel) input;
                if (!(licensesViewModel.state.getValue() instanceof LicensesLoaded)) {
                    CoroutineBuilders.launch(ViewModelScopes.scope(licensesViewModel), null, null, new LicenseLoaderCoroutine(licensesViewModel, null, 8), 3);
                }
                return unit;
