/*
 * Client-side Binder proxy for the IDynamiteLoader interface named in the constructor, used to ask
 * a remote service for module contexts. Each method fills a parcel from obtainData with its
 * arguments and sends it with a fixed transaction code, which selects the remote method. The reply
 * is turned into an IObjectWrapper through WrapperUnpacker. Each method's write order must match
 * the order the remote side reads, or the remote side misreads its arguments.
 */
package dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import h3.ParcelWrappers;
import h3.RemoteProxyBase;

public final class DynamiteLoader extends RemoteProxyBase {
    public DynamiteLoader(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    public final IObjectWrapper createModuleContext(IObjectWrapper objectWrapper, String str, int number) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelWrappers.writeInterface(parcel, objectWrapper);
        parcel.writeString(str);
        parcel.writeInt(number);
        return WrapperUnpacker.unpack(transact(4, parcel));
    }

    public final IObjectWrapper createModuleContextForVersion(IObjectWrapper objectWrapper, String str, boolean flag, long longValue) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelWrappers.writeInterface(parcel, objectWrapper);
        parcel.writeString(str);
        // The boolean is written as an int, 1 for true and 0 for false.
        parcel.writeInt(flag ? 1 : 0);
        parcel.writeLong(longValue);
        return WrapperUnpacker.unpack(transact(7, parcel));
    }

    /**
     * Same layout as createModuleContext plus a second wrapper written last, sent under code 8.
     */
    public final IObjectWrapper createModuleContextWithFallback(IObjectWrapper objectWrapper, String str, int number, IObjectWrapper extraWrapper) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelWrappers.writeInterface(parcel, objectWrapper);
        parcel.writeString(str);
        parcel.writeInt(number);
        ParcelWrappers.writeInterface(parcel, extraWrapper);
        return WrapperUnpacker.unpack(transact(8, parcel));
    }

    public final IObjectWrapper queryModuleContext(IObjectWrapper objectWrapper, String str, int number) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelWrappers.writeInterface(parcel, objectWrapper);
        parcel.writeString(str);
        parcel.writeInt(number);
        return WrapperUnpacker.unpack(transact(2, parcel));
    }
}
