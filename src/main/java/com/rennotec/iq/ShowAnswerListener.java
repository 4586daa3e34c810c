/*
 * Click listener that opens the offers wall when no points remain and BrainsActivity's playCount
 * is at least 3; otherwise it spends one point, makes the given answer view visible and calls
 * BrainsActivity.showPointsToast.
 */
package com.rennotec.iq;

import android.view.View;
import android.widget.TextView;

import net.youmi.android.offers.OffersManager;
import net.youmi.android.offers.PointsManager;

final class ShowAnswerListener implements View.OnClickListener {
	final BrainsActivity activity;

	private final TextView answerView;

	ShowAnswerListener(BrainsActivity activity, TextView answerView) {
		this.activity = activity;
		this.answerView = answerView;
		
	}

	@Override
	public final void onClick(View v) {
		
		if (PointsManager.getInstance(activity).queryPoints() <= 0
				&& activity.playCount >= 3) {
			OffersManager.getInstance(activity).showOffersWall();
		} else {
			PointsManager.getInstance(activity).spendPoints(1);
			
			answerView.setVisibility(View.VISIBLE);
			
			BrainsActivity.showPointsToast(activity);
		}
	}
}
