/*
 * Binder client that sends up to three strings under a caller-chosen transaction code and reads
 * back one string. asInterface yields an instance for a binder, and each invokeRemote call
 * performs one synchronous transaction. The descriptor is written as the interface token, so it
 * must match the one the receiving side checks.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.text.TextUtils;

public class ServiceProxy implements IInterface {
    public IBinder binder;

    public String descriptor;

    public ServiceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    public static ServiceProxy asInterface(IBinder binder, String descriptor) {
        if (binder == null) {
            return null;
        }

        // A local binder whose registered interface is already a ServiceProxy is returned as is;
        // any other binder gets wrapped.
        IInterface localInterface = binder.queryLocalInterface(descriptor);
        if (localInterface instanceof ServiceProxy) {
            return (ServiceProxy) localInterface;
        } else {
            return new ServiceProxy(binder, descriptor);
        }
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    public String invokeRemote(String data1, String data2, String data3, int code) {
        Parcel parcelRequest = Parcel.obtain();
        Parcel parcelReply = Parcel.obtain();
        try {
            parcelRequest.writeInterfaceToken(descriptor);
            // Null or empty arguments are skipped rather than written as placeholders, so later
            // strings shift forward: ("a", "", "c") arrives as two strings.
            if (!TextUtils.isEmpty(data1)) {
                parcelRequest.writeString(data1);
            }
            if (!TextUtils.isEmpty(data2)) {
                parcelRequest.writeString(data2);
            }
            if (!TextUtils.isEmpty(data3)) {
                parcelRequest.writeString(data3);
            }
            binder.transact(code, parcelRequest, parcelReply, 0);
            // A remote exception rethrown here, like any transact failure, is caught below, so
            // every failure returns an empty string.
            parcelReply.readException();
            return parcelReply.readString();
        } catch (Throwable e) {
            return "";
        } finally {
            try {
                parcelRequest.recycle();
                parcelReply.recycle();
            } catch (Exception e1) {

            }
        }
    }

}
