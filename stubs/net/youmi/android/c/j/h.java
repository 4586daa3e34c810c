// Stand-in for the ad SDK's permission checks.
package net.youmi.android.c.j;

import android.content.Context;
import android.content.pm.PackageManager;

public class h {
	/** Whether the app may place a shortcut on the home screen. */
	public static boolean g(Context context) {
		return context.checkCallingOrSelfPermission(
				"com.android.launcher.permission.INSTALL_SHORTCUT") == PackageManager.PERMISSION_GRANTED;
	}
}
