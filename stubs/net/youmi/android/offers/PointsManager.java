// Stand-in for the offers SDK's points account, which can't be had here. The balance lives in the
// app's SharedPreferences, starts at 0 and changes only through awardPoints and spendPoints.
package net.youmi.android.offers;

import android.content.Context;
import android.content.SharedPreferences;

public class PointsManager {
	private final SharedPreferences store;

	private PointsManager(Context context) {
		store = context.getSharedPreferences("points", Context.MODE_PRIVATE);
	}

	public static PointsManager getInstance(Context context) {
		return new PointsManager(context);
	}

	public int queryPoints() {
		return store.getInt("balance", 0);
	}

	public boolean awardPoints(int amount) {
		return store.edit().putInt("balance", queryPoints() + amount).commit();
	}

	/** A balance that is too small is left as it is. */
	public boolean spendPoints(int amount) {
		int balance = queryPoints();
		return balance >= amount && store.edit().putInt("balance", balance - amount).commit();
	}
}
