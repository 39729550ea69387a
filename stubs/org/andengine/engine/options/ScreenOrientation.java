// Stand-in for AndEngine's ScreenOrientation (the engine is not served here); the manifest fixes
// the orientation.
package org.andengine.engine.options;

public enum ScreenOrientation {
	PORTRAIT_FIXED
}
