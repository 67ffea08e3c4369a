/*
 * Packages one call for a licenses service, with kind fixed by the constructor used. Kind 0 passes
 * the client and request to a resolver held in a ResolverWrapper. Kinds 1 to 3 each lock the
 * client, fetch its remote binder and send one transaction carrying the interface token and their
 * argument. They then read one value from the reply and recycle the reply before the lock is
 * released, and they complete the request with that value. Any throwable raised in dispatch,
 * RemoteException included, leaves it unwrapped.
 */
package app.remoteconfig;

import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.internal.oss_licenses.zzv;

import java.util.ArrayList;
import java.util.Objects;

public final class LicenseServiceCall extends ArrayBuilder {
    /**
     * 0 for the resolver; 1 sends a string under transaction code 2; 2 sends a license's field a
     * under code 4; 3 sends a list under code 5.
     */
    public final int kind;
    /**
     * Its type follows kind: ResolverWrapper, String, zzv or ArrayList. dispatch casts it back to
     * match.
     */
    public final Object payload;

    /**
     * Only this constructor calls super(0, 0) and fills the inherited array fields. needsCopy is
     * forced false when features is null, whatever z says.
     */
    public LicenseServiceCall(ResolverWrapper resolverWrapper, Feature[] features, boolean z, int i) {
        super(0, 0);
        kind = 0;
        payload = resolverWrapper;
        this.elements = features;
        this.needsCopy = features == null ? false : z;
        this.size = i;
    }

    public LicenseServiceCall(ServiceCallbacks serviceCallbacks, String str) {
        kind = 1;
        payload = str;
        Objects.requireNonNull(serviceCallbacks);
    }

    public LicenseServiceCall(ServiceCallbacks serviceCallbacks, zzv zzvVar) {
        kind = 2;
        payload = zzvVar;
        Objects.requireNonNull(serviceCallbacks);
    }

    public LicenseServiceCall(ServiceCallbacks serviceCallbacks, ArrayList arrayList) {
        kind = 3;
        payload = arrayList;
        Objects.requireNonNull(serviceCallbacks);
    }

    @Override
    public final void dispatch(GmsServiceClient gmsServiceClient, ConnectionRequest connectionRequest) {
        try {
            int i = kind;
            RemoteServiceProxy3 remoteServiceProxy3 = null;
            switch (i) {
                case 0:
                    ((Resolver) ((ResolverWrapper) payload).resolver).accept(gmsServiceClient, connectionRequest);
                    return;
                case 1: {
                    BaseServiceClient serviceClientHandle = (ServiceClientHandle) gmsServiceClient;
                    String str = (String) payload;
                    String result;
                    // Holding the client's monitor keeps the binder fetch and the transaction in
                    // one critical section, so calls on the same client do not interleave.
                    synchronized (serviceClientHandle) {
                        try {
                            remoteServiceProxy3 = (RemoteServiceProxy3) serviceClientHandle.getRemoteBinder();
                        } catch (DeadObjectException | IllegalStateException unused) {
                        }
                        // A lookup that throws DeadObjectException or IllegalStateException leaves
                        // the proxy null, so both cases surface as this RemoteException.
                        if (remoteServiceProxy3 == null) {
                            throw new RemoteException("no service for getLicenseDetail call");
                        }
                        Parcel parcel = Parcel.obtain();
                        parcel.writeInterfaceToken("com.google.android.gms.oss.licenses.IOSSLicenseService");
                        parcel.writeString(str);
                        // The reply's first value is read as the result string.
                        Parcel transactAndRead = remoteServiceProxy3.transactAndRead(2, parcel);
                        result = transactAndRead.readString();
                        transactAndRead.recycle();
                    }
                    // complete runs after the lock is released, so whatever it triggers does not
                    // run while the client is held.
                    connectionRequest.complete(result);
                    return;
                }
                case 2: {
                    BaseServiceClient serviceClientHandle2 = (ServiceClientHandle) gmsServiceClient;
                    zzv license = (zzv) payload;
                    String result2;
                    synchronized (serviceClientHandle2) {
                        try {
                            remoteServiceProxy3 = (RemoteServiceProxy3) serviceClientHandle2.getRemoteBinder();
                        } catch (DeadObjectException | IllegalStateException unused) {
                        }
                        if (remoteServiceProxy3 == null) {
                            throw new RemoteException("no service for getLicenseDetail call");
                        }
                        // Only the license's field a is sent, not the license object itself.
                        String str2 = license.a;
                        Parcel parcel = Parcel.obtain();
                        parcel.writeInterfaceToken("com.google.android.gms.oss.licenses.IOSSLicenseService");
                        parcel.writeString(str2);
                        Parcel transactAndRead = remoteServiceProxy3.transactAndRead(4, parcel);
                        result2 = transactAndRead.readString();
                        transactAndRead.recycle();
                    }
                    connectionRequest.complete(result2);
                    return;
                }
                default: {
                    BaseServiceClient serviceClientHandle3 = (ServiceClientHandle) gmsServiceClient;
                    ArrayList arrayList = (ArrayList) payload;
                    ArrayList readArrayList;
                    synchronized (serviceClientHandle3) {
                        try {
                            remoteServiceProxy3 = (RemoteServiceProxy3) serviceClientHandle3.getRemoteBinder();
                        } catch (DeadObjectException | IllegalStateException unused) {
                        }
                        if (remoteServiceProxy3 == null) {
                            throw new RemoteException("no service for getLicenseDetail call");
                        }
                        Parcel parcel = Parcel.obtain();
                        parcel.writeInterfaceToken("com.google.android.gms.oss.licenses.IOSSLicenseService");
                        parcel.writeList(arrayList);
                        Parcel transactAndRead = remoteServiceProxy3.transactAndRead(5, parcel);
                        // The list reply is unparceled with ParcelReader.classLoader, which must
                        // be able to load the element classes.
                        readArrayList = transactAndRead.readArrayList(ParcelReader.classLoader);
                        transactAndRead.recycle();
                    }
                    connectionRequest.complete(readArrayList);
                    return;
                }
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows checked exceptions such as RemoteException without wrapping them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
