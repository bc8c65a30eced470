/* Stand-in for cocos2d-android's ccMacros (the engine is not served here): CCLOG writes android.util.Log. */
package org.cocos2d.config;

import android.util.Log;

public class ccMacros {
	public static void CCLOG(String tag, String msg) {
		Log.d(tag, msg);
	}
}
