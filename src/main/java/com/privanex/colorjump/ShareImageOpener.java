/*
 * Supplies the gfx/share.png asset as a new input stream on each open call, so AndEngine can load
 * it on demand.
 */
package com.privanex.colorjump;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class ShareImageOpener implements IInputStreamOpener {
    private MainActivity activity;
    
    ShareImageOpener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public InputStream open() throws IOException {
        return activity.getAssets().open("gfx/share.png");
    }
}
