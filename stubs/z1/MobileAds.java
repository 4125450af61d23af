// Ad SDK stand-in: there is no ad network, so initialisation completes at once.
package z1;

import android.content.Context;

import d2.OnInitializationCompleteListener;

public final class MobileAds {
    public static void a(Context context, OnInitializationCompleteListener listener) {
        listener.a();
    }
}
