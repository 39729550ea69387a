// Stand-in for AndEngine's AudioOptions (the engine is not served here): music and sound are
// always available, so the flags change nothing.
package org.andengine.engine.options;

public class AudioOptions {

	public AudioOptions setNeedsMusic(boolean pNeedsMusic) {
		return this;
	}

	public AudioOptions setNeedsSound(boolean pNeedsSound) {
		return this;
	}
}
