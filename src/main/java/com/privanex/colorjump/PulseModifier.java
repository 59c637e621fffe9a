/*
 * Scale modifier for a ball's tap pulse. When the scale-down ends, it advances the ball's color
 * and starts the ball's shrinkModifier to scale from popScale back to 1.
 */
package com.privanex.colorjump;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class PulseModifier extends ScaleModifier {
    private ColorBallSprite ball;

    PulseModifier(ColorBallSprite ball, float duration, float fromScaleX, float toScaleX, float fromScaleY, float toScaleY, MainActivity activity) {
        // These unit values are replaced through reset in ColorBallSprite.onTap before each run.
        super(1.0F, 1.0F, 1.0F, 1.0F, 1.0F);
        this.ball = ball;
    }

    @Override
    protected final void onModifierFinished(IEntity item) {
        // The color changes at the smallest point of the pulse, just before the ball grows back.
        this.ball.onHit();
        this.ball.shrinkModifier.reset(this.ball.popDuration, this.ball.popScale, 1.0F, this.ball.popScale, 1.0F);
        this.ball.registerEntityModifier(this.ball.shrinkModifier);
        super.onModifierFinished(item);
    }
}
