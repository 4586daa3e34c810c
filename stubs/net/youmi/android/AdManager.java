// Stand-in for the ad SDK's AdManager, which can't be had here: it only logs that it was set up.
package net.youmi.android;

import android.content.Context;
import android.util.Log;

public class AdManager {
	private AdManager() {
	}

	public static AdManager getInstance(Context context) {
		return new AdManager();
	}

	public void init(String appId, String appSecret, boolean testMode) {
		Log.i("AdManager", "init " + appId);
	}
}
