// Stand-in for Google Mobile Ads' InitializationStatus (an ad service, not rebuilt here).
package com.google.android.gms.ads.initialization;

/**
 * Empty here, while the real interface declares getAdapterStatusMap.
 */
public interface InitializationStatus {
}
