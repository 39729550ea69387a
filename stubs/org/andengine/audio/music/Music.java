// Stand-in for AndEngine's Music (the engine is not served here): it keeps the playing, paused
// and looping state and plays no sound.
package org.andengine.audio.music;

public class Music {

	private boolean mPlaying;
	private boolean mPaused;
	private boolean mLooping;

	Music() {
	}

	public void play() {
		mPlaying = true;
		mPaused = false;
	}

	public void pause() {
		mPlaying = false;
		mPaused = true;
	}

	/** Starts the track again, as the platform player does from any prepared state. */
	public void resume() {
		play();
	}

	public void stop() {
		mPlaying = false;
		mPaused = false;
	}

	public boolean isPlaying() {
		return mPlaying;
	}

	public boolean isPaused() {
		return mPaused;
	}

	public void setLooping(boolean pLooping) {
		mLooping = pLooping;
	}

	/** There is no playback position to move. */
	public void seekTo(int pMilliseconds) {
	}

	/** There is no output whose volume could change. */
	public void setVolume(float pLeftVolume, float pRightVolume) {
	}
}
