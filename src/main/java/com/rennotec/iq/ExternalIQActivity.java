/*
 * Scores a fixed 33-item test laid out in the external layout and shows a labeled result. Tapping
 * viewexternaliqtest opens the offers wall when the points balance is zero or less and playCount
 * is at least 3. Otherwise it spends one point and grades every field. Grading gives 5 for each
 * correct item: eight exact text answers, 21 single radio buttons and four pairs of check boxes
 * that must both be checked, for a maximum of 165. playCount comes from the "wonderful"
 * preferences in onCreate and decides only whether the gate and the points toast apply.
 */
package com.rennotec.iq;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import net.youmi.android.banner.AdSize;
import net.youmi.android.banner.AdView;
import net.youmi.android.offers.OffersManager;
import net.youmi.android.offers.PointsManager;

public class ExternalIQActivity extends Activity {
	/**
	 * Recomputed from zero on each graded tap. It is always a multiple of 5 between 0 and 165.
	 */
	private int score=0;
	/**
	 * Last result text. It is replaced on every graded tap, since every possible score falls into
	 * one of the bands below.
	 */
	private String resultText="";
	/**
	 * Stays 0 until onCreate runs. While it is under 3, no tap is ever sent to the offers wall.
	 */
	int playCount=0;
	public void finish(){
	    super.finish();
	}
	
	public void myHandler(View v){
		int vid = v.getId();
		switch(vid) {
			// The only handled id. Taps from other views fall through the switch with no effect.
			case R.id.viewexternaliqtest:
				if(PointsManager.getInstance(this).queryPoints()<=0 
						&& playCount>=3) 
							{	OffersManager.getInstance(this).showOffersWall();}
				else {
						// One point is spent on every graded tap, even when playCount is below 3
						// and no toast appears.
						PointsManager.getInstance(this).spendPoints(1);
						if(playCount>=3) 
							{	Toast.makeText(this, "积分-1,当前积分:"
								+PointsManager.getInstance(this).queryPoints(), Toast.LENGTH_SHORT).show();		
							}
						// Reset so that tapping again regrades the current answers instead of
						// adding to the last total.
						score = 0;
						
						
						EditText edt1=(EditText)findViewById(R.id.exedittext1);
						String n1=edt1.getText().toString();
						// Text answers must match exactly, with no trimming or case folding, so
						// "m" or " 15" earn nothing.
						if("M".equals(n1)) score = score + 5;
						EditText edt2=(EditText)findViewById(R.id.exedittext2);
						String n2=edt2.getText().toString();
						if("15".equals(n2)) score = score + 5;
						EditText edt3=(EditText)findViewById(R.id.exedittext3);
						String n3=edt3.getText().toString();
						if("8".equals(n3)) score = score + 5;
						EditText edt4=(EditText)findViewById(R.id.exedittext4);
						String n4=edt4.getText().toString();
						if("6".equals(n4)) score = score + 5;
						EditText edt5=(EditText)findViewById(R.id.exedittext5);
						String n5=edt5.getText().toString();
						if("5".equals(n5)) score = score + 5;
						EditText edt6=(EditText)findViewById(R.id.exedittext6);
						String n6=edt6.getText().toString();
						if("4".equals(n6)) score = score + 5;
						EditText edt7=(EditText)findViewById(R.id.exedittext7);
						String n7=edt7.getText().toString();
						if("1".equals(n7)) score = score + 5;
						EditText edt8=(EditText)findViewById(R.id.exedittext8);
						String n8=edt8.getText().toString();
						if("2".equals(n8)) score = score + 5;
						
						// Each of these radio buttons marks one correct choice worth 5. Seventeen
						// are read here and four more further down.
						RadioButton eradiobutton2=(RadioButton)findViewById(R.id.exradiobutton2);
						if (eradiobutton2.isChecked()) score=score+5;
						RadioButton eradiobutton8=(RadioButton)findViewById(R.id.exradiobutton8);
						if (eradiobutton8.isChecked()) score=score+5;
						RadioButton eradiobutton11=(RadioButton)findViewById(R.id.exradiobutton11);
						if (eradiobutton11.isChecked()) score=score+5;
						RadioButton eradiobutton13=(RadioButton)findViewById(R.id.exradiobutton13);
						if (eradiobutton13.isChecked()) score=score+5;
						RadioButton eradiobutton19=(RadioButton)findViewById(R.id.exradiobutton19);
						if (eradiobutton19.isChecked()) score=score+5;
						RadioButton eradiobutton24=(RadioButton)findViewById(R.id.exradiobutton24);
						if (eradiobutton24.isChecked()) score=score+5;
						RadioButton eradiobutton27=(RadioButton)findViewById(R.id.exradiobutton27);
						if (eradiobutton27.isChecked()) score=score+5;
						RadioButton eradiobutton31=(RadioButton)findViewById(R.id.exradiobutton31);
						if (eradiobutton31.isChecked()) score=score+5;
						RadioButton eradiobutton34=(RadioButton)findViewById(R.id.exradiobutton34);
						if (eradiobutton34.isChecked()) score=score+5;
						RadioButton eradiobutton40=(RadioButton)findViewById(R.id.exradiobutton40);
						if (eradiobutton40.isChecked()) score=score+5;
						RadioButton eradiobutton44=(RadioButton)findViewById(R.id.exradiobutton44);
						if (eradiobutton44.isChecked()) score=score+5;
						RadioButton eradiobutton48=(RadioButton)findViewById(R.id.exradiobutton48);
						if (eradiobutton48.isChecked()) score=score+5;
						RadioButton eradiobutton51=(RadioButton)findViewById(R.id.exradiobutton51);
						if (eradiobutton51.isChecked()) score=score+5;
						RadioButton eradiobutton55=(RadioButton)findViewById(R.id.exradiobutton55);
						if (eradiobutton55.isChecked()) score=score+5;
						RadioButton eradiobutton60=(RadioButton)findViewById(R.id.exradiobutton60);
						if (eradiobutton60.isChecked()) score=score+5;
						RadioButton eradiobutton62=(RadioButton)findViewById(R.id.exradiobutton62);
						if (eradiobutton62.isChecked()) score=score+5;
						RadioButton eradiobutton65=(RadioButton)findViewById(R.id.exradiobutton65);
						if (eradiobutton65.isChecked()) score=score+5;

						CheckBox erb69 = (CheckBox) findViewById(R.id.exradiobutton69); 
						CheckBox erb72 = (CheckBox) findViewById(R.id.exradiobutton72); 
						// A pair scores only when both of its boxes are checked. Other boxes are
						// not read, so checking one more does not cancel the 5.
						if(erb69.isChecked() && erb72.isChecked()) score=score+5;

						CheckBox erb75 = (CheckBox) findViewById(R.id.exradiobutton75); 
						CheckBox erb76 = (CheckBox) findViewById(R.id.exradiobutton76); 
						if(erb75.isChecked() && erb76.isChecked()) score=score+5;

						CheckBox erb79 = (CheckBox) findViewById(R.id.exradiobutton79); 
						CheckBox erb82 = (CheckBox) findViewById(R.id.exradiobutton82); 
						if(erb79.isChecked() && erb82.isChecked()) score=score+5;

						CheckBox erb85 = (CheckBox) findViewById(R.id.exradiobutton85); 
						CheckBox erb87 = (CheckBox) findViewById(R.id.exradiobutton87); 
						if(erb85.isChecked() && erb87.isChecked()) score=score+5;

						RadioButton eradiobutton92=(RadioButton)findViewById(R.id.exradiobutton92);
						if (eradiobutton92.isChecked()) score=score+5;
						RadioButton eradiobutton95=(RadioButton)findViewById(R.id.exradiobutton95);
						if (eradiobutton95.isChecked()) score=score+5;
						RadioButton eradiobutton100=(RadioButton)findViewById(R.id.exradiobutton100);
						if (eradiobutton100.isChecked()) score=score+5;
						RadioButton eradiobutton103=(RadioButton)findViewById(R.id.exradiobutton103);
						if (eradiobutton103.isChecked()) score=score+5;

						// Bands go by tens. For example, 27 correct items give 135, which lands in
						// the 130 to 139 band. The 80 to 89 and 90 to 99 bands carry the same
						// label, and below 80 only the number is shown.
						if(score>=140) 
						resultText="您的智商为:"+score
						+" --天才";
						else if (score>=130 && score<140)
						resultText="您的智商为:"+score
						+"--智力非常非常优秀";
						else if (score>=120 && score<130)
						resultText="您的智商为:"+score
						+"--智力非常优秀";
						else if (score>=110 && score<120)
						resultText="您的智商为:"+score
						+"--智力优秀";
						else if (score>=100 && score<110)
						resultText="您的智商为:"+score
						+"--智力中上";
						else if (score>=90 && score<100)
						resultText="您的智商为:"+score
						+"--智力中等";
						else if (score>=80 && score<90)
						resultText="您的智商为:"+score
						+"--智力中等";
						else if(score<80) 
							resultText="您的智商为:"+score;
						// Only this text view receives the result; neither score nor text is saved
						// anywhere.
						TextView viewresult=(TextView)findViewById(R.id.viewresult);
						viewresult.setText(resultText);
						break;
				}
		}

	}
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.external);
		
	    SharedPreferences settings = getSharedPreferences("wonderful",0);
	    // A missing key gives 0, which turns off both the offers-wall gate and the points toast.
	    playCount = settings.getInt("times", 0);
	    
	    AdView adView = new AdView(this, AdSize.SIZE_320x50);          
		LinearLayout adLayout=(LinearLayout)findViewById(R.id.adLayout);    
		adLayout.addView(adView);
	}

}
