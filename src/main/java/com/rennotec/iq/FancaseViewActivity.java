/*
 * Turns a tap on a view with one of the ids fancase1 to fancase118 into a launch of
 * FancaseActivity that carries the chosen number. myHandler builds a new Bundle and switches on
 * the view's id to pick a number. It puts that number in the Bundle as the string extra
 * "sequense", attaches the Bundle to an Intent aimed at FancaseActivity and starts it with request
 * code 0. onCreate only sets the fancaseview layout, and the only field is the Bundle that
 * myHandler rebuilds on every call.
 */
package com.rennotec.iq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class FancaseViewActivity extends Activity {
	/**
	 * Replaced with a new Bundle at the start of every myHandler call, so a number from an earlier
	 * tap never carries into the next Intent.
	 */
	private Bundle extras;
	/**
	 * Produces the number at the end of the id's name as a decimal string. For example, a view
	 * with id fancase57 leads to the Bundle {"sequense": "57"}, which goes on an Intent for
	 * FancaseActivity. Every value written is an unpadded whole number from 1 to 118, so a reader
	 * can parse it directly as an int.
	 */
	public void myHandler(View v) {
		extras = new Bundle();
        // The Intent is created before the switch but gets its extras only after it, so the
        // switch's only job is to choose the value.
        Intent intent = new Intent(this,FancaseActivity.class);
		
		// The view's id is compared with generated resource ids. A view whose id is not listed,
		// for example a new fancase119 with no matching case, falls through to default and opens
		// sequence 1.
		switch (v.getId()) {
			case R.id.fancase1:
				// The key is spelled "sequense" in every case, and the launched activity has to
				// read that exact spelling. GhostActivity in this package reads the same key with
				// Integer.parseInt, so keep the spelling the same on both sides.
				extras.putString("sequense","1");
				break;
			case R.id.fancase2:
				extras.putString("sequense","2");
				break;
			case R.id.fancase3:
				extras.putString("sequense","3");
				break;
			case R.id.fancase4:
				extras.putString("sequense","4");
				break;
			case R.id.fancase5:
				extras.putString("sequense","5");
				break;
			case R.id.fancase6:
				extras.putString("sequense","6");
				break;
			case R.id.fancase7:
				extras.putString("sequense","7");
				break;
			case R.id.fancase8:
				extras.putString("sequense","8");
				break;
			case R.id.fancase9:
				extras.putString("sequense","9");
				break;
			case R.id.fancase10:
				extras.putString("sequense","10");
				break;
			case R.id.fancase11:
				extras.putString("sequense","11");
				break;
			case R.id.fancase12:
				extras.putString("sequense","12");
				break;
			case R.id.fancase13:
				extras.putString("sequense","13");
				break;
			case R.id.fancase14:
				extras.putString("sequense","14");
				break;
			case R.id.fancase15:
				extras.putString("sequense","15");
				break;
			case R.id.fancase16:
				extras.putString("sequense","16");
				break;
			case R.id.fancase17:
				extras.putString("sequense","17");
				break;
			case R.id.fancase18:
				extras.putString("sequense","18");
				break;
			case R.id.fancase19:
				extras.putString("sequense","19");
				break;
			case R.id.fancase20:
				extras.putString("sequense","20");
				break;
			case R.id.fancase21:
				extras.putString("sequense","21");
				break;
			case R.id.fancase22:
				extras.putString("sequense","22");
				break;
			case R.id.fancase23:
				extras.putString("sequense","23");
				break;
			case R.id.fancase24:
				extras.putString("sequense","24");
				break;
			case R.id.fancase25:
				extras.putString("sequense","25");
				break;
			case R.id.fancase26:
				extras.putString("sequense","26");
				break;
			case R.id.fancase27:
				extras.putString("sequense","27");
				break;
			case R.id.fancase28:
				extras.putString("sequense","28");
				break;
			case R.id.fancase29:
				extras.putString("sequense","29");
				break;
			case R.id.fancase30:
				extras.putString("sequense","30");
				break;
			case R.id.fancase31:
				extras.putString("sequense","31");
				break;
			case R.id.fancase32:
				extras.putString("sequense","32");
				break;
			case R.id.fancase33:
				extras.putString("sequense","33");
				break;
			case R.id.fancase34:
				extras.putString("sequense","34");
				break;
			case R.id.fancase35:
				extras.putString("sequense","35");
				break;
			case R.id.fancase36:
				extras.putString("sequense","36");
				break;
			case R.id.fancase37:
				extras.putString("sequense","37");
				break;
			case R.id.fancase38:
				extras.putString("sequense","38");
				break;
			case R.id.fancase39:
				extras.putString("sequense","39");
				break;
			// The cases follow one rule all the way down: the value is always the number at the
			// end of the id's name, so fancase40 writes "40" and never a position counted in the
			// layout.
			case R.id.fancase40:
				extras.putString("sequense","40");
				break;
			case R.id.fancase41:
				extras.putString("sequense","41");
				break;
			case R.id.fancase42:
				extras.putString("sequense","42");
				break;
			case R.id.fancase43:
				extras.putString("sequense","43");
				break;
			case R.id.fancase44:
				extras.putString("sequense","44");
				break;
			case R.id.fancase45:
				extras.putString("sequense","45");
				break;
			case R.id.fancase46:
				extras.putString("sequense","46");
				break;
			case R.id.fancase47:
				extras.putString("sequense","47");
				break;
			case R.id.fancase48:
				extras.putString("sequense","48");
				break;
			case R.id.fancase49:
				extras.putString("sequense","49");
				break;
			case R.id.fancase50:
				extras.putString("sequense","50");
				break;
			case R.id.fancase51:
				extras.putString("sequense","51");
				break;
			case R.id.fancase52:
				extras.putString("sequense","52");
				break;
			case R.id.fancase53:
				extras.putString("sequense","53");
				break;
			case R.id.fancase54:
				extras.putString("sequense","54");
				break;
			case R.id.fancase55:
				extras.putString("sequense","55");
				break;
			case R.id.fancase56:
				extras.putString("sequense","56");
				break;
			case R.id.fancase57:
				extras.putString("sequense","57");
				break;
			case R.id.fancase58:
				extras.putString("sequense","58");
				break;
			case R.id.fancase59:
				extras.putString("sequense","59");
				break;
			case R.id.fancase60:
				extras.putString("sequense","60");
				break;
			case R.id.fancase61:
				extras.putString("sequense","61");
				break;
			case R.id.fancase62:
				extras.putString("sequense","62");
				break;
			case R.id.fancase63:
				extras.putString("sequense","63");
				break;
			case R.id.fancase64:
				extras.putString("sequense","64");
				break;
			case R.id.fancase65:
				extras.putString("sequense","65");
				break;
			case R.id.fancase66:
				extras.putString("sequense","66");
				break;
			case R.id.fancase67:
				extras.putString("sequense","67");
				break;
			case R.id.fancase68:
				extras.putString("sequense","68");
				break;
			case R.id.fancase69:
				extras.putString("sequense","69");
				break;
			case R.id.fancase70:
				extras.putString("sequense","70");
				break;
			case R.id.fancase71:
				extras.putString("sequense","71");
				break;
			case R.id.fancase72:
				extras.putString("sequense","72");
				break;
			case R.id.fancase73:
				extras.putString("sequense","73");
				break;
			case R.id.fancase74:
				extras.putString("sequense","74");
				break;				
			// Reordering these cases changes nothing, because each case label is a distinct id and
			// each case ends with break.
			case R.id.fancase75:
				extras.putString("sequense","75");
				break;
			case R.id.fancase76:
				extras.putString("sequense","76");
				break;
			case R.id.fancase77:
				extras.putString("sequense","77");
				break;
			case R.id.fancase78:
				extras.putString("sequense","78");
				break;
			case R.id.fancase79:
				extras.putString("sequense","79");
				break;
			case R.id.fancase80:
				extras.putString("sequense","80");
				break;
			case R.id.fancase81:
				extras.putString("sequense","81");
				break;
			case R.id.fancase82:
				extras.putString("sequense","82");
				break;
			case R.id.fancase83:
				extras.putString("sequense","83");
				break;
			case R.id.fancase84:
				extras.putString("sequense","84");
				break;			
			case R.id.fancase85:
				extras.putString("sequense","85");
				break;
			case R.id.fancase86:
				extras.putString("sequense","86");
				break;
			case R.id.fancase87:
				extras.putString("sequense","87");
				break;
			case R.id.fancase88:
				extras.putString("sequense","88");
				break;
			case R.id.fancase89:
				extras.putString("sequense","89");
				break;
			case R.id.fancase90:
				extras.putString("sequense","90");
				break;			
			case R.id.fancase91:
				extras.putString("sequense","91");
				break;
			case R.id.fancase92:
				extras.putString("sequense","92");
				break;
			case R.id.fancase93:
				extras.putString("sequense","93");
				break;
			case R.id.fancase94:
				extras.putString("sequense","94");
				break;
			case R.id.fancase95:
				extras.putString("sequense","95");
				break;
			case R.id.fancase96:
				extras.putString("sequense","96");
				break;
			case R.id.fancase97:
				extras.putString("sequense","97");
				break;
			case R.id.fancase98:
				extras.putString("sequense","98");
				break;
			case R.id.fancase99:
				extras.putString("sequense","99");
				break;
			// From here the values have three digits (100 to 118) but are still plain decimal
			// strings, so Integer.parseInt on the receiving side gives 100 to 118.
			case R.id.fancase100:
				extras.putString("sequense","100");
				break;			
			case R.id.fancase101:
				extras.putString("sequense","101");
				break;
			case R.id.fancase102:
				extras.putString("sequense","102");
				break;	
			case R.id.fancase103:
				extras.putString("sequense","103");
				break;	
			case R.id.fancase104:
				extras.putString("sequense","104");
				break;	
			case R.id.fancase105:
				extras.putString("sequense","105");
				break;	
			case R.id.fancase106:
				extras.putString("sequense","106");
				break;	
			case R.id.fancase107:
				extras.putString("sequense","107");
				break;	
			case R.id.fancase108:
				extras.putString("sequense","108");
				break;	
			case R.id.fancase109:
				extras.putString("sequense","109");
				break;	
			case R.id.fancase110:
				extras.putString("sequense","110");
				break;				
			case R.id.fancase111:
				extras.putString("sequense","111");
				break;	
			case R.id.fancase112:
				extras.putString("sequense","112");
				break;	
			case R.id.fancase113:
				extras.putString("sequense","113");
				break;	
			case R.id.fancase114:
				extras.putString("sequense","114");
				break;	
			case R.id.fancase115:
				extras.putString("sequense","115");
				break;	
			case R.id.fancase116:
				extras.putString("sequense","116");
				break;	
			case R.id.fancase117:
				extras.putString("sequense","117");
				break;	
			// fancase118 is the highest id handled here, so 118 is the largest number this
			// activity can send.
			case R.id.fancase118:
				extras.putString("sequense","118");
				break;				
			// Any other id sends "1" instead of leaving the key out, so the launched activity
			// always finds a "sequense" value.
			default:
				extras.putString("sequense","1");
				break;
		}
		// Attached only after the switch has put the chosen number in the Bundle.
		intent.putExtras(extras);
        // Every launch uses request code 0, whatever number was chosen, so the code alone cannot
        // tell which view was tapped.
        startActivityForResult(intent, 0);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// myHandler keeps no references to views; it only compares ids, so the layout set here is
		// the only view setup this class does.
		setContentView(R.layout.fancaseview);
	}

}
