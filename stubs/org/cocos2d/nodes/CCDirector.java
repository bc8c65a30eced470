/* Stand-in for cocos2d-android's CCDirector (the engine is not served here): keeps the view's
   activity and the running scene and logs what it is asked; renders nothing. */
package org.cocos2d.nodes;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;

import org.cocos2d.config.ccMacros;
import org.cocos2d.layers.CCScene;
import org.cocos2d.types.CGSize;

public class CCDirector {
	private static final String TAG = "CCDirector";
	private static final CCDirector shared = new CCDirector();
	private Activity activity;
	private CCScene runningScene;

	public static CCDirector sharedDirector() {
		return shared;
	}

	public void attachInView(View view) {
		activity = (Activity) view.getContext();
		ccMacros.CCLOG(TAG, "attachInView " + view);
	}

	public Activity getActivity() {
		return activity;
	}

	/**
	 * Does nothing here, like setAnimationInterval; the real director shows a frame counter and
	 * sets its frame rate.
	 */
	public void setDisplayFPS(boolean show) {
	}

	public void setAnimationInterval(double interval) {
	}

	public CGSize winSize() {
		DisplayMetrics m = activity.getResources().getDisplayMetrics();
		return CGSize.make(m.widthPixels, m.heightPixels);
	}

	public void runWithScene(CCScene scene) {
		runningScene = scene;
		ccMacros.CCLOG(TAG, "runWithScene " + scene.getChildren());
	}

	public CCScene getRunningScene() {
		return runningScene;
	}

	public void onPause() {
		ccMacros.CCLOG(TAG, "onPause");
	}

	public void onResume() {
		ccMacros.CCLOG(TAG, "onResume");
	}

	public void end() {
		runningScene = null;
		ccMacros.CCLOG(TAG, "end");
	}
}
