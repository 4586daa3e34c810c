/*
 * Checks the gate in front of the menu's seven entries, and provides helpers that the other tests
 * share. launch builds MenuActivity repeatedly, because each setup advances the stored "times"
 * counter; setTimes writes that counter directly, and wallRequests counts OffersManager log lines.
 * As these tests assert, an entry opens before the third launch or while points remain. Otherwise
 * the entry shows a dialog: its negative button just closes it, and its positive button asks for
 * the offers wall.
 */
package com.rennotec.iq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import net.youmi.android.offers.PointsManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	/**
	 * Entry order, which the screens and shown arrays in the first test follow index by index.
	 */
	static final int[] ENTRIES = { R.id.internaliq, R.id.externaliq, R.id.mensaiq, R.id.questiontest,
			R.id.brains, R.id.fancase, R.id.ghost };

	/**
	 * Clears the log before each test, so wallRequests counts only that test's requests.
	 */
	@Before
	public void clearLog() {
		ShadowLog.clear();
	}

	/** Launches the menu after the given number of earlier launches. */
	static MenuActivity launch(int earlierLaunches) {
		MenuActivity menu = null;
		// The loop runs earlierLaunches + 1 times and returns the last menu; for example,
		// launch(2) builds three menus and returns the third.
		for (int i = 0; i <= earlierLaunches; i++) {
			menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		}
		return menu;
	}

	/** Counts the offers wall requests that the stand-in logged. */
	static int wallRequests() {
		int count = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("OffersManager")) {
			// Only lines starting with showOffersWall count; onAppExit lines use the same tag.
			if (item.msg.startsWith("showOffersWall")) {
				count++;
			}
		}
		return count;
	}

	/** Stores "times" as if the menu had been opened that often, with no points awarded. */
	static void setTimes(int times) {
		// File "wonderful" and key "times" are the ones StartTest reads back; mode 0 is
		// MODE_PRIVATE.
		RuntimeEnvironment.getApplication().getSharedPreferences("wonderful", 0).edit()
				.putInt("times", times).commit();
	}

	@Test
	public void eachEntryOpensItsScreenThroughTheManifest() {
		Class<?>[] screens = { InternalIQActivity.class, ExternalIQActivity.class, MensaIQActivity.class,
				QuestionListActivity.class, BrainsViewActivity.class, FancaseViewActivity.class,
				GhostViewActivity.class };
		int[] shown = { R.id.viewinternaliqtest, R.id.viewexternaliqtest, R.id.viewinternaliqtest,
				R.id.question70, R.id.iq98, R.id.fancase118, R.id.ghost97 };
		MenuActivity menu = launch(0);
		PackageManager pm = menu.getPackageManager();
		for (int i = 0; i < ENTRIES.length; i++) {
			menu.findViewById(ENTRIES[i]).performClick();
			Intent started = shadowOf(menu).getNextStartedActivity();
			// Resolving through the package manager checks that the manifest maps the intent to
			// the expected class, not just that some intent was started.
			ResolveInfo target = pm.resolveActivity(started, PackageManager.MATCH_DEFAULT_ONLY);
			assertEquals(screens[i].getName(), target.activityInfo.name);
			Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), started).setup().get();
			// The built screen must show the view in shown[i], such as fancase entry 118 for the
			// fancase list.
			assertTrue(screen.findViewById(shown[i]).isShown());
		}
		// On the first launch no entry shows a dialog.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void withNoPointsFromTheThirdLaunchEachEntryShowsTheDialog() {
		// Two stored launches make the next launch the third, and the balance stays at 0 because
		// setTimes awards nothing.
		setTimes(2);
		MenuActivity menu = launch(0);
		assertEquals(0, PointsManager.getInstance(menu).queryPoints());
		for (int entry : ENTRIES) {
			menu.findViewById(entry).performClick();
			// A gated entry starts no activity.
			assertNull(shadowOf(menu).getNextStartedActivity());
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(dialog.isShowing());
			dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
			// Runs the main looper so the dismissal caused by the click takes effect before
			// isShowing is read.
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(dialog.isShowing());
		}
		// The negative button never asks for the wall.
		assertEquals(0, wallRequests());

		menu.findViewById(R.id.brains).performClick();
		// The positive button asks for the wall once and awards no points.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, wallRequests());
		assertEquals(0, PointsManager.getInstance(menu).queryPoints());
	}

	@Test
	public void theGateOpensWithPointsOrBeforeTheThirdLaunch() {
		// On the third launch the entry still opens, because the first launch left 30 points.
		MenuActivity third = launch(2);
		third.findViewById(R.id.ghost).performClick();
		assertNotNull(shadowOf(third).getNextStartedActivity());

		// With times at 1 the next launch is the second, and it awards 30; after spending them
		// all, the entry still opens with no dialog.
		setTimes(1);
		MenuActivity second = launch(0);
		assertEquals(30, PointsManager.getInstance(second).queryPoints());
		PointsManager.getInstance(second).spendPoints(30);
		second.findViewById(R.id.ghost).performClick();
		assertNotNull(shadowOf(second).getNextStartedActivity());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void finishTellsTheOffersManager() {
		MenuActivity menu = launch(0);
		// finish must leave at least one line under the OffersManager tag.
		menu.finish();
		assertTrue(menu.isFinishing());
		assertFalse(ShadowLog.getLogsForTag("OffersManager").isEmpty());
	}
}
