/*
 * Checks the question, ghost-story and fancase pages: opening from a list, the texts shown,
 * wrapping at both ends, and paid reveals. openFrom builds a list screen and hands it to
 * IQTestsTest.open; assertShows reads the sequence, question and answer views and expects the
 * answer to be hidden. Navigation is checked through the next and previous buttons and through the
 * options menu, where Menu.FIRST steps back and Menu.FIRST + 1 steps forward.
 */
package com.rennotec.iq;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import net.youmi.android.offers.PointsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuestionGhostTest {
	/** Taps an entry of a list screen and opens the page that it starts. */
	static <T extends Activity> T openFrom(Class<? extends Activity> list, int entry, Class<T> page) {
		// The list screen is built with no intent.
		return IQTestsTest.open(Robolectric.buildActivity(list).setup().get(), entry, page);
	}

	static String text(Activity page, int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	static void assertShows(Activity page, int number, String question, String answer) {
		assertEquals("" + number, text(page, R.id.sequence));
		// The question view shows its text after two tab characters; the answer view has no
		// prefix.
		assertEquals("\t\t" + question, text(page, R.id.question));
		assertEquals(answer, text(page, R.id.answer));
		// A page opens with its answer hidden until a reveal.
		assertEquals(View.GONE, page.findViewById(R.id.answer).getVisibility());
	}

	@Test
	public void questionFiveShowsItsTextsAndRevealsTheAnswerForAPoint() {
		// A single launch awards the 30 points that the reveal spends down to 29.
		MenuTest.launch(0);
		QuestionViewActivity page = openFrom(QuestionListActivity.class, R.id.question5, QuestionViewActivity.class);
		assertShows(page, 5, "Question 5", "Answer 5");

		page.findViewById(R.id.getanswer).performClick();
		assertEquals(View.VISIBLE, page.findViewById(R.id.answer).getVisibility());
		assertEquals(29, PointsManager.getInstance(page).queryPoints());
	}

	@Test
	public void questionsWrapBetweenSeventyAndOne() {
		QuestionViewActivity page = openFrom(QuestionListActivity.class, R.id.question70, QuestionViewActivity.class);
		// Next from the last question, 70, wraps to 1.
		page.findViewById(R.id.next).performClick();
		assertShows(page, 1, "Question 1", "Answer 1");
		shadowOf(page).clickMenuItem(Menu.FIRST);
		assertShows(page, 70, "Question 70", "Answer 70");
		page.findViewById(R.id.previous).performClick();
		// Previous and then Menu.FIRST + 1 cancel out, leaving 70 showing.
		shadowOf(page).clickMenuItem(Menu.FIRST + 1);
		assertShows(page, 70, "Question 70", "Answer 70");
	}

	@Test
	public void ghostNinetySevenWrapsToOneAndBack() {
		// 97 is the last ghost story, so next wraps to 1 and previous wraps back to 97.
		GhostActivity page = openFrom(GhostViewActivity.class, R.id.ghost97, GhostActivity.class);
		assertShows(page, 97, "Ghost story 97", "Answer 97");
		page.findViewById(R.id.next).performClick();
		assertShows(page, 1, "Ghost story 1", "Answer 1");
		page.findViewById(R.id.previous).performClick();
		assertShows(page, 97, "Ghost story 97", "Answer 97");
		shadowOf(page).clickMenuItem(Menu.FIRST + 1);
		shadowOf(page).clickMenuItem(Menu.FIRST);
		assertShows(page, 97, "Ghost story 97", "Answer 97");
	}

	@Test
	public void aGhostWithoutAnAnswerHidesTheRevealButton() {
		GhostActivity page = openFrom(GhostViewActivity.class, R.id.ghost50, GhostActivity.class);
		// On ghost 50 the reveal button is hidden, while on ghost 51, one step on, it is visible.
		assertEquals(View.GONE, page.findViewById(R.id.getanswer).getVisibility());
		page.findViewById(R.id.next).performClick();
		assertEquals(View.VISIBLE, page.findViewById(R.id.getanswer).getVisibility());
	}

	@Test
	public void revealsArePaidAndGatedFromTheThirdLaunch() {
		// Third launch: a paid reveal shows a toast with the new balance.
		MenuTest.launch(2);
		GhostActivity ghost = openFrom(GhostViewActivity.class, R.id.ghost1, GhostActivity.class);
		ghost.findViewById(R.id.getanswer).performClick();
		assertEquals(View.VISIBLE, ghost.findViewById(R.id.answer).getVisibility());
		assertEquals("积分-1,当前积分:29", ShadowToast.getTextOfLatestToast());

		// 30 - 1 - 29 leaves 0 points.
		PointsManager.getInstance(ghost).spendPoints(29);
		Activity[] pages = { openFrom(QuestionListActivity.class, R.id.question1, QuestionViewActivity.class),
				openFrom(GhostViewActivity.class, R.id.ghost2, GhostActivity.class),
				openFrom(FancaseViewActivity.class, R.id.fancase1, FancaseActivity.class) };
		for (Activity page : pages) {
			page.findViewById(R.id.getanswer).performClick();
			// At 0 points all three pages keep the answer hidden, and each requests the wall once.
			assertEquals(View.GONE, page.findViewById(R.id.answer).getVisibility());
		}
		assertEquals(3, MenuTest.wallRequests());
	}
}
