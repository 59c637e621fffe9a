// Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: regions sized from the asset, which is opened.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;

import java.io.IOException;

import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public final class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	private BitmapTextureAtlasTextureRegionFactory() {
	}

	/**
	 * Any string is taken here; AndEngine rejects a base path that is neither empty nor ends with
	 * a slash.
	 */
	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static TextureRegion createFromAsset(final BitmapTextureAtlas pAtlas, final Context pContext, final String pAssetPath, final int pTextureX, final int pTextureY) {
		// Only the asset's size is read; unlike AndEngine, no source is added to the atlas.
		final BitmapTexture image = open(pContext, pAssetPath);
		return new TextureRegion(pAtlas, pTextureX, pTextureY, image.getWidth(), image.getHeight());
	}

	public static TiledTextureRegion createTiledFromAsset(final BitmapTextureAtlas pAtlas, final Context pContext, final String pAssetPath, final int pTextureX, final int pTextureY, final int pTileColumns, final int pTileRows) {
		final BitmapTexture image = open(pContext, pAssetPath);
		return new TiledTextureRegion(pAtlas, pTextureX, pTextureY, image.getWidth(), image.getHeight(), pTileColumns, pTileRows);
	}

	private static BitmapTexture open(final Context pContext, final String pAssetPath) {
		final String path = sAssetBasePath + pAssetPath;
		try {
			return new BitmapTexture(null, () -> pContext.getAssets().open(path));
		} catch (final IOException e) {
			throw new IllegalArgumentException("Failed loading asset " + path, e);
		}
	}
}
