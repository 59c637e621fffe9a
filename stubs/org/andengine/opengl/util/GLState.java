// Stand-in for AndEngine's GLState (no GL, so there is no state to change).
package org.andengine.opengl.util;

public class GLState {
	public void enableDither() {
	}
}
