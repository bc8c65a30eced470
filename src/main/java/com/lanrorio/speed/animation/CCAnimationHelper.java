/*
 * Builds a cocos2d frame animation from numbered PNG files and keeps the frame list, name and
 * delay so the same animation can be rebuilt later. animationWithFile must run first: it fills the
 * fields that animation() reads.
 */
package com.lanrorio.speed.animation;

import java.util.ArrayList;

import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class CCAnimationHelper extends CCNode {

	private ArrayList<CCSpriteFrame> _frames ;
	private String _realName;
	private float _realDelay; 

	public CCAnimation animationWithFile(String name, int frameCount, float delay) {
	
		_frames = new ArrayList<CCSpriteFrame>(frameCount);
		
		CCTexture2D currentFrame = null;
		CCSpriteFrame frame = null;
		
		// Numbering starts at 1, so name "Image/walk" with frameCount 3 loads "Image/walk1.png" to
		// "Image/walk3.png". Each frame covers the whole texture. A frameCount of 0 gives an empty
		// list.
		for(int i = 1; i <= frameCount; i++){
			String file = String.format("%s%d.png", name, i); 
			
			currentFrame = CCTextureCache.sharedTextureCache().addImage(file);
			
			CGSize texSize =  currentFrame.getContentSize();
			CGRect texRect = CGRect.make(0, 0, texSize.width, texSize.height);
			
			frame = CCSpriteFrame.frame(currentFrame, texRect, CGPoint.make(0, 0));
			
			_frames.add(frame);
		}
		
		_realName = name;
		_realDelay = delay;
		
		return CCAnimation.animation(name, delay, _frames); 
	}
	
	/**
	 * Rebuilds an animation from the stored frames. The fields stay null until animationWithFile
	 * has run.
	 */
	public CCAnimation animation(){
		
		return CCAnimation.animation(_realName, _realDelay, _frames);
		
	}
}
