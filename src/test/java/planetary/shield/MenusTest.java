/*
 * Robolectric tests of the screens before play: language choice, cover, the menu's three pages,
 * how-to-play, credits, other games, the sound switch, the saved record and the delay that ignores
 * a second tap. The write and read helpers use the app's files dir, which main reads at start and
 * writes on exit, so a file written before a new Screen is seen by that activity. A later Screen
 * in the same test likewise sees what an earlier one saved.
 */
package planetary.shield;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {

	/**
	 * Heights of the three language buttons and x positions of the two arrows, in camera units;
	 * the arrows' heights differ from screen to screen.
	 */
	static final float GALEGO = 200, CASTELLANO = 440, ENGLISH = 700;
	static final float LEFT_ARROW = 60, RIGHT_ARROW = 420;

	@Test
	public void eachLanguageGivesItsCoverAndMenuTexts() {
		// For each language: two cover texts, then the first menu label, which ends with a space.
		String[][] expected = {{"PREMA", "COMEZAR", "XOGAR "}, {"PULSA", "COMENZAR", "JUGAR "}, {"PRESS", "START", "PLAY "}};
		float[] buttons = {GALEGO, CASTELLANO, ENGLISH};
		for (int i = 0; i < 3; i++) {
			Screen screen = new Screen();
			screen.frames(30);
			screen.tap(240, buttons[i]);
			screen.frames(20);
			// Choosing a language leads to phase 5, the cover.
			assertEquals(5, screen.game._fase);
			assertTrue(screen.texts().containsAll(Arrays.asList(expected[i][0], expected[i][1])));
			screen.tap(240, 400);
			screen.frames(20);
			assertTrue(screen.texts().contains(expected[i][2]));
		}
	}

	@Test
	public void anyTapOnTheCoverReachesTheMenuWithTheRecordAndTheBanner() {
		Screen screen = new Screen();
		screen.frames(30);
		screen.tap(240, ENGLISH);
		screen.frames(20);
		// A tap in a corner reaches the menu just as a tap in the centre does.
		screen.tap(30, 40);
		screen.frames(20);
		assertEquals(7, screen.game._fase);
		// There is no puntosplanetary.txt yet, so the record is 0.
		assertTrue(screen.texts().contains("HIGH: 0"));
		assertTrue(screen.shown().toString().contains("sprite gfx/glogoanima.png"));
		assertEquals(View.VISIBLE, screen.game.adView.getVisibility());
	}

	@Test
	public void theArrowsCycleTheThreeMenuPages() {
		// Only the first text, the current page's label, is checked; the three pages wrap both
		// ways.
		Screen screen = new Screen().toMenu(ENGLISH);
		String[] forward = {"CREDITS ", "EXIT ", "PLAY "};
		for (String label : forward) {
			screen.tap(RIGHT_ARROW, 650);
			assertEquals(label, screen.texts().get(0));
		}
		String[] backward = {"EXIT ", "CREDITS ", "PLAY "};
		for (String label : backward) {
			screen.tap(LEFT_ARROW, 650);
			assertEquals(label, screen.texts().get(0));
		}
		screen.tap(RIGHT_ARROW, 650);
		// Each label appears as two texts in a row.
		assertEquals(Arrays.asList("CREDITS ", "CREDITS ", "OTHER ", "OTHER ", "GAMES ", "GAMES "), screen.texts().subList(0, 6));
		screen.tap(RIGHT_ARROW, 650);
		assertEquals(Arrays.asList("EXIT ", "EXIT ", "SOUND ", "SOUND ", "ON ", "ON "), screen.texts().subList(0, 6));
	}

	@Test
	public void howToPlayStepsItsSixPagesBothWaysAndReturnsToTheMenu() {
		Screen screen = new Screen().toMenu(CASTELLANO);
		screen.tap(240, 500);
		screen.frames(20);
		assertEquals(9, screen.game._fase);
		String[] firstLines = {"Tu misi\u00f3n es", "Pon tu dedo en la", "La Tierra tiene", "Si la bola da a", "Si la bola da a", "Si la bola da a"};
		String[] thirdLines = {"Tierra de los", "y desplazalo para", "Si un meteorito", "recuperas", "ser\u00eds", "destruir\u00e1s todos"};
		// Seven right taps walk the six pages and wrap back to the first, since page % 6 maps 6 to
		// 0.
		for (int page = 0; page <= 6; page++) {
			assertEquals(firstLines[page % 6], screen.texts().get(0));
			assertEquals(thirdLines[page % 6], screen.texts().get(2));
			screen.tap(RIGHT_ARROW, 580);
			screen.frames(20);
		}
		// The right loop ends on the second page, so the first left tap shows the first page and
		// the next one wraps to the last.
		for (int page = 6; page >= 0; page--) {
			screen.tap(LEFT_ARROW, 580);
			screen.frames(20);
			assertEquals(thirdLines[page % 6], screen.texts().get(2));
		}
		// The tap at 240,750 goes back to the menu, which opens on PLAY.
		screen.tap(240, 750);
		screen.frames(20);
		assertEquals(7, screen.game._fase);
		assertEquals("JUGAR ", screen.texts().get(0));
	}

	@Test
	public void creditsSwitchBetweenDesignerAndProgrammer() {
		Screen screen = new Screen().toMenu(GALEGO);
		// The right arrow moves to the CREDITS page, where 240,300 opens phase 11.
		screen.tap(RIGHT_ARROW, 650);
		screen.tap(240, 300);
		screen.frames(20);
		assertEquals(11, screen.game._fase);
		assertEquals(Arrays.asList("DESE\u00d1ADOR:", "DESE\u00d1ADOR:", "MARCOS", "FERRER", "SOTO"), screen.texts().subList(0, 5));
		// The right arrow at height 480 turns to the programmer page, and the left arrow returns
		// to the designer page.
		screen.tap(RIGHT_ARROW, 480);
		screen.frames(20);
		assertEquals(Arrays.asList("PROGRAMADOR:", "PROGRAMADOR:", "LUIS", "BARRAL", "CASTRO"), screen.texts().subList(0, 5));
		screen.tap(LEFT_ARROW, 480);
		screen.frames(20);
		assertEquals("MARCOS", screen.texts().get(2));
		screen.tap(240, 700);
		screen.frames(20);
		assertEquals(7, screen.game._fase);
	}

	@Test
	public void otherGamesPanelsOpenTheirStorePages() {
		Screen screen = new Screen().toMenu(ENGLISH);
		screen.tap(RIGHT_ARROW, 650);
		screen.tap(240, 480);
		screen.frames(20);
		assertEquals(13, screen.game._fase);
		// Each panel's tap at 240,350 starts an ACTION_VIEW intent with one of these URLs, in
		// panel order; Robolectric's shadow returns the intent started next.
		String[] urls = {"market://details?id=TrapBallEDBillar.game", "market://details?id=TrapBall.game", "market://details?id=shuriken.Training.HD"};
		for (String url : urls) {
			screen.tap(240, 350);
			Intent intent = shadowOf(screen.game).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals(url, intent.getDataString());
			screen.frames(20);
			screen.tap(RIGHT_ARROW, 500);
			screen.frames(20);
		}
		// After the third panel the right arrow moved on once more, so one left tap comes back to
		// the third panel and its link.
		screen.tap(LEFT_ARROW, 500);
		screen.frames(20);
		screen.tap(240, 350);
		assertEquals(urls[2], shadowOf(screen.game).getNextStartedActivity().getDataString());
		screen.frames(20);
		screen.tap(240, 700);
		screen.frames(20);
		assertEquals(7, screen.game._fase);
	}

	@Test
	public void theSoundButtonTogglesTheMusicAndTheSettingOutlivesTheExit() throws Exception {
		Screen screen = new Screen().toMenu(ENGLISH);
		assertTrue(screen.game.MusicaPortada.isPlaying());
		// The left arrow from PLAY goes to the EXIT page, where 240,500 toggles the sound.
		screen.tap(LEFT_ARROW, 650);
		screen.tap(240, 500);
		screen.frames(40);
		assertFalse(screen.game.MusicaPortada.isPlaying());
		assertEquals(2, screen.game.MenuMenu[5].Frame);
		assertEquals("OFF ", screen.texts().get(4));
		// With the sound off, pausing and resuming the app does not restart the music.
		screen.controller.pause().resume();
		assertFalse(screen.game.MusicaPortada.isPlaying());
		screen.tap(240, 500);
		screen.frames(40);
		assertTrue(screen.game.MusicaPortada.isPlaying());
		assertEquals(0, screen.game.MenuMenu[5].Frame);
		assertEquals("ON ", screen.texts().get(4));
		screen.tap(240, 500);
		screen.frames(40);
		// 240,300 on the same page is EXIT; finishing writes the sound setting, 0 for off.
		screen.tap(240, 300);
		screen.frames(20);
		assertTrue(screen.game.isFinishing());
		assertEquals("0", read("sonido.txt"));

		// A new activity reads sonido.txt and starts muted, with the button on frame 2 and OFF
		// shown.
		Screen next = new Screen().toMenu(ENGLISH);
		assertFalse(next.game.MusicaPortada.isPlaying());
		next.tap(LEFT_ARROW, 650);
		assertEquals("OFF ", next.texts().get(4));
		assertEquals(2, next.game.MenuMenu[5].Frame);
	}

	@Test
	public void exitSavesTheRecordThatTheNextStartShows() throws Exception {
		write("puntosplanetary.txt", "120");
		Screen screen = new Screen().toMenu(ENGLISH);
		assertTrue(screen.texts().contains("HIGH: 120"));
		// Deleting the file shows that exit writes the record held in memory rather than keeping
		// the old file.
		new File(RuntimeEnvironment.getApplication().getFilesDir(), "puntosplanetary.txt").delete();
		screen.tap(LEFT_ARROW, 650);
		screen.tap(240, 300);
		screen.frames(20);
		assertTrue(screen.game.isFinishing());
		assertEquals(null, screen.game.MusicaPortada);
		assertEquals("120", read("puntosplanetary.txt"));
		assertTrue(new Screen().toMenu(ENGLISH).texts().contains("HIGH: 120"));
	}

	@Test
	public void aSecondTapDuringTheButtonDelayIsIgnored() {
		Screen screen = new Screen();
		screen.frames(30);
		// The second tap comes 5 frames after the first, inside the delay before the first button
		// acts, so the GALEGO choice stands.
		screen.tap(240, GALEGO);
		screen.frames(5);
		screen.tap(240, ENGLISH);
		screen.frames(15);
		assertFalse(screen.game.Ing);
		assertTrue(screen.texts().contains("PREMA"));
	}

	@Test
	public void aSoundSettingThatIsNotANumberLeavesTheSoundOn() throws Exception {
		// A sonido.txt that does not parse as a number leaves SonidoActivado true.
		write("sonido.txt", "on");
		Screen screen = new Screen().toMenu(ENGLISH);
		assertTrue(screen.game.SonidoActivado);
		assertTrue(screen.game.MusicaPortada.isPlaying());
	}

	/**
	 * Call this before building the Screen, so that the activity reads the file when it starts.
	 */
	static void write(String name, String text) throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Files.write(new File(context.getFilesDir(), name).toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Only the first line is returned, which is where the saved value sits.
	 */
	static String read(String name) throws Exception {
		List<String> lines = Files.readAllLines(new File(RuntimeEnvironment.getApplication().getFilesDir(), name).toPath());
		return lines.get(0);
	}
}
