/* Stand-in for cocos2d-android's CCTextureCache (the engine is not served here): decodes images
   from the app's assets and caches them by path. */
package org.cocos2d.nodes;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.cocos2d.opengl.CCTexture2D;

/**
 * Decodes each asset path once into a texture kept in a shared map; failed reads throw.
 */
public class CCTextureCache {
	private static final CCTextureCache shared = new CCTextureCache();
	private final Map<String, CCTexture2D> textures = new HashMap<String, CCTexture2D>();

	public static CCTextureCache sharedTextureCache() {
		return shared;
	}

	public synchronized CCTexture2D addImage(String path) {
		CCTexture2D texture = textures.get(path);
		if (texture == null) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inPreferredConfig = CCTexture2D.defaultAlphaPixelFormat();
			try (InputStream in = CCDirector.sharedDirector().getActivity().getAssets().open(path)) {
				texture = new CCTexture2D(BitmapFactory.decodeStream(in, null, options));
			} catch (IOException e) {
				throw new RuntimeException("cannot load image " + path, e);
			}
			textures.put(path, texture);
		}
		return texture;
	}
}
