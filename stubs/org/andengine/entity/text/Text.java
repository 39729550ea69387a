// Stand-in for AndEngine's Text (the engine is not served here): it keeps its string, and its
// size comes from its font's line height: each character is 0.6 of it wide. It draws nothing.
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Entity {

	private static final float CHARACTER_WIDTH = 0.6f;

	private final IFont mFont;
	private CharSequence mText;

	public Text(float pX, float pY, IFont pFont, CharSequence pText, int pCharactersMaximum, TextOptions pTextOptions, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		mFont = pFont;
		mText = pText;
	}

	public CharSequence getText() {
		return mText;
	}

	/**
	 * Unlike AndEngine, this does not throw past the character maximum.
	 */
	public void setText(CharSequence pText) {
		mText = pText;
	}

	public float getWidthScaled() {
		return mText.length() * mFont.getLineHeight() * CHARACTER_WIDTH * getScaleX();
	}

	public float getHeightScaled() {
		return mFont.getLineHeight() * getScaleY();
	}
}
