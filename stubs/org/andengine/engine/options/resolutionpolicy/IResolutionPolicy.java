// Stand-in for AndEngine's IResolutionPolicy (no renderer, so no members).
package org.andengine.engine.options.resolutionpolicy;

public interface IResolutionPolicy {
}
