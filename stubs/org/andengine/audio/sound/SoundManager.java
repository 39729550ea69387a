// Stand-in for AndEngine's SoundManager (the engine is not served here): it manages nothing.
package org.andengine.audio.sound;

public class SoundManager {
}
