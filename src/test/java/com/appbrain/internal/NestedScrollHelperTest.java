/*
 * Tests a helper attached to a plain child view that forwards nested-scroll events up the view
 * tree to an ancestor that agrees to take part. The setup puts the child inside a plain
 * FrameLayout, which declines, and that FrameLayout inside a recording Parent, so every call has
 * to pass over the direct parent to reach the outer one. Parent logs its start, accept, scroll and
 * stop callbacks. It takes half of each vertical pre-scroll and moves the target up 40 pixels on
 * each scroll, so the helper's consumed counts and window offsets can be checked against fixed
 * numbers. One test runs a full start-to-stop sequence, and the other checks that nothing is
 * dispatched without a target.
 */
package com.appbrain.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

@RunWith(RobolectricTestRunner.class)
public class NestedScrollHelperTest {
	/** A parent that takes part when accept is set: takes half of each pre-scroll and moves the child. */
	static final class Parent extends FrameLayout {
		/**
		 * Only start, accept, scroll and stop are logged, so the pre-scroll and fling callbacks
		 * never add entries.
		 */
		final List<String> calls = new ArrayList<>();
		/**
		 * When false, onStartNestedScroll declines and the helper is left with no target.
		 */
		boolean accept = true;

		Parent(Context context) {
			super(context);
		}

		@Override
		public boolean onStartNestedScroll(View child, View target, int axes) {
			// The child passed here is this parent's direct child on the way to the target, which
			// is the inner FrameLayout, so the expected entry is "start FrameLayout" and not
			// "start View".
			calls.add("start " + child.getClass().getSimpleName());
			return accept;
		}

		@Override
		public void onNestedScrollAccepted(View child, View target, int axes) {
			// SCROLL_AXIS_VERTICAL is 2, so a vertical start logs "accepted 2".
			calls.add("accepted " + axes);
		}

		@Override
		public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
			// Uses integer division: a dy of 10 consumes 5, and a dy of 0 consumes 0.
			consumed[1] = dy / 2;
		}

		@Override
		public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
				int dyUnconsumed) {
			calls.add("scroll " + dyConsumed + " " + dyUnconsumed);
			// Moving the target changes its place in the window, and the helper has to report that
			// change as the offset {0, -40}.
			target.offsetTopAndBottom(-40);
		}

		@Override
		public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
			// Takes the pre-fling only for a positive (downward) velocity.
			return velocityY > 0;
		}

		@Override
		public boolean onNestedFling(View target, float velocityX, float velocityY,
				boolean consumed) {
			// Takes the fling only when the child has not consumed it itself.
			return !consumed;
		}

		@Override
		public void onStopNestedScroll(View target) {
			calls.add("stop");
		}
	}

	private Parent outer;
	private View child;
	private NestedScrollHelper helper;

	@Before
	public void setUp() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		outer = new Parent(activity);
		// Attached to a window, so the child's place in it can be read.
		activity.setContentView(outer);
		// The direct parent does not take part, so the helper walks up to outer.
		FrameLayout inner = new FrameLayout(activity);
		outer.addView(inner);
		child = new View(activity);
		inner.addView(child);
		helper = new NestedScrollHelper(child);
		helper.setNestedScrollingEnabled(true);
	}

	@Test
	public void dispatchesFromChildToTheParentThatTakesPart() {
		assertTrue(helper.startNestedScroll(View.SCROLL_AXIS_VERTICAL));
		assertEquals(Arrays.asList("start FrameLayout", "accepted 2"), outer.calls);
		assertTrue(helper.hasNestedScrollTarget());

		int[] consumed = new int[2];
		// A dy of 10 gives consumed[1] = 10 / 2 = 5, and the call returns true.
		assertTrue(helper.dispatchNestedPreScroll(0, 10, consumed, null));
		assertArrayEquals(new int[] {0, 5}, consumed);
		// A dy of 0 gives 0 / 2 = 0, so nothing is consumed and the call returns false.
		assertFalse("nothing taken of a sideways move", helper.dispatchNestedPreScroll(6, 0, null, null));

		int[] offset = new int[2];
		assertTrue(helper.dispatchNestedScroll(0, 5, 0, 5, offset));
		assertArrayEquals("the child moved up 40 in its window", new int[] {0, -40}, offset);
		// With all deltas zero the call returns false, and the offset must read zeros again
		// instead of keeping the earlier -40.
		assertFalse(helper.dispatchNestedScroll(0, 0, 0, 0, offset));
		assertArrayEquals(new int[] {0, 0}, offset);

		assertTrue(helper.dispatchNestedPreFling(0, 100));
		// With consumed false the parent takes the fling; with consumed true it declines.
		assertTrue(helper.dispatchNestedFling(0, 100, false));
		assertFalse(helper.dispatchNestedFling(0, 100, true));

		helper.stopNestedScroll();
		assertEquals("stop", outer.calls.get(outer.calls.size() - 1));
		assertFalse(helper.hasNestedScrollTarget());
	}

	@Test
	public void withoutTargetNothingIsDispatched() {
		// With the outer parent declining, the walk up the tree finds no taker, so every later
		// dispatch returns false.
		outer.accept = false;
		assertFalse(helper.startNestedScroll(View.SCROLL_AXIS_VERTICAL));
		assertFalse(helper.dispatchNestedPreScroll(0, 10, new int[2], null));
		assertFalse(helper.dispatchNestedScroll(0, 5, 0, 5, null));
		assertFalse(helper.dispatchNestedPreFling(0, 100));
		// Only the refused start reached the parent: there was no accept entry and no scroll
		// entry.
		assertEquals(Arrays.asList("start FrameLayout"), outer.calls);

		outer.accept = true;
		helper.setNestedScrollingEnabled(false);
		// With scrolling disabled, start fails before any parent is asked, so the log keeps its
		// single entry.
		assertFalse("disabled", helper.startNestedScroll(View.SCROLL_AXIS_VERTICAL));
		assertEquals(1, outer.calls.size());
	}
}
