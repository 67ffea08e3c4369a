// Library code that R8 merged into app.remoteconfig.ActionHandler2; the real libraries run it themselves.
// These lines stand here unchanged, each block under a line naming the library
// class it belongs to; ActionHandler2 keeps the app's roles.  Not compiled.

// navigation-compose's NavHostController saver restore: a NavController made for the context and NavControllerImpl.restoreState(bundle) (its keys 'android-support-nav:controller:*' in androidx.navigation.internal.NavControllerImpl)
            case 4: {
                // Restores navigation state from a saved bundle. A null bundle restores nothing
                // and leaves deepLinkHandled unset.
                Bundle bundle = (Bundle) value;
                Host host = Hosts.create(context);
                if (bundle != null) {
                    // The class loader must be set before parcelables are read, so that saved
                    // Bundle entries can be unmarshalled.
                    bundle.setClassLoader(host.context.getClassLoader());
                }
                RouteController controller = host.controller;
                LinkedHashMap backStackStates = controller.backStackStates;
                if (bundle != null) {
                    Bundle navigatorState;
                    // A key that is present but reads as null fails through MissingKeys; an absent
                    // key just yields null.
                    if (bundle.containsKey("android-support-nav:controller:navigatorState")) {
                        navigatorState = bundle.getBundle("android-support-nav:controller:navigatorState");
                        if (navigatorState == null) {
                            MissingKeys.fail("android-support-nav:controller:navigatorState");
                            throw null;
                        }
                    } else {
                        navigatorState = null;
                    }
                    controller.navigatorState = navigatorState;
                    Bundle[] backStack;
                    if (bundle.containsKey("android-support-nav:controller:backStack")) {
                        Class bundleClass = ClassMapping.toJavaClass(Reflection.getOrCreateKotlinClass(Bundle.class));
                        Collection collection;
                        // API 34 and later use the typed getParcelableArrayList; older versions
                        // use the deprecated untyped call.
                        if (Build.VERSION.SDK_INT >= 34) {
                            collection = BundleApi34.getParcelableArrayList(bundle, "android-support-nav:controller:backStack", bundleClass);
                        } else {
                            collection = bundle.getParcelableArrayList("android-support-nav:controller:backStack");
                        }
                        if (collection == null) {
                            MissingKeys.fail("android-support-nav:controller:backStack");
                            throw null;
                        }
                        backStack = (Bundle[]) collection.toArray(new Bundle[0]);
                    } else {
                        backStack = null;
                    }
                    controller.backStack = backStack;
                    // Existing saved states are dropped before the restore.
                    backStackStates.clear();
                    // Destination ids and back-stack ids are restored only when both keys exist.
                    if (bundle.containsKey("android-support-nav:controller:backStackDestIds")
                            && bundle.containsKey("android-support-nav:controller:backStackIds")) {
                        int[] destIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds");
                        if (destIds == null) {
                            MissingKeys.fail("android-support-nav:controller:backStackDestIds");
                            throw null;
                        }
                        List ids = bundle.getStringArrayList("android-support-nav:controller:backStackIds");
                        if (ids == null) {
                            MissingKeys.fail("android-support-nav:controller:backStackIds");
                            throw null;
                        }
                        int index = 0;
                        // Pairs the two lists by index, and an empty string id is stored as null.
                        // destIds [3, 5] with ids ["a", ""] gives 3 to "a" and 5 to null. ids must
                        // be at least as long as destIds, or get throws.
                        for (int destId : destIds) {
                            int next = index + 1;
                            Integer boxedDestId = destId;
                            controller.backStackIds.put(boxedDestId,
                                    !ObjectEquality.areEqual(ids.get(index), "") ? (String) ids.get(index) : null);
                            index = next;
                        }
                    }
                    if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                        ArrayList<String> stateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates");
                        if (stateIds == null) {
                            MissingKeys.fail("android-support-nav:controller:backStackStates");
                            throw null;
                        }
                        int size = stateIds.size();
                        int index = 0;
                        while (index < size) {
                            Object item = stateIds.get(index);
                            index++;
                            String stateId = (String) item;
                            // A state id whose own key is missing is skipped.
                            if (bundle.containsKey("android-support-nav:controller:backStackStates:" + stateId)) {
                                String key = Strings.concat("android-support-nav:controller:backStackStates:", stateId);
                                Class bundleClass = ClassMapping.toJavaClass(Reflection.getOrCreateKotlinClass(Bundle.class));
                                ArrayList list;
                                if (Build.VERSION.SDK_INT >= 34) {
                                    list = BundleApi34.getParcelableArrayList(bundle, key, bundleClass);
                                } else {
                                    list = bundle.getParcelableArrayList(key);
                                }
                                if (list == null) {
                                    MissingKeys.fail(key);
                                    throw null;
                                }
                                // Rebuilds the entries in their saved order.
                                StateDeque states = new StateDeque(list.size());
                                int listSize = list.size();
                                int position = 0;
                                while (position < listSize) {
                                    Object entry = list.get(position);
                                    position++;
                                    Bundle entryBundle = (Bundle) entry;
                                    states.addLast(new BackStackEntryState(entryBundle));
                                }
                                backStackStates.put(stateId, states);
                            }
                        }
                    }
                }
                if (bundle != null) {
                    boolean handled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                    Boolean storedHandled;
                    // Both defaults disagree only when the key is absent
                    if (!handled && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                        storedHandled = null;
                    } else {
                        storedHandled = handled;
                    }
                    // An absent key ends up false, the same as a stored false.
                    host.deepLinkHandled = storedHandled != null ? storedHandled.booleanValue() : false;
                }
                return host;
            }

