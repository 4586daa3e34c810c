/*
 * Drives the brain-teaser and fancase screens end to end. MenuTest.launch sets the launch count
 * that decides whether a reveal shows a toast, and QuestionGhostTest.openFrom taps a list entry
 * and builds the page it starts. The asserts then read that page's views and the balance that
 * PointsManager keeps in SharedPreferences. The first test checks the rows that group two builds
 * and what a reveal does before and after the balance runs out; the second checks that navigation
 * wraps between 118 and 1 both ways.
 */
package com.rennotec.iq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.youmi.android.offers.PointsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BrainsFancaseTest {
	@Test
	public void brainsGroupTwoListsItsRowsWithAnswersHiddenUnderAPaidButton() {
		// Two earlier launches make this the third, from which each paid reveal shows a toast with
		// the new balance.
		MenuTest.launch(2);
		BrainsActivity group = QuestionGhostTest.openFrom(BrainsViewActivity.class, R.id.iq2, BrainsActivity.class);
		LinearLayout rows = (LinearLayout) group.findViewById(R.id.displayiqs);
		// Each row is its question, then its answer and button, then a splitter: ids 31 to 60.
		assertEquals(30 * 3, rows.getChildCount());
		assertTrue(((TextView) rows.getChildAt(0)).getText().toString().startsWith("2-1.Brain teaser 31?"));
		// Child 87 is the first view of the thirtieth row, because 29 rows of three views each
		// come before it.
		assertTrue(((TextView) rows.getChildAt(87)).getText().toString().startsWith("2-30.Brain teaser 60?"));

		ViewGroup first = (ViewGroup) rows.getChildAt(1);
		TextView answer = (TextView) first.getChildAt(0);
		Button reveal = (Button) first.getChildAt(1);
		assertEquals(View.GONE, answer.getVisibility());
		assertEquals(group.getString(R.string.getanswer), reveal.getText().toString());
		reveal.performClick();
		assertEquals(View.VISIBLE, answer.getVisibility());
		assertTrue(answer.getText().toString().startsWith("Answer to brain teaser "));
		// The balance falls from 30 to 29: the first launch awards 30 points, as StartTest
		// expects, and this reveal spends one.
		assertEquals(29, PointsManager.getInstance(group).queryPoints());
		assertEquals("积分-1,当前积分:29", ShadowToast.getTextOfLatestToast());

		// Spending the remaining 29 leaves 0, so the next reveal can't be paid.
		PointsManager.getInstance(group).spendPoints(29);
		// Child 4 is the answer-and-button group of the second row, whose question sits at child
		// 3.
		answer = (TextView) ((ViewGroup) rows.getChildAt(4)).getChildAt(0);
		((ViewGroup) rows.getChildAt(4)).getChildAt(1).performClick();
		// With no points the answer stays hidden, and instead the offers wall is requested once,
		// as counted from the OffersManager log.
		assertEquals(View.GONE, answer.getVisibility());
		assertEquals(1, MenuTest.wallRequests());
	}

	@Test
	public void fancaseOneHundredEighteenWrapsToOneAndBack() {
		// A single launch awards the 30 points that the reveal at the end spends down to 29.
		MenuTest.launch(0);
		FancaseActivity page = QuestionGhostTest.openFrom(FancaseViewActivity.class, R.id.fancase118,
				FancaseActivity.class);
		QuestionGhostTest.assertShows(page, 118, "Case 118?", "Solution of case 118.");
		page.findViewById(R.id.next).performClick();
		QuestionGhostTest.assertShows(page, 1, "Case 1?", "Solution of case 1.");
		// From 1, Menu.FIRST steps back to 118; Menu.FIRST + 1 then steps forward to 1, and the
		// previous button returns to 118.
		shadowOf(page).clickMenuItem(Menu.FIRST);
		QuestionGhostTest.assertShows(page, 118, "Case 118?", "Solution of case 118.");
		shadowOf(page).clickMenuItem(Menu.FIRST + 1);
		page.findViewById(R.id.previous).performClick();
		QuestionGhostTest.assertShows(page, 118, "Case 118?", "Solution of case 118.");

		page.findViewById(R.id.getanswer).performClick();
		assertEquals(View.VISIBLE, page.findViewById(R.id.answer).getVisibility());
		assertEquals(29, PointsManager.getInstance(page).queryPoints());
	}
}
