// Stand-in for AndEngine's ITiledTextureRegion (width and height are those of one tile).
package org.andengine.opengl.texture.region;

public interface ITiledTextureRegion extends ITextureRegion {
	int getTileCount();
}
