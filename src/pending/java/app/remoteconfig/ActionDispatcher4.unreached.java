// Cases of ActionDispatcher4 that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 0, from method invoke
            case 0:
                FutureHelpers navGraph = (FutureHelpers) obj;

                final int type = 0;
                final ScreenContent route = new ScreenContent(context, type);
                // Each named route is registered with the graph in this order. Routes 0, 1 and 2
                // of ScreenContent back brand, support and follow.
                FutureHelpers.sendNamed(navGraph, "brand", ComposableLambdaKt.composableLambdaInstance(1877535215, true, route), 2);

                FutureHelpers.sendNamed(navGraph, "about", IconPainter.aboutContent, 2);
                FutureHelpers.sendNamed(navGraph, "vision", IconPainter.visionContent, 2);
                FutureHelpers.sendNamed(navGraph, "mission", IconPainter.missionContent, 2);
                FutureHelpers.sendNamed(navGraph, "services", IconPainter.servicesContent, 2);

                final ScreenContent route2 = new ScreenContent(context, 1);
                FutureHelpers.sendNamed(navGraph, "support", ComposableLambdaKt.composableLambdaInstance(-791915862, true, route2), 2);

                final ScreenContent route3 = new ScreenContent(context, 2);
                FutureHelpers.sendNamed(navGraph, "follow", ComposableLambdaKt.composableLambdaInstance(1417208619, true, route3), 2);

                return unit;
// the default branch's body, from method invoke (no creator selects a kind that falls to it: the one creator, ShareHelper.kt, passes 2); the default now returns unit
            default:
                Bundle inState = (Bundle) obj;
                final NavHostHolder navHost = IntUtils.navHostFor(context);

                // The class loader must be set before any parcelable is read, or the saved Bundles
                // cannot be unparcelled.
                if (inState != null) {
                    inState.setClassLoader(navHost.context.getClassLoader());
                }

                final DragHandler navigator = navHost.navigator;
                final LinkedHashMap navigatorStates = navigator.backStackStateMap;
                if (inState != null) {

                    Bundle bundle = null;
                    // A key that is present but holds null is treated as corrupt state and throws.
                    // An absent key just leaves the value null.
                    if (inState.containsKey("android-support-nav:controller:navigatorState")) {
                        bundle = inState.getBundle("android-support-nav:controller:navigatorState");
                        if (bundle == null) {
                            PurchaseStatus.missingKey("android-support-nav:controller:navigatorState");
                            throw null;
                        }
                    }

                    navigator.navigatorStateBundle = bundle;

                    Bundle[] bundles = null;
                    if (inState.containsKey("android-support-nav:controller:backStack")) {

                        Class arrayClass;
                        arrayClass = CoroutineUtilsKt.toJavaClass(KClassLookup.classFor(Bundle.class));

                        Collection collection;

                        // On API 34 and later, the typed getter is used, and the older untyped
                        // call serves earlier versions.
                        if (Build.VERSION.SDK_INT >= 34) {
                            collection = BundleArrays.getParcelableList(inState, "android-support-nav:controller:backStack", arrayClass);
                        } else {
                            collection = inState.getParcelableArrayList("android-support-nav:controller:backStack");
                        }

                        if (collection == null) {
                            PurchaseStatus.missingKey("android-support-nav:controller:backStack");
                            throw null;
                        }
                        bundles = (Bundle[]) collection.toArray(new Bundle[0]);
                    }

                    navigator.backStackBundles = bundles;
                    // Saved states are cleared before restoring, so stale entries from a previous
                    // state never mix in.
                    navigatorStates.clear();

                    if (inState.containsKey("android-support-nav:controller:backStackDestIds") && inState.containsKey("android-support-nav:controller:backStackIds")) {

                        int destIds[] = inState.getIntArray("android-support-nav:controller:backStackDestIds");
                        if (destIds == null) {
                            PurchaseStatus.missingKey("android-support-nav:controller:backStackDestIds");
                            throw null;
                        }
                        final List backStackIds = inState.getStringArrayList("android-support-nav:controller:backStackIds");
                        if (backStackIds == null) {
                            PurchaseStatus.missingKey("android-support-nav:controller:backStackIds");
                            throw null;
                        }

                        int index = 0;
                        // destIds and backStackIds are parallel lists, so index i of each belongs
                        // to one entry. A shorter id list throws on get.
                        for (final int destId : destIds) {
                            final int nextIndex = index + 1;
                            Integer key = destId;

                            // An empty id is stored as null.
                            Object value = null;
                            if (!ObjectEquality.areEqual(backStackIds.get(index), "")) {
                                value = (String) backStackIds.get(index);
                            }
                            navigator.backStackIdMap.put(key, value);
                            index = nextIndex;
                        }
                    }

                    if (inState.containsKey("android-support-nav:controller:backStackStates")) {

                        ArrayList arrayList = inState.getStringArrayList("android-support-nav:controller:backStackStates");
                        if (arrayList == null) {
                            PurchaseStatus.missingKey("android-support-nav:controller:backStackStates");
                            throw null;
                        }
                        for (Object item : arrayList) {
                            final String stateId = (String) item;

                            String stateKey = "android-support-nav:controller:backStackStates:" + stateId;

                            // Each state id without its own list is skipped silently and not
                            // treated as an error.
                            if (inState.containsKey(stateKey)) {
                                stateKey = StringBuilderUtils.concat("android-support-nav:controller:backStackStates:", stateId);

                                ArrayList arrayList2;

                                final Class arrayClass;
                                arrayClass = CoroutineUtilsKt.toJavaClass(KClassLookup.classFor(Bundle.class));

                                if (Build.VERSION.SDK_INT >= 34) {
                                    arrayList2 = BundleArrays.getParcelableList(inState, stateKey, arrayClass);
                                } else {
                                    arrayList2 = inState.getParcelableArrayList(stateKey);
                                }

                                if (arrayList2 == null) {
                                    PurchaseStatus.missingKey(stateKey);
                                    throw null;
                                }
                                final PointerState entries = new PointerState(arrayList2.size());
                                for (final Object next : arrayList2) {
                                    final Bundle bundle3 = (Bundle) next;
                                    entries.addLast(new SavedEntryState(bundle3));
                                }

                                navigatorStates.put(stateId, entries);
                            }
                        }
                    }
                }

                if (inState != null) {
                    boolean handled = inState.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                    Boolean b;
                    // A missing key leaves the value unset.
                    if (!handled && inState.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                        b = null;
                    } else {
                        b = handled;
                    }
                    navHost.deepLinkHandled = b != null ? b.booleanValue() : false;
                }

                return navHost;
