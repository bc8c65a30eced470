/* Stand-in for cocos2d-android's CCAnimation (the engine is not served here): keeps what it is given. */
package org.cocos2d.nodes;

import java.util.ArrayList;

public class CCAnimation {
	private String name;
	private float delay;
	private ArrayList<CCSpriteFrame> frames;

	public static CCAnimation animation(String name, float delay, ArrayList<CCSpriteFrame> frames) {
		CCAnimation a = new CCAnimation();
		a.name = name;
		a.delay = delay;
		a.frames = frames;
		return a;
	}

	public String name() {
		return name;
	}

	public float delay() {
		return delay;
	}

	public ArrayList<CCSpriteFrame> frames() {
		return frames;
	}
}
