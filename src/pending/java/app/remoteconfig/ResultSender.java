/*
 * Sends a request across a binder. c fills a fresh Parcel with an interface token, a callback
 * binder and an optional parcelable request, then hands it to the stub's a method with code 102
 * for variant 0 or 103 for any other variant. a returns the given Status as the result.
 */
package app.remoteconfig;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class ResultSender extends ap8 {
    public final int variant;

    /**
     * The superclass always gets 0 as its second argument; the int parameter only sets the
     * variant.
     */
    public ResultSender(sn2 sn2Var, int i) {
        super(sn2Var, 0);
        this.variant = i;
    }

    @Override
    public final x96 a(Status status) {
        int i = this.variant;
        return status;
    }

    @Override
    public final void c(gn2 gn2Var) throws RemoteException {
        switch (variant) {
            case 0:
                vo8 vo8Var = (vo8) gn2Var;
                xm8 xm8Var = (dp8) vo8Var.l();
                // The callback is built with this sender and 0, matching this branch; the default
                // branch builds its callback with 1.
                yo8 yo8Var = new yo8(this, 0);
                Parcelable request = vo8Var.A;
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken(xm8Var.i);
                int i = ro8.a;
                parcel.writeStrongBinder(yo8Var);
                // A leading int marks presence: a null request writes just 0, otherwise 1 is
                // followed by the request's own fields, and the receiving side must read them in
                // that order.
                if (request == null) {
                    parcel.writeInt(0);
                } else {
                    parcel.writeInt(1);
                    request.writeToParcel(parcel, 0);
                }
                xm8Var.a(102, parcel);
                break;
            default:
                vo8 vo8Var2 = (vo8) gn2Var;
                xm8 xm8Var2 = (dp8) vo8Var2.l();
                yo8 yo8Var2 = new yo8(this, 1);
                Parcelable request2 = vo8Var2.A;
                Parcel parcel2 = Parcel.obtain();
                parcel2.writeInterfaceToken(xm8Var2.i);
                int i2 = ro8.a;
                parcel2.writeStrongBinder(yo8Var2);
                if (request2 == null) {
                    parcel2.writeInt(0);
                } else {
                    parcel2.writeInt(1);
                    request2.writeToParcel(parcel2, 0);
                }
                xm8Var2.a(103, parcel2);
                break;
        }
    }
}
