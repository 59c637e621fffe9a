// Stand-in for the support library's view compat class (obfuscated name), with the one member
// NestedScrollHelper calls.
package android.support.v4.view;

import android.view.View;

public final class as {
	private as() {
	}

	/**
	 * Stops the view's nested scroll.
	 */
	public static void x(View view) {
		view.stopNestedScroll();
	}
}
