/*
 * Turns a loader reply parcel into a wrapper by reading one strong binder and wrapping it in a
 * lambda; the parcel is recycled here, so callers must not read it afterwards.
 */
package dynamite;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Reads the wrapper that a loader call answers with.
 */
public final class WrapperUnpacker {
    public static IObjectWrapper unpack(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        // No binder means no wrapper: null stays null.
        return binder == null ? null : () -> binder;
    }
}
