// Ad SDK stand-in: the error handed to a failed load.
package com.google.android.gms.ads;

/**
 * No code or message here, unlike the SDK's.
 */
public class LoadAdError {
}
