// Stand-in for Google Mobile Ads' AdView (an ad service, not rebuilt here): an ordinary View that
// loads and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	public AdView(Context pContext) {
		super(pContext);
	}

	public void setAdUnitId(String pAdUnitId) {
	}

	public void setAdSize(AdSize pAdSize) {
	}

	public void loadAd(AdRequest pAdRequest) {
	}
}
