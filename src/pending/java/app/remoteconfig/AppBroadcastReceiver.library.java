// Library code that R8 merged into app.remoteconfig.AppBroadcastReceiver; the real libraries run it themselves.
// These lines stand here unchanged, each block under a line naming the library
// class it belongs to; AppBroadcastReceiver keeps the app's roles.  Not compiled.

// Play services measurement's AppReceiver constructor (the default case below)
    public AppBroadcastReceiver(ClientConfig clientConfig) {
        this.kind = 8;
        this.target = clientConfig;
    }

// kind 0's finalize: facebook-core's app events broadcast receiver unregistering from LocalBroadcastManager (CrashShield-instrumented)
            case 0:
                if (CrashShieldHandler.isObjectCrashing(this)) {
                    return;
                }
                try {
                    if (CrashShieldHandler.isObjectCrashing(this)) {
                        return;
                    }
                    try {
                        LocalBroadcastManager.getInstance((Context) this.target).unregisterReceiver(this);
                        return;
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, this);
                        return;
                    }
                } catch (Throwable th2) {
                    CrashShieldHandler.handleThrowable(th2, this);
                    return;
                }

// kind 0: facebook-core's app events broadcast receiver ('bf_' events, InternalAppEventsLogger; supersedes the earlier in-place mend of this kind); 1: appcompat's AppCompatDelegateImpl AutoNightModeManager receiver (ComponentBinder.onResume = onChange); 2: work-runtime's BroadcastReceiverConstraintTracker (ChargingStateTracker, BatteryLevelTracker, StorageStateTracker); 3, 4: facebook-common's CustomTabActivity close and CustomTabMainActivity refresh receivers
            case 0:
                if (CrashShieldHandler.isObjectCrashing(this)) {
                    return;
                }
                try {
                    InternalAppEventsLogger eventLogger = new InternalAppEventsLogger(context, null);
                    // Event names get the "bf_" prefix; a null intent or missing extra yields
                    // "bf_null".
                    StringBuilder sb = new StringBuilder("bf_");
                    if (intent != null) {
                        str = intent.getStringExtra("event_name");
                    } else {
                        str = null;
                    }
                    sb.append(str);
                    String sb2 = sb.toString();
                    Bundle bundleExtra = null;
                    if (intent != null) {
                        bundleExtra = intent.getBundleExtra("event_args");
                    }
                    Bundle bundle = new Bundle();
                    Iterable iterable = null;
                    if (bundleExtra != null) {
                        iterable = bundleExtra.keySet();
                    }
                    if (iterable != null) {
                        Iterator it2 = iterable.iterator();
                        while (it2.hasNext()) {
                            String str2 = (String) it2.next();
                            str2.getClass();
                            // Each argument key is sanitized: characters other than letters,
                            // digits, space, underscore and hyphen become hyphens, then leading
                            // and trailing spaces and hyphens are stripped; for example "-a.b "
                            // becomes "a-b".
                            Pattern compile = Pattern.compile("[^0-9a-zA-Z _-]");
                            compile.getClass();
                            String replaceAll = compile.matcher(str2).replaceAll("-");
                            replaceAll.getClass();
                            Pattern compile2 = Pattern.compile("^[ -]*");
                            compile2.getClass();
                            String replaceAll2 = compile2.matcher(replaceAll).replaceAll("");
                            replaceAll2.getClass();
                            Pattern compile3 = Pattern.compile("[ -]*$");
                            compile3.getClass();
                            String replaceAll3 = compile3.matcher(replaceAll2).replaceAll("");
                            replaceAll3.getClass();
                            // Values are cast to String, so a non-string argument throws and is
                            // handled by the catch below; two keys that sanitize to the same name
                            // keep the last value.
                            bundle.putString(replaceAll3, (String) bundleExtra.get(str2));
                        }
                    }
                    ContextHolder contextHolder = ContextHolder.INSTANCE;
                    // Nothing is logged unless logging is enabled, though the bundle is still
                    // built.
                    if (AppMeasurementUtils.isLoggingEnabled()) {
                        eventLogger.logEvent(sb2, bundle);
                        return;
                    }
                    return;
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, this);
                    return;
                }
            case 1:
                ((ComponentBinder) obj).onResume();
                return;
            case 2:
                context.getClass();
                intent.getClass();
                BroadcastStateTracker tracker = (BroadcastStateTracker) obj;
                switch (tracker.trackerType) {
                    case 0: {
                        String action = intent.getAction();
                        if (action == null) {
                            break;
                        }
                        WorkLogger.get().debug(ChargingStateTracker.TAG, "Received ".concat(action));
                        // Either charging broadcast sets true and either discharging broadcast
                        // sets false; other actions leave the state unchanged.
                        switch (action) {
                            case "android.intent.action.ACTION_POWER_DISCONNECTED":
                                tracker.setState(Boolean.FALSE);
                                break;
                            case "android.os.action.DISCHARGING":
                                tracker.setState(Boolean.FALSE);
                                break;
                            case "android.os.action.CHARGING":
                                tracker.setState(Boolean.TRUE);
                                break;
                            case "android.intent.action.ACTION_POWER_CONNECTED":
                                tracker.setState(Boolean.TRUE);
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    case 1: {
                        if (intent.getAction() == null) {
                            break;
                        }
                        WorkLogger.get().debug(BatteryLevelTracker.TAG, "Received " + intent.getAction());
                        String action = intent.getAction();
                        if (action != null) {
                            int hashCode = action.hashCode();
                            // The hash check selects the candidate action, and equals confirms it
                            // to rule out hash collisions.
                            if (hashCode != -1980154005) {
                                if (hashCode != 490310653 || !action.equals("android.intent.action.BATTERY_LOW")) {
                                    break;
                                }
                                tracker.setState(Boolean.FALSE);
                                break;
                            }
                            if (!action.equals("android.intent.action.BATTERY_OKAY")) {
                                break;
                            }
                            tracker.setState(Boolean.TRUE);
                        }
                        break;
                    }
                    default: {
                        if (intent.getAction() == null) {
                            break;
                        }
                        WorkLogger.get().debug(StorageStateTracker.TAG, "Received " + intent.getAction());
                        String action = intent.getAction();
                        if (action != null) {
                            int hashCode = action.hashCode();
                            if (hashCode != -1181163412) {
                                if (hashCode != -730838620 || !action.equals("android.intent.action.DEVICE_STORAGE_OK")) {
                                    break;
                                }
                                tracker.setState(Boolean.TRUE);
                                break;
                            }
                            if (!action.equals("android.intent.action.DEVICE_STORAGE_LOW")) {
                                break;
                            }
                            tracker.setState(Boolean.FALSE);
                        }
                        break;
                    }
                }
                return;
            case 3:
                context.getClass();
                intent.getClass();
                ((CustomTabActivity) obj).finish();
                return;
            case 4:
                context.getClass();
                intent.getClass();
                Context context2 = (CustomTabMainActivity) obj;
                Intent intent2 = new Intent(context2, CustomTabMainActivity.class);
                int i2 = CustomTabMainActivity.c;
                intent2.setAction("CustomTabMainActivity.action_refresh");
                intent2.putExtra("CustomTabMainActivity.extra_url", intent.getStringExtra("CustomTabMainActivity.extra_url"));
                // Flags 603979776 combine clear-top with single-top, reusing the existing activity
                // so it receives the refresh intent.
                intent2.addFlags(603979776);
                context2.startActivity(intent2);
                return;

// Play services measurement's AppReceiver ('com.google.android.gms.measurement.BATCHES_AVAILABLE' / 'TRIGGERS_AVAILABLE')
            default:
                ClientConfig clientConfig = (ClientConfig) obj;
                if (intent == null) {
                    MeasurementLog log = clientConfig.log;
                    // The log is checked for initialization before every use.
                    ClientConfig.ensureInitialized(log);
                    log.errorLog.log("App receiver called with null intent");
                    return;
                }
                String action = intent.getAction();
                if (action == null) {
                    MeasurementLog log2 = clientConfig.log;
                    ClientConfig.ensureInitialized(log2);
                    log2.errorLog.log("App receiver called with null action");
                    return;
                }
                int hashCode = action.hashCode();
                if (hashCode != -1928239649) {
                    if (hashCode == 1279883384 && action.equals("com.google.android.gms.measurement.BATCHES_AVAILABLE")) {
                        MeasurementLog log3 = clientConfig.log;
                        ClientConfig.ensureInitialized(log3);
                        log3.debugLog.log("[sgtm] App Receiver notified batches are available");
                        WorkerHandler scheduler = clientConfig.scheduler;
                        ClientConfig.ensureInitialized(scheduler);
                        scheduler.post(new RunnableDispatcher(16, this));
                        return;
                    }
                } else if (action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                    // Triggers are processed only when the flag is enabled; otherwise the
                    // broadcast is dropped without a log entry.
                    RemoteConfigProvider.warmUp();
                    if (clientConfig.settings.isEnabled(null, FlagList.TRIGGERS_ENABLED)) {
                        MeasurementLog log4 = clientConfig.log;
                        ClientConfig.ensureInitialized(log4);
                        log4.debugLog.log("App receiver notified triggers are available");
                        WorkerHandler scheduler2 = clientConfig.scheduler;
                        ClientConfig.ensureInitialized(scheduler2);
                        scheduler2.post(new RunnableDispatcher(17, clientConfig));
                        return;
                    }
                    return;
                }
                // Reached for any action other than the two measurement actions, including a
                // batches action whose hash collides.
                MeasurementLog log5 = clientConfig.log;
                ClientConfig.ensureInitialized(log5);
                log5.errorLog.log("App receiver called with unknown action");
                return;
