// Stand-in for the ad SDK's shortcut task: asks the launcher to place a shortcut that views the
// info's URL under the info's name.
package net.youmi.android.a.h.b.b;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import net.youmi.android.a.h.c.a.a;

final class o implements Runnable {
	private final Context context;
	private final a info;

	o(n handler, Context context, a info) {
		this.context = context;
		this.info = info;
	}

	@Override
	public void run() {
		Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, info.a());
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, new Intent(Intent.ACTION_VIEW, Uri.parse(info.b())));
		context.sendBroadcast(shortcut);
	}
}
