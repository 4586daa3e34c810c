/*
 * Lists 70 questions and opens the chosen one. myHandler turns the id of the tapped view into its
 * question number as a decimal string, puts that string in a Bundle under the key "sequense" and
 * starts QuestionViewActivity with it. QuestionViewActivity parses the same key back into an int,
 * so the key's spelling must match on both sides.
 */
package com.rennotec.iq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class QuestionListActivity extends Activity {
	/**
	 * Replaced by a new Bundle on each click, so extras never carry over from an earlier
	 * selection.
	 */
	private Bundle extras;

	// 自定义菜单事件响应函数
	public void myHandler(View v) {
		// One handler serves all 70 question views; its only effects are the extra it builds and
		// the activity it starts.
		extras = new Bundle();
		Intent intent = new Intent(this, QuestionViewActivity.class);
		// This default is used when the view id matches no case, so an unlisted view opens
		// question 1.
		String sequense = "1";
		// Each case sets the number that ends its id; for example, question42 gives "42". The
		// value stays a string because it travels as a string extra and is parsed on the other
		// side.
		switch (v.getId()) {
		case R.id.question1: {
			sequense = "1";
			break;
		}
		case R.id.question2: {
			sequense = "2";
			break;
		}
		case R.id.question3: {
			sequense = "3";
			break;
		}
		case R.id.question4: {
			sequense = "4";
			break;
		}
		case R.id.question5: {
			sequense = "5";
			break;
		}
		case R.id.question6: {
			sequense = "6";
			break;
		}
		case R.id.question7: {
			sequense = "7";
			break;
		}
		case R.id.question8: {
			sequense = "8";
			break;
		}
		case R.id.question9: {
			sequense = "9";
			break;
		}
		case R.id.question10: {
			sequense = "10";
			break;
		}
		case R.id.question11: {
			sequense = "11";
			break;
		}
		case R.id.question12: {
			sequense = "12";
			break;
		}
		case R.id.question13: {
			sequense = "13";
			break;
		}
		case R.id.question14: {
			sequense = "14";
			break;
		}
		case R.id.question15: {
			sequense = "15";
			break;
		}
		case R.id.question16: {
			sequense = "16";
			break;
		}
		case R.id.question17: {
			sequense = "17";
			break;
		}
		case R.id.question18: {
			sequense = "18";
			break;
		}
		case R.id.question19: {
			sequense = "19";
			break;
		}
		case R.id.question20: {
			sequense = "20";
			break;
		}
		case R.id.question21: {
			sequense = "21";
			break;
		}
		case R.id.question22: {
			sequense = "22";
			break;
		}
		case R.id.question23: {
			sequense = "23";
			break;
		}
		case R.id.question24: {
			sequense = "24";
			break;
		}
		case R.id.question25: {
			sequense = "25";
			break;
		}
		case R.id.question26: {
			sequense = "26";
			break;
		}
		case R.id.question27: {
			sequense = "27";
			break;
		}
		case R.id.question28: {
			sequense = "28";
			break;
		}
		case R.id.question29: {
			sequense = "29";
			break;
		}
		case R.id.question30: {
			sequense = "30";
			break;
		}
		case R.id.question31: {
			sequense = "31";
			break;
		}
		case R.id.question32: {
			sequense = "32";
			break;
		}
		case R.id.question33: {
			sequense = "33";
			break;
		}
		case R.id.question34: {
			sequense = "34";
			break;
		}
		case R.id.question35: {
			sequense = "35";
			break;
		}
		case R.id.question36: {
			sequense = "36";
			break;
		}
		case R.id.question37: {
			sequense = "37";
			break;
		}
		case R.id.question38: {
			sequense = "38";
			break;
		}
		case R.id.question39: {
			sequense = "39";
			break;
		}
		case R.id.question40: {
			sequense = "40";
			break;
		}
		case R.id.question41: {
			sequense = "41";
			break;
		}
		case R.id.question42: {
			sequense = "42";
			break;
		}
		case R.id.question43: {
			sequense = "43";
			break;
		}
		case R.id.question44: {
			sequense = "44";
			break;
		}
		case R.id.question45: {
			sequense = "45";
			break;
		}
		case R.id.question46: {
			sequense = "46";
			break;
		}
		case R.id.question47: {
			sequense = "47";
			break;
		}
		case R.id.question48: {
			sequense = "48";
			break;
		}
		case R.id.question49: {
			sequense = "49";
			break;
		}
		case R.id.question50: {
			sequense = "50";
			break;
		}
		case R.id.question51: {
			sequense = "51";
			break;
		}
		case R.id.question52: {
			sequense = "52";
			break;
		}
		case R.id.question53: {
			sequense = "53";
			break;
		}
		case R.id.question54: {
			sequense = "54";
			break;
		}
		case R.id.question55: {
			sequense = "55";
			break;
		}
		case R.id.question56: {
			sequense = "56";
			break;
		}
		case R.id.question57: {
			sequense = "57";
			break;
		}
		case R.id.question58: {
			sequense = "58";
			break;
		}
		case R.id.question59: {
			sequense = "59";
			break;
		}
		case R.id.question60: {
			sequense = "60";
			break;
		}
		case R.id.question61: {
			sequense = "61";
			break;
		}
		case R.id.question62: {
			sequense = "62";
			break;
		}
		case R.id.question63: {
			sequense = "63";
			break;
		}
		case R.id.question64: {
			sequense = "64";
			break;
		}
		case R.id.question65: {
			sequense = "65";
			break;
		}
		case R.id.question66: {
			sequense = "66";
			break;
		}
		case R.id.question67: {
			sequense = "67";
			break;
		}
		case R.id.question68: {
			sequense = "68";
			break;
		}
		case R.id.question69: {
			sequense = "69";
			break;
		}
		case R.id.question70: {
			sequense = "70";
			break;
		}

		}
		// The key "sequense" is read with getString and Integer.parseInt in
		// QuestionViewActivity.onCreate, so its spelling must match there and the value must be
		// digits only.
		extras.putString("sequense", sequense);
		intent.putExtras(extras);
		
		// Launched with request code 0; the new screen starts on the chosen number and then moves
		// between questions by itself.
		this.startActivityForResult(intent, 0);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// myHandler is a public void method taking one View, the signature an android:onClick
		// attribute requires, which is how a layout can route clicks to it.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.questionlist);
	}
}
