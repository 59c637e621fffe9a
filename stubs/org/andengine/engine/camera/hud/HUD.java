// Stand-in for AndEngine's HUD: a scene over the camera, touched in camera-relative coordinates.
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

public class HUD extends Scene {
}
