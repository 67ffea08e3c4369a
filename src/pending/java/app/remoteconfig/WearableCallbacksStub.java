/*
 * Receives binder calls for the com.google.android.gms.wearable.internal.IWearableCallbacks
 * interface and reads a typed parcelable for each transaction code. Five codes, 7, 10, 11, 22 and
 * 37, run a full-read check and pass the payload to an overridable method, after which a
 * no-exception reply is written and true returned. Every other code with a case reads its payload
 * and then throws the exception built by BitHashing.unhandledTransaction, and codes with no case
 * return false. The five callback methods throw UnsupportedOperationException unless a subclass
 * overrides them.
 */
package app.remoteconfig;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.wearable.internal.zzci;
import com.google.android.gms.wearable.internal.zzck;
import com.google.android.gms.wearable.internal.zzco;
import com.google.android.gms.wearable.internal.zzcs;
import com.google.android.gms.wearable.internal.zzed;
import com.google.android.gms.wearable.internal.zzeh;
import com.google.android.gms.wearable.internal.zzej;
import com.google.android.gms.wearable.internal.zzel;
import com.google.android.gms.wearable.internal.zzen;
import com.google.android.gms.wearable.internal.zzep;
import com.google.android.gms.wearable.internal.zzer;
import com.google.android.gms.wearable.internal.zzet;
import com.google.android.gms.wearable.internal.zzew;
import com.google.android.gms.wearable.internal.zzey;
import com.google.android.gms.wearable.internal.zzfa;
import com.google.android.gms.wearable.internal.zzfb;
import com.google.android.gms.wearable.internal.zzfd;
import com.google.android.gms.wearable.internal.zzff;
import com.google.android.gms.wearable.internal.zzfh;
import com.google.android.gms.wearable.internal.zzfj;
import com.google.android.gms.wearable.internal.zzfl;
import com.google.android.gms.wearable.internal.zzfn;
import com.google.android.gms.wearable.internal.zzfp;
import com.google.android.gms.wearable.internal.zzfr;
import com.google.android.gms.wearable.internal.zzfv;
import com.google.android.gms.wearable.internal.zzfx;
import com.google.android.gms.wearable.internal.zzfz;
import com.google.android.gms.wearable.internal.zzgb;
import com.google.android.gms.wearable.internal.zzgd;
import com.google.android.gms.wearable.internal.zzgf;
import com.google.android.gms.wearable.internal.zzh;
import com.google.android.gms.wearable.internal.zzid;
import com.google.android.gms.wearable.internal.zzij;
import com.google.android.gms.wearable.internal.zzil;
import com.google.android.gms.wearable.internal.zzip;
import com.google.android.gms.wearable.internal.zzit;
import com.google.android.gms.wearable.internal.zziv;
import com.google.android.gms.wearable.internal.zziz;
import com.google.android.gms.wearable.internal.zzp;
import com.google.android.gms.wearable.internal.zzu;

/**
 * A concrete subclass supplies the callbacks it expects; a delivered transaction whose callback is
 * not overridden ends in UnsupportedOperationException.
 */
public abstract class WearableCallbacksStub extends BinderStub implements IInterface {
    public WearableCallbacksStub() {
        // The interface descriptor string is handed to BinderStub together with 4.
        super("com.google.android.gms.wearable.internal.IWearableCallbacks", 4);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        // Java matches cases by value, so the default placed among the cases applies only to codes
        // with no case, for example 1, 21 or 24.
        switch (i) {
            case 2: {
                // The payload is read and then dropped; the thrown exception ends dispatch, so no
                // reply is written.
                zzfd payload = (zzfd) ParcelCodec.readTyped(parcel, zzfd.CREATOR);
                throw BitHashing.unhandledTransaction(parcel);
            }
            case 3: {
                zzil payload = (zzil) ParcelCodec.readTyped(parcel, zzil.CREATOR);
                throw BitHashing.unhandledTransaction(parcel);
            }
            case 4: {
                zzfj payload = (zzfj) ParcelCodec.readTyped(parcel, zzfj.CREATOR);
                throw BitHashing.unhandledTransaction(parcel);
            }
            case 5: {
                // Code 5 reads a DataHolder, a Play services common type, rather than a wearable
                // payload, and it is not delivered either.
                DataHolder dataHolder = (DataHolder) ParcelCodec.readTyped(parcel, DataHolder.CREATOR);
                throw BitHashing.unhandledTransaction(parcel);
            }
            case 6: {
                zzed payload = (zzed) ParcelCodec.readTyped(parcel, zzed.CREATOR);
                throw BitHashing.unhandledTransaction(parcel);
            }
            case 7: {
                zziv payload = (zziv) ParcelCodec.readTyped(parcel, zziv.CREATOR);
                // checkFullyRead runs before the callback, so any exception it raises stops
                // dispatch before onConnectedNodes sees the payload.
                ParcelCodec.checkFullyRead(parcel);
                onConnectedNodes(payload);
                break;
            }
            case 8: {
                zzfr payload = (zzfr) ParcelCodec.readTyped(parcel, zzfr.CREATOR);
                throw BitHashing.unhandledTransaction(parcel);
            }
            case 9: {
                zzfx payload = (zzfx) ParcelCodec.readTyped(parcel, zzfx.CREATOR);
                throw BitHashing.unhandledTransaction(parcel);
            }
            case 10: {
                zzfh payload = (zzfh) ParcelCodec.readTyped(parcel, zzfh.CREATOR);
                ParcelCodec.checkFullyRead(parcel);
                // Code 10 passes the same full-read check and then delivers to
                // onCapabilityChanged.
                onCapabilityChanged(payload);
                break;
            }
            case 11: {
                // Code 11 carries a common Status object instead of a wearable payload type and
                // delivers it to onStatusResult.
                Status status = (Status) ParcelCodec.readTyped(parcel, Status.CREATOR);
                ParcelCodec.checkFullyRead(parcel);
                onStatusResult(status);
                break;
            }
            case 12: {
                zziz payload = (zziz) ParcelCodec.readTyped(parcel, zziz.CREATOR);
                throw BitHashing.unhandledTransaction(parcel);
            }
            case 13: {
                zzff payload = (zzff) ParcelCodec.readTyped(parcel, zzff.CREATOR);
                throw BitHashing.unhandledTransaction(parcel);
            }
            case 14: {
                zzid payload = (zzid) ParcelCodec.readTyped(parcel, zzid.CREATOR);
                throw BitHashing.unhandledTransaction(parcel);
            }
            case 15: {
                zzco payload = (zzco) ParcelCodec.readTyped(parcel, zzco.CREATOR);
                throw BitHashing.unhandledTransaction(parcel);
            }
            case 16: {
                // Codes 15 and 16 read the same zzco payload type, and neither is delivered.
                zzco payload = (zzco) ParcelCodec.readTyped(parcel, zzco.CREATOR);
                throw BitHashing.unhandledTransaction(parcel);
            }
            case 17: {
                zzer payload = (zzer) ParcelCodec.readTyped(parcel, zzer.CREATOR);
                throw BitHashing.unhandledTransaction(parcel);
            }
            case 18: {
                zzet payload = (zzet) ParcelCodec.readTyped(parcel, zzet.CREATOR);
                throw BitHashing.unhandledTransaction(parcel);
            }
            case 19: {
                zzci payload = (zzci) ParcelCodec.readTyped(parcel, zzci.CREATOR);
                throw BitHashing.unhandledTransaction(parcel);
            }
            case 20: {
                zzck payload = (zzck) ParcelCodec.readTyped(parcel, zzck.CREATOR);
                throw BitHashing.unhandledTransaction(parcel);
            }
            // Codes with no case return false without writing anything to parcel2.
            default:
                return false;
            case 22: {
                zzep payload = (zzep) ParcelCodec.readTyped(parcel, zzep.CREATOR);
                ParcelCodec.checkFullyRead(parcel);
                // Code 22 delivers to onChannelEvent.
                onChannelEvent(payload);
                break;
            }
            case 23: {
                zzeh payload = (zzeh) ParcelCodec.readTyped(parcel, zzeh.CREATOR);
                throw BitHashing.unhandledTransaction(parcel);
            }
            case 26: {
                zzh payload = (zzh) ParcelCodec.readTyped(parcel, zzh.CREATOR);
                throw BitHashing.unhandledTransaction(parcel);
            }
            case 27: {
                zzip payload = (zzip) ParcelCodec.readTyped(parcel, zzip.CREATOR);
                throw BitHashing.unhandledTransaction(parcel);
            }
            case 28: {
                zzew payload = (zzew) ParcelCodec.readTyped(parcel, zzew.CREATOR);
                throw BitHashing.unhandledTransaction(parcel);
            }
            case 29: {
                zzfa payload = (zzfa) ParcelCodec.readTyped(parcel, zzfa.CREATOR);
                throw BitHashing.unhandledTransaction(parcel);
            }
            case 30: {
                zzey payload = (zzey) ParcelCodec.readTyped(parcel, zzey.CREATOR);
                throw BitHashing.unhandledTransaction(parcel);
            }
            case 34: {
                zzit payload = (zzit) ParcelCodec.readTyped(parcel, zzit.CREATOR);
                throw BitHashing.unhandledTransaction(parcel);
            }
            case 35: {
                zzfl payload = (zzfl) ParcelCodec.readTyped(parcel, zzfl.CREATOR);
                throw BitHashing.unhandledTransaction(parcel);
            }
            case 36: {
                zzij payload = (zzij) ParcelCodec.readTyped(parcel, zzij.CREATOR);
                throw BitHashing.unhandledTransaction(parcel);
            }
            case 37: {
                zzfb payload = (zzfb) ParcelCodec.readTyped(parcel, zzfb.CREATOR);
                ParcelCodec.checkFullyRead(parcel);
                // Code 37 delivers to onMessageEvent; it is the highest delivered code, and every
                // code from 38 to 52 that has a case throws.
                onMessageEvent(payload);
                break;
            }
            case 38: {
                zzcs payload = (zzcs) ParcelCodec.readTyped(parcel, zzcs.CREATOR);
                throw BitHashing.unhandledTransaction(parcel);
            }
            case 39: {
                zzfz payload = (zzfz) ParcelCodec.readTyped(parcel, zzfz.CREATOR);
                throw BitHashing.unhandledTransaction(parcel);
            }
            case 40: {
                zzp payload = (zzp) ParcelCodec.readTyped(parcel, zzp.CREATOR);
                throw BitHashing.unhandledTransaction(parcel);
            }
            case 41: {
                zzej payload = (zzej) ParcelCodec.readTyped(parcel, zzej.CREATOR);
                throw BitHashing.unhandledTransaction(parcel);
            }
            case 42: {
                zzel payload = (zzel) ParcelCodec.readTyped(parcel, zzel.CREATOR);
                throw BitHashing.unhandledTransaction(parcel);
            }
            case 43: {
                zzgd payload = (zzgd) ParcelCodec.readTyped(parcel, zzgd.CREATOR);
                throw BitHashing.unhandledTransaction(parcel);
            }
            case 46: {
                zzu payload = (zzu) ParcelCodec.readTyped(parcel, zzu.CREATOR);
                throw BitHashing.unhandledTransaction(parcel);
            }
            case 47: {
                zzgb payload = (zzgb) ParcelCodec.readTyped(parcel, zzgb.CREATOR);
                throw BitHashing.unhandledTransaction(parcel);
            }
            case 48: {
                zzfp payload = (zzfp) ParcelCodec.readTyped(parcel, zzfp.CREATOR);
                throw BitHashing.unhandledTransaction(parcel);
            }
            case 49: {
                zzgf payload = (zzgf) ParcelCodec.readTyped(parcel, zzgf.CREATOR);
                throw BitHashing.unhandledTransaction(parcel);
            }
            case 50: {
                zzfn payload = (zzfn) ParcelCodec.readTyped(parcel, zzfn.CREATOR);
                throw BitHashing.unhandledTransaction(parcel);
            }
            case 51: {
                zzen payload = (zzen) ParcelCodec.readTyped(parcel, zzen.CREATOR);
                throw BitHashing.unhandledTransaction(parcel);
            }
            case 52: {
                zzfv payload = (zzfv) ParcelCodec.readTyped(parcel, zzfv.CREATOR);
                throw BitHashing.unhandledTransaction(parcel);
            }
        }
        // Reached only through break from codes 7, 10, 11, 22 and 37, so only those write a reply.
        parcel2.writeNoException();

        return true;
    }

    /**
     * Handler for code 22; it throws until a subclass overrides it, and the exception then leaves
     * dispatchTransaction after the full-read check has already passed.
     */
    public void onChannelEvent(zzep channelEvent) {
        throw new UnsupportedOperationException();
    }

    /**
     * Handler for code 7, with the same throwing default.
     */
    public void onConnectedNodes(zziv nodes) {
        throw new UnsupportedOperationException();
    }

    /**
     * Handler for code 10, with the same throwing default.
     */
    public void onCapabilityChanged(zzfh capability) {
        throw new UnsupportedOperationException();
    }

    /**
     * Handler for code 37, with the same throwing default.
     */
    public void onMessageEvent(zzfb messageEvent) {
        throw new UnsupportedOperationException();
    }

    /**
     * Handler for code 11, the only callback that receives a Play services Status instead of a
     * wearable payload.
     */
    public void onStatusResult(Status status) {
        throw new UnsupportedOperationException();
    }
}
