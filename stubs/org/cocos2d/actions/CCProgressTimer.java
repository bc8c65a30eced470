/* Stand-in for cocos2d-android's CCProgressTimer (the engine is not served here): a sprite that
   keeps its type and percentage. */
package org.cocos2d.actions;

import org.cocos2d.nodes.CCSprite;

public class CCProgressTimer extends CCSprite {
	public static final int kCCProgressTimerTypeHorizontalBarLR = 2;

	private int type;
	private float percentage;

	public CCProgressTimer(String filename) {
		super(filename);
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * Only stored, unlike the real timer, which redraws its bar.
	 */
	public void setPercentage(float percentage) {
		this.percentage = percentage;
	}

	public float getPercentage() {
		return percentage;
	}
}
