// Stand-in for AndEngine's MusicManager (the engine is not served here): it manages nothing.
package org.andengine.audio.music;

public class MusicManager {
}
