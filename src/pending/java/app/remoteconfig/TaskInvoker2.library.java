// Library code that R8 merged into app.remoteconfig.TaskInvoker2 (a Function0 switching on kind); the real
// libraries run it themselves. These cases' lines stand here unchanged, each under a
// line naming the library class it belongs to; TaskInvoker2 keeps the app's kinds and the removed kinds fall to
// its default branch (no caller in the build creates them). Not compiled.

// kinds 0, 1: material3 NavigationDrawer.kt (rememberDrawerState's saver factory, the scrim's open fraction; built by NavDrawerComposables, the drawer's copy)
            case 0:
                DrawerValue openState = (DrawerValue) this.first;
                Function1 resultCallback2 = (Function1) this.second;
                return new DrawerState(openState, resultCallback2);
            case 1:
                DrawerState configSource = (DrawerState) this.first;
                float floatValue = ((FloatState) this.second).getFloatValue();
                return ReflectionUtil.clamp((configSource.getCurrentOffset() - floatValue) / (0.0f - floatValue), 0.0f, 1.0f);

// kind 12: datastore-preferences PreferenceDataStoreDelegate's file ('<name>.preferences_pb')
            case 12:
                Context context = (Context) this.first;
                return CoroutineBuilders.preferencesDataStore(context, ((FileNameHolder) this.second).fileName.concat(".preferences_pb"));

// kinds 24, 27: work-runtime (NetworkRequestConstraintController's shared callback unregistration, a WorkDatabase action)
            case 24:
                ActionHandler actionHandler = (ActionHandler) this.first;
                ConnectivityManager connectivityManager = (ConnectivityManager) this.second;
                synchronized (NetworkConstraintController.lock) {
                    Map map = NetworkConstraintController.callbacks;
                    map.remove(actionHandler);
                    if (map.isEmpty()) {
                        ExceptionLimit.getInstance().log(LogLevel.ERROR, "NetworkRequestConstraintController unregister shared callback");
                        connectivityManager.unregisterNetworkCallback(NetworkConstraintController.sharedCallback);
                        NetworkConstraintController.activeRequest = null;
                        NetworkConstraintController.activeNetwork = null;
                        NetworkConstraintController.registered = false;
                    }
                }
                return Unit.INSTANCE;
            case 27:
                DatabaseAction databaseAction = (DatabaseAction) this.first;
                return databaseAction.invoke((WorkDatabase) this.second);

// kind 26: OkHttp's internal DNS call state machine callback
            case 26:
                return StateMachineDnsCall.dispatchCallback((Dns.Callback) this.first, (StateMachineDnsCall) this.second);

// kind 28: foundation's text classification context-menu action
            case 28:
                ParcelUtil.applyTextClassification((Context) this.first, (TextClassification) this.second);
                return Unit.INSTANCE;

// the import of kind 26 (OkHttp internal)
import okhttp3.internal.dns.StateMachineDnsCall;
