/*
 * Adapts one object to several callback interfaces covering location, billing, consent,
 * permission, task and error-report events. Each callback casts the stored payload to the receiver
 * it expects and forwards the event to it, so the payload given at construction decides which
 * callbacks can be delivered. That payload may be a SettingsActivity, a Function2, a
 * TaskCompletionSource, a BillingRepository, a LocationResultCallback or a RouteFindingView.
 * Billing callbacks update the repository's MutableStateFlow through a compare-and-set loop.
 * Location callbacks wrap results into a LocationResult2 batch before forwarding.
 */
package app.remoteconfig;

import androidx.work.impl.StartStopToken;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.work.impl.model.WorkGenerationalId;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.security.keystore.KeyGenParameterSpec;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import com.google.android.gms.common.internal.TelemetryData;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.activity.SettingsActivity;
import com.ne.services.android.navigation.testapp.activity.interfaces.OnErrorReportListener;
import com.ne.services.android.navigation.testapp.demo.RouteFindingView;
import com.belrarix.iap.OnProductsInfoCallback;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.KeyGenerator;

import org.json.JSONArray;
import org.json.JSONException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;

public class TypedHolder implements OnSuccessListener, OnProductsInfoCallback,
        PermissionCallback, ConsentCallback, OnErrorReportListener, Continuation,
        OnFailureListener {
    /**
     * Volatile, so a write to the shared reference is visible to other threads without extra
     * locking.
     */
    public static volatile TypedHolder sharedInstance;
    public final int type;
    /**
     * Each callback casts this to its own expected type, so a payload of another type fails with
     * ClassCastException in the first callback that reads it.
     */
    public Object payload;

    public TypedHolder(int type, Object data) {
        this.type = type;
        this.payload = data;
    }

    @Override
    public void onError(String errorMessage) {
        // Only dereferences the message: a null message throws NullPointerException, and otherwise
        // nothing happens.
        errorMessage.getClass();
    }

    @Override
    public void onFormLoadError() {
        // The payload must be the SettingsActivity that requested the consent form. The dialog is
        // shown first, and the failure is then logged under the user_activity event.
        SettingsActivity activity = (SettingsActivity) this.payload;
        String[] options = SettingsActivity.navigationPositionForwardValues;
        activity.showAdsConsentDialog("Error in Consent form load.");
        SettingsActivity.logAnalyticsEvent("user_activity",
                AnalyticsConstants.getAnalyticsBundle("Consent Ad(CA)", "CA Error SettingsActivity", null));
    }


    @Override
    public void onDenied(int reason) {
        // A reason of 0 throws NullPointerException through throw null. Any other reason reports
        // the fine-location permission as not granted to the Function2 payload.
        if (reason == 0) {
            throw null;
        }
        ((Function2) payload).invoke("android.permission.ACCESS_FINE_LOCATION", Boolean.FALSE);
    }

    @Override
    public Object then(Task task) {
        // Bridges a Task into a TaskCompletionSource payload: success passes the result on, cast
        // to Location, and failure passes the exception. The trySet calls do nothing if the source
        // has already completed.
        TaskCompletionSource source = (TaskCompletionSource) this.payload;
        if (task.isSuccessful()) {
            source.trySetResult((Location) task.getResult());
        } else {
            Exception e = task.getException();
            // A failed task must carry an exception; if it does not, this throws
            // NullPointerException and the source is not completed.
            Objects.requireNonNull(e);
            source.trySetException(e);
        }
        return null;
    }

    @Override
    public void onPermanentlyDenied(int reason) {
        if (reason == 0) {
            throw null;
        }
        ((Function2) payload).invoke("android.permission.ACCESS_FINE_LOCATION", Boolean.FALSE);
    }

    @Override
    public void onResult(int reason, boolean granted) {
        // The granted flag is not read. The value passed is reason != 1, so reason 1 reports
        // denied and reason 2 reports granted, while reason 0 throws here.
        if (reason == 0) {
            throw null;
        }
        ((Function2) payload).invoke("android.permission.ACCESS_FINE_LOCATION", reason != 1);
    }

    @Override
    public void onCancel() {}

    @Override
    public void onFailed(String s) {
        Log.w("BillingRepository", "Subscription products failed: " + s);
        // The payload must be the BillingRepository. Only the error slot of the copied state gets
        // a new value, for example s = "timeout" gives "Failed to fetch subscription products:
        // timeout".
        MutableStateFlow state = ((BillingRepository) payload).uiState;
        Object value;
        // Retry until the state update is applied atomically.
        while (!state.compareAndSet(value = state.getValue(),
                BillingState.copy((BillingState) value, null,
                new ErrorState3("Failed to fetch subscription products: ".concat(s)), null, null,
                false, false, false, false, null, null, false, 2045))) {}
    }

    @Override
    public void onFailure(Exception e) {
        ((LocationResultCallback) payload).onFailure(e);
    }

    @Override
    public void onSuccess(List list) {
        // A null list is stored as EmptyList, so ProductsLoaded never holds null.
        MutableStateFlow state = ((BillingRepository) payload).uiState;
        Object value;
        // Retry until the state update is applied atomically.
        while (!state.compareAndSet(value = state.getValue(),
                BillingState.copy((BillingState) value, null,
                new ProductsLoaded(list == null ? EmptyList.INSTANCE : list), null, null, false, false, false,
                false, null, null, false, 2045))) {}
        // Logs the size, for example "3". When the callback delivered no list it logs "null", even
        // though the state holds an empty list.
        Log.i("BillingRepository",
                "Subscription products fetched: " + String.valueOf(list != null ? Integer.valueOf(list.size()) : null));
    }

    @Override
    public void onFailed() {}

    @Override
    public void onSuccess(Object o) {
        Location location = (Location) o;
        LocationResultCallback listener = (LocationResultCallback) this.payload;
        LocationResult2 batch;
        // A non-null location becomes a single-location batch; otherwise the batch is built from
        // an empty list.
        if (location != null) {
            batch = LocationResult2.fromLocation(location);
        } else {
            List list = Collections.EMPTY_LIST;
            if (list != null) {
                // Copies the list and strips null entries so the batch holds no null locations.
                // With the empty list used here, the batch is empty.
                ArrayList filtered = new ArrayList<>(list);
                filtered.removeAll(Collections.singleton(null));
                batch = new LocationResult2(filtered);
            } else {
                batch = new LocationResult2(list);
            }
        }
        listener.onSuccess(batch);
    }

    /**
     * Drops the RouteFindingView's reference to its report task once that task succeeds.
     */
    @Override
    public void onSuccess() {
        ((RouteFindingView) payload).reportTask = null;
    }
}
