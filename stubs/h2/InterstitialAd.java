// Ad SDK stand-in: a load answers later on the main thread with a new ad, which shows nothing, as
// there is no ad network.
package h2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import z1.AdRequest;

public class InterstitialAd {
    public static void a(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.b(new InterstitialAd()));
    }

    public void d(Activity activity) {
    }
}
