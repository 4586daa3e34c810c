/*
 * Lists one group of up to 30 sentence pairs from the sentences provider as question cards.
 * onCreate reads the group number from the "sequense" extra and turns it into an _id range. It
 * queries the provider and hands the cursor to readQuestions, whose list of Sentence objects
 * showQuestions turns into views inside the displayiqs layout. Each card shows the numbered en
 * text, a hidden cn text and a button wired to ShowAnswerListener. playCount is loaded from
 * preferences at the end of onCreate and is the value showPointsToast checks.
 */
package com.rennotec.iq;

import android.app.Activity;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import net.youmi.android.banner.AdSize;
import net.youmi.android.banner.AdView;
import net.youmi.android.offers.PointsManager;

public class BrainsActivity extends Activity {
	/**
	 * Projection for the query. readQuestions reads only en and cn and looks them up by name, so
	 * the column order here does not matter.
	 */
	private static final String[] queryColumns = new String[] {
		"_id",
		"en",
		"cn"
	};
	/**
	 * Group number from the launching intent. The initial 1 is replaced in onCreate before any
	 * query uses it.
	 */
	private int sequenceNumber=1;
	/**
	 * Count stored under "times" in the "wonderful" preferences. It stays 0 until onCreate loads
	 * it.
	 */
	int playCount;
	
	/**
	 * Walks the cursor from its first row and copies each row's en and cn into a new Sentence,
	 * keeping the cursor's order. An empty cursor is already after its last row, so the result is
	 * then an empty list.
	 */
	private static List readQuestions(Cursor cursor) {
		List questions = new ArrayList();
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			int indexEn = cursor.getColumnIndex("en");
			int indexCn = cursor.getColumnIndex("cn");
			String en = cursor.getString(indexEn);
			String cn = cursor.getString(indexCn);
			Sentence sentence = new Sentence();
			sentence.setEn(en);
			sentence.setCn(cn);
			questions.add(sentence);
			cursor.moveToNext();
		}
		
		return questions;
	}
	
	// Shows the current points once playCount has reached 3
	static void showPointsToast(BrainsActivity activity) {
		if (activity.playCount >= 3) {
			Toast.makeText(activity, "积分-1,当前积分:"
				+ PointsManager.getInstance(activity).queryPoints(), Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Builds three views for each sentence, in list order: the numbered question, a vertical block
	 * holding the answer text and a 100-pixel button, and a 3-pixel green divider.
	 */
	private void showQuestions(List questions) {
		LinearLayout layout = (LinearLayout) findViewById(R.id.displayiqs);
		layout.setOrientation(LinearLayout.VERTICAL);
		for (int i=0; i < questions.size(); i++) {
			Sentence sentence = (Sentence) questions.get(i);
			TextView answer=new TextView(this);
			answer.setText(sentence.getCn());
			answer.setTextColor(Color.rgb(138, 206, 131));
			answer.setGravity(Gravity.LEFT);
			answer.setTextSize(20);
			answer.setLineSpacing(0,1.2f);
			// Starts hidden and takes no space until something makes it visible.
			answer.setVisibility(View.GONE);
			Button button=new Button(this);
			LinearLayout.LayoutParams linearParams = 
		        new LinearLayout.LayoutParams(100, LinearLayout.LayoutParams.WRAP_CONTENT);
			linearParams.gravity=Gravity.RIGHT;
			button.setLayoutParams(linearParams);
			button.setText(R.string.getanswer);
			button.setBackgroundResource(R.drawable.selector);
			button.setOnClickListener(new ShowAnswerListener(this, answer));
			LinearLayout answerLayout=new LinearLayout(this);
			answerLayout.setOrientation(LinearLayout.VERTICAL);
			answerLayout.addView(answer);
			answerLayout.addView(button);
			TextView question=new TextView(this);
			// Numbered as group-position, so the third sentence of group 4 reads "4-3." followed
			// by the en text. The position follows the query's created DESC order, not the _id.
			question.setText(sequenceNumber + "-" + (i+1) + "." + sentence.getEn());
			question.setTextSize(20);
			question.setLineSpacing(0,1.2f);
			question.setTextColor(Color.BLACK);
			question.setGravity(Gravity.LEFT);
			TextView splitter=new TextView(this);
			splitter.setHeight(3);
			splitter.setBackgroundColor(Color.rgb(76, 184, 72));
			layout.addView(question);
			layout.addView(answerLayout);
			layout.addView(splitter);
		}
	}
	
	public void finish(){
	    super.finish();

	}
	
	/**
	 * Handles the getanswer id. It expects the clicked view's parent to be a LinearLayout
	 * containing a TextView with id answer, and makes that TextView visible; any other id does
	 * nothing.
	 */
	public void myHandler(View v){
		int vid = v.getId();
		switch(vid) {
			case R.id.getanswer:
				LinearLayout layout = (LinearLayout)v.getParent();
				TextView answer=(TextView) layout.findViewById(R.id.answer);
				answer.setVisibility(View.VISIBLE);
				break;
		}

	}
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.brainslist);
		
		Bundle extras = getIntent().getExtras();
		// getExtras returns null when the intent has no extras, and parseInt throws
		// NumberFormatException on a missing or non-numeric value, so the launcher must always
		// pass "sequense".
		sequenceNumber = Integer.parseInt(extras.getString("sequense"));
		Uri uri = IqContract.sentencesUri;
		// Group n covers _id from (n-1)*30+1 inclusive to n*30+1 exclusive, as row ids start at 1.
		// For example, group 2 covers 31..60, and group 1 covers 1..30.
		int initPosition = (sequenceNumber - 1) * 30 + 1;
		int endPosition = sequenceNumber * 30 + 1;
		String clause ="_id >=" + initPosition + " and _id < " + endPosition;
		String sortOrder = "created DESC";
		// managedQuery leaves the cursor's lifecycle to the activity, so the cursor is not closed
		// here.
		Cursor cursor = managedQuery(uri, queryColumns, clause, null, sortOrder);
		List questions = readQuestions(cursor);
		showQuestions(questions);
		
	    SharedPreferences settings = getSharedPreferences("wonderful",0);
	    // Read after the list is built. A missing key gives 0, which keeps showPointsToast silent.
	    playCount = settings.getInt("times", 0);
	    AdView adView = new AdView(this, AdSize.SIZE_320x50);          
		LinearLayout adLayout=(LinearLayout)findViewById(R.id.adLayout);    
		adLayout.addView(adView);
	}
	
}
