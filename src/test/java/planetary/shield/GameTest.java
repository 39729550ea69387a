/*
 * Robolectric tests that play the game through Screen, which sends taps, drags, the back key and
 * frames to the activity main, then read main's fields (phase, balls, meteors, life, points,
 * music, banner) and the texts the scene shows. Each test builds a fresh Screen, so no state
 * carries between them. The static helpers make scenes predictable: clearSky hides the meteors
 * spawned so far, place puts one sprite at a chosen spot with a chosen fall speed, and active
 * picks the ball waiting to be launched.
 */
package planetary.shield;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

	/** The resting ball's centre, between the satellites. */
	static final float BALL_X = 240, BALL_Y = 654;

	@Test
	public void menuReturnsFromTheDifficultiesAndEachDifficultyStartsItsGame() {
		// The tap at 240,300 is PLAY on the English menu, the same tap toGame uses; 20 frames let
		// the button delay pass before the phase is read.
		Screen screen = new Screen().toMenu(MenusTest.ENGLISH);
		screen.tap(240, 300);
		screen.frames(20);
		assertEquals(23, screen.game._fase);
		assertTrue(screen.texts().containsAll(java.util.Arrays.asList("EASY", "HARD", "MENU")));
		// The lowest button, MENU, leads back to phase 7, the phase the menu tests reach after the
		// cover.
		screen.tap(240, 700);
		screen.frames(20);
		assertEquals(7, screen.game._fase);
		screen.tap(240, 300);
		screen.frames(20);
		// Height 250 is EASY, as in toGame: the game phase has eight balls, hides the banner and
		// swaps the cover music for the game music.
		screen.tap(240, 250);
		screen.frames(20);
		assertEquals(19, screen.game._fase);
		assertEquals(8, screen.game.pelota.length);
		assertEquals(View.GONE, screen.game.adView.getVisibility());
		assertTrue(screen.game.MusicaPortada.isPaused());
		assertTrue(screen.game.MusicaJuego.isPlaying());

		// HARD, at height 490 in toGame, gives only three balls.
		assertEquals(3, new Screen().toGame(true).game.pelota.length);
	}

	@Test
	public void aPullDownLaunchesTheBallUpAndGravityBringsItBack() {
		Screen screen = new Screen().toGame(false);
		assertTrue(screen.shown().toString().contains("sprite gfx/gmeteorito.png"));
		spriteAnimado ball = active(screen.game);
		// An 8-unit pull is too short to launch, so five frames later the ball is still not
		// Activado.
		screen.drag(BALL_X, BALL_Y, BALL_X, BALL_Y + 8);
		screen.frames(5);
		assertFalse(ball.Activado);

		// A 100-unit pull launches on release, and since the pull is downward the ball flies
		// upward, its Y dropping by more than 200 in 20 frames.
		screen.drag(BALL_X, BALL_Y, BALL_X, BALL_Y + 100);
		assertTrue(ball.Activado);
		float start = ball.posicion.Y;
		screen.frames(20);
		assertTrue(ball.posicion.Y < start - 200);
		// Gravity then turns the velocity downward, and 60 frames later the ball has become
		// Reserva.
		screen.frames(60);
		assertTrue(ball.velocidad.Y > 0);
		screen.frames(60);
		assertTrue(ball.Reserva);

		// A pull that the back key cuts short ends with its release: once resumed, a tap away
		// from the sling launches nothing.
		Screen cut = new Screen().toGame(false);
		ball = active(cut.game);
		cut.touch(MotionEvent.ACTION_DOWN, BALL_X, BALL_Y);
		cut.touch(MotionEvent.ACTION_MOVE, BALL_X, BALL_Y + 5);
		cut.touch(MotionEvent.ACTION_MOVE, BALL_X, BALL_Y + 100);
		// The back key opens the pause menu in the middle of the pull, so the release that follows
		// arrives while the game is paused.
		cut.back();
		cut.touch(MotionEvent.ACTION_UP, BALL_X, BALL_Y + 100);
		// 240,400 is Resume on the pause menu, as the pause test shows.
		cut.tap(240, 400);
		cut.frames(5);
		cut.tap(50, 100);
		cut.frames(5);
		assertFalse(ball.Activado);
	}

	@Test
	public void theLaunchVelocityOpposesThePullWhichTheSatellitesBound() {
		Screen screen = new Screen().toGame(false);
		main game = screen.game;
		// The middle of the span between the satellites, and of the first satellite's height.
		float middleX = game.satelite1.posicion.X + (game.satelite2.posicion.X + game.satelite2.width - game.satelite1.posicion.X) / 2;
		float middleY = game.satelite1.posicion.Y + game.satelite1.height / 2;
		spriteAnimado ball = active(game);
		// Releasing at 200,714 gives a velocity of (middle − release) / 4.2 on each axis, against
		// the direction of the pull. For example, a release 60 units right of middleX would give
		// an X velocity of −60 / 4.2 ≈ −14.3.
		screen.drag(BALL_X, BALL_Y, 200, 714);
		assertEquals((middleX - 200) / 4.2f, ball.velocidad.X, 0.01f);
		assertEquals((middleY - 714) / 4.2f, ball.velocidad.Y, 0.01f);

		// The five frames bring a new ball to rest, and active then picks that ball rather than
		// the one just launched.
		screen.frames(5);
		ball = active(game);
		// A release at x 10, left of the first satellite, counts as if it were at that satellite's
		// inner edge, so the X velocity uses innerEdge instead of 10.
		screen.drag(BALL_X, BALL_Y, 10, 714);
		float innerEdge = game.satelite1.posicion.X + game.satelite1.width;
		assertEquals((middleX - innerEdge) / 4.2f, ball.velocidad.X, 0.01f);
	}

	@Test
	public void aBallScoresTwiceAsMuchForItsSecondMeteorAndRaisesTheRecord() {
		Screen screen = new Screen().toGame(false);
		// clearSky and a zero fall speed leave exactly two still meteors in the path of the ball
		// launched straight up.
		clearSky(screen.game);
		place(screen.game.Meteoritos[10], 190, 500, 0);
		place(screen.game.Meteoritos[11], 190, 380, 0);
		screen.drag(BALL_X, BALL_Y, BALL_X, BALL_Y + 60);
		screen.frames(15);
		// The first meteor hit scores 10 and shows a +10 popup.
		assertEquals(10, screen.game.Puntos);
		assertTrue(screen.texts().contains("+10"));
		screen.frames(30);
		// The same ball's second hit scores double, +20, so the total is 10 + 20 = 30, and that
		// total also becomes TopMarcador.
		assertEquals(30, screen.game.Puntos);
		assertTrue(screen.texts().containsAll(java.util.Arrays.asList("+10", "+20", "30")));
		assertEquals(30, screen.game.TopMarcador);

		Screen hard = new Screen().toGame(true);
		clearSky(hard.game);
		// On HARD, the fast meteor's first hit already scores 20.
		place(hard.game.MeteoritosRapidos[11], 200, 500, 0);
		hard.drag(BALL_X, BALL_Y, BALL_X, BALL_Y + 60);
		hard.frames(15);
		assertEquals(20, hard.game.Puntos);
		assertTrue(hard.texts().contains("+20"));
	}

	@Test
	public void aMeteorThatLandsTakesTenPercentAndVibrates() {
		Screen screen = new Screen().toGame(false);
		clearSky(screen.game);
		// Placed at y 895 and falling at 2 units a frame, the meteor lands within five frames.
		place(screen.game.Meteoritos[11], 190, 895, 2);
		screen.frames(5);
		assertFalse(screen.game.Meteoritos[11].visible);
		assertEquals(90, screen.game.PorcentajeVida);
		assertTrue(screen.texts().contains("90%"));
		// Robolectric's shadow vibrator records the length of the last vibration requested, 60 ms
		// here.
		Vibrator vibrator = (Vibrator) screen.game.getSystemService(Context.VIBRATOR_SERVICE);
		assertEquals(60, shadowOf(vibrator).getMilliseconds());
	}

	@Test
	public void anExtraLifeAddsAQuarterUpToFull() {
		Screen screen = new Screen().toGame(false);
		main game = screen.game;
		clearSky(game);
		// Four landings at 10 each take life from 100 to 60.
		for (int i = 0; i < 4; i++) {
			place(game.Meteoritos[i], 100 * i, 895, 2);
		}
		screen.frames(5);
		assertEquals(60, game.PorcentajeVida);
		// Each pickup adds 25: 60 → 85, then 85 → 110, which is capped at 100.
		for (int expected : new int[] {85, 100}) {
			// The pickup is switched on by hand and placed in the ball's path, and the ball
			// launched after 40 frames collects it.
			game.VidaExtra.Activo = true;
			place(game.VidaExtra, 200, 450, 0);
			screen.frames(40);
			screen.drag(BALL_X, BALL_Y, BALL_X, BALL_Y + 60);
			screen.frames(30);
			assertEquals(expected, game.PorcentajeVida);
			assertTrue(screen.texts().contains(expected + "%"));
		}
	}

	@Test
	public void invincibilityKeepsLandingMeteorsHarmlessUntilItRunsOut() {
		Screen screen = new Screen().toGame(false);
		main game = screen.game;
		clearSky(game);
		game.Invencible.Activo = true;
		place(game.Invencible, 200, 450, 0);
		screen.drag(BALL_X, BALL_Y, BALL_X, BALL_Y + 60);
		screen.frames(30);
		// While invincible, the earth sprite shows frame 1.
		assertEquals(1, game.tierra.Frame);
		place(game.Meteoritos[11], 190, 895, 2);
		screen.frames(5);
		assertFalse(game.Meteoritos[11].visible);
		assertEquals(100, game.PorcentajeVida);
		// 1000 frames outlast the invincibility. clearSky runs again to drop meteors spawned
		// meanwhile, and life is read afterwards because some of them may already have landed.
		screen.frames(1000);
		clearSky(game);
		int life = game.PorcentajeVida;
		place(game.Meteoritos[11], 190, 895, 2);
		screen.frames(5);
		assertEquals(life - 10, game.PorcentajeVida);
	}

	@Test
	public void theMissileAfterTheTwentiethMeteorSetsOffABlastThatScoresTheMeteorsInReach() {
		Screen screen = new Screen().toGame(false);
		main game = screen.game;
		// Setting the count to 19 and flagging a new meteor makes the next spawn the twentieth,
		// which launches the missile.
		game.NumeroAsteroides = 19;
		game.NuevoMeteorito = true;
		screen.frames(2);
		assertEquals(20, game.NumeroAsteroides);
		assertTrue(game.MisilLanzado);
		assertTrue(game.Misil.visible);
		clearSky(game);
		// The missile goes in the upward path of the ball. The two meteors sit far to its left and
		// right, outside the ball's path but inside the blast.
		game.Misil.CambiarPosicion(new Vector2(112, 480));
		place(game.Meteoritos[10], 20, 380, 0);
		place(game.Meteoritos[11], 360, 380, 0);
		screen.drag(BALL_X, BALL_Y, BALL_X, BALL_Y + 60);
		screen.frames(20);
		assertFalse(game.MisilLanzado);
		assertTrue(game.MisilExplota.visible);
		// The blast scores nothing at once; over 60 frames each of the two meteors in reach adds
		// 10, for a total of 20.
		assertEquals(0, game.Puntos);
		screen.frames(60);
		assertEquals(20, game.Puntos);
		assertTrue(game.Meteoritos[10].Activado || !game.Meteoritos[10].visible);
		assertTrue(game.Meteoritos[11].Activado || !game.Meteoritos[11].visible);
	}

	@Test
	public void backPausesThePlayWhoseMenuResumesOrReturnsToTheCover() {
		Screen screen = new Screen().toGame(false);
		main game = screen.game;
		screen.back();
		assertTrue(game.Filtro.visible && game.MenuPausa[0].visible && game.MenuPausa[1].visible);
		assertTrue(screen.texts().containsAll(java.util.Arrays.asList("Pause", "Resume", "Exit")));
		// A meteor's Y is read before and after 30 paused frames, to show that nothing moves
		// during the pause.
		spriteAnimado meteor = firstVisible(game.Meteoritos);
		float y = meteor.posicion.Y;
		screen.frames(30);
		assertEquals(y, meteor.posicion.Y, 0);

		screen.tap(240, 400);
		assertFalse(game.Filtro.visible);
		screen.frames(30);
		assertTrue(meteor.posicion.Y > y);

		screen.back();
		// 240,590 is Exit on the pause menu, and it returns to phase 5, the cover phase the
		// language tests reach.
		screen.tap(240, 590);
		screen.frames(5);
		assertEquals(5, game._fase);

		Screen other = new Screen().toGame(false);
		// Leaving the app through the activity lifecycle pauses the play just as the back key
		// does, and coming back shows the pause menu instead of resuming.
		other.controller.pause();
		assertTrue(other.game.PausaActivada);
		other.controller.resume();
		other.frames(5);
		assertTrue(other.game.MenuPausa[0].visible);
		// Once paused, neither the back key nor leaving the app again resumes the play.
		other.back();
		assertTrue(other.game.MenuPausa[0].visible);
		other.tap(240, 400);
		other.back();
		other.controller.pause().resume();
		assertTrue(other.game.MenuPausa[0].visible);
	}

	@Test
	public void atNoLifeTheEarthExplodesAndTheCoverThenTheNewRecordFollow() {
		Screen screen = new Screen().toGame(false);
		main game = screen.game;
		clearSky(game);
		// One hit comes first, so the final score is 10 rather than 0.
		place(game.Meteoritos[11], 190, 500, 0);
		screen.drag(BALL_X, BALL_Y, BALL_X, BALL_Y + 60);
		screen.frames(15);
		// Ten landings at 10 percent each take life from 100 to 0.
		for (int i = 0; i < 10; i++) {
			place(game.Meteoritos[i], 40 * i, 895, 2);
		}
		screen.frames(10);
		assertEquals(0, game.PorcentajeVida);
		assertTrue(game.TierraExplota.visible);
		assertTrue(screen.texts().containsAll(java.util.Arrays.asList("Game Over", "SCORE", "10")));
		assertTrue(game.MusicaGameOver.isPlaying());
		// 400 frames carry the explosion and the game-over screen through to phase 5, the cover; a
		// tap there reaches the menu, which shows the new record.
		screen.frames(400);
		assertEquals(5, game._fase);
		screen.tap(240, 400);
		screen.frames(20);
		assertTrue(screen.texts().contains("HIGH: 10"));
	}

	@Test
	public void musicPausesWithTheAppAndResumesWithIt() {
		Screen screen = new Screen().toMenu(MenusTest.ENGLISH);
		screen.controller.pause();
		assertFalse(screen.game.MusicaPortada.isPlaying());
		assertEquals(View.GONE, screen.game.adView.getVisibility());
		screen.controller.resume();
		assertTrue(screen.game.MusicaPortada.isPlaying());
		// The banner returns only after some frames, and 100 frames are enough.
		screen.frames(100);
		assertEquals(View.VISIBLE, screen.game.adView.getVisibility());

		Screen play = new Screen().toGame(false);
		// Pausing the activity also pauses the play, so after resume the pause menu is up and the
		// tap at 240,590 hits its Exit.
		play.controller.pause();
		assertFalse(play.game.MusicaJuego.isPlaying());
		play.controller.resume();
		assertTrue(play.game.MusicaJuego.isPlaying());
		// Back on the cover only the cover music plays, after another pause and resume too.
		play.tap(240, 590);
		play.frames(5);
		play.controller.pause().resume();
		assertTrue(play.game.MusicaPortada.isPlaying());
		assertFalse(play.game.MusicaJuego.isPlaying());
	}

	@Test
	public void theSpawnPeriodAndKindFollowTheMeteorCount() throws Exception {
		main game = new Screen().game;
		// TiempoMeteoritos is private, so reflection reads the spawn timer that NuevoMeteorito()
		// sets.
		java.lang.reflect.Field timer = main.class.getDeclaredField("TiempoMeteoritos");
		timer.setAccessible(true);
		// Each row is {meteor count, expected timer Total, expected return of NuevoMeteorito()}.
		// For example, at count 110 the period drops to 170 and the return is 4, and at count 330
		// they are 20 and 1.
		int[][] bands = {{0, 200, 1}, {20, 200, 1}, {110, 170, 4}, {210, 100, 1}, {310, 90, 4}, {330, 20, 1}, {430, 10, 4}};
		for (int[] band : bands) {
			game.NumeroAsteroides = band[0];
			assertEquals(band[2], game.NuevoMeteorito());
			Tiempo tiempo = (Tiempo) timer.get(game);
			assertEquals(band[1], tiempo.Total);
			assertTrue(tiempo.Enabled);
		}
		// A count far past the last band keeps the shortest period, 10.
		game.NumeroAsteroides = 1000;
		game.NuevoMeteorito();
		assertEquals(10, ((Tiempo) timer.get(game)).Total);
	}

	/**
	 * Returns the first ball that is neither in reserve nor launched, and fails the test if there
	 * is none.
	 */
	static spriteAnimado active(main game) {
		for (spriteAnimado ball : game.pelota) {
			if (!ball.Reserva && !ball.Activado) {
				return ball;
			}
		}
		throw new AssertionError("no ball between the satellites");
	}

	static spriteAnimado firstVisible(spriteAnimado[] sprites) {
		for (spriteAnimado sprite : sprites) {
			if (sprite.visible) {
				return sprite;
			}
		}
		throw new AssertionError("none visible");
	}

	/** Hides the meteors that the game has spawned so far, so only the placed ones count. */
	static void clearSky(main game) {
		for (int i = 0; i < game.Meteoritos.length; i++) {
			game.Meteoritos[i].setvisible(false);
			game.MeteoritosRapidos[i].setvisible(false);
		}
	}

	/** Puts a meteor or a pickup at x, y, falling straight at speed vy. */
	static void place(spriteAnimado sprite, float x, float y, float vy) {
		// The sprite keeps its x for PosicionFinal and gets only a vertical velocity, so it falls
		// straight.
		sprite.CambiarPosicion(new Vector2(x, y));
		sprite.PosicionFinal = new Vector2(x, 800);
		sprite.velocidad = new Vector2(0, vy);
		// Making it visible brings it back into play after clearSky hid it.
		sprite.setvisible(true);
	}
}
