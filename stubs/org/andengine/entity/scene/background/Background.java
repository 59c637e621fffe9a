// Stand-in for AndEngine's Background: a colour.
package org.andengine.entity.scene.background;

import org.andengine.util.color.Color;

public class Background {
	private Color mColor;

	public Background(final float pRed, final float pGreen, final float pBlue) {
		this.setColor(pRed, pGreen, pBlue);
	}

	public Color getColor() { return this.mColor; }
	public void setColor(final float pRed, final float pGreen, final float pBlue) { this.mColor = new Color(pRed, pGreen, pBlue); }
}
