// Stand-in for AndEngine's IEntity: the members of Entity that callers use.
package org.andengine.entity;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.color.Color;

public interface IEntity extends IUpdateHandler {
	float getX(); float getY(); void setX(float pX); void setY(float pY); void setPosition(float pX, float pY);
	float getSceneX(); float getSceneY();
	float getWidth(); float getHeight(); void setWidth(float pWidth); void setHeight(float pHeight); void setSize(float pWidth, float pHeight);
	float getScaleX(); float getScaleY(); void setScale(float pScale); void setScale(float pScaleX, float pScaleY);
	Color getColor(); void setColor(Color pColor); void setColor(float pRed, float pGreen, float pBlue);
	float getAlpha(); void setAlpha(float pAlpha);
	boolean isVisible(); void setVisible(boolean pVisible);
	boolean isIgnoreUpdate(); void setIgnoreUpdate(boolean pIgnoreUpdate);
	int getZIndex(); void setZIndex(int pZIndex); void sortChildren();
	IEntity getParent(); void setParent(IEntity pParent);
	int getChildCount(); IEntity getChildByIndex(int pIndex);
	void attachChild(IEntity pEntity); boolean detachChild(IEntity pEntity); boolean detachSelf(); void detachChildren();
	boolean isDisposed(); void dispose();
	void registerEntityModifier(IEntityModifier pModifier); boolean unregisterEntityModifier(IEntityModifier pModifier); void clearEntityModifiers();
	void registerUpdateHandler(IUpdateHandler pHandler); boolean unregisterUpdateHandler(IUpdateHandler pHandler); void clearUpdateHandlers();
	boolean collidesWith(IEntity pOther);
}
