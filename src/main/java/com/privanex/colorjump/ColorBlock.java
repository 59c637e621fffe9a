/*
 * Platform block for the jump game: when a visible block touches the player while velocityY is
 * positive, it launches the player, and one time in three it also gives the player a random colour
 * with a sound and a ring of fading particles.
 */
package com.privanex.colorjump;

public final class ColorBlock extends ColorBlockSprite 
{
	// ===========================================================
	// Constructors
	// ===========================================================
	public ColorBlock(MainActivity mainActivity) 
	{
		// Starts at x 0 with its top at 800 minus platformHeight, so its bottom edge lies on y
		// 800; a height of 20 puts the top at 780.
		super(mainActivity,
			  0.0f, 
			  800.0f - mainActivity.platformHeight,
			  mainActivity.platformWidth,
			  mainActivity.platformHeight);
		
		this.setColor(mainActivity.defaultColor);
	}
	
	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================
	
	@Override
	public final void onMiss()
	{
		// The collected flag means recycleBlock runs at most once per block, however often onMiss
		// is called.
		if(!this.collected)
		{
			activity.recycleBlock(this);
			this.collected = true;
		}
	}
	
	@Override
	protected final void onManagedUpdate(final float pSecondsElapsed) 
	{
		// Only a positive velocityY counts, so a player moving the other way passes through
		// without a launch.
		if(this.collidesWith(this.activity.player) && 
		   this.activity.player.velocityY > 0 &&
		   this.isVisible()) 
		{
			this.activity.player.launch();
			
			// nextInt(3) returns 0, 1 or 2, so the colour change happens on about one collision in
			// three.
			int chance = this.activity.random.nextInt(3);
			if(chance == 0)
			{
				PlayerSprite player = this.activity.player;
				
				// Give the player a random color
				// nextInt(5) + 1 gives 1..5, so every branch can be hit. The new colour may equal
				// the current one.
				int colorIndex = activity.random.nextInt(5) + 1;
				if(colorIndex == 1) player.setColor(activity.color1);
				else if(colorIndex == 2) player.setColor(activity.color2);
				else if(colorIndex == 3) player.setColor(activity.color3);
				else if(colorIndex == 4) player.setColor(activity.color4);
				else if(colorIndex == 5) player.setColor(activity.color5);
				
				player.activity.colorChangeSound.play();
				
				// Burst of ten particles spread evenly around a circle
				float startX = player.activity.playerWidth / 2.0f - player.activity.particleWidth / 2.0f;
				float startY = player.activity.playerHeight / 2.0f - player.activity.particleHeight / 2.0f;
				for(int i = 0; i < 10; i++)
				{
					ParticleSprite particle = player.activity.obtainParticle();
					particle.setPosition(startX, startY);
					particle.setColor(player.getColor());
					float duration = player.activity.particleDuration;
					// The step is one tenth of a full turn: i = 0 gives sin 0 and cos 1, so endX =
					// startX and endY = startY + particleDistance, and i = 5 gives the opposite
					// point.
					float endX = startX + player.activity.particleDistance * (float) Math.sin(i * 0.6283185307179586);
					float endY = startY + player.activity.particleDistance * (float) Math.cos(i * 0.6283185307179586);
					// The particle's own modifiers are reset with new values and registered again,
					// moving it outward while its alpha falls from 1 to 0 over particleDuration.
					particle.moveModifier.reset(duration, startX, endX, startY, endY);
					particle.registerEntityModifier(particle.moveModifier);
					particle.alphaModifier.reset(duration, 1.0f, 0.0f);
					particle.registerEntityModifier(particle.alphaModifier);
				}
			}
			
			MainActivity.logDebug("gray jump");
        }
		
		super.onManagedUpdate(pSecondsElapsed);
	}
}
