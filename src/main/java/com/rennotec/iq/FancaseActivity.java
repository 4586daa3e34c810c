/*
 * Shows one of 118 fancase rows at a time and steps forward or back, wrapping around at either
 * end, from either the on-screen buttons or the options menu. currentNumber holds the row _id.
 * showNext and showPrevious move it and call showQuestion, which queries that single row, fills
 * the question and answer views and hides the answer again. Revealing the answer goes through
 * GetAnswer, which applies the same offers-wall gate as ExternalIQActivity. onCreate must bind the
 * three text views before the first showQuestion call, since that call writes to them.
 */
package com.rennotec.iq;

import android.app.Activity;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import net.youmi.android.banner.AdSize;
import net.youmi.android.banner.AdView;
import net.youmi.android.offers.OffersManager;
import net.youmi.android.offers.PointsManager;

public class FancaseActivity extends Activity {
	private static final String[] queryColumns = new String[] {
		"_id",
		"en",
		"cn"
	};
	
	private TextView questionView;
	private TextView answerView;
	
	private TextView sequenceView;
	/**
	 * Current row _id, starting from the "sequense" extra. Stepping keeps it within 1 to 118.
	 */
	private int currentNumber;
	/**
	 * Final with constant initializers, so both count as constants and can serve as case labels in
	 * onOptionsItemSelected.
	 */
	final int previousItemId = Menu.FIRST;
	final int nextItemId = Menu.FIRST + 1;
	
	int playCount=0;
	
	/**
	 * Steps forward, wrapping from 118 back to 1. A start value above 118 also jumps to 1 on the
	 * first step.
	 */
	private void showNext() {
		if (currentNumber < 118) {
			currentNumber++;
			showQuestion(currentNumber);
		} else {
			currentNumber = 1;
			showQuestion(currentNumber);
		}
		
	}

	/**
	 * Steps back, wrapping from 1 to 118.
	 */
	private void showPrevious() {
		if (currentNumber > 1) {
			currentNumber--;
			showQuestion(currentNumber);
		} else {
			currentNumber = 118;
			showQuestion(currentNumber);
		}
		
	}

	private void showQuestion(int sequenceNumber) {
		Uri uri = IqContract.fancasesUri;
		String clause ="_id =" + sequenceNumber;
		String sortOrder = "created DESC";
		Cursor cursor = managedQuery(uri, queryColumns, clause, null, sortOrder);
		// When no row has this _id, the question and answer keep their previous text while the
		// number label still updates.
		if (cursor.moveToFirst()) {
			int indexEn = cursor.getColumnIndex("en");
			int indexCn = cursor.getColumnIndex("cn");
			String en = cursor.getString(indexEn);
			String cn = cursor.getString(indexCn);
			// Two leading tabs indent the question text.
			questionView.setText("\t\t"+en);
			answerView.setText(cn);
		} 	
		sequenceView.setText("" + currentNumber);
		// Hidden after every move, so a new question never shows its answer until GetAnswer runs.
		answerView.setVisibility(View.GONE);
	}
	
	/**
	 * Opens the offers wall instead of the answer only when the balance is zero or less and
	 * playCount is at least 3. Otherwise it spends one point and shows the answer, with a toast
	 * only once playCount reaches 3.
	 */
	private void GetAnswer() {
		if(PointsManager.getInstance(this).queryPoints()<=0 
				&& playCount>=3) 
					{	OffersManager.getInstance(this).showOffersWall();}
		else {
				PointsManager.getInstance(this).spendPoints(1);
				answerView.setVisibility(View.VISIBLE);
				if(playCount>=3) {
					Toast.makeText(this, "积分-1,当前积分:"
						+PointsManager.getInstance(this).queryPoints(), Toast.LENGTH_SHORT).show();		
					}		
			}	
	}
	
	public void finish(){
	    super.finish();

	}
	
	public void myHandler(View v){
		int vid = v.getId();
		switch(vid) {
			case R.id.getanswer:
				GetAnswer();
			    break;
			case R.id.previous:
				showPrevious();
				break;
			case R.id.next:
				showNext();
				break;
		}

	}
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fancaselist);
	    SharedPreferences settings = getSharedPreferences("wonderful",0);
	    playCount = settings.getInt("times", 0);
	    
		Bundle extras = getIntent().getExtras();
		currentNumber = Integer.parseInt(extras.getString("sequense"));
		questionView = (TextView)findViewById(R.id.question);
		answerView = (TextView)findViewById(R.id.answer);
		questionView.setLineSpacing(0f, 1.2f);
		answerView.setLineSpacing(0f, 1.2f);
		sequenceView = (TextView)findViewById(R.id.sequence);
		// First display; the views found above must already be bound.
		showQuestion(currentNumber);
		
	    AdView adView = new AdView(this, AdSize.SIZE_320x50);          
		LinearLayout adLayout=(LinearLayout)findViewById(R.id.adLayout);    
		adLayout.addView(adView); 
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, previousItemId, 0, "上一题");
		menu.add(0, nextItemId, 0, "下一题");
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		
		switch (item.getItemId()) {
		case previousItemId:
			showPrevious();
			break;
		case nextItemId:
			showNext();
			break;
		}						
		return true;
	}
	
	
}
