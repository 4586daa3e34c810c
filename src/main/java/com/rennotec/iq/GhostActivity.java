/*
 * Shows one entry at a time, numbered 1 to 97. The question and answer come by reflection from the
 * public fields en<n> and cn<n> of a Ghost instance. onCreate takes the starting number from the
 * "sequense" extra, and the buttons or the options menu step through entries with wraparound. The
 * answer stays hidden until it is unlocked, which is allowed while the stored count is below 3 or
 * the point balance is positive; otherwise the offers wall is shown.
 */
package com.rennotec.iq;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import net.youmi.android.banner.AdSize;
import net.youmi.android.banner.AdView;
import net.youmi.android.offers.OffersManager;
import net.youmi.android.offers.PointsManager;

public class GhostActivity extends Activity {
	private int questionIndex;
	private TextView questionView;
	private TextView answerView;
	private TextView sequenceView;
	private Button answerButton;
	/**
	 * These are final fields with constant initializers, which makes them constant variables, so
	 * onOptionsItemSelected can use them as case labels.
	 */
	final int previousItemId = Menu.FIRST;
	final int nextItemId = Menu.FIRST+1;
	private Ghost ghost = new Ghost();
	int usageCount = 0;
	private void showQuestion() {
        try{
        	// Both fields are looked up before any view is touched. If either is missing, the
        	// catch below leaves every view showing the previous entry.
        	Object questionObj = ghost.getClass().getField("en" + questionIndex).get(ghost);
        	Object answerObj = ghost.getClass().getField("cn" + questionIndex).get(ghost);
        	questionView.setText("\t\t" + questionObj.toString());
        	answerView.setText(answerObj.toString());
        	// The answer is hidden on every display, so moving away from an unlocked answer hides
        	// it again.
        	answerView.setVisibility(View.GONE);
        	if("".equals(answerObj.toString()))
        		answerButton.setVisibility(View.GONE);
        	else
        		answerButton.setVisibility(View.VISIBLE);
        	sequenceView.setText("" + questionIndex);
        }catch(Exception err){
        }
	}
	private void nextQuestion(){
		// Wraps at the ends: next from 97 goes to 1, and previousQuestion goes from 1 to 97.
		if(questionIndex < 97){
			questionIndex++;
			showQuestion();
		}else{
			questionIndex = 1;
			showQuestion();
		}
	}
	private void previousQuestion(){
		if(questionIndex > 1){
			questionIndex--;
			showQuestion();
		}else{
			questionIndex = 97;
			showQuestion();
		}
	}
	@Override
	public void finish() {
        super.finish();
	}
	public void myHandler(View v) {
	        switch (v.getId()) {
	        case R.id.getanswer:
	        	// The answer is shown when the point balance is positive or the stored count is
	        	// below 3. spendPoints(1) is called in either case.
	        	if(PointsManager.getInstance(this).queryPoints()>0 || usageCount < 3){
	    			PointsManager.getInstance(this).spendPoints(1);
	    			answerView.setVisibility(View.VISIBLE);
	    			// When the count is below 3 the method returns here, so the balance toast
	    			// appears only when the count is 3 or more.
	    			if(usageCount<3)
	    				return;
	    			Toast.makeText(this, "积分-1,当前积分:"+PointsManager.getInstance(this).queryPoints(), Toast.LENGTH_SHORT).show();
	    		}else{
	    			OffersManager.getInstance(this).showOffersWall();
	    		}
	            break;
	        case R.id.previous:      
	        	previousQuestion();
	            break;
	        case R.id.next:
	        	nextQuestion();
	            break;
	        }
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ghostlist);
		SharedPreferences settings = getSharedPreferences("wonderful",MODE_PRIVATE);
		usageCount = settings.getInt("times", 0);
		// Needs a numeric "sequense" extra. With no extras or a non-numeric value this call throws
		// and onCreate fails.
		questionIndex = Integer.parseInt(getIntent().getExtras().getString("sequense"));
		questionView = (TextView)findViewById(R.id.question);
		answerView = (TextView)findViewById(R.id.answer);
		//设置倍数
		questionView.setLineSpacing(0f, 1.2f);
		answerView.setLineSpacing(0f, 1.2f);
		answerButton = (Button)this.findViewById(R.id.getanswer);
		sequenceView = (TextView)findViewById(R.id.sequence);
		// Called only after all four views are found, because showQuestion writes to each of them.
		showQuestion();
		AdView adView = new AdView(this, AdSize.SIZE_320x50);
        LinearLayout adLayout = (LinearLayout)findViewById(R.id.adLayout);
        adLayout.addView(adView);
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, previousItemId, 0, "上一题");
		menu.add(0, nextItemId, 0, "下一题");
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);

		// Handle item selection
		switch (item.getItemId()) {
		case previousItemId:
			previousQuestion();
			break;
		case nextItemId:
			nextQuestion();
			break;
		}

		return true;
	}

}
