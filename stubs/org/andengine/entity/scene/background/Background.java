// Stand-in for AndEngine's Background (the engine is not served here): nothing is drawn, so its
// colour is not kept.
package org.andengine.entity.scene.background;

public class Background {

	public Background(float pRed, float pGreen, float pBlue) {
	}
}
