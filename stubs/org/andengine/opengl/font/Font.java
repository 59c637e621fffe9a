// Stand-in for AndEngine's Font: measures text with android.graphics.Paint (no glyph texture).
package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

public class Font implements IFont {
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	Font(final Typeface pTypeface, final float pSize) {
		this.mPaint.setTypeface(pTypeface);
		this.mPaint.setTextSize(pSize);
	}

	/**
	 * Does nothing in this stub; AndEngine's Font.load() loads the font's texture.
	 */
	public void load() {
	}

	@Override
	public float measure(final CharSequence pText) {
		return this.mPaint.measureText(pText, 0, pText.length());
	}

	@Override
	public float getLineHeight() {
		return this.mPaint.descent() - this.mPaint.ascent();
	}
}
