// Stand-in for AndEngine's Line (the engine is not served here): it keeps its two ends and its
// width, and draws nothing.
package org.andengine.entity.primitive;

import org.andengine.entity.Entity;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Line extends Entity {

	private float mX2;
	private float mY2;
	private float mLineWidth;

	public Line(float pX1, float pY1, float pX2, float pY2, float pLineWidth, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX1, pY1);
		mX2 = pX2;
		mY2 = pY2;
		mLineWidth = pLineWidth;
	}

	public float getX1() {
		return getX();
	}

	public float getY1() {
		return getY();
	}

	public void setPosition(float pX1, float pY1, float pX2, float pY2) {
		setPosition(pX1, pY1);
		mX2 = pX2;
		mY2 = pY2;
	}

	public void setLineWidth(float pLineWidth) {
		mLineWidth = pLineWidth;
	}
}
