package com.privanex.colorjump;

import org.andengine.entity.modifier.ScaleModifier;

final class ShowScaleModifier extends ScaleModifier {
    /**
     * Plain scale modifier with no finish action. All constructor arguments are ignored.
     */
    ShowScaleModifier(ScalableButton x, float y, float bY, float bX, float sX, float sY, MainActivity activity) {
        super(1, 1, 1, 1, 1);
    }
}
