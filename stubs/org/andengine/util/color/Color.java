// Stand-in for AndEngine's Color: r, g, b, a in 0..1, equal when the components are.
package org.andengine.util.color;

import java.util.Arrays;

public class Color {
	public static final Color WHITE = new Color(1, 1, 1);
	public static final Color BLACK = new Color(0, 0, 0);
	public static final int WHITE_ABGR_PACKED_INT = 0xFFFFFFFF;

	private final float[] mRGBA;

	public Color(final float pRed, final float pGreen, final float pBlue) {
		this(pRed, pGreen, pBlue, 1);
	}

	public Color(final float pRed, final float pGreen, final float pBlue, final float pAlpha) {
		this.mRGBA = new float[] { pRed, pGreen, pBlue, pAlpha };
	}

	public float getRed() { return this.mRGBA[0]; }
	public float getGreen() { return this.mRGBA[1]; }
	public float getBlue() { return this.mRGBA[2]; }
	public float getAlpha() { return this.mRGBA[3]; }

	@Override
	public boolean equals(final Object pOther) {
		return pOther instanceof Color && Arrays.equals(this.mRGBA, ((Color) pOther).mRGBA);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(this.mRGBA);
	}
}
