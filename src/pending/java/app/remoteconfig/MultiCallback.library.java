// Library pieces of MultiCallback (R8 merged members of library classes into it; the real libraries
// run them themselves), not built (see stubs/README): onActivityResult is Play Billing's own
// ProxyBillingActivityV2 result callback (the code casts to com.android.billingclient.api.ProxyBillingActivityV2
// and reads its field; billing is not served: the app uses the IAP store stand-in); javap against the
// served jars: the View constructor is androidx.core's SoftwareKeyboardControllerCompat(View) (Impl30 /
// Impl20), computeMaxVelocity ui 1.13's VelocityTracker.calculateVelocity-AH228Gc(long),
// isPlayStoreVersionSupported installreferrer's InstallReferrerClientImpl.isPlayStoreCompatible.
import android.content.Intent;
import android.os.Build;
import android.os.ResultReceiver;
import android.view.View;
import androidx.activity.result.ActivityResult;
import com.android.billingclient.api.ProxyBillingActivityV2;
    @Override
    public void onActivityResult(Object result) {
        ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) this.target;
        ActivityResult activityResult = (ActivityResult) result;
        Intent intent = activityResult.getData();
        int resultCode = activityResult.getResultCode();
        Bundle bundle = null;
        if (intent == null) {
            bundle = null;
        } else {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                bundle = extras;
            }
        }
        // Any result code other than RESULT_OK (-1) is logged and the reason is attached to the
        // bundle, creating one if the intent had no extras.
        if (resultCode != -1) {
            if (bundle == null) {
                bundle = new Bundle();
            }
            BillingLogger.warn("ProxyBillingActivityV2", "External offer flow finished with resultCode: " + resultCode);
            bundle.putInt("INTERNAL_LOG_ERROR_REASON", 134);
            bundle.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS", "External offer flow finished with error resultCode: " + resultCode);
        }
        // The billing response code is taken from the intent independently of the activity result
        // code.
        int responseCode = BillingLogger.resultFromIntent(intent, "ProxyBillingActivityV2").responseCode;
        ResultReceiver resultReceiver = activity.k;
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, bundle);
        } else {
            BillingLogger.warn("ProxyBillingActivityV2", "External offer flow result receiver is null");
        }
        if (responseCode != 0) {
            BillingLogger.warn("ProxyBillingActivityV2", "External offer flow finished with billing responseCode: " + responseCode);
        }
        // The activity always finishes, even when no receiver was there to take the result.
        activity.finish();
    }

    public MultiCallback(View view) {
        // API 30 and above use the platform insets controller path; older versions fall back to
        // the tagged delegate.
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsCompat30 insetsCompat30 = new InsetsCompat30(28, view);
            insetsCompat30.view = view;
            this.target = insetsCompat30;
        } else {
            this.target = new TaggedDelegate(28, view);
        }
    }

    public long computeMaxVelocity(long maximumVelocity) {
        PointerVelocityTracker tracker = (PointerVelocityTracker) this.target;
        // Both components must be strictly positive; zero, negative or NaN is rejected.
        if (!(ResultValue.getX(maximumVelocity) > 0.0f) || !(ResultValue.getY(maximumVelocity) > 0.0f)) {
            Validator.require("maximumVelocity should be a positive value. You specified=".concat(ResultValue.asString(maximumVelocity)));
        }
        // Each axis is computed on its own with its own cap and the two results are packed back
        // into one long.
        return ZipFilter.pack(((VelocityScale) tracker.xAxis).calculateVelocity(ResultValue.getX(maximumVelocity)), ((VelocityScale) tracker.yAxis).calculateVelocity(ResultValue.getY(maximumVelocity)));
    }

    public boolean isPlayStoreVersionSupported() {
        int versionCode;
        ClientConfig clientConfig = (ClientConfig) this.target;
        try {
            // Any lookup failure, including the Play Store not being installed, counts as
            // unsupported rather than throwing.
            versionCode = PackageInfoHelper.from(clientConfig.context).getPackageInfo(128, "com.android.vending").versionCode;
        } catch (Exception e) {
            ErrorLogger errorLogger = clientConfig.logger;
            ClientConfig.checkInitialized(errorLogger);
            errorLogger.warn.log("Failed to retrieve Play Store version for Install Referrer", e);
            return false;
        }
        // Versions at or above 80837300 support the install referrer call.
        return versionCode >= 80837300;
    }

// Further library members of MultiCallback, moved unchanged: logEvent is
// measurement-impl 22.1.0's error-event callback (its "_err"/"auto" event and the "Unexpected call
// on client side" log, javap: measurement.internal.zzhw); notifyListener Play services location's
// listener removal (LocationCallbackAdapter, a library copy); onClose, hasConnectionPool, the
// DatabaseSource constructor and openDriver androidx.sqlite's SupportSQLiteDriver (2.5; its
// SqliteConnection is a copy of AndroidSQLiteConnection); onSuccess, onFailure(Exception),
// release (onCanceled) and the kind-5 latch constructor play-services-tasks 18.2's zzad (javap:
// a CountDownLatch with onCanceled, onFailure, onSuccess), its default kind ui's velocity tracker
// (as computeMaxVelocity above); the SessionHolder constructor and accept a media session's
// remote call (the binder's connection info callback).
    @Override
    public void logEvent(String origin, String eventName, Bundle bundle) {
        // Only events with an empty origin are recorded, always under the auto origin with the
        // _err name.
        if (TextUtils.isEmpty(origin)) {
            ((EventTracker) this.target).recordEvent("auto", "_err", bundle);
        } else {
            ClientLog.report("Unexpected call on client side");
        }
    }

    @Override
    public void notifyListener(Object listener) {
        ((LocationCallbackAdapter) this.target).executor.onRemoved();
    }

    @Override
    public void onClose() {
    }

    @Override
    public boolean hasConnectionPool() {
        return true;
    }

    @Override
    public void onFailure(Exception e) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void onSuccess(Object result) {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Kind 5 makes a one-shot latch for the listener methods; any other kind builds a velocity
     * tracker for computeMaxVelocity.
     */
    public MultiCallback(int kind) {
        switch (kind) {
            case 5:
                // A count of 1 means the first success, failure or release opens the latch; later
                // calls have no effect.
                this.target = new CountDownLatch(1);
                return;
            default:
                this.target = new PointerVelocityTracker();
                return;
        }
    }

    @Override
    public void release() {
        ((CountDownLatch) this.target).countDown();
    }

    public MultiCallback(DatabaseSource databaseSource) {
        this.target = databaseSource;
    }

    public MultiCallback(SessionHolder sessionHolder) {
        this.target = sessionHolder.callback;
    }

    @Override
    public SourceDescriptor openDriver(String name) {
        DatabaseSource databaseSource = (DatabaseSource) this.target;
        String databaseName = databaseSource.getDatabaseName();
        // A null database name means an in-memory database, so only the literal ":memory:" name is
        // accepted.
        if (databaseName == null) {
            if (!name.equals(":memory:")) {
                Jobs.throwIllegalArgument(TextJoiner.join("This driver is configured to open an in-memory database but a file-based named '", name, "' was requested."));
                return null;
            }
        } else if (!databaseName.equals(name)) {
            // Only the file names are compared, without their directories
            int slash = TextSearch.indexOfChar(databaseName, '/', 0, 6);
            if (slash != -1) {
                slash++;
                databaseName = databaseName.substring(slash, databaseName.length());
            }
            int nameSlash = TextSearch.indexOfChar(name, '/', 0, 6);
            String fileName = nameSlash == -1 ? name : name.substring(nameSlash + 1, name.length());
            if (!databaseName.equals(fileName)) {
                // The error shows the full configured name, not the trimmed one used in the
                // comparison.
                Invokers.failWithParts("This driver is configured to open a database named '", databaseSource.getDatabaseName(), "' but '", name, "' was requested.");
                return null;
            }
        }
        return new SqliteConnection(databaseSource.getDatabaseHandle());
    }

    @Override
    public void accept(Object client, Object request) throws RemoteException {
        ConnectionRequest callback = (ConnectionRequest) request;
        SessionService iMediaSession = (SessionService) client;
        ConnectionInfo connectionInfo = (ConnectionInfo) ((ConnectionInfoCallback) this.target).value;
        // Without connection info nothing is bound and the callback is never invoked.
        if (connectionInfo != null) {
            iMediaSession.bind(connectionInfo, callback);
        }
    }
