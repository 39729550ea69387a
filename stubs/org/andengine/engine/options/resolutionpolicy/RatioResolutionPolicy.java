// Stand-in for AndEngine's RatioResolutionPolicy (the engine is not served here): the render view
// fills its layout, and touches are scaled from its size to the camera.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {

	public RatioResolutionPolicy(float pWidthRatio, float pHeightRatio) {
	}
}
