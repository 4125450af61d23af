/*
 * Binder proxy for the IDynamiteLoaderV2 interface. Both methods write the same four arguments in
 * the same order (a wrapper, a string, an int and a second wrapper) and differ only in transaction
 * code, 3 or 2. The reply is unpacked into an IObjectWrapper as in DynamiteLoader.
 */
package dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import h3.ParcelWrappers;
import h3.RemoteProxyBase;

public final class DynamiteLoaderV2 extends RemoteProxyBase {
    public DynamiteLoaderV2(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    /**
     * Takes the same arguments in the same order as createModuleContextWithFallback in
     * DynamiteLoader, but goes to this other interface under code 3.
     */
    public final IObjectWrapper createModuleContextV2(IObjectWrapper objectWrapper, String str, int number, IObjectWrapper extraWrapper) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelWrappers.writeInterface(parcel, objectWrapper);
        parcel.writeString(str);
        parcel.writeInt(number);
        ParcelWrappers.writeInterface(parcel, extraWrapper);
        return WrapperUnpacker.unpack(transact(3, parcel));
    }

    public final IObjectWrapper queryModuleContextV2(IObjectWrapper objectWrapper, String str, int number, IObjectWrapper extraWrapper) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelWrappers.writeInterface(parcel, objectWrapper);
        parcel.writeString(str);
        parcel.writeInt(number);
        ParcelWrappers.writeInterface(parcel, extraWrapper);
        return WrapperUnpacker.unpack(transact(2, parcel));
    }
}
