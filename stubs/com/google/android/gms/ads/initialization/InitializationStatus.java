// Ad SDK stand-in: what initialisation hands its listener; it reports nothing, as there is no ad
// network.
package com.google.android.gms.ads.initialization;

/**
 * No adapter status map here, unlike the SDK's.
 */
public interface InitializationStatus {
}
