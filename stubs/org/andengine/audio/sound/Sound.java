// Stand-in for AndEngine's Sound (the engine is not served here): it plays no sound.
package org.andengine.audio.sound;

public class Sound {

	Sound() {
	}

	public void play() {
	}

	public void stop() {
	}
}
