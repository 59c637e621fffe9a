/*
 * Forwards a view's nested scroll events to one ancestor through ViewParentCompat.
 * startNestedScroll finds and holds that ancestor; the dispatch methods pass pre-scroll, scroll
 * and fling data to it only while scrolling is enabled and a target is held; stopNestedScroll
 * releases it. The static initialize also performs SDK startup once and refreshes three value
 * caches.
 */
package com.appbrain.internal;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewParentCompat;
import android.view.View;
import android.view.ViewParent;

/**
 * Utility class to help implement nested scrolling.
 */
public class NestedScrollHelper {
	private final View view;
	private boolean nestedScrollingEnabled;
	private ViewParent nestedScrollTarget;
	/**
	 * Scratch array for dispatchNestedPreScroll when the caller passes no consumed array; it is
	 * allocated once, on first need.
	 */
	private int[] nestedScrollOffsets;
	private static boolean initialized;

	/**
	 * ContextHolder is resolved before startInit because the init task it posts reads
	 * ContextHolder.get(). The three refreshes at the end run on every call, not only the first.
	 */
	public static void initialize(Context context) {
		if (!initialized) {
			ContextHolder.resolve(context);
			SdkManager.getInstance().startInit();
			SdkStartup.start();
			ContextInitializer.initialize(context);
			initialized = true;
		}
		SdkCaches.userAgent().refresh();
		SdkCaches.freeDataKb().refresh();
		SdkCaches.screenSize().refresh();
	}

	public NestedScrollHelper(View view) {
		this.view = view;
	}

	public void setNestedScrollingEnabled(boolean enabled) {
		// Stops any ongoing nested scroll of the view through ViewCompat whenever scrolling was
		// enabled, even if it stays enabled.
		if (nestedScrollingEnabled) {
			ViewCompat.stopNestedScroll(view);
		}
		nestedScrollingEnabled = enabled;
	}

	public boolean isNestedScrollingEnabled() {
		return nestedScrollingEnabled;
	}

	public boolean dispatchNestedPreFling(float velX, float velY) {
		if (!isNestedScrollingEnabled()) {
			return false;
		}
		if (nestedScrollTarget == null) {
			return false;
		}
		return ViewParentCompat.onNestedPreFling(nestedScrollTarget, view, velX, velY);
	}

	public boolean dispatchNestedFling(float velX, float velY,
			boolean consumed) {
		if (!isNestedScrollingEnabled()) {
			return false;
		}
		if (nestedScrollTarget == null) {
			return false;
		}
		return ViewParentCompat.onNestedFling(nestedScrollTarget, view, velX, velY, consumed);
	}

	/**
	 * Walks up from the direct parent. The first ancestor that starts the nested scroll becomes the
	 * target, and the scroll is then accepted on it. Returns true at once if a target is already
	 * held.
	 */
	public boolean startNestedScroll(int axes) {
		if (hasNestedScrollTarget()) {
			return true;
		}
		if (isNestedScrollingEnabled()) {
			ViewParent p = view.getParent();
			View child = view;
			while (p != null) {
				// p receives child, its own direct child on the path, and view as the target. For
				// example, a view inside a FrameLayout inside a CoordinatorLayout first asks the
				// FrameLayout with child view, then the CoordinatorLayout with child FrameLayout.
				if (ViewParentCompat.onStartNestedScroll(p, child, view, axes)) {
					nestedScrollTarget = p;
					ViewParentCompat.onNestedScrollAccepted(p, child, view, axes);
					return true;
				}
				// A parent that is not a View leaves child unchanged while the walk continues
				// upward.
				if (p instanceof View) {
					child = (View) p;
				}
				p = p.getParent();
			}
		}
		return false;
	}

	public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed,
			int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
		if (isNestedScrollingEnabled() && nestedScrollTarget != null) {
			// Zero deltas dispatch nothing, report no offset and return false.
			if (dxConsumed == 0 && dyConsumed == 0 && dxUnconsumed == 0
					&& dyUnconsumed == 0) {
				if (offsetInWindow != null) {
					offsetInWindow[0] = 0;
					offsetInWindow[1] = 0;
				}
			} else {
				int startX = 0;
				int startY = 0;
				if (offsetInWindow != null) {
					view.getLocationInWindow(offsetInWindow);
					startX = offsetInWindow[0];
					startY = offsetInWindow[1];
				}
				ViewParentCompat.onNestedScroll(nestedScrollTarget, view, dxConsumed,
						dyConsumed, dxUnconsumed, dyUnconsumed);

				// The offset is the window position after the dispatch minus before it. For
				// example, y going from 100 to 80 gives -20, meaning the parent moved the view up.
				if (offsetInWindow != null) {
					view.getLocationInWindow(offsetInWindow);
					offsetInWindow[0] -= startX;
					offsetInWindow[1] -= startY;
				}
				return true;
			}
		}
		return false;
	}

	public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed,
			int[] offsetInWindow) {
		if (isNestedScrollingEnabled() && nestedScrollTarget != null) {
			if (dx == 0 && dy == 0) {
				if (offsetInWindow != null) {
					offsetInWindow[0] = 0;
					offsetInWindow[1] = 0;
				}
			} else {
				int startX = 0;
				int startY = 0;
				if (offsetInWindow != null) {
					view.getLocationInWindow(offsetInWindow);
					startX = offsetInWindow[0];
					startY = offsetInWindow[1];
				}

				// A null consumed array is replaced by the scratch array, so the parent can still
				// report consumption for the return value.
				if (consumed == null) {
					if (nestedScrollOffsets == null) {
						nestedScrollOffsets = new int[2];
					}
					consumed = nestedScrollOffsets;
				}
				// Zeroed first so values left from an earlier call are not read as consumption.
				consumed[0] = 0;
				consumed[1] = 0;
				ViewParentCompat.onNestedPreScroll(nestedScrollTarget, view, dx, dy, consumed);

				if (offsetInWindow != null) {
					view.getLocationInWindow(offsetInWindow);
					offsetInWindow[0] -= startX;
					offsetInWindow[1] -= startY;
				}
				return consumed[0] != 0 || consumed[1] != 0;
			}
		}
		return false;
	}

	public boolean hasNestedScrollTarget() {
		return nestedScrollTarget != null;
	}

	public void stopNestedScroll() {
		if (nestedScrollTarget != null) {
			ViewParentCompat.onStopNestedScroll(nestedScrollTarget, view);
			// Cleared after the stop, so the next startNestedScroll searches the ancestors again.
			nestedScrollTarget = null;
		}
	}
}
