// Stand-in for AndEngine's FPSLogger (the engine is not served here): with no renderer there is
// no frame rate worth logging, so it does nothing.
package org.andengine.entity.util;

import org.andengine.engine.handler.IUpdateHandler;

public class FPSLogger implements IUpdateHandler {

	@Override
	public void onUpdate(float pSecondsElapsed) {
	}

	@Override
	public void reset() {
	}
}
