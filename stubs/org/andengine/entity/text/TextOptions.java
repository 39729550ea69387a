// Stand-in for AndEngine's TextOptions (the engine is not served here): alignment only matters to
// drawing, and nothing is drawn.
package org.andengine.entity.text;

import org.andengine.util.HorizontalAlign;

public class TextOptions {

	public TextOptions(HorizontalAlign pHorizontalAlign) {
	}
}
