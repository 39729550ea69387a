package planetary.shield;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.Engine;
import org.andengine.entity.Entity;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.texture.region.TextureRegion;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Drives main as a person would: taps and drags in camera units (480 x 800) sent through the
 * activity's own views, the back key through its key dispatch, and frames on the main looper.
 */
class Screen {

	/**
	 * setup() runs create, start and resume, so the activity is live before any step.
	 */
	final ActivityController<main> controller = Robolectric.buildActivity(main.class).setup();
	final main game = controller.get();

	/** Picks the language whose button is at height y, then taps the cover. */
	Screen toMenu(float y) {
		frames(30);
		tap(240, y);
		frames(20);
		tap(240, 400);
		frames(20);
		return this;
	}

	/** From the English menu through PLAY to a game: EASY, or HARD. */
	Screen toGame(boolean hard) {
		toMenu(700);
		tap(240, 300);
		frames(20);
		tap(240, hard ? 490 : 250);
		frames(20);
		return this;
	}

	void frames(int count) {
		// Advancing the main looper's clock by count frame periods runs count engine frames.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Engine.FRAME_MILLISECONDS * count));
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** Down, ten moves a frame apart, and up. */
	void drag(float x1, float y1, float x2, float y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		for (int i = 1; i <= 10; i++) {
			frames(1);
			// The moves are spread evenly. A drag from y 654 to 754 moves through 664, 674, and so
			// on up to 754.
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
	}

	void back() {
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	void touch(int action, float x, float y) {
		// Child 0 is the game's view. Camera units scale to its size, so x 240 becomes 480 px on a
		// view 960 px wide.
		View view = game.relativeLayout.getChildAt(0);
		int[] origin = new int[2];
		view.getLocationInWindow(origin);
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, origin[0] + x * view.getWidth() / 480f, origin[1] + y * view.getHeight() / 800f, 0);
		game.dispatchTouchEvent(event);
		event.recycle();
	}

	/** The scene's visible texts by their strings and sprites by image and frame, in drawing order. */
	List<String> shown() {
		List<String> shown = new ArrayList<String>();
		Entity scene = game.getEngine().getScene();
		for (int i = 0; i < scene.getChildCount(); i++) {
			Entity child = scene.getChildByIndex(i);
			String where = " @" + Math.round(child.getX()) + "," + Math.round(child.getY());
			if (!child.isVisible()) {
				continue;
			}
			// Empty texts are skipped.
			if (child instanceof Text && ((Text) child).getText().length() > 0) {
				shown.add("text \"" + ((Text) child).getText() + "\"" + where);
			} else if (child instanceof Sprite) {
				Sprite sprite = (Sprite) child;
				String image = ((TextureRegion) sprite.getTextureRegion()).getAssetPath();
				String frame = sprite instanceof AnimatedSprite ? " #" + ((AnimatedSprite) sprite).getCurrentTileIndex() : "";
				shown.add("sprite " + image + frame + where);
			}
		}
		return shown;
	}

	List<String> texts() {
		List<String> texts = new ArrayList<String>();
		for (String line : shown()) {
			if (line.startsWith("text ")) {
				// Six characters drop the leading `text "`, and lastIndexOf keeps any quotes
				// inside the text.
				texts.add(line.substring(6, line.lastIndexOf('"')));
			}
		}
		return texts;
	}
}
