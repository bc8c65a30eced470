/*
 * Wraps a cocos2d progress timer as a horizontal gas bar. It keeps its own copy of the last
 * percentage so callers can read it back.
 */
package com.lanrorio.speed.custom;

import org.cocos2d.actions.CCProgressTimer;
import org.cocos2d.types.CGPoint;

public class ProgressBar extends CCProgressTimer{

	
	private float _percentage;
    protected ProgressBar(String filename)
	{
    	super(filename);
    	
    	
	}
    
    public static ProgressBar initProgressBar(int leftRight)
    {
    	ProgressBar sprite = null;
    	// Only leftRight 1 builds a bar, and any other value returns null.
    	switch(leftRight){
    	case 1:
    		
    		sprite = new ProgressBar("Image/MainSence/ProgressBar/gas.png");
    		sprite.setType(kCCProgressTimerTypeHorizontalBarLR);
    		sprite.changePercent(0);
    		sprite.setAnchorPoint(CGPoint.make(0,0));
    		
    		break;
    	}
    	
    	
    	
    	return sprite;
    }
    
    public void changePercent(float percent)
    {
    	_percentage = percent;
    	// Only the lower bound is clamped, so -5 becomes 0 while values above 100 pass through
    	// unchanged.
    	if(_percentage < 0)
    		_percentage = 0;
    	setPercentage(_percentage);
    }
    
    public float getPercent(){
    	return _percentage;
    }
}
