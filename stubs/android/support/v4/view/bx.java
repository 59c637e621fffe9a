// Stand-in for the support library's ViewParent compat class (obfuscated name): each overload
// hands on to the framework's ViewParent nested-scroll method.
package android.support.v4.view;

import android.view.View;
import android.view.ViewParent;

public final class bx {
	private bx() {
	}

	/** onStartNestedScroll: true if the parent takes part. */
	public static boolean a(ViewParent parent, View child, View target, int axes) {
		return parent.onStartNestedScroll(child, target, axes);
	}

	/** onNestedScrollAccepted. */
	public static void b(ViewParent parent, View child, View target, int axes) {
		parent.onNestedScrollAccepted(child, target, axes);
	}

	/** onNestedScroll. */
	public static void a(ViewParent parent, View target, int dxConsumed, int dyConsumed,
			int dxUnconsumed, int dyUnconsumed) {
		parent.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
	}

	/** onNestedPreScroll: the parent fills consumed. */
	public static void a(ViewParent parent, View target, int dx, int dy, int[] consumed) {
		parent.onNestedPreScroll(target, dx, dy, consumed);
	}

	/** onNestedPreFling: true if the parent took the fling. */
	public static boolean a(ViewParent parent, View target, float velX, float velY) {
		return parent.onNestedPreFling(target, velX, velY);
	}

	/** onNestedFling: true if the parent took the fling. */
	public static boolean a(ViewParent parent, View target, float velX, float velY,
			boolean consumed) {
		return parent.onNestedFling(target, velX, velY, consumed);
	}

	/** onStopNestedScroll. */
	public static void a(ViewParent parent, View target) {
		parent.onStopNestedScroll(target);
	}
}
