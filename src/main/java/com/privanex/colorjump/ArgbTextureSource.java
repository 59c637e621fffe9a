/*
 * Texture atlas source that copies a Bitmap's pixels into an int array of ARGB values when built.
 * It creates a new ARGB_8888 bitmap from that array whenever AndEngine asks for the texture data
 * or for a copy.
 */
package com.privanex.colorjump;

import android.graphics.Bitmap;

import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.source.BaseTextureAtlasSource;

public final class ArgbTextureSource extends BaseTextureAtlasSource
        implements IBitmapTextureAtlasSource
{
    // ===========================================================
    // Fields
    // ===========================================================

    private final int[] mPixels;
    // ===========================================================
    // Constructors
    // ===========================================================

    public ArgbTextureSource(final Bitmap bitmap) {
        super(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // One int per pixel, so a 4x3 bitmap needs 12 entries.
        this.mPixels = new int[this.mTextureWidth * this.mTextureHeight];

        for (int y = 0; y < mTextureHeight; y++) {
            for (int x = 0; x < mTextureWidth; x++) {
                // Row-major index: with width 4, pixel (x=1, y=2) lands at 2*4+1 = 9.
                mPixels[y * mTextureWidth + x] = bitmap.getPixel(x, y);
            }
        }
    }

    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================

    @Override
    public final IBitmapTextureAtlasSource deepCopy() {
        // The copy goes through a fresh bitmap, so the new source reads the pixels back into its
        // own array.
        return new ArgbTextureSource(Bitmap.createBitmap(this.mPixels, this.mTextureWidth, this.mTextureHeight, Bitmap.Config.ARGB_8888));
    }

    @Override
    public final Bitmap onLoadBitmap(final Bitmap.Config pBitmapConfig) {
        // The requested config is not used; the result is always ARGB_8888 at the size captured in
        // the constructor.
        return Bitmap.createBitmap(this.mPixels, this.mTextureWidth, this.mTextureHeight, Bitmap.Config.ARGB_8888);
    }
}
