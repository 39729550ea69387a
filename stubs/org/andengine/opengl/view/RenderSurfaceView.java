// Stand-in for AndEngine's RenderSurfaceView (the engine is not served here): a plain View that
// draws nothing and hands its touches to the engine's scene, scaled from the view's size to the
// camera's units.
package org.andengine.opengl.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class RenderSurfaceView extends View {

	private Engine mEngine;

	public RenderSurfaceView(Context pContext) {
		super(pContext);
	}

	public void setRenderer(Engine pEngine, SimpleBaseGameActivity pRendererListener) {
		mEngine = pEngine;
	}

	@Override
	public boolean onTouchEvent(MotionEvent pMotionEvent) {
		Scene scene = mEngine.getScene();
		if (scene != null) {
			Camera camera = mEngine.getCamera();
			float x = pMotionEvent.getX() * camera.getWidth() / getWidth();
			float y = pMotionEvent.getY() * camera.getHeight() / getHeight();
			scene.onSceneTouchEvent(new TouchEvent(pMotionEvent.getActionMasked(), x, y));
		}
		return true;
	}
}
