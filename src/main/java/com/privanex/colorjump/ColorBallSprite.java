package com.privanex.colorjump;

import org.andengine.entity.modifier.ScaleModifier;

public final class ColorBallSprite extends ColorBlockSprite {
    private ScaleModifier popModifier;
    ScaleModifier shrinkModifier;
    float maxScale = 0.8F;
    float scaleStep = 0.05F;
    private int colorIndex;
    private MainActivity activity2;

    public ColorBallSprite(MainActivity activity) {
        super(activity, 0.0F, 0.0F, activity.platformWidth, activity.platformHeight);
        this.colorIndex = activity.random.nextInt(5) + 1;
        this.activity2 = activity;
        this.onHit();
        this.popModifier = new PulseModifier(this, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, activity);
        this.shrinkModifier = new ScaleModifier(1.0F, 1.0F, 1.0F, 1.0F, 1.0F);
    }

    @Override
    public final void onTap() {
        this.unregisterEntityModifier(this.popModifier);
        this.popModifier.reset(this.scaleStep, 1.0F, this.maxScale, 1.0F, this.maxScale);
        this.registerEntityModifier(this.popModifier);
    }

    public final void setColorIndex(int colorIndex) {
        this.colorIndex = colorIndex;
    }

    @Override
    public final void onHit() {
        ++this.colorIndex;
        if (this.colorIndex > 5) {
            this.colorIndex = 1;
        }

        if (this.colorIndex == 1) {
            this.setColor(this.activity2.color1);
        } else if (this.colorIndex == 2) {
            this.setColor(this.activity2.color2);
        } else if (this.colorIndex == 3) {
            this.setColor(this.activity2.color3);
        } else if (this.colorIndex == 4) {
            this.setColor(this.activity2.color4);
        } else if (this.colorIndex == 5) {
            this.setColor(this.activity2.color5);
        }

    }

    @Override
    public final void onMiss() {
        if (!this.collected) {
            this.activity2.recycleBall(this);
            this.collected = true;
        }

    }

    @Override
    protected final void onManagedUpdate(float secondsElapsed) {
        if (this.collidesWith(this.activity2.player) && this.isVisible() && this.activity2.player.velocityY > 0.0F && this.activity2.player.getColor().equals(this.getColor())) {
            this.activity2.player.launch();
            MainActivity.logDebug("color jump");
        }

        super.onManagedUpdate(secondsElapsed);
    }
}
