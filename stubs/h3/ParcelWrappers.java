// Stand-in for the module loader library's parcel helper.
package h3;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelWrappers {
    public static void writeInterface(Parcel parcel, IInterface iInterface) {
        parcel.writeStrongBinder(iInterface == null ? null : iInterface.asBinder());
    }
}
