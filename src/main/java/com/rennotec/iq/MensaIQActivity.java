/*
 * Scores a ten-question multiple-choice test from the mensa layout, using the same points gate,
 * point cost and result bands as InternalIQActivity. onCreate loads the stored launch count and
 * adds a banner ad. myHandler resets the score to 60, adds 10 for each of ten particular radio
 * buttons that is checked, and writes the banded text into the result view.
 */
package com.rennotec.iq;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import net.youmi.android.banner.AdSize;
import net.youmi.android.banner.AdView;
import net.youmi.android.offers.OffersManager;
import net.youmi.android.offers.PointsManager;

public class MensaIQActivity extends Activity {
	/**
	 * 60 is the score with nothing right; myHandler resets the score to this base before each
	 * pass.
	 */
	private int score = 60;
	private String resultText = "";
	int openCount = 0;

	@Override
	public void finish() {
		super.finish();
	}

	public void myHandler(View view) {
		switch (view.getId()) {
		// Matches the viewinternaliqtest id; any other view id is ignored.
		case R.id.viewinternaliqtest: {
			// Blocked only when the balance is 0 or less and the launch count is at least 3.
			// Otherwise a point is spent, and the toast appears only from the third launch on.
			if (PointsManager.getInstance(this).queryPoints() <= 0
					&& openCount >= 3) {
				OffersManager.getInstance(this).showOffersWall();
			} else {
				PointsManager.getInstance(this).spendPoints(1);
				if (openCount >= 3) {
					Toast
							.makeText(
									this,
									"积分-1,当前积分:"
											+ PointsManager.getInstance(this)
													.queryPoints(),
									Toast.LENGTH_SHORT).show();
				}
				score = 60;
				// The range is 60 with none checked to 160 with all ten checked; 5 correct give 60
				// + 50 = 110.
				RadioButton rb5 = (RadioButton) this
						.findViewById(R.id.radiobutton5);
				if (rb5.isChecked())
					score += 10;
				RadioButton rb7 = (RadioButton) this
						.findViewById(R.id.radiobutton7);
				if (rb7.isChecked())
					score += 10;
				RadioButton rb14 = (RadioButton) this
						.findViewById(R.id.radiobutton14);
				if (rb14.isChecked())
					score += 10;
				RadioButton rb17 = (RadioButton) this
						.findViewById(R.id.radiobutton17);
				if (rb17.isChecked())
					score += 10;
				RadioButton rb22 = (RadioButton) this
						.findViewById(R.id.radiobutton22);
				if (rb22.isChecked())
					score += 10;
				RadioButton rb26 = (RadioButton) this
						.findViewById(R.id.radiobutton26);
				if (rb26.isChecked())
					score += 10;
				RadioButton rb33 = (RadioButton) this
						.findViewById(R.id.radiobutton33);
				if (rb33.isChecked())
					score += 10;
				RadioButton rb37 = (RadioButton) this
						.findViewById(R.id.radiobutton37);
				if (rb37.isChecked())
					score += 10;
				RadioButton rb44 = (RadioButton) this
						.findViewById(R.id.radiobutton44);
				if (rb44.isChecked())
					score += 10;
				RadioButton rb50 = (RadioButton) this
						.findViewById(R.id.radiobutton50);
				if (rb50.isChecked())
					score += 10;

				// Scores move in steps of 10 from 60, so each band holds a single value except 140
				// and up; 60 and 70 fall below 80 and show only the number.
				if (score >= 140)
					resultText = "您的智商为" + ":" + score + " --天才";
				else if (score >= 130 && score < 140)
					resultText = "您的智商为" + ":" + score + "--智力非常非常优秀";
				else if (score >= 120 && score < 130)
					resultText = "您的智商为" + ":" + score + "--智力非常优秀";
				else if (score >= 110 && score < 120)
					resultText = "您的智商为" + ":" + score + "--智力优秀";
				else if (score >= 100 && score < 110)
					resultText = "您的智商为" + ":" + score + "--智力中上";
				else if (score >= 90 && score < 100)
					resultText = "您的智商为" + ":" + score + "--智力中等";
				else if (score >= 80 && score < 90)
					resultText = "您的智商为" + ":" + score + "--智力中等";
				else if (score < 80)
					resultText = "您的智商为" + ":" + score;
				TextView tv = (TextView) this.findViewById(R.id.viewresult);
				tv.setText(resultText);
			}
		}

		}
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mensa);
		
		SharedPreferences settings = getSharedPreferences(
				"wonderful", 0);
		openCount = settings.getInt("times", 0);
		
		AdView adView = new AdView(this, AdSize.SIZE_320x50);
		LinearLayout adLayout = (LinearLayout) findViewById(R.id.adLayout);
		
		// 将AdView加入到LinearLayout中
		adLayout.addView(adView);
	}
}
