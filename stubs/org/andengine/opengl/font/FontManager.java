// Stand-in for AndEngine's FontManager (the engine is not served here): it manages nothing.
package org.andengine.opengl.font;

public class FontManager {
}
