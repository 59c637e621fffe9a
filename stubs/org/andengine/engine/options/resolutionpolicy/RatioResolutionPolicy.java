// Stand-in for AndEngine's RatioResolutionPolicy (no renderer, so the ratio is not used).
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy implements IResolutionPolicy {
	public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
	}
}
