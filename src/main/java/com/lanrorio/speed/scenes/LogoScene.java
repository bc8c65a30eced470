/*
 * Builds the opening scene: scene() wraps one new layer in a CCScene, and the layer's constructor
 * adds a single sprite whose position is half the window width and height that the director
 * reports.
 */
package com.lanrorio.speed.scenes;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

/**
 * First scene the director runs: the logo at the window's centre.
 */
public class LogoScene extends CCLayer {

	public static CCScene scene() {
		CCScene scene = CCScene.node();
		scene.addChild(new LogoScene());
		return scene;
	}

	protected LogoScene() {
		CGSize winSize = CCDirector.sharedDirector().winSize();

		CCSprite logo = CCSprite.sprite("Image/Logo/logo.png");
		logo.setPosition(CGPoint.make(winSize.width / 2, winSize.height / 2));
		addChild(logo);
	}
}
