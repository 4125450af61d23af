// Ad SDK stand-in: the listener that MobileAds.a tells when initialisation is done.
package d2;

public interface OnInitializationCompleteListener {
    void a();
}
