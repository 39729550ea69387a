// Stand-in for AndEngine's TextureManager (the engine is not served here): there is no GPU to
// load a texture into.
package org.andengine.opengl.texture;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TextureManager {

	public void loadTexture(BitmapTextureAtlas pTexture) {
	}
}
