/*
 * Starts the app as the launcher would and prints what the first screen holds. The launch intent
 * must name MenuActivity; the menu's buttons are found as the Button children of the parent of the
 * internaliq entry. The banner is the first child of adLayout, and its printed size is in pixels.
 * After this one launch, "times" must be 1 and the balance 30.
 */
package com.rennotec.iq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import net.youmi.android.banner.AdView;
import net.youmi.android.offers.PointsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The README's start command: launches the app as the launcher does and prints its menu. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void launcherOpensTheMenu() {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(MenuActivity.class.getName(), launch.getComponent().getClassName());
		// The menu is built from the launcher's own intent.
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, launch).setup().get();

		ViewGroup entries = (ViewGroup) menu.findViewById(R.id.internaliq).getParent();
		System.out.println("Menu:");
		for (int i = 0; i < entries.getChildCount(); i++) {
			View entry = entries.getChildAt(i);
			if (entry instanceof Button) {
				System.out.println("  [" + ((Button) entry).getText() + "]");
			}
		}
		ViewGroup adLayout = (ViewGroup) menu.findViewById(R.id.adLayout);
		// The banner's layout params hold pixels, the dp size times the display density; for
		// example, 320 x 50 dp at density 1.5 gives 480 x 75.
		assertTrue(adLayout.getChildAt(0) instanceof AdView);
		System.out.println("Banner: " + adLayout.getChildAt(0).getLayoutParams().width + "x"
				+ adLayout.getChildAt(0).getLayoutParams().height + " px");
		// Same file and key that MenuTest.setTimes writes.
		int times = app.getSharedPreferences("wonderful", 0).getInt("times", 0);
		int points = PointsManager.getInstance(app).queryPoints();
		System.out.println("times = " + times + ", points = " + points);
		assertEquals(1, times);
		assertEquals(30, points);
	}
}
