// Stand-in for AndEngine's TextureRegion (the engine is not served here): the size of the image it
// was read from, and that image's asset path.
package org.andengine.opengl.texture.region;

public class TextureRegion implements ITextureRegion {

	private final String mAssetPath;
	private final float mWidth;
	private final float mHeight;

	public TextureRegion(String pAssetPath, float pWidth, float pHeight) {
		mAssetPath = pAssetPath;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public String getAssetPath() {
		return mAssetPath;
	}

	@Override
	public float getWidth() {
		return mWidth;
	}

	@Override
	public float getHeight() {
		return mHeight;
	}
}
