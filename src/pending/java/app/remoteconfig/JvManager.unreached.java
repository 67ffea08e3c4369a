// Members of JvManager that no code in the tree calls (lead 23:25; their callers were lost); kept unchanged until a caller is found.
// member downloadWithListener, called nowhere
    public void downloadWithListener(Context context, String jvName, OnAnalyticsListener callback) {
        // Skips the request while a download is running, when the manager is disabled, or when the
        // name is already listed in callback.
        if (downloading || !enabled || ((ArrayList) this.callback).contains(jvName)) return;

        handler = new Handler(context.getMainLooper());

        // Wrap the callback if not null
        listener = (callback == null) ? null : new LocationClient(this, false, callback, 18);
        this.ensureDownloaded(context, jvName);
    }

