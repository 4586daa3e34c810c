/*
 * Calls the shortcut handler n directly, with a host e over the application and a handler b_2,
 * then reads the broadcast it sends. A successful call returns code 0 and posts the task o to the
 * main looper, so the broadcast exists only after the looper is idled. Each test grants the
 * install-shortcut permission itself; before it is granted, the call answers null. In the params,
 * "a" carries the URL and "c" the name.
 */
package net.youmi.android.a.h.b.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import net.youmi.android.a.h.b_2;
import net.youmi.android.a.h.e;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The README's example: the test plays the bridge host's part for the shortcut handler n. */
@RunWith(RobolectricTestRunner.class)
public class ShortcutHandlerTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final e host = new e(app);
	private final b_2 handler = new b_2();

	private Intent placeShortcut(JSONObject params) throws Exception {
		// Code 0 means accepted; the task is only queued at this point, hence the idle that
		// follows.
		assertEquals(0, new n().a(host, handler, params).getInt("code"));
		shadowOf(Looper.getMainLooper()).idle();
		// The first broadcast the application sent.
		return shadowOf(app).getBroadcastIntents().get(0);
	}

	@Test
	public void aShortcutToThePageIsPlacedUnderItsName() throws Exception {
		shadowOf(app).grantPermissions("com.android.launcher.permission.INSTALL_SHORTCUT");
		// "a" becomes the URL the shortcut views, and "c" becomes its name.
		Intent sent = placeShortcut(new JSONObject().put("a", "https://example.org/page").put("c", "Page"));
		assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", sent.getAction());
		assertEquals("Page", sent.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
		Intent opens = sent.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
		assertEquals(Intent.ACTION_VIEW, opens.getAction());
		assertEquals("https://example.org/page", opens.getDataString());
	}

	@Test
	public void withoutANameTheFallbackNameIsUsed() throws Exception {
		shadowOf(app).grantPermissions("com.android.launcher.permission.INSTALL_SHORTCUT");
		Intent sent = placeShortcut(new JSONObject().put("a", "https://example.org/"));
		// With no "c", the shortcut gets the fallback name.
		assertEquals("\u7f51\u9875\u5feb\u6377\u65b9\u5f0f", sent.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
	}

	@Test
	public void failuresAnswerWithTheirCodeOrNull() throws Exception {
		JSONObject params = new JSONObject().put("a", "https://example.org/");
		// Before the permission is granted, the call answers null rather than a code.
		assertNull(new n().a(host, handler, params));
		shadowOf(app).grantPermissions("com.android.launcher.permission.INSTALL_SHORTCUT");
		// Params with no "a" URL answer code 2.
		assertEquals(2, new n().a(host, handler, new JSONObject().put("c", "No URL")).getInt("code"));
		// A null host, or a host whose Context is null, answers code 3.
		assertEquals(3, new n().a(null, handler, params).getInt("code"));
		assertEquals(3, new n().a(new e(null), handler, params).getInt("code"));
		shadowOf(Looper.getMainLooper()).idle();
		// None of the failed calls queued a broadcast.
		assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
	}
}
