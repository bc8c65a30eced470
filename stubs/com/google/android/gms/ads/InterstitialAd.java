/* Stand-in for the ad service's interstitial (its registry is not reachable here): logs each
   load and show with its ad unit id; no network. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
	private String adUnitId;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
		Log.i("Ads", "interstitial load " + adUnitId);
	}

	public void show() {
		Log.i("Ads", "interstitial show " + adUnitId);
	}
}
