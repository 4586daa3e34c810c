/*
 * Scores a fixed quiz from the main layout and shows the total with a band label. onCreate loads
 * the launch count that MenuActivity keeps under "times" in the "wonderful" preferences, and adds
 * a banner ad. myHandler first checks the points balance together with that count. If the check
 * passes, it spends a point, reads every answer view, adds 5 per correct answer and writes the
 * banded text into the result view.
 */
package com.rennotec.iq;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import net.youmi.android.banner.AdSize;
import net.youmi.android.banner.AdView;
import net.youmi.android.offers.OffersManager;
import net.youmi.android.offers.PointsManager;

public class InternalIQActivity extends Activity {
	/**
	 * Reset to 0 at the start of each scoring pass, so repeated taps recompute the score rather
	 * than add to it; it is read only when building resultText.
	 */
	private int score = 0;
	private String resultText = "";
	/**
	 * Copied once from preferences in onCreate and not refreshed afterwards, so this instance does
	 * not see a later increment by MenuActivity.
	 */
	int openCount = 0;

	@Override
	public void finish() {
		super.finish();
	}

	/**
	 * Only the viewinternaliqtest id is handled; any other view id passes through the switch with
	 * no effect.
	 */
	public void myHandler(View view) {
		switch (view.getId()) {
		case R.id.viewinternaliqtest: {
			// Scoring is blocked only when both conditions hold. Example: openCount 2 with 0
			// points still takes the else branch and gets scored.
			if (PointsManager.getInstance(this).queryPoints() <= 0
					&& openCount >= 3) {
				OffersManager.getInstance(this).showOffersWall();
			} else {
				// A point is spent on every scoring pass, even in the first two launches, while
				// the balance toast appears only from openCount 3 on.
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
				score = 0;
				// Each of the 18 listed radio buttons adds 5 when checked; other choices take
				// nothing off.
				RadioButton rb2 = (RadioButton) this
						.findViewById(R.id.radiobutton2);
				if (rb2.isChecked())
					score += 5;
				RadioButton rb6 = (RadioButton) this
						.findViewById(R.id.radiobutton6);
				if (rb6.isChecked())
					score += 5;
				RadioButton rb11 = (RadioButton) this
						.findViewById(R.id.radiobutton11);
				if (rb11.isChecked())
					score += 5;
				RadioButton rb13 = (RadioButton) this
						.findViewById(R.id.radiobutton13);
				if (rb13.isChecked())
					score += 5;
				RadioButton rb18 = (RadioButton) this
						.findViewById(R.id.radiobutton18);
				if (rb18.isChecked())
					score += 5;
				// Text answers are compared with String.equals, which does no trimming or case
				// folding, so " 26", or a lowercase x on the ninth item, scores nothing.
				EditText et1 = (EditText) this.findViewById(R.id.edittext1);
				String ans1 = et1.getText().toString();
				if ("26".equals(ans1))
					score += 5;
				RadioButton rb21 = (RadioButton) this
						.findViewById(R.id.radiobutton21);
				if (rb21.isChecked())
					score += 5;
				RadioButton rb23 = (RadioButton) this
						.findViewById(R.id.radiobutton23);
				if (rb23.isChecked())
					score += 5;
				RadioButton rb27 = (RadioButton) this
						.findViewById(R.id.radiobutton27);
				if (rb27.isChecked())
					score += 5;
				RadioButton rb31 = (RadioButton) this
						.findViewById(R.id.radiobutton31);
				if (rb31.isChecked())
					score += 5;
				EditText et2 = (EditText) this.findViewById(R.id.edittext2);
				String ans2 = et2.getText().toString();
				if ("9".equals(ans2))
					score += 5;
				RadioButton rb34 = (RadioButton) this
						.findViewById(R.id.radiobutton34);
				if (rb34.isChecked())
					score += 5;
				RadioButton rb39 = (RadioButton) this
						.findViewById(R.id.radiobutton39);
				if (rb39.isChecked())
					score += 5;
				EditText et3 = (EditText) this.findViewById(R.id.edittext3);
				String ans3 = et3.getText().toString();
				if ("6".equals(ans3))
					score += 5;
				RadioButton rb43 = (RadioButton) this
						.findViewById(R.id.radiobutton43);
				if (rb43.isChecked())
					score += 5;
				RadioButton rb47 = (RadioButton) this
						.findViewById(R.id.radiobutton47);
				if (rb47.isChecked())
					score += 5;
				EditText et4 = (EditText) this.findViewById(R.id.edittext4);
				String ans4 = et4.getText().toString();
				if ("36".equals(ans4))
					score += 5;
				RadioButton rb50 = (RadioButton) this
						.findViewById(R.id.radiobutton50);
				if (rb50.isChecked())
					score += 5;
				RadioButton rb53 = (RadioButton) this
						.findViewById(R.id.radiobutton53);
				if (rb53.isChecked())
					score += 5;
				EditText et5 = (EditText) this.findViewById(R.id.edittext5);
				String ans5 = et5.getText().toString();
				if ("美国".equals(ans5))
					score += 5;
				RadioButton rb59 = (RadioButton) this
						.findViewById(R.id.radiobutton59);
				if (rb59.isChecked())
					score += 5;
				EditText et6 = (EditText) this.findViewById(R.id.edittext6);
				String ans6 = et6.getText().toString();
				if ("64".equals(ans6))
					score += 5;
				EditText et7 = (EditText) this.findViewById(R.id.edittext7);
				String ans7 = et7.getText().toString();
				if ("科学".equals(ans7))
					score += 5;
				EditText et8 = (EditText) this.findViewById(R.id.edittext8);
				String ans8 = et8.getText().toString();
				if ("式样".equals(ans8))
					score += 5;
				EditText et9 = (EditText) this.findViewById(R.id.edittext9);
				String ans9 = et9.getText().toString();
				if ("X".equals(ans9))
					score += 5;
				EditText et10 = (EditText) this.findViewById(R.id.edittext10);
				String ans10 = et10.getText().toString();
				if ("60".equals(ans10))
					score += 5;
				RadioButton rb64 = (RadioButton) this
						.findViewById(R.id.radiobutton64);
				if (rb64.isChecked())
					score += 5;
				EditText et11 = (EditText) this.findViewById(R.id.edittext11);
				String ans11 = et11.getText().toString();
				if ("奠".equals(ans11))
					score += 5;
				EditText et12 = (EditText) this.findViewById(R.id.edittext12);
				String ans12 = et12.getText().toString();
				if ("颠".equals(ans12))
					score += 5;
				EditText et13 = (EditText) this.findViewById(R.id.edittext13);
				String ans13 = et13.getText().toString();
				if ("5".equals(ans13))
					score += 5;
				EditText et14 = (EditText) this.findViewById(R.id.edittext14);
				String ans14 = et14.getText().toString();
				if ("36".equals(ans14))
					score += 5;
				RadioButton rb67 = (RadioButton) this
						.findViewById(R.id.radiobutton67);
				if (rb67.isChecked())
					score += 5;
				EditText et15 = (EditText) this.findViewById(R.id.edittext15);
				String ans15 = et15.getText().toString();
				if ("O".equals(ans15))
					score += 5;

				// With 18 radio items and 15 text items at 5 points each, the score runs from 0 to
				// 165 in steps of 5. Bands are tested from the top down; 22 correct answers give
				// 110, which lands in the 110–119 band. The 80–89 and 90–99 bands share one
				// suffix, and below 80 only the number is shown.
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
				// The result view is written only in this branch, so a blocked submission leaves
				// the previous result showing.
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
		setContentView(R.layout.main);
		// Mode 0 is Context.MODE_PRIVATE; with no stored "times" key the count reads 0, which
		// keeps the points gate open.
		SharedPreferences settings = getSharedPreferences(
				"wonderful", 0);
		openCount = settings.getInt("times", 0);
		
		// adLayout must exist in the main layout; otherwise findViewById returns null and addView
		// throws.
		AdView adView = new AdView(this, AdSize.SIZE_320x50);
		LinearLayout adLayout = (LinearLayout) findViewById(R.id.adLayout);
		
		// 将AdView加入到LinearLayout中
		adLayout.addView(adView);
	}
}
