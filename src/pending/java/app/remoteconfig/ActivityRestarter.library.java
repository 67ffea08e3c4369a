// Library code that R8 merged into app.remoteconfig.ActivityRestarter (a Runnable switching on mode); the real
// library runs it itself. The case's lines stand here unchanged, under a line naming
// the library class it belongs to; ActivityRestarter keeps the app's mode (the permission request). Not compiled.

// androidx.core's ActivityCompat.recreate(activity) runnable: ActivityRecreator.recreate (javap: mainHandler, requestRelaunchActivityMethod, performStopActivity3ParamsMethod/2ParamsMethod, tokenField, mainThreadField, LifecycleCheckCallbacks)
            case 0:
                if (!activity.isFinishing()) {
                    Handler handler = ActivityRecreateSupport.mainHandler;
                    Method specialInstance = ActivityRecreateSupport.requestRelaunchMethod;
                    int sdkInt = Build.VERSION.SDK_INT;
                    // API 28 and above use the platform recreate directly; older levels try the
                    // reflective relaunch path first.
                    if (sdkInt >= 28) {
                        activity.recreate();
                    } else {
                        // On API 26 and 27 the relaunch method must have been found, and on every
                        // older level at least one stop method must exist, otherwise this falls
                        // through to a plain recreate.
                        if (((sdkInt != 26 && sdkInt != 27) || specialInstance != null)
                                && (ActivityRecreateSupport.performStopMethod != null
                                        || ActivityRecreateSupport.performStopLegacyMethod != null)) {
                            try {
                                Object binder = ActivityRecreateSupport.tokenField.get(activity);
                                if (binder != null) {
                                    Object transfer = ActivityRecreateSupport.mainThreadField.get(activity);
                                    if (transfer != null) {
                                        Application application = activity.getApplication();
                                        // The callbacks are registered before the relaunch so they
                                        // see the lifecycle events it triggers.
                                        LifecycleCheckCallbacks callbacks = new LifecycleCheckCallbacks(activity);
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        handler.post(new LifecycleTokenAction(1, callbacks, binder));
                                        try {
                                            if (sdkInt == 26 || sdkInt == 27) {
                                                // API 26 and 27 relaunch through the resolved method
                                                // on the main-thread object instead of calling
                                                // recreate.
                                                specialInstance.invoke(transfer, binder, null, null, 0, false, null, null, false, false);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            // Cleanup is posted in finally so the callbacks are
                                            // removed even when the reflective call throws.
                                            handler.post(new LifecycleCleanupAction(2, application, callbacks));
                                        }
                                        // Returning here skips the fallback recreate, so the
                                        // activity is never restarted twice.
                                        return;
                                    }
                                }
                            } catch (Throwable ignored) {
                                // Falls back to a plain recreate below.
                            }
                        }
                        // Reached when reflection is unavailable, a field read gives null, or the
                        // reflective block throws.
                        activity.recreate();
                    }
                }

                return;

