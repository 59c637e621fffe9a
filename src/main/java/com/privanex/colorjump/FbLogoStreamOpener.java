/*
 * Opens the asset gfx/fblogo.png from the app assets. Each call returns a new stream, and a
 * missing asset surfaces as an IOException.
 */
package com.privanex.colorjump;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class FbLogoStreamOpener implements IInputStreamOpener {
    private MainActivity activity;

    FbLogoStreamOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final InputStream open() throws IOException {
        return this.activity.getAssets().open("gfx/fblogo.png");
    }
}
