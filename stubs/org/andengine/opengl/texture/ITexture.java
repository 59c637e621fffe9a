// Stand-in for AndEngine's ITexture (no GL: load and unload have nothing to upload).
package org.andengine.opengl.texture;

public interface ITexture {
	int getWidth();

	int getHeight();

	void load();

	void unload();
}
