// Stand-in for AndEngine's Font (the engine is not served here): it keeps its size and bakes no
// glyphs.
package org.andengine.opengl.font;

public class Font implements IFont {

	private final float mSize;

	Font(float pSize) {
		mSize = pSize;
	}

	@Override
	public void load() {
	}

	@Override
	public float getLineHeight() {
		return mSize;
	}
}
