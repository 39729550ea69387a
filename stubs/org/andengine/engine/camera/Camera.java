// Stand-in for AndEngine's Camera (the engine is not served here): it keeps the size of the
// visible area, in the units that the game works in.
package org.andengine.engine.camera;

public class Camera {

	private final float mWidth;
	private final float mHeight;

	/**
	 * pX and pY are dropped here, while AndEngine's Camera keeps them as its position.
	 */
	public Camera(float pX, float pY, float pWidth, float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}
}
