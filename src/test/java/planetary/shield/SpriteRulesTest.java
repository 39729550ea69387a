/*
 * Plain JUnit checks of spriteAnimado's geometry: Colision compares shrunken boxes, so it needs a
 * deeper overlap than ColisionExplosion, which compares the full boxes. ColisionPared reports a
 * sprite as out only past a margin beyond the camera's edge, and only while it moves outward.
 */
package planetary.shield;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.junit.Test;

public class SpriteRulesTest {

	/**
	 * Builds a 100 x 100 single-tile box at x, y, passing null as the last constructor argument.
	 */
	static spriteAnimado box(float x, float y) {
		return new spriteAnimado(x, y, new TiledTextureRegion("box.png", 100, 100, 1, 1), null);
	}

	@Test
	public void theShrunkenBoxesNeedADeeperOverlapThanTheFullOnes() {
		spriteAnimado ball = box(0, 0);
		// Full boxes 100 wide still touch at an offset of 95 but not at 101. Colision fails at
		// offset 80 (overlap 20) and passes at 70 (overlap 30), so its boxes lose more than 20
		// units of overlap.
		assertTrue(ball.Colision(box(50, 50)));
		assertTrue(ball.ColisionExplosion(box(95, 0)));
		assertFalse(ball.Colision(box(95, 0)));
		assertFalse(ball.Colision(box(80, 0)));
		assertTrue(ball.Colision(box(70, 0)));
		assertFalse(ball.ColisionExplosion(box(101, 0)));
		assertFalse(ball.ColisionExplosion(box(0, 101)));
		// Fully containing the other box on Y is caught by the second test.
		spriteAnimado tall = new spriteAnimado(0, 0, new TiledTextureRegion("tall.png", 100, 300, 1, 1), null);
		assertTrue(tall.Colision(box(0, 100)));
	}

	@Test
	public void leavingTheScreenCountsOnlyWhenMovingOutwardPastTheMargin() {
		Vector2 camera = new Vector2(480, 800);
		// At x −101 the box's right edge is at −1, just off screen, but it counts as out only once
		// its velocity points left.
		spriteAnimado sprite = box(-101, 300);
		assertFalse(sprite.ColisionPared(camera));
		sprite.setVelocidad(-1, 0);
		assertTrue(sprite.ColisionPared(camera));
		sprite.setVelocidad(1, 0);
		assertFalse(sprite.ColisionPared(camera));

		// The top margin is wider: y −150 is not out yet, but y −201 is.
		sprite = box(300, -150);
		sprite.setVelocidad(0, -1);
		assertFalse(sprite.ColisionPared(camera));
		sprite.CambiarPosicion(new Vector2(300, -201));
		assertTrue(sprite.ColisionPared(camera));

		// At the bottom of an 800-high camera, y 900 is still in, while y 901 is out when moving
		// down.
		sprite = box(300, 900);
		sprite.setVelocidad(0, 1);
		assertFalse(sprite.ColisionPared(camera));
		sprite.CambiarPosicion(new Vector2(300, 901));
		assertTrue(sprite.ColisionPared(camera));
		sprite.CambiarPosicion(new Vector2(581, 300));
		sprite.setVelocidad(1, 0);
		assertTrue(sprite.ColisionPared(camera));
	}
}
