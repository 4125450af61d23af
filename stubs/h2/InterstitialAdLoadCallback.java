// Ad SDK stand-in: a(...) hears of a failed load, b(...) receives the loaded ad.
package h2;

import z1.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public abstract void a(LoadAdError loadAdError);

    public abstract void b(Object ad);
}
