// Stand-in for AndEngine's IFont (the engine is not served here).
package org.andengine.opengl.font;

public interface IFont {

	void load();

	float getLineHeight();
}
