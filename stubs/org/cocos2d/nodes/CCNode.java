/* Stand-in for cocos2d-android's CCNode (the engine is not served here): keeps children, position and anchor; draws nothing. */
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.types.CGPoint;

public class CCNode {
	private final List<CCNode> children = new ArrayList<CCNode>();
	private CGPoint position = CGPoint.make(0, 0);
	private CGPoint anchorPoint = CGPoint.make(0.5f, 0.5f);

	/**
	 * Only appends here; the real addChild also sets the child's parent.
	 */
	public void addChild(CCNode child) {
		children.add(child);
	}

	public List<CCNode> getChildren() {
		return children;
	}

	public void setPosition(CGPoint position) {
		this.position = position;
	}

	public void setAnchorPoint(CGPoint anchorPoint) {
		this.anchorPoint = anchorPoint;
	}

	public CGPoint getAnchorPoint() {
		return anchorPoint;
	}
}
