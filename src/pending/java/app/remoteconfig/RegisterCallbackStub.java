/*
 * Binder stub for the Play services cloud messaging register-callback interface. On transaction 1
 * it reads a Status, a string and an ApiMetadata from the parcel, then passes the status and
 * string with the stored ConnectionRequest to RouteTypes.deliver.
 */
package app.remoteconfig;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.Status;

public final class RegisterCallbackStub extends Binder implements IInterface {

	public final ConnectionRequest callback;

	public RegisterCallbackStub(ClientOptions clientOptions, ConnectionRequest connectionRequest) {
		super();
		this.callback = connectionRequest;
		attachInterface(this, "com.google.android.gms.cloudmessaging.internal.IRegisterCallback");
	}

	@Override
	public final IBinder asBinder() {
		return this;
	}

	@Override
	public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		Status status;
		// Codes above 0xFFFFFF are Binder's system transactions and go to Binder first. Lower
		// codes must carry this interface's descriptor, which enforceInterface checks.
		if (code > 16777215) {
			if (super.onTransact(code, data, reply, flags)) {
				return true;
			}
		} else {
			data.enforceInterface(getInterfaceDescriptor());
		}
		// Only transaction code 1 is handled; any other returns false.
		if (code != 1) {
			return false;
		}
		Parcelable.Creator<Status> creator = Status.CREATOR;
		int marker = ParcelHelper.marker;
		ApiMetadata apiMetadata = null;
		// Each parcelable is preceded by an int flag, where 0 means null.
		if (data.readInt() == 0) {
			status = null;
		} else {
			status = creator.createFromParcel(data);
		}
		String readString = data.readString();
		Parcelable.Creator<ApiMetadata> metadataCreator = ApiMetadata.CREATOR;
		// The metadata is read to consume the parcel but not passed on.
		if (data.readInt() != 0) {
			apiMetadata = metadataCreator.createFromParcel(data);
		}
		// Leftover bytes mean the parcel holds more than was read, so it throws
		// BadParcelableException with the unread size instead of delivering.
		int dataAvail = data.dataAvail();
		if (dataAvail <= 0) {
			RouteTypes.deliver(status, readString, this.callback);
			return true;
		}
		throw new BadParcelableException(CodeUtils2.appendIntAndString(dataAvail, "Parcel data not fully consumed, unread size: ", new StringBuilder(String.valueOf(dataAvail).length() + 45)));
	}
}
