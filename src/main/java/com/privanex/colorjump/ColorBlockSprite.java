/*
 * A platform sprite, drawn from the activity's platform tiles, that can slide along a horizontal
 * track, pulse when hit and report a miss once it passes the camera's yMax. moveToSide starts one
 * of two move modifiers. When the outward slide ends, SlideReturnModifier chains the slide back,
 * so a block sent right comes back to x 0. pulse grows the block from scale 0 and cancels any
 * pending miss animation. reset restores the tile for the current platformMode and stops both
 * slides, so a reused block starts still.
 */
package com.privanex.colorjump;

import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.AnimatedSprite;

public class ColorBlockSprite extends AnimatedSprite {
    final MainActivity activity;
    ScaleModifier pulseModifier;
    ScaleModifier missModifier;
    float pulseDuration = 0.1f;
    float slideDuration = 4.2f;
    boolean collected = false;
    MoveModifier slideOutModifier;
    MoveModifier slideBackModifier;
    
    public ColorBlockSprite(MainActivity activity, float pX, float pY,
            float pTileWidth, float pTileHeight) {
        super(0, pY, pTileWidth, pTileHeight, activity.platformTiles,
                activity.vertexBufferManager);
        this.activity = activity;
        this.setCurrentTileIndex(0);

        // Each modifier is created once here and is reset with its real duration and range before
        // every registration.
        pulseModifier = new ScaleModifier(1, 1, 1, 1, 1);
        missModifier = new MissScaleModifier(this, 1, 1, 1, 1, 1, activity);
        slideOutModifier = new SlideReturnModifier(this, 1, 1, 1, 1, 1, activity);
        slideBackModifier = new PlatformLoopModifier(this, 1, 1, 1, 1, 1, activity);
    }

    public void onTap() {
        //Do Nothing
    }
    public final void moveToSide(int side) {
        if (side == 1) {
            // The duration scales with the distance left to the right end (480 minus
            // platformWidth), so the speed stays the same. Example: with platformWidth 80 and x
            // 100, the end is 400 and the duration is 4.2 × 300 / 400 = 3.15 s.
            slideOutModifier.reset((slideDuration * (((480 - activity.platformWidth) - this.getX()) / (480-activity.platformWidth))), this.getX(), (480 - activity.platformWidth), this.getY(), this.getY());
            this.registerEntityModifier(slideOutModifier);
        } else if (side == 2) {
                // The slide goes back to x 0, again with a duration proportional to the distance.
                // Example: x 200 with platformWidth 80 gives 4.2 × 200 / 400 = 2.1 s. Any side
                // other than 1 or 2 does nothing.
                slideBackModifier.reset((slideDuration * ((this.getX()) / (480 - activity.platformWidth))), this.getX(), (0), this.getY(), this.getY());
                this.registerEntityModifier(slideBackModifier);
        }
    }

    public void onHit() {
        //Do Nothing
    }
    
    public void onMiss() {
        //Do Nothing
    }

    public final void pulse() {
        // Removing missModifier keeps a pending miss callback from firing after the block has been
        // hit.
        unregisterEntityModifier(missModifier);
        unregisterEntityModifier(pulseModifier);
        pulseModifier.reset(pulseDuration, 0, 1, 0, 1);
        registerEntityModifier(pulseModifier);
    }

    @Override
    protected void onManagedUpdate(float pSecondsElapsed) {
        // This check runs every frame, so onMiss is called on each update while the block stays
        // past yMax, not just once.
        if (getY() > activity.camera.getYMax()) {
            onMiss();
        }
        super.onManagedUpdate(pSecondsElapsed);
    }

    @Override
    public void reset() {
        super.reset();
        collected = false;
        // The tile index follows platformMode, so a reused block takes on the currently selected
        // style.
        setCurrentTileIndex(activity.platformMode);
        unregisterEntityModifier(slideOutModifier);
        unregisterEntityModifier(slideBackModifier);
    }
}
