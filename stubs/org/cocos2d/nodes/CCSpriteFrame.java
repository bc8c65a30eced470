/* Stand-in for cocos2d-android's CCSpriteFrame (the engine is not served here): keeps what it is given. */
package org.cocos2d.nodes;

import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class CCSpriteFrame {
	private CCTexture2D texture;
	private CGRect rect;
	private CGPoint offset;

	public static CCSpriteFrame frame(CCTexture2D texture, CGRect rect, CGPoint offset) {
		CCSpriteFrame f = new CCSpriteFrame();
		f.texture = texture;
		f.rect = rect;
		f.offset = offset;
		return f;
	}

	public CGRect getRect() {
		return rect;
	}
}
