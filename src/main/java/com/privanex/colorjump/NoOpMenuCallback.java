/*
 * Implements the support menu interface with no added behavior; the activity argument is not kept.
 */
package com.privanex.colorjump;

final class NoOpMenuCallback implements android.support.v7.view.menu.s {
    NoOpMenuCallback(MainActivity activity) {
    }
}
