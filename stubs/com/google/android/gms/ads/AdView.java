/* Stand-in for the ad service's banner (its registry is not reachable here): a plain View that
   logs each call with its ad unit id; no network. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View {
	private String adUnitId;

	public AdView(Context context) {
		super(context);
	}

	/**
	 * Ignored here; the real AdView keeps the size and will not load an ad without one.
	 */
	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	/* measured as a smart banner: the full width, 50dp high */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) (50 * getResources().getDisplayMetrics().density));
	}

	public void loadAd(AdRequest request) {
		Log.i("Ads", "banner load " + adUnitId);
	}

	public void pause() {
		Log.i("Ads", "banner pause " + adUnitId);
	}

	public void resume() {
		Log.i("Ads", "banner resume " + adUnitId);
	}

	public void destroy() {
		Log.i("Ads", "banner destroy " + adUnitId);
	}
}
