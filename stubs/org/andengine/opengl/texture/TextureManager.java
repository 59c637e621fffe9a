// Stand-in for AndEngine's TextureManager (no GL, so it holds nothing).
package org.andengine.opengl.texture;

public class TextureManager {
}
