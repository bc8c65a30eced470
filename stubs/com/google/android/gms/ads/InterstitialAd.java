/* Stand-in for the ad service's interstitial (its registry is not reachable here): logs each
   load and show with its ad unit id; no network. A load completes on the next turn of the main
   looper, and starting one drops the ad already loaded; show without a loaded ad shows nothing. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
	private String adUnitId;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
		Log.i("Ads", "interstitial load " + adUnitId);
		loaded = false;
		// Loading never touches the network here and never fails, while the real ad loads
		// remotely.
		new Handler(Looper.getMainLooper()).post(() -> loaded = true);
	}

	public void show() {
		Log.i("Ads", "interstitial " + (loaded ? "show " : "not loaded ") + adUnitId);
		loaded = false;
	}
}
