/*
 * Fills in the three IQ quizzes reached from the menu and checks the result line and the points
 * each submit costs. open taps an entry and builds the activity from the intent it started; tick
 * and type set the answers; submit presses the quiz button and reads the result view. The launch
 * count given to MenuTest.launch decides whether a paid submit is silent (first launch) or shows a
 * toast with the balance. Once the balance is 0, a submit shows no score and asks for the offers
 * wall instead.
 */
package com.rennotec.iq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.EditText;

import net.youmi.android.offers.PointsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IQTestsTest {
	/**
	 * The internal quiz's radio buttons that this test ticks, 18 ids.
	 */
	static final int[] INTERNAL_RADIOS = { R.id.radiobutton2, R.id.radiobutton6, R.id.radiobutton11,
			R.id.radiobutton13, R.id.radiobutton18, R.id.radiobutton21, R.id.radiobutton23, R.id.radiobutton27,
			R.id.radiobutton31, R.id.radiobutton34, R.id.radiobutton39, R.id.radiobutton43, R.id.radiobutton47,
			R.id.radiobutton50, R.id.radiobutton53, R.id.radiobutton59, R.id.radiobutton64, R.id.radiobutton67 };
	/**
	 * The Mensa quiz's radio buttons, 10 ids, ticked one more per submit in this order.
	 */
	static final int[] MENSA_RADIOS = { R.id.radiobutton5, R.id.radiobutton7, R.id.radiobutton14,
			R.id.radiobutton17, R.id.radiobutton22, R.id.radiobutton26, R.id.radiobutton33, R.id.radiobutton37,
			R.id.radiobutton44, R.id.radiobutton50 };

	/** Taps an entry of a screen and opens the screen that it starts. */
	static <T extends Activity> T open(Activity from, int entry, Class<T> screen) {
		from.findViewById(entry).performClick();
		Intent started = shadowOf(from).getNextStartedActivity();
		// The activity is built with the intent the entry started, so it gets whatever that intent
		// carries.
		return Robolectric.buildActivity(screen, started).setup().get();
	}

	static void tick(Activity quiz, int... ids) {
		for (int id : ids) {
			((CompoundButton) quiz.findViewById(id)).setChecked(true);
		}
	}

	static void type(Activity quiz, int id, String text) {
		((EditText) quiz.findViewById(id)).setText(text);
	}

	static String submit(Activity quiz, int button) {
		quiz.findViewById(button).performClick();
		// Reads the result view, which stays empty when a submit is refused.
		return QuestionGhostTest.text(quiz, R.id.viewresult);
	}

	@Test
	public void internalTestScoresEachRightItemAtFive() {
		MenuActivity menu = MenuTest.launch(0);
		InternalIQActivity quiz = open(menu, R.id.internaliq, InternalIQActivity.class);
		tick(quiz, INTERNAL_RADIOS);
		type(quiz, R.id.edittext1, "26");
		type(quiz, R.id.edittext2, "9");
		type(quiz, R.id.edittext4, "35");
		type(quiz, R.id.edittext5, "美国");
		type(quiz, R.id.edittext15, "o");

		assertEquals("您的智商为:105--智力中上", submit(quiz, R.id.viewinternaliqtest));
		assertEquals(29, PointsManager.getInstance(quiz).queryPoints());
		// On the first launch the charge is silent: the balance drops to 29, but no toast is
		// shown.
		assertNull(ShadowToast.getLatestToast());

		// A second submit is charged again, down to 28, and gives the same score.
		assertEquals("您的智商为:105--智力中上", submit(quiz, R.id.viewinternaliqtest));
		assertEquals(28, PointsManager.getInstance(quiz).queryPoints());
	}

	@Test
	public void externalTestScoresCheckboxPairsOnlyWhenBothAreTicked() {
		MenuActivity menu = MenuTest.launch(0);
		ExternalIQActivity quiz = open(menu, R.id.externaliq, ExternalIQActivity.class);
		type(quiz, R.id.exedittext1, "M");
		type(quiz, R.id.exedittext2, "15 ");
		type(quiz, R.id.exedittext8, "2");
		tick(quiz, R.id.exradiobutton2, R.id.exradiobutton65, R.id.exradiobutton103);
		tick(quiz, R.id.exradiobutton69, R.id.exradiobutton72, R.id.exradiobutton75);

		assertEquals("您的智商为:30", submit(quiz, R.id.viewexternaliqtest));
		assertEquals(29, PointsManager.getInstance(quiz).queryPoints());
	}

	@Test
	public void mensaTestAddsTenPerItemToSixtyAndNamesTheBand() {
		// The band suffix expected after 1 to 10 right answers, indexed by right - 1. The first is
		// empty, and the top three start with a space instead of "--".
		String[] bands = { "", "--智力中等", "--智力中等", "--智力中上", "--智力优秀", "--智力非常优秀",
				"--智力非常非常优秀", " --天才", " --天才", " --天才" };
		MenuActivity menu = MenuTest.launch(0);
		MensaIQActivity quiz = open(menu, R.id.mensaiq, MensaIQActivity.class);
		// With nothing ticked, the Mensa score starts at 60 with no band.
		assertEquals("您的智商为:60", submit(quiz, R.id.viewinternaliqtest));
		for (int right = 1; right <= MENSA_RADIOS.length; right++) {
			tick(quiz, MENSA_RADIOS[right - 1]);
			// For example, right = 4 expects 60 + 40 = 100 followed by bands[3].
			assertEquals("您的智商为:" + (60 + 10 * right) + bands[right - 1],
					submit(quiz, R.id.viewinternaliqtest));
		}
		// Eleven submits at one point each take 30 down to 19.
		assertEquals(19, PointsManager.getInstance(quiz).queryPoints());
	}

	@Test
	public void fromTheThirdOpenASubmitShowsThePointsOrAsksForTheWall() {
		// Third launch: each paid submit shows a toast with the new balance.
		MenuActivity menu = MenuTest.launch(2);
		InternalIQActivity quiz = open(menu, R.id.internaliq, InternalIQActivity.class);
		tick(quiz, R.id.radiobutton2);
		assertEquals("您的智商为:5", submit(quiz, R.id.viewinternaliqtest));
		assertEquals("积分-1,当前积分:29", ShadowToast.getTextOfLatestToast());

		PointsManager.getInstance(quiz).spendPoints(29);
		// Clears the log so that wallRequests counts only the three submits below.
		ShadowLog.clear();
		int[] buttons = { R.id.viewinternaliqtest, R.id.viewexternaliqtest, R.id.viewinternaliqtest };
		// These quizzes are built directly, not from the menu; they read the same balance in
		// SharedPreferences, which is now 0.
		Activity[] quizzes = { Robolectric.buildActivity(InternalIQActivity.class).setup().get(),
				Robolectric.buildActivity(ExternalIQActivity.class).setup().get(),
				Robolectric.buildActivity(MensaIQActivity.class).setup().get() };
		for (int i = 0; i < quizzes.length; i++) {
			// At 0 points each submit leaves the result empty and requests the wall once, three
			// requests in all.
			assertEquals("", submit(quizzes[i], buttons[i]));
		}
		assertEquals(3, MenuTest.wallRequests());
		assertEquals(0, PointsManager.getInstance(quiz).queryPoints());
	}
}
