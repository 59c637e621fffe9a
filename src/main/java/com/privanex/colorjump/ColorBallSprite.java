/*
 * Colored ball that cycles through the activity's five colors. A tap plays a short scale-down
 * pulse; when the pulse ends, the color advances and the ball scales back up. On each frame the
 * ball bounces the player if the player is falling onto it with the same color. A missed ball goes
 * back to the pool through the collected flag.
 */
package com.privanex.colorjump;

import org.andengine.entity.modifier.ScaleModifier;

public final class ColorBallSprite extends ColorBlockSprite {
    private ScaleModifier popModifier;
    ScaleModifier shrinkModifier;
    /**
     * Scale at the bottom of a tap pulse. With popDuration, a tap takes 0.05 s down to 0.8 and
     * another 0.05 s back.
     */
    float popScale = 0.8F;
    float popDuration = 0.05F;
    private int colorIndex;

    public ColorBallSprite(MainActivity activity) {
        super(activity, 0.0F, 0.0F, activity.platformWidth, activity.platformHeight);
        // Starts at 1..5, and onHit below advances it once more, so the first color shown is still
        // one of the five: 5 becomes 6 and wraps to 1.
        this.colorIndex = activity.random.nextInt(5) + 1;
        this.onHit();
        this.popModifier = new PulseModifier(this, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, activity);
        this.shrinkModifier = new ScaleModifier(1.0F, 1.0F, 1.0F, 1.0F, 1.0F);
    }

    @Override
    public final void onTap() {
        this.unregisterEntityModifier(this.popModifier);
        // Removing and resetting first restarts the pulse from full size if the ball is tapped
        // mid-animation.
        this.popModifier.reset(this.popDuration, 1.0F, this.popScale, 1.0F, this.popScale);
        this.registerEntityModifier(this.popModifier);
    }

    public final void setColorIndex(int colorIndex) {
        this.colorIndex = colorIndex;
    }

    @Override
    public final void onHit() {
        // Colors cycle 1, 2, 3, 4, 5 and back to 1. If setColorIndex stored a value that is still
        // below 1 after the increment, no branch matches and the color stays as it was.
        ++this.colorIndex;
        if (this.colorIndex > 5) {
            this.colorIndex = 1;
        }

        if (this.colorIndex == 1) {
            this.setColor(this.activity.color1);
        } else if (this.colorIndex == 2) {
            this.setColor(this.activity.color2);
        } else if (this.colorIndex == 3) {
            this.setColor(this.activity.color3);
        } else if (this.colorIndex == 4) {
            this.setColor(this.activity.color4);
        } else if (this.colorIndex == 5) {
            this.setColor(this.activity.color5);
        }

    }

    @Override
    public final void onMiss() {
        // The collected flag stops the same ball from being recycled twice if onMiss is called
        // again.
        if (!this.collected) {
            this.activity.recycleBall(this);
            this.collected = true;
        }

    }

    @Override
    protected final void onManagedUpdate(float secondsElapsed) {
        // The player bounces only when it touches a visible ball while moving downward (positive
        // velocityY) and has exactly the same color.
        if (this.collidesWith(this.activity.player) && this.isVisible() && this.activity.player.velocityY > 0.0F && this.activity.player.getColor().equals(this.getColor())) {
            this.activity.player.launch();
            MainActivity.logDebug("color jump");
        }

        super.onManagedUpdate(secondsElapsed);
    }
}
