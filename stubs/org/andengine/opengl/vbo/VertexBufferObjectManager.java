// Stand-in for AndEngine's VertexBufferObjectManager (no GL, so it holds nothing).
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
