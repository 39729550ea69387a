// Stand-in for AndEngine's VertexBufferObjectManager (the engine is not served here): there are no
// vertex buffers to manage.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
