// Stand-in for the ad SDK's JavaScript-bridge host: the page's side of the bridge, over a Context.
package net.youmi.android.a.h;

import android.content.Context;

public class e {
	private final Context context;

	public e(Context context) {
		this.context = context;
	}

	public Context a() {
		return context;
	}
}
