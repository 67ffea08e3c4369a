// Library code that R8 merged into app.remoteconfig.CallbackDispatcher2; the real libraries run it themselves.
// These lines stand here unchanged, each block under a line naming the library
// class it belongs to; CallbackDispatcher2 keeps the app's roles.  Not compiled.

// material's TextInputLayout password toggle end icon (PasswordToggleEndIconDelegate: the icon refreshed with its content description; the lib part's finding)
    @Override
    public void updateContentDescription() {
        FeedbackFormHandler feedbackFormHandler = (FeedbackFormHandler) this.target;
        CheckableImageButton checkableImageButton = feedbackFormHandler.iconButton;
        // Reuses the button's current content description, so the icon refresh leaves the
        // accessibility text unchanged.
        ParcelUtil.updateIcon(checkableImageButton, feedbackFormHandler.iconConfig, checkableImageButton.getContentDescription());
    }

// a library insets listener over layout-group controllers (LayoutGroupController; the lib part's finding)
    @Override
    public WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets) {
        OverlayHost overlayHost = (OverlayHost) this.target;
        ArrayList arrayList = overlayHost.controllers;
        // Padding combines the inset type masks 519 and 64; margin uses the same masks ignoring
        // visibility, so hidden bars still reserve space.
        Insets2 current = Insets2.combine(insets.impl.getInsets(519), insets.impl.getInsets(64));
        Insets2 ignoringVisibility = Insets2.combine(insets.impl.getInsetsIgnoringVisibility(519), insets.impl.getInsetsIgnoringVisibility(64));
        // Controllers are updated only when either inset set changes, so repeated identical
        // dispatches cause no relayout.
        if (!current.equals(overlayHost.transitionState) || !ignoringVisibility.equals(overlayHost.pendingTransition)) {
            overlayHost.transitionState = current;
            overlayHost.pendingTransition = ignoringVisibility;
            // Controllers are walked from last to first; an empty list changes only the cached
            // insets.
            int size = arrayList.size() - 1;
            while (true) {
                if (size < 0) {
                    break;
                }
                LayoutGroupController layoutGroupController = (LayoutGroupController) arrayList.get(size);
                layoutGroupController.padding = current;
                layoutGroupController.margin = ignoringVisibility;
                layoutGroupController.applyLayout();
                size--;
            }
        }
        // The insets are returned unconsumed so other listeners still receive them.
        return insets;
    }

// OkHttp's EventListener.asFactory lambda (okhttp3.internal._UtilJvmKt)
    @Override // okhttp3.EventListener.Factory
    public EventListener create(Call call) {
        return _UtilJvmKt.b((EventListener) this.target, call);
    }

// datatransport's SQLiteEventStore metrics reset (its SQL: javap com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore) and WorkInitializer's reschedule of every stored event
    @Override
    public Object execute() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 4:
                ConfigManager configManager = (ConfigManager) ((EventStoreHolder) obj).eventStore;
                SQLiteDatabase database = configManager.getDatabase();
                // Clearing dropped-event counts and stamping the upload time happen in one
                // transaction, so a failure leaves both unchanged.
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The clock value is concatenated into the SQL; it is a long, so no quoting is
                    // involved.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + configManager.clock.getTime()).execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            default:
                ScriptScope scriptScope = (ScriptScope) obj;
                // Every event returned by the store query is rescheduled with attempt number 1 and
                // the final flag false.
                for (TransportEvent transportEvent : (Iterable<TransportEvent>) ((ConfigManager) scriptScope.store).inTransaction(new Checks2(12))) {
                    ((EventScheduler) scriptScope.scheduler).schedule(transportEvent, 1, false);
                }
                return null;
        }
    }

