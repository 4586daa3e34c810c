/*
 * Shows one question at a time from the Question class and reveals its answer for a point.
 * onCreate reads the starting number from the "sequense" extra and the launch count from
 * preferences. showQuestion loads the fields en<n> and cn<n> by reflection into the question and
 * answer views, hiding the answer each time. Previous and next, from the buttons or the options
 * menu, move through 1 to 70 with wrap-around.
 */
package com.rennotec.iq;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashSet;
import java.util.Set;

import net.youmi.android.banner.AdSize;
import net.youmi.android.banner.AdView;
import net.youmi.android.offers.OffersManager;
import net.youmi.android.offers.PointsManager;

public class QuestionViewActivity extends Activity {
	private TextView questionView;
	private TextView answerView;
	private TextView sequenceView;
	/**
	 * Kept within 1..70 by the navigation methods; the starting value from the extra is not
	 * range-checked.
	 */
	private int questionNumber;
	private String history;
	/**
	 * Both are constant expressions, so they can serve as case labels in onOptionsItemSelected.
	 */
	final int previousMenuId = Menu.FIRST;
	final int nextMenuId = Menu.FIRST + 1;
	private Set seenQuestions = new HashSet();
	private Question question = new Question();
	int openCount = 0;

	private void showQuestion() {

		// Hidden on every display, so moving to another question hides the answer until getanswer
		// reveals it again.
		this.answerView.setVisibility(View.GONE);

		try {
			// question text and answer are read from fields "en<n>" and "cn<n>"
			Object enQuestion = question.getClass().getField(
					"en" + questionNumber).get(question);
			// getField finds only public fields, so Question needs public en<n> and cn<n> fields.
			// Both are fetched before any setText, so a failed lookup changes none of the three
			// views' text.
			Object cnAnswer = question.getClass().getField(
					"cn" + questionNumber).get(question);
			this.questionView.setText("\t\t" + enQuestion.toString());
			this.answerView.setText(cnAnswer.toString());
			this.sequenceView.setText("" + questionNumber);
		} catch (Exception e) {
		}
	}

	private void nextQuestion() {
		// Next wraps 70 to 1 and previous wraps 1 to 70. The wrap path skips history, so 69 to 70
		// appends "-70" but 70 to 1 appends nothing.
		if (questionNumber < 70) {
			questionNumber += 1;
			if (!seenQuestions.contains("" + questionNumber)) {
				history += "-" + questionNumber;
			}
			showQuestion();
		} else {
			questionNumber = 1;
			showQuestion();
		}

	}

	private void previousQuestion() {
		if (questionNumber > 1) {
			questionNumber -= 1;
			if (!seenQuestions.contains("" + questionNumber)) {
				history += "-" + questionNumber;
			}
			showQuestion();
		} else {
			questionNumber = 70;
			showQuestion();
		}
	}

	@Override
	public void finish() {
		super.finish();
	}

	public void myHandler(View view) {
		switch (view.getId()) {
		case R.id.getanswer: {
			if (PointsManager.getInstance(this).queryPoints() <= 0
					&& openCount >= 3) {
				OffersManager.getInstance(this).showOffersWall();
			} else {
				// A point is spent on each reveal, even before the third launch or when the answer
				// is already visible.
				PointsManager.getInstance(this).spendPoints(1);
				this.answerView.setVisibility(View.VISIBLE);
				if (openCount >= 3) {
					Toast
							.makeText(
									this,
									"积分-1,当前积分:"
											+ PointsManager.getInstance(this)
													.queryPoints(),
									Toast.LENGTH_SHORT).show();
				}
			}
			break;
		}
		case R.id.previous: {
			previousQuestion();
			break;
		}
		case R.id.next: {
			nextQuestion();
			break;
		}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.questionview);
		SharedPreferences settings = getSharedPreferences(
				"wonderful", 0);
		openCount = settings.getInt("times", 0);
		Bundle extras = this.getIntent().getExtras();
		// Requires the "sequense" extra as a decimal string; a missing Bundle or a non-numeric
		// value throws here.
		questionNumber = Integer.parseInt(extras.getString("sequense"));
		questionView = (TextView) findViewById(R.id.question);
		answerView = (TextView) findViewById(R.id.answer);
		questionView.setLineSpacing(0, 1.2f);
		answerView.setLineSpacing(0, 1.2f);
		sequenceView = (TextView) findViewById(R.id.sequence);
		showQuestion();
		AdView adView = new AdView(this, AdSize.SIZE_320x50);
		LinearLayout adLayout = (LinearLayout) findViewById(R.id.adLayout);
		
		// 将AdView加入到LinearLayout中
		adLayout.addView(adView);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, previousMenuId, 0, "上一题");
		menu.add(0, nextMenuId, 0, "下一题");
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Returns true for every item, whether handled or not.
		super.onOptionsItemSelected(item);
		switch (item.getItemId()) {
		case previousMenuId:
			previousQuestion();
			break;
		case nextMenuId:
			nextQuestion();
			break;
		}
		return true;
	}
}
