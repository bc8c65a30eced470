/* Stand-in for cocos2d-android's CCLayer (the engine is not served here). */
package org.cocos2d.layers;

import org.cocos2d.nodes.CCNode;

public class CCLayer extends CCNode {
}
