// Stand-in for Google Mobile Ads' MobileAds (an ad service, not rebuilt here): there is no SDK to
// initialise, so the listener is never called.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

	public static void initialize(Context pContext, OnInitializationCompleteListener pListener) {
	}
}
