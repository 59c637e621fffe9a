/*
 * Object pool for ColorBallSprite instances. Each new ball is created once and attached to the
 * activity's game layer, and an obtained ball is reset. A recycled ball is hidden, stops updating
 * and is removed from the activity's platforms list, but stays attached to the layer.
 */
package com.privanex.colorjump;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.adt.pool.GenericPool;

public final class BallPool extends GenericPool {
    private MainActivity activity;

    public BallPool(MainActivity activity, ITextureRegion region) {
        this.activity = activity;
        if (region == null) {
            throw new IllegalArgumentException("The texture region must not be NULL");
        }
    }

    @Override
    protected final Object onAllocatePoolItem() {
        // Attaching at allocation means each pooled ball joins the scene graph once; reuse only
        // toggles visibility and updates.
        ColorBallSprite ball = new ColorBallSprite(this.activity);
        this.activity.gameLayer.attachChild(ball);
        return ball;
    }

    @Override
    protected final void onHandleObtainItem(Object item) {
        ((ColorBallSprite) item).reset();
    }

    @Override
    protected final void onHandleRecycleItem(Object item) {
        ColorBallSprite ball = (ColorBallSprite) item;
        // Stopping updates also stops the collision check in ColorBallSprite.onManagedUpdate while
        // the ball sits in the pool.
        ball.setIgnoreUpdate(true);
        ball.setVisible(false);
        this.activity.platforms.remove(ball);
    }
}
