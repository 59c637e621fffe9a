// Stand-in for AndEngine's FontManager (no GL, so it holds nothing).
package org.andengine.opengl.font;

public class FontManager {
}
