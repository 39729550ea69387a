// Stand-in for AndEngine's Debug (the engine is not served here): errors go to the Android log.
package org.andengine.util.debug;

import android.util.Log;

public class Debug {

	public static void e(Throwable pThrowable) {
		Log.e("AndEngine", pThrowable.getMessage(), pThrowable);
	}
}
