/*
 * Checks the opening of the app: after one frame, phase 1 draws the intro sprite first. Two frames
 * later, phase 3 shows the three language buttons on frame 0 with their labels.
 */
package planetary.shield;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void startShowsTheIntroThenTheLanguageScreen() {
		Screen screen = new Screen();
		screen.frames(1);
		assertEquals(1, screen.game._fase);
		// The scene listing is passed as the message, so a failure shows what was drawn.
		assertTrue(screen.shown().toString(), screen.shown().get(0).startsWith("sprite gfx/gaxouxeremini.png"));

		screen.frames(2);
		assertEquals(3, screen.game._fase);
		String shown = screen.shown().toString();
		for (String button : new String[] {"ggallego", "gcastellano", "gingles"}) {
			assertTrue(shown, shown.contains("sprite gfx/" + button + ".png #0"));
		}
		assertTrue(screen.texts().containsAll(java.util.Arrays.asList("GALEGO", "CASTELLANO", "ENGLISH")));
	}
}
