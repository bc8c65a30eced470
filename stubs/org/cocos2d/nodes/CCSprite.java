/* Stand-in for cocos2d-android's CCSprite (the engine is not served here): a node holding its image. */
package org.cocos2d.nodes;

import org.cocos2d.opengl.CCTexture2D;

public class CCSprite extends CCNode {
	private final CCTexture2D texture;

	protected CCSprite(String filename) {
		texture = CCTextureCache.sharedTextureCache().addImage(filename);
	}

	public static CCSprite sprite(String filename) {
		return new CCSprite(filename);
	}
}
