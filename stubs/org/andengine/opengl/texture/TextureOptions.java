// Stand-in for AndEngine's TextureOptions (the engine is not served here): filtering only matters
// to drawing, and nothing is drawn.
package org.andengine.opengl.texture;

public class TextureOptions {

	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();

	private TextureOptions() {
	}
}
