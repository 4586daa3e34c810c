/*
 * Menu screen whose buttons all route to myHandler, which maps the tapped button's id to a group
 * number and starts BrainsActivity with it. The number travels as a string under the extra key
 * "sequense". BrainsActivity parses it back to an int to work out its _id range of 30 rows.
 * onCreate only inflates the brainsview layout that holds the buttons.
 */
package com.rennotec.iq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Menu of groups iq1..iq98. Each button opens BrainsActivity for one group of 30 sentences, so the
 * highest group reaches _id 2940.
 */
public class BrainsViewActivity extends Activity {
	/**
	 * Reassigned to a fresh Bundle on every tap, so no value from an earlier tap carries over into
	 * the next launch.
	 */
	private Bundle extras;
	
	/**
	 * Converts the tapped button's id to its group number as a string and opens that group. Each
	 * case is a fixed one-to-one mapping, and group n covers _id (n-1)*30+1 through n*30.
	 */
	public void myHandler(View v){
		extras = new Bundle();
		Intent intent = new Intent(this, BrainsActivity.class); 
		int vid = v.getId();
		// Fallback when the id matches no case: group 1, which covers _id 1 through 30.
		String sequence="1";
		switch(vid) {
			// Group 1 maps to _id 1 through 30.
			case R.id.iq1: sequence = "1"; break;
			case R.id.iq2: sequence = "2"; break;
			case R.id.iq3: sequence = "3"; break;
			case R.id.iq4: sequence = "4"; break;
			case R.id.iq5: sequence = "5"; break;
			case R.id.iq6: sequence = "6"; break;
			case R.id.iq7: sequence = "7"; break;
			case R.id.iq8: sequence = "8"; break;
			case R.id.iq9: sequence = "9"; break;
			// Group 10 maps to _id 271 through 300, since (10-1)*30+1 = 271 and 10*30 = 300.
			case R.id.iq10: sequence = "10"; break;
			case R.id.iq11: sequence = "11"; break;
			case R.id.iq12: sequence = "12"; break;
			case R.id.iq13: sequence = "13"; break;
			case R.id.iq14: sequence = "14"; break;
			case R.id.iq15: sequence = "15"; break;
			case R.id.iq16: sequence = "16"; break;
			case R.id.iq17: sequence = "17"; break;
			case R.id.iq18: sequence = "18"; break;
			case R.id.iq19: sequence = "19"; break;
			case R.id.iq20: sequence = "20"; break;
			case R.id.iq21: sequence = "21"; break;
			case R.id.iq22: sequence = "22"; break;
			case R.id.iq23: sequence = "23"; break;
			case R.id.iq24: sequence = "24"; break;
			case R.id.iq25: sequence = "25"; break;
			case R.id.iq26: sequence = "26"; break;
			case R.id.iq27: sequence = "27"; break;
			case R.id.iq28: sequence = "28"; break;
			case R.id.iq29: sequence = "29"; break;
			// Group 30 maps to _id 871 through 900.
			case R.id.iq30: sequence = "30"; break;
			case R.id.iq31: sequence = "31"; break;
			case R.id.iq32: sequence = "32"; break;
			case R.id.iq33: sequence = "33"; break;
			case R.id.iq34: sequence = "34"; break;
			case R.id.iq35: sequence = "35"; break;
			case R.id.iq36: sequence = "36"; break;
			case R.id.iq37: sequence = "37"; break;
			case R.id.iq38: sequence = "38"; break;
			case R.id.iq39: sequence = "39"; break;
			case R.id.iq40: sequence = "40"; break;
			case R.id.iq41: sequence = "41"; break;
			case R.id.iq42: sequence = "42"; break;
			case R.id.iq43: sequence = "43"; break;
			case R.id.iq44: sequence = "44"; break;
			case R.id.iq45: sequence = "45"; break;
			case R.id.iq46: sequence = "46"; break;
			case R.id.iq47: sequence = "47"; break;
			case R.id.iq48: sequence = "48"; break;
			case R.id.iq49: sequence = "49"; break;
			// Group 50 maps to _id 1471 through 1500.
			case R.id.iq50: sequence = "50"; break;
			case R.id.iq51: sequence = "51"; break;
			case R.id.iq52: sequence = "52"; break;
			case R.id.iq53: sequence = "53"; break;
			case R.id.iq54: sequence = "54"; break;
			case R.id.iq55: sequence = "55"; break;
			case R.id.iq56: sequence = "56"; break;
			case R.id.iq57: sequence = "57"; break;
			case R.id.iq58: sequence = "58"; break;
			case R.id.iq59: sequence = "59"; break;
			case R.id.iq60: sequence = "60"; break;
			case R.id.iq61: sequence = "61"; break;
			case R.id.iq62: sequence = "62"; break;
			case R.id.iq63: sequence = "63"; break;
			case R.id.iq64: sequence = "64"; break;
			case R.id.iq65: sequence = "65"; break;
			case R.id.iq66: sequence = "66"; break;
			case R.id.iq67: sequence = "67"; break;
			case R.id.iq68: sequence = "68"; break;
			case R.id.iq69: sequence = "69"; break;
			// Group 70 maps to _id 2071 through 2100.
			case R.id.iq70: sequence = "70"; break;
			case R.id.iq71: sequence = "71"; break;
			case R.id.iq72: sequence = "72"; break;
			case R.id.iq73: sequence = "73"; break;
			case R.id.iq74: sequence = "74"; break;
			case R.id.iq75: sequence = "75"; break;
			case R.id.iq76: sequence = "76"; break;
			case R.id.iq77: sequence = "77"; break;
			case R.id.iq78: sequence = "78"; break;
			case R.id.iq79: sequence = "79"; break;
			case R.id.iq80: sequence = "80"; break;
			case R.id.iq81: sequence = "81"; break;
			case R.id.iq82: sequence = "82"; break;
			case R.id.iq83: sequence = "83"; break;
			case R.id.iq84: sequence = "84"; break;
			case R.id.iq85: sequence = "85"; break;
			case R.id.iq86: sequence = "86"; break;
			case R.id.iq87: sequence = "87"; break;
			case R.id.iq88: sequence = "88"; break;
			case R.id.iq89: sequence = "89"; break;
			case R.id.iq90: sequence = "90"; break;
			case R.id.iq91: sequence = "91"; break;
			case R.id.iq92: sequence = "92"; break;
			case R.id.iq93: sequence = "93"; break;
			case R.id.iq94: sequence = "94"; break;
			case R.id.iq95: sequence = "95"; break;
			case R.id.iq96: sequence = "96"; break;
			case R.id.iq97: sequence = "97"; break;
			// Group 98, the last case, maps to _id 2911 through 2940.
			case R.id.iq98: sequence = "98"; break;
		}

		// The key's spelling must match the "sequense" key that BrainsActivity reads. Otherwise
		// getString there returns null and its parseInt throws.
		extras.putString("sequense",sequence);
		intent.putExtras(extras);
		startActivityForResult(intent,0);
	}
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.brainsview);
	}
}
