// Stand-in for the offers SDK's wall, which can't be had here: it logs what it was asked for and
// awards nothing.
package net.youmi.android.offers;

import android.content.Context;
import android.util.Log;

public class OffersManager {
	private OffersManager() {
	}

	public static OffersManager getInstance(Context context) {
		return new OffersManager();
	}

	public void showOffersWall() {
		Log.i("OffersManager", "showOffersWall: the offers wall is not available");
	}

	public void onAppExit() {
		Log.i("OffersManager", "onAppExit");
	}
}
