// Library code that R8 merged into app.remoteconfig.CallbackHub; the real libraries run it themselves.
// These lines stand here unchanged, each block under a line naming the library
// class it belongs to; CallbackHub keeps the app's roles.  Not compiled.

// compose-runtime's retain: ManagedRetainedValuesStore entered into a composition (the constructor's type 16; javap/strings of androidx.compose.runtime.retain.ManagedRetainedValuesStore)
         case 16:
            // Sets holder itself and returns, skipping the assignment after the switch. A closed
            // store is kept but never prepared, and entering twice fails.
            ValuesStore store = new ValuesStore();
            this.holder = store;
            if (!store.closed) {
               if (store.entered) {
                  CompositionErrors.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
               }

               store.prepare();
               store.entered = true;
            }

            return;

// Flogger's logging-error printer (printLogRecord: LogSite, postProcess) and Firebase Crashlytics' CrashlyticsController uncaught-exception listener (handleUncaughtException; strings of CrashlyticsController)
   /**
    * Divides nanoseconds by 1,000,000 to get milliseconds for Date, e.g. 1,500,000,000 ns gives
    * 1500 ms. A null logSite prints nothing and calls LogChecks.fail.
    */
   public static void printLogRecord(String store, LogRecordData oceanBaseLogRecord) {
      StringBuilder sb = new StringBuilder();
      sb.append(
         new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(new Date(oceanBaseLogRecord.timestampNanos / 1000000L))
      );
      sb.append(": logging error [");
      LogSite logSite = oceanBaseLogRecord.logSite;
      if (logSite != null) {
         LogSiteFormatter.appendLogSite(1, logSite, sb);
         sb.append("]: ").append(store);
         System.err.println(sb);
         System.err.flush();
      } else {
         LogChecks.fail("cannot request log site information prior to postProcess()");
      }
   }

   /**
    * Runs entirely under the controller's monitor, so concurrent uncaught exceptions are handled
    * one at a time. It blocks until the task ends, and a timeout or other failure is only logged.
    */
   public void handleUncaughtException(SettingsProvider settingsDataProvider, Thread thread, Throwable ex) {
      CrashController crashlyticsController = (CrashController)this.holder;
      synchronized (crashlyticsController) {
         String message = "Handling uncaught exception \"" + ex + "\" from thread " + thread.getName();
         // Level 3 is Log.DEBUG.
         if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null);
         }

         ThreadChecks.check();
         long timestampMillis = System.currentTimeMillis();
         TaskWorker worker = (TaskWorker)crashlyticsController.workers.mainWorker;
         UncaughtExceptionTask callable = new UncaughtExceptionTask(crashlyticsController, timestampMillis, ex, thread, settingsDataProvider);
         PendingTask task = worker.submit(callable);

         try {
            TaskAwait.await(task);
         } catch (TimeoutException e) {
            Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
         } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
         }
      }
   }


// material's BottomSheetDialog window-insets listener (its EdgeToEdgeCallback, behavior's callbacks)
   @Override
   public WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets) {
      SheetDialog dialog = (SheetDialog)this.holder;
      // Removes the previous callback before making a new one, so behavior's a0 list never keeps a
      // stale edge callback for this dialog.
      EdgeInsetsCallback previous = dialog.edgeCallback;
      if (previous != null) {
         dialog.behavior.a0.remove(previous);
      }

      EdgeInsetsCallback callback = new EdgeInsetsCallback(dialog.sheetContainer, insets);
      dialog.edgeCallback = callback;
      callback.attachWindow(dialog.getWindow());
      EdgeInsetsCallback it = dialog.edgeCallback;
      BottomSheetBehavior behavior = dialog.behavior;
      ArrayList callbacks = behavior.a0;
      // The contains check keeps the callback from being added twice.
      if (!callbacks.contains(it)) {
         callbacks.add(it);
      }

      return insets;
   }

   /**
    * Copies the four edges into the held Region.
    */

// appcompat's CascadingMenuPopup$3 menu item hover listener (cancelPending = onItemHoverExit, postDelayedStep = onItemHoverEnter)
   /**
    * Removes only callbacks posted with nextState as their token.
    */
   @Override
   public void cancelPending(MenuGroup nextState, MenuItem item) {
      ((CascadingPopup)this.holder).handler.removeCallbacksAndMessages(nextState);
   }

   /**
    * A null token clears every pending callback first. If no entry's menu is nextState, nothing is
    * posted. next is the following entry, or null when the match is last.
    */
   @Override
   public void postDelayedStep(MenuGroup nextState, MenuEntry item) {
      CascadingPopup popup = (CascadingPopup)this.holder;
      Handler handler = popup.handler;
      handler.removeCallbacksAndMessages(null);
      ArrayList entries = popup.entries;
      int size = entries.size();
      int index = 0;

      while (true) {
         if (index >= size) {
            index = -1;
            break;
         }

         if (nextState == ((PopupEntry)entries.get(index)).menu) {
            break;
         }

         ++index;
      }

      if (index == -1) {
         return;
      }

      ++index;
      PopupEntry next;
      if (index < entries.size()) {
         next = (PopupEntry)entries.get(index);
      } else {
         next = null;
      }

      // Posted 200 ms ahead with nextState as the token, so cancelPending can remove it.
      handler.postAtTime(new HoverAction(this, next, item, nextState, 0), nextState, SystemClock.uptimeMillis() + 200L);
   }


// core-splashscreen's SplashScreen constructor (SplashScreen.Impl31 / Impl and install(); stubs/README row: callers use androidx.core.splashscreen.SplashScreen)
   public CallbackHub(LauncherActivity layer) {
      SplashController controller;
      // API 31 and above uses SplashControllerApi31. install() runs before holder is set.
      if (Build.VERSION.SDK_INT >= 31) {
         controller = new SplashControllerApi31(layer);
      } else {
         controller = new SplashController(layer);
      }

      controller.install();
      this.holder = controller;
   }


// a library DI factory's create() building one service from four providers, two dispatchers and a timer (the lib part's finding: library DI code)
   @Override
   public Object create() {
      ServiceParts parts = (ServiceParts)this.holder;
      ComposedService service = new ComposedService(
         (ServiceProvider)parts.first,
         (ServiceProvider)parts.second,
         (ServiceProvider)parts.third,
         (ServiceProvider)parts.fourth,
         (ServiceDispatcher)parts.fifth,
         (ServiceDispatcher)parts.sixth,
         (TimerSource)parts.seventh
      );
      return service;
   }


// compose ui text's PlatformTypefaces() factory: PlatformTypefacesApi28 from API 28, else PlatformTypefacesApi (the constructor's type 21; the app5 part's finding)
         case 21:
            // API 28 and above uses TextServicesHelper; older versions use CompatHelper.
            value = Build.VERSION.SDK_INT >= 28 ? new TextServicesHelper() : new CompatHelper(15);
            break;

// ui's SemanticRegionImpl: its android.graphics.Region (the constructor's type 25; javap androidx.compose.ui.semantics.SemanticRegionImpl)
         case 25:
            value = new Region();
            break;

// ui's SemanticRegionImpl.set(IntRect)
   public void setBounds(Bounds lastZoomLevel) {
      ((Region)this.holder).set(lastZoomLevel.left, lastZoomLevel.top, lastZoomLevel.right, lastZoomLevel.bottom);
   }

