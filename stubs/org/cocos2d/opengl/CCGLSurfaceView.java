/* Stand-in for cocos2d-android's CCGLSurfaceView (the engine is not served here): a plain GLSurfaceView. */
package org.cocos2d.opengl;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class CCGLSurfaceView extends GLSurfaceView {
	public CCGLSurfaceView(Context context) {
		super(context);
	}
}
