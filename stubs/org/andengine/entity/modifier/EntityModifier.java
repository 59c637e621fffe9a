// Stand-in for AndEngine's EntityModifier: moves two values from..to over a duration, then finishes once.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class EntityModifier implements IEntityModifier {
	private final IEaseFunction mEaseFunction;
	private float mDuration, mSecondsElapsed, mFromA, mToA, mFromB, mToB;
	private boolean mFinished;

	EntityModifier(final float pDuration, final float pFromA, final float pToA, final float pFromB, final float pToB, final IEaseFunction pEaseFunction) {
		this.mEaseFunction = pEaseFunction;
		this.restart(pDuration, pFromA, pToA, pFromB, pToB);
	}

	final void restart(final float pDuration, final float pFromA, final float pToA, final float pFromB, final float pToB) {
		this.mDuration = pDuration;
		this.mFromA = pFromA;
		this.mToA = pToA;
		this.mFromB = pFromB;
		this.mToB = pToB;
		this.reset();
	}

	@Override
	public void reset() {
		this.mSecondsElapsed = 0;
		this.mFinished = false;
	}

	@Override
	public boolean isFinished() { return this.mFinished; }

	// Applies the eased values; at the end the end values, then onModifierFinished (which may reset this).
	@Override
	public void onUpdate(final float pSecondsElapsed, final IEntity pEntity) {
		if (this.mFinished) {
			return;
		}
		this.mSecondsElapsed = Math.min(this.mSecondsElapsed + pSecondsElapsed, this.mDuration);
		final boolean done = this.mSecondsElapsed >= this.mDuration;
		final float percentage = done ? 1 : this.mEaseFunction.getPercentage(this.mSecondsElapsed, this.mDuration);
		this.onSetValues(pEntity, this.mFromA + (this.mToA - this.mFromA) * percentage, this.mFromB + (this.mToB - this.mFromB) * percentage);
		if (done) {
			this.mFinished = true;
			this.onModifierFinished(pEntity);
		}
	}

	protected abstract void onSetValues(IEntity pEntity, float pValueA, float pValueB);

	protected void onModifierFinished(final IEntity pEntity) {
	}
}
