// Members of CallbackHolder that no code in the tree calls (their callers were lost); kept unchanged until a caller is found.
// member CallbackHolder(ServiceClient) (type 5), called nowhere
    public CallbackHolder(ServiceClient serviceClient) {
        this.type = 5;
        Objects.requireNonNull(serviceClient);
        this.target = serviceClient;
    }
// member CallbackHolder(Context) (type 12), called nowhere
    public CallbackHolder(Context context) {
        this.type = 12;
        FileHelper fileHelper = new FileHelper(context, false);
        this.target = fileHelper;
    }
// member CallbackHolder(int) (types 6, 19, 24), called nowhere
    public CallbackHolder(int i) {
        this.type = i;
        switch (i) {
            case 6:
                this.target = new ArrayDeque(0);
                break;
            case 19:
                break;
            case 24:
                this.target = new Object();
                Handler handler = new Handler(Looper.getMainLooper(), new MainLooperCallback(1, this));
                break;
        }
    }
// member recycle(RequestSlot) (the type 6 pool), called nowhere
    /**
     * Key and value are cleared before the slot goes back to the pool, so pooled slots hold no
     * references. Synchronized so that concurrent returns to the deque do not interleave.
     */
    public synchronized void recycle(RequestSlot stack) {
        stack.key = null;
        stack.value = null;
        ((ArrayDeque) this.target).offer(stack);
    }
// implements list of the first commit: ProgressListener, SettingsCallback, Callback, ReverseGeoCodingCallback, ConsentCallback, LocationChangeListener, VersionCallBackListener, RouteCallback, Resolver (SettingsCallback, Callback, ConsentCallback and Resolver dropped with the members below: no creator makes their roles)
// member onStateChanged(int) (an interface method of a role no creator makes), called nowhere
    @Override
    public void onStateChanged(int first) {
        if (first == 0) {
            throw null;
        }
    }
// member onConsentInfoUpdated() (the settings screen's ads consent role: no creator makes it), called nowhere
    @Override
    public void onConsentInfoUpdated() {
        SettingsActivity activity = (SettingsActivity) this.target;
        String[] optionKeys = SettingsActivity.navigationPositionForwardValues;
        if (AdsConsentHelper.getInstance().isConsentFormAvailable()) {
            AdsConsentHelper.getInstance().loadConsentForm(activity, new ConsentFormListener(activity));
            return;
        }
        activity.showAdsConsentDialog("Ads Consent form not available.");
        SettingsActivity.logAnalyticsEvent("user_activity",
                AnalyticsConstants.getAnalyticsBundle("Consent Ad(CA)", "CA not available SettingsActivity", null));
    }
// member onPermissionResult(int) (MainMapActivity's type 13: its navigationTrigger is handed to nothing), called nowhere
    @Override
    public void onPermissionResult(int i) {
        if (i != 0) {
            AlertDialogManager.getInstance().locationPermissionAlert((MainMapActivity) this.target);
        } else {
            throw null;
        }
    }
// member onEventChanged(int, boolean) (the same type 13 role), called nowhere
    @Override
    public void onEventChanged(int first, boolean second) {
        if (first == 0) {
            throw null;
        }
        MainMapActivity mainMapActivity = (MainMapActivity) this.target;
        int i = MainMapActivity.activeInstances;
        mainMapActivity.getViewModel().onEvent(new MapEvent(first, second));
    }
// member onError(String) (an interface method of a role no creator makes), called nowhere
    @Override
    public void onError(String str) {
    }
// member onFailure(Call, IOException) (okhttp Callback: the map engine's URL request role, MapRequest; no creator makes it), called nowhere
    @Override
    public void onFailure(Call call, IOException failure) {
        boolean isCanceled;
        isCanceled = call.isCanceled();
        MapRequest request = (MapRequest) this.target;
        // A cancelled call is not reported as a failure. The active-call entry is always removed,
        // and the native side is told the request completed with no data only while the map is
        // still alive.
        if (isCanceled) {
            if (((MapController) request.controller).disposed || ((MapController) request.controller).nativeMapPtr == 0) {
                ((MapController) request.controller).activeCalls.remove(Long.valueOf(request.requestId));
            } else {
                ((MapController) request.controller).activeCalls.remove(Long.valueOf(request.requestId));
                MapController mapController3 = (MapController) request.controller;
                MapController.dispatchUrlComplete(mapController3, mapController3.nativeMapPtr, request.requestId, null, null, null);
            }
        } else {
            // Non-cancelled failures go through the request's own failure path.
            request.fail(failure);
        }
    }
// member onResponse(Call, Response) (the same URL request role), called nowhere
    @Override
    public void onResponse(Call call, Response response) {
        ResponseBody body = response.body();
        Headers headers = response.headers();
        String httpUrl = call.request().url().toString();
        // Counts as a cache hit only when served entirely from cache, with no network response.
        boolean isFromCache = response.cacheResponse() != null && response.networkResponse() == null;
        boolean hasNetworkResponse = response.networkResponse() != null;
        String str = "[HTTP] UNKNOWN ";
        if (isFromCache) {
            str = "[HTTP] CACHE  ";
        } else if (hasNetworkResponse) {
            str = "[HTTP] NET    ";
        }
        String message = str + response.code() + " " + httpUrl;
        Log.d("GarteLor", message);
        // With no body, nothing is delivered to the request.
        if (body != null) {
            try {
                byte[] responseBodyBytes = body.bytes();
                String headersString = headers.toString();
                byte[] headersBytes = headersString.getBytes("UTF-8");
                ((MapRequest) this.target).succeed(response.code(), responseBodyBytes, headersBytes);
            } catch (IOException exception) {
                Log.e("GarteLor", "Error reading bytes from response body:" + exception.getMessage());
                // A body read error is routed to the failure path.
                onFailure(call, exception);
                return;
            } finally {
                // The response is always closed, whether delivery succeeded or failed.
                response.close();
            }
        }
    }
