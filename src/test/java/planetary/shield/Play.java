package planetary.shield;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command, not a test (its name keeps it out of the test run). Robolectric is
 * the Android host that creates main; -Dplay gives the steps, separated by ';': "tap X Y",
 * "drag X1 Y1 X2 Y2", "back" and "wait N" (N frames), in camera units. After each step it prints
 * the phase and what the scene shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {

	@Test
	public void play() {
		Screen screen = new Screen();
		// Without -Dplay it just waits 30 frames.
		for (String step : System.getProperty("play", "wait 30").split(";")) {
			String[] word = step.trim().split("\\s+");
			// n[0] is left at 0 so that n[i] lines up with word[i].
			float[] n = new float[word.length];
			for (int i = 1; i < word.length; i++) {
				// A step word that is not a number throws NumberFormatException and ends the run.
				n[i] = Float.parseFloat(word[i]);
			}
			switch (word[0]) {
			case "tap":
				screen.tap(n[1], n[2]);
				break;
			case "drag":
				screen.drag(n[1], n[2], n[3], n[4]);
				break;
			case "back":
				screen.back();
				break;
			case "wait":
				// The frame count is truncated, so "wait 2.9" runs 2 frames.
				screen.frames((int) n[1]);
				break;
			default:
				throw new IllegalArgumentException("Unknown step: " + step);
			}
			System.out.println("[" + step.trim() + "] phase " + screen.game._fase + (screen.game.isFinishing() ? " (finished)" : ""));
			for (String line : screen.shown()) {
				System.out.println("  " + line);
			}
		}
	}
}
