// Library code that R8 merged into app.remoteconfig.CallbackInvoker (a Function0 switching on kind); the real
// libraries run it themselves. These cases' lines stand here unchanged, each under a
// line naming the library class it belongs to; CallbackInvoker keeps the app's kinds. Not compiled.

// navigation-common's NavigatorState.pop(popUpTo, saveState): the back stack kept up to the popped entry, under backStackLock (2.9.4 inlines the lock's block; the app's version passed it as this lambda)
            case 0: {
                EntryStore store = (EntryStore) first;
                StoreEntry action = (StoreEntry) second;
                // The read, filter and updateState all run under store.lock, so no other holder of
                // the lock can change entries in between.
                synchronized (store.lock) {
                    EntryFlow entries = store.entries;
                    Iterable value = (Iterable) entries.getValue();
                    // Keeps only the entries that come before the given one.
                    ArrayList list = new ArrayList<>();
                    // If action is not in the list, no break happens and every entry is kept.
                    for (Object item : value) {
                        if (ObjectEquality.areEqual((StoreEntry) item, action)) {
                            break;
                        }
                        list.add(item);
                    }
                    entries.updateState(null, list);
                }
                return Unit.INSTANCE;
            }

// datastore-preferences' PreferenceDataStoreSingletonDelegate$getValue$1$1: the store's file, preferencesDataStoreFile(applicationContext, name)
            case 14: {
                Context route = (Context) first;
                NamedStore ctx = (NamedStore) second;
                // The file name is the store name plus a fixed suffix. For example, "settings"
                // becomes "settings.preferences_pb".
                return Checks.dataStoreFile(route, ctx.name.concat(".preferences_pb"));
            }

// kotlin-stdlib's Regex.findAll seed lambda (findAll$lambda$0: find(input, startIndex), with find inlined)
            case 17: {
                RegexWrapper pattern = (RegexWrapper) first;
                CharSequence charText = (CharSequence) second;
                Matcher matcher = pattern.pattern.matcher(charText);
                matcher.getClass();
                return MatchResults.find(matcher, 0, charText);
            }

// work-runtime's NetworkRequestConstraintController: unregistering the shared network callback when its last constraint listener leaves (the later form of the served 2.10.0 class)
            case 26: {
                DispatchingCallback networkRequestState = (DispatchingCallback) first;
                ConnectivityManager connectivityManager = (ConnectivityManager) second;
                // Removal and the empty check share LOCK, so only the caller that removes the last
                // entry unregisters the shared callback.
                synchronized (NetworkCallbackRegistry.LOCK) {
                    Map linkedHashMap = NetworkCallbackRegistry.callbacks;
                    linkedHashMap.remove(networkRequestState);
                    if (linkedHashMap.isEmpty()) {
                        Logger.get().debug(NetworkTags.TAG, "NetworkRequestConstraintController unregister shared callback");
                        connectivityManager.unregisterNetworkCallback(NetworkCallbackRegistry.sharedCallback);
                        // Cached state is cleared and registered is reset along with the
                        // unregistration, so none of it outlives the shared callback.
                        NetworkCallbackRegistry.cachedState = null;
                        NetworkCallbackRegistry.cachedNetwork = null;
                        NetworkCallbackRegistry.registered = false;
                    }
                }
                return Unit.INSTANCE;
            }

// datastore-android's SharedPreferencesMigration$4: context.getSharedPreferences(name, MODE_PRIVATE)
            case 27: {
                Context context = (Context) first;
                CharSequence serializerImpl2 = (CharSequence) second;
                // Mode 0 is Context.MODE_PRIVATE. The cast needs second to be a String, not just
                // any CharSequence.
                SharedPreferences sharedPreferences = context.getSharedPreferences((String) serializerImpl2, 0);
                sharedPreferences.getClass();
                return sharedPreferences;
            }

// navigation-common's NavigatorState.pop lambda's constructor (kind 0; the saveState flag is not captured)
    /**
     * The boolean is ignored; this always builds kind 0.
     */
    public CallbackInvoker(EntryStore item, StoreEntry listener, boolean nestedScrollInterop) {
        this(0, item, listener);
    }
