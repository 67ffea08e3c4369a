/*
 * Gathers several unrelated callbacks into one class, where the type field and the runtime class
 * of target decide what each method does. Each method casts target to the type it needs, so an
 * instance works only for the methods that match how it was built. accept either requests a
 * location or sends a string with a status callback over a binder transaction. writeMessage frames
 * a nested message through a parcel writer. onComplete copies a task's outcome into a future-like
 * source. get builds an empty placeholder. onResponse forwards errors to a client config.
 */
package app.remoteconfig;

import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.play_billing.zzfv;

import java.util.HashSet;
import java.util.Map;

public final class AppUpdateListener implements Resolver, ScopedProvider, ErrorListener, OnCompleteListener {
    public final int type;
    public final Object target;

    /**
     * Links the writer back to this instance, so from construction on the writer and the listener
     * refer to each other.
     */
    public AppUpdateListener(ParcelWriter parcelWriter) {
        this.type = 3;
        this.target = parcelWriter;
        parcelWriter.wrapper = this;
    }

    public static AppUpdateListener of(String str) {
        // Only a string of exactly one character maps through CharFactory; null, empty or longer
        // input gets UNINITIALIZED. For example, "a" yields CharFactory.of('a'), while "ab" yields
        // UNINITIALIZED.
        Placeholder placeholder = !TextUtils.isEmpty(str) && str.length() <= 1 ? CharFactory.of(str.charAt(0)) : Placeholder.UNINITIALIZED;
        return new AppUpdateListener(2, placeholder);
    }

    @Override
    public void accept(Object obj, Object obj2) throws RemoteException {
        int i = this.type;
        Object value = this.target;
        ConnectionRequest connectionRequest = (ConnectionRequest) obj2;
        switch (i) {
            case 0:
                ((LocationClient) obj).requestLocation((Location) value, connectionRequest);
                return;
            default:
                {
                    ClientBase client = (PhenotypeClient) obj;
                    int minVersion = ClientConstants.minVersion;
                    StatusCallback callback = new StatusCallback(connectionRequest);
                    ServiceProxy proxy = (ClientHolder) client.getService();
                    String str = (String) value;
                    Parcel parcel = proxy.obtainData();
                    // The callback is written before the string, so the receiving side must read
                    // them in that order; the parcel then goes out with transaction code 5.
                    ParcelCodec.writeCallback(parcel, callback);
                    parcel.writeString(str);
                    proxy.transact(5, parcel);
                    return;
                }
        }
    }

    @Override
    public void onResponse(String str, int i, Throwable th, byte[] bArr, Map map) {
        ((ClientConfig) this.target).notifyError(i, th, bArr);
    }

    public void writeMessage(int i, Object obj, MessageSchema2 schema) throws zzfv {
        ParcelWriter parcelWriter = (ParcelWriter) this.target;
        Message message = (Message) obj;
        parcelWriter.transactAndRead(i, 2);
        // The message's serialized size is written ahead of its body, and the schema then writes
        // the body back through this instance.
        parcelWriter.transactAndReadSafe(message.getSerializedSize(schema));
        schema.writeTo(message, this);
    }

    @Override
    public void onComplete(AdRequest task) {
        TaskSource taskSource = (TaskSource) this.target;
        // Cancellation is checked before success, so a canceled task calls cancel(false) on the
        // source and records no result.
        if (((PendingTask2) task).canceled) {
            taskSource.cancel(false);
            return;
        }
        if (task.isSuccessful()) {
            Object objH = task.getResult();
            // A null result is replaced with the NULL_VALUE sentinel, because the compare-and-set
            // treats null as "no value yet". Only the first compare-and-set succeeds, so only one
            // completion is recorded.
            Object value = objH == null ? WaiterQueue.NULL_VALUE : objH;
            if (WaiterQueue.helper.compareAndSet(taskSource, null, value)) {
                TaskSource.complete(taskSource);
                return;
            }
        } else {
            Exception exceptionG = task.getException();
            if (exceptionG == null) {
                Assertions.fail();
                return;
            }
            FutureFailure futureFailure = new FutureFailure(exceptionG);
            if (WaiterQueue.helper.compareAndSet(taskSource, null, futureFailure)) {
                TaskSource.complete(taskSource);
            }
        }
    }

    @Override
    public Object get() {
        Context context = ((Element) ((ResultHandler) this.target).target).context;
        LogPrefixes.format(android.os.Process.myUid(), android.os.Process.myPid(), "UID: [", "]  PID: [", "] ")
                .concat("AppUpdateListenerRegistry");
        new IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS");
        EmptyPlaceholder placeholder = new EmptyPlaceholder();
        new HashSet<>();
        context.getApplicationContext();
        return placeholder;
    }

    public AppUpdateListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }
}
