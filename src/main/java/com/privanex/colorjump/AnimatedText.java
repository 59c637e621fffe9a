/*
 * Shows a text label kept horizontally centred on a fixed point that animates in and out by
 * scaling. shrink and grow each remove both scale modifiers before reusing one, so only one scale
 * animation runs at a time. The hide modifier hides the label when it ends, and grow unhides it
 * before starting.
 */
package com.privanex.colorjump;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.IFont;

public final class AnimatedText extends Text
{
	private float animationDuration = 0.07F;
	private float centerX = 0; // центральная точка текста
	private float baseY = 0; // базовая смещения по вертикали
	private ScaleModifier hideModifier; // модификатор исчезновения
	private ScaleModifier showModifier; // модификатор увеличения
	float maxScale = 1; // предельное значение увеличения
	
	public AnimatedText(MainActivity activity,
			float center, float baseY, IFont font, CharSequence s)
	{
		// The character capacity is the length of a string resource, and every later setText must
		// fit within it.
		super(baseY, baseY, font, s,
				activity.getResources().getString(R.string.menu_text_alphabet_ru).length(),
				activity.vertexBufferManager);
		centerX = center;
		this.baseY = baseY;
		hideModifier = new AnimatedTextHideModifier(this, 1, 1, 1, 1, 1, activity);
		showModifier = new AnimatedTextShowModifier(this, 1, 1, 1, 1, 1, activity);
	}
	
	public final void shrink()
	{
		this.unregisterEntityModifier(hideModifier);
		this.unregisterEntityModifier(showModifier);
		// Scales from maxScale down to 0 in both axes over animationDuration seconds.
		hideModifier.reset(animationDuration, maxScale, 0, maxScale, 0);
		this.registerEntityModifier(hideModifier);
	}
	
	public final void setCenteredText(String s)
	{
		setText(s);
		// Centring uses the width of the new text, so setText must come first; with centerX 240
		// and a 100-wide text, x becomes 190.
		setPosition(centerX - getWidth() / 2, baseY);
	}
	
	public final void setCenteredText(String formatter, int value)
	{
		setText(String.format(formatter, value));
		setPosition(centerX - getWidth() / 2, baseY);
	}
	
	public final void setHidden(boolean flag)
	{
		// Ignoring updates while hidden also stops attached modifiers from advancing.
		setVisible(!flag);
		setIgnoreUpdate(flag);
	}
	
	public final void grow()
	{
		this.unregisterEntityModifier(hideModifier);
		this.unregisterEntityModifier(showModifier);
		setHidden(false);
		showModifier.reset(animationDuration, 0, maxScale, 0, maxScale);
		this.registerEntityModifier(showModifier);
	}
}
