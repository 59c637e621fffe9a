// Stand-in for AndEngine's AnimatedSprite: a sprite showing one tile of a tiled region.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * There are no animate methods, so the tile changes only through setCurrentTileIndex, while
 * AndEngine's AnimatedSprite can step through tiles over time.
 */
public class AnimatedSprite extends Sprite {
	private int mCurrentTileIndex;

	public AnimatedSprite(final float pX, final float pY, final float pWidth, final float pHeight, final ITiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public int getCurrentTileIndex() { return this.mCurrentTileIndex; }

	public void setCurrentTileIndex(final int pTileIndex) {
		final int tileCount = ((ITiledTextureRegion) this.getTextureRegion()).getTileCount();
		if (pTileIndex < 0 || pTileIndex >= tileCount) {
			throw new IndexOutOfBoundsException("Tile index " + pTileIndex + " of " + tileCount);
		}
		this.mCurrentTileIndex = pTileIndex;
	}
}
