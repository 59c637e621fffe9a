// Stand-in for AndEngine's Entity: position (top-left), size, scale, colour, children, modifiers and update handlers.
package org.andengine.entity;

import java.util.Comparator;
import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.color.Color;

public class Entity implements IEntity {
	private float mX, mY, mWidth, mHeight;
	private float mScaleX = 1, mScaleY = 1;
	private Color mColor = Color.WHITE;
	private boolean mVisible = true, mIgnoreUpdate, mDisposed;
	private int mZIndex;
	private IEntity mParent;
	private final CopyOnWriteArrayList<IEntity> mChildren = new CopyOnWriteArrayList<>();
	private final CopyOnWriteArrayList<IEntityModifier> mEntityModifiers = new CopyOnWriteArrayList<>();
	private final CopyOnWriteArrayList<IUpdateHandler> mUpdateHandlers = new CopyOnWriteArrayList<>();

	public Entity() {
	}

	public Entity(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public float getX() { return this.mX; }
	public float getY() { return this.mY; }
	public void setX(final float pX) { this.mX = pX; }
	public void setY(final float pY) { this.mY = pY; }
	public void setPosition(final float pX, final float pY) { this.mX = pX; this.mY = pY; }
	public float getSceneX() { return this.mParent == null ? this.mX : this.mParent.getSceneX() + this.mX; }
	public float getSceneY() { return this.mParent == null ? this.mY : this.mParent.getSceneY() + this.mY; }
	public float getWidth() { return this.mWidth; }
	public float getHeight() { return this.mHeight; }
	public void setWidth(final float pWidth) { this.mWidth = pWidth; }
	public void setHeight(final float pHeight) { this.mHeight = pHeight; }
	public void setSize(final float pWidth, final float pHeight) { this.mWidth = pWidth; this.mHeight = pHeight; }
	public float getScaleX() { return this.mScaleX; }
	public float getScaleY() { return this.mScaleY; }
	public void setScale(final float pScale) { this.setScale(pScale, pScale); }
	public void setScale(final float pScaleX, final float pScaleY) { this.mScaleX = pScaleX; this.mScaleY = pScaleY; }
	public Color getColor() { return this.mColor; }
	/**
	 * Keeps the passed Color object itself, while AndEngine's Entity copies its channels into its
	 * own Color; setAlpha and the three-channel setColor here replace the object rather than
	 * change it.
	 */
	public void setColor(final Color pColor) { this.mColor = pColor; }
	public void setColor(final float pRed, final float pGreen, final float pBlue) { this.mColor = new Color(pRed, pGreen, pBlue, this.mColor.getAlpha()); }
	public float getAlpha() { return this.mColor.getAlpha(); }
	public void setAlpha(final float pAlpha) { this.mColor = new Color(this.mColor.getRed(), this.mColor.getGreen(), this.mColor.getBlue(), pAlpha); }
	public boolean isVisible() { return this.mVisible; }
	public void setVisible(final boolean pVisible) { this.mVisible = pVisible; }
	public boolean isIgnoreUpdate() { return this.mIgnoreUpdate; }
	public void setIgnoreUpdate(final boolean pIgnoreUpdate) { this.mIgnoreUpdate = pIgnoreUpdate; }
	public int getZIndex() { return this.mZIndex; }
	public void setZIndex(final int pZIndex) { this.mZIndex = pZIndex; }
	public IEntity getParent() { return this.mParent; }
	public void setParent(final IEntity pParent) { this.mParent = pParent; }
	public int getChildCount() { return this.mChildren.size(); }
	public IEntity getChildByIndex(final int pIndex) { return this.mChildren.get(pIndex); }
	public boolean isDisposed() { return this.mDisposed; }
	public void dispose() { this.mDisposed = true; }

	// Stable: children with equal z-index keep their attach order.
	public void sortChildren() {
		this.mChildren.sort(Comparator.comparingInt(IEntity::getZIndex));
	}

	public void attachChild(final IEntity pEntity) {
		if (pEntity.getParent() != null) {
			throw new IllegalStateException("pEntity already has a parent");
		}
		pEntity.setParent(this);
		this.mChildren.add(pEntity);
	}

	public boolean detachChild(final IEntity pEntity) {
		final boolean removed = this.mChildren.remove(pEntity);
		if (removed) {
			pEntity.setParent(null);
		}
		return removed;
	}

	public boolean detachSelf() {
		final IEntity parent = this.mParent;
		return parent != null && parent.detachChild(this);
	}

	public void detachChildren() {
		for (final IEntity child : this.mChildren) {
			this.detachChild(child);
		}
	}

	/**
	 * Both register methods skip an object that is already listed, while AndEngine's lists append
	 * it again, where it would then run twice per update.
	 */
	public void registerEntityModifier(final IEntityModifier pModifier) { this.mEntityModifiers.addIfAbsent(pModifier); }
	public boolean unregisterEntityModifier(final IEntityModifier pModifier) { return this.mEntityModifiers.remove(pModifier); }
	public void clearEntityModifiers() { this.mEntityModifiers.clear(); }
	public void registerUpdateHandler(final IUpdateHandler pHandler) { this.mUpdateHandlers.addIfAbsent(pHandler); }
	public boolean unregisterUpdateHandler(final IUpdateHandler pHandler) { return this.mUpdateHandlers.remove(pHandler); }
	public void clearUpdateHandlers() { this.mUpdateHandlers.clear(); }

	// Overlap of the unscaled rectangles at their scene positions.
	public boolean collidesWith(final IEntity pOther) {
		final float x = this.getSceneX(), y = this.getSceneY(), ox = pOther.getSceneX(), oy = pOther.getSceneY();
		// AndEngine's shapes test their transformed corners instead, so there scale and rotation
		// change the result.
		return x < ox + pOther.getWidth() && ox < x + this.mWidth && y < oy + pOther.getHeight() && oy < y + this.mHeight;
	}

	// Point in scene coordinates inside the unscaled rectangle (ITouchArea.contains for sprites and texts).
	public boolean contains(final float pX, final float pY) {
		final float x = this.getSceneX(), y = this.getSceneY();
		// AndEngine tests against the transformed corners, so scale and rotation count there and
		// not here.
		return pX >= x && pX <= x + this.mWidth && pY >= y && pY <= y + this.mHeight;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		if (!this.mIgnoreUpdate) {
			this.onManagedUpdate(pSecondsElapsed);
		}
	}

	// Modifiers, then update handlers, then children, each over a snapshot; a modifier is dropped once
	// finished unless it was reset during its own finish.
	protected void onManagedUpdate(final float pSecondsElapsed) {
		for (final IEntityModifier modifier : this.mEntityModifiers) {
			if (this.mEntityModifiers.contains(modifier)) {
				modifier.onUpdate(pSecondsElapsed, this);
				if (modifier.isFinished()) {
					this.mEntityModifiers.remove(modifier);
				}
			}
		}
		for (final IUpdateHandler handler : this.mUpdateHandlers) {
			handler.onUpdate(pSecondsElapsed);
		}
		for (final IEntity child : this.mChildren) {
			child.onUpdate(pSecondsElapsed);
		}
	}

	// Visible, updating, scale 1 and alpha 1 again (what a pool needs after a recycle).
	@Override
	public void reset() {
		// Only these four are restored, while AndEngine's Entity.reset also sets the colour back
		// to white and resets its entity modifiers and every child; here red, green and blue,
		// modifiers, handlers and children stay as they are.
		this.mVisible = true;
		this.mIgnoreUpdate = false;
		this.setScale(1);
		this.setAlpha(1);
	}
}
