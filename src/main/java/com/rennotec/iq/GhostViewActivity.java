/*
 * Turns a tap on a view with one of the ids ghost1 to ghost97 into a launch of GhostActivity that
 * starts at the matching entry. myHandler builds a new Bundle and switches on the view's id to
 * pick a number. It stores the number as the string extra "sequense", attaches the Bundle to an
 * Intent for GhostActivity and starts it with request code 0. GhostActivity reads that extra with
 * Integer.parseInt in its onCreate, so the value must always be a plain decimal string, which
 * every branch here produces.
 */
package com.rennotec.iq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class GhostViewActivity extends Activity {
	/**
	 * Replaced with a new Bundle on every myHandler call, so only the current tap's number reaches
	 * the Intent.
	 */
	private Bundle extras;
	/**
	 * Produces the number at the end of the id's name. For example, a tap on ghost23 sends "23",
	 * and GhostActivity parses that to 23 and shows the fields en23 and cn23.
	 */
	public void myHandler(View v) {
		extras = new Bundle();
        Intent intent = new Intent(this,GhostActivity.class);
		
		// Each case writes its own suffix, so adding a ghost98 view also needs a case here.
		// Otherwise it falls to default and opens entry 1.
		switch (v.getId()) {
			case R.id.ghost1:
				// The key "sequense" must match the key GhostActivity reads; both use this
				// spelling.
				extras.putString("sequense","1");
				break;
			case R.id.ghost2:
				extras.putString("sequense","2");
				break;
			case R.id.ghost3:
				extras.putString("sequense","3");
				break;
			case R.id.ghost4:
				extras.putString("sequense","4");
				break;
			case R.id.ghost5:
				extras.putString("sequense","5");
				break;
			case R.id.ghost6:
				extras.putString("sequense","6");
				break;
			case R.id.ghost7:
				extras.putString("sequense","7");
				break;
			case R.id.ghost8:
				extras.putString("sequense","8");
				break;
			case R.id.ghost9:
				extras.putString("sequense","9");
				break;
			case R.id.ghost10:
				extras.putString("sequense","10");
				break;
			case R.id.ghost11:
				extras.putString("sequense","11");
				break;
			case R.id.ghost12:
				extras.putString("sequense","12");
				break;
			case R.id.ghost13:
				extras.putString("sequense","13");
				break;
			case R.id.ghost14:
				extras.putString("sequense","14");
				break;
			case R.id.ghost15:
				extras.putString("sequense","15");
				break;
			case R.id.ghost16:
				extras.putString("sequense","16");
				break;
			case R.id.ghost17:
				extras.putString("sequense","17");
				break;
			case R.id.ghost18:
				extras.putString("sequense","18");
				break;
			case R.id.ghost19:
				extras.putString("sequense","19");
				break;
			case R.id.ghost20:
				extras.putString("sequense","20");
				break;
			case R.id.ghost21:
				extras.putString("sequense","21");
				break;
			case R.id.ghost22:
				extras.putString("sequense","22");
				break;
			case R.id.ghost23:
				extras.putString("sequense","23");
				break;
			case R.id.ghost24:
				extras.putString("sequense","24");
				break;
			case R.id.ghost25:
				extras.putString("sequense","25");
				break;
			case R.id.ghost26:
				extras.putString("sequense","26");
				break;
			case R.id.ghost27:
				extras.putString("sequense","27");
				break;
			case R.id.ghost28:
				extras.putString("sequense","28");
				break;
			case R.id.ghost29:
				extras.putString("sequense","29");
				break;
			case R.id.ghost30:
				extras.putString("sequense","30");
				break;
			case R.id.ghost31:
				extras.putString("sequense","31");
				break;
			case R.id.ghost32:
				extras.putString("sequense","32");
				break;
			case R.id.ghost33:
				extras.putString("sequense","33");
				break;
			case R.id.ghost34:
				extras.putString("sequense","34");
				break;
			case R.id.ghost35:
				extras.putString("sequense","35");
				break;
			case R.id.ghost36:
				extras.putString("sequense","36");
				break;
			case R.id.ghost37:
				extras.putString("sequense","37");
				break;
			case R.id.ghost38:
				extras.putString("sequense","38");
				break;
			case R.id.ghost39:
				extras.putString("sequense","39");
				break;
			// The mapping stays one to one throughout: ghost40 writes "40", never a position
			// counted in the layout.
			case R.id.ghost40:
				extras.putString("sequense","40");
				break;
			case R.id.ghost41:
				extras.putString("sequense","41");
				break;
			case R.id.ghost42:
				extras.putString("sequense","42");
				break;
			case R.id.ghost43:
				extras.putString("sequense","43");
				break;
			case R.id.ghost44:
				extras.putString("sequense","44");
				break;
			case R.id.ghost45:
				extras.putString("sequense","45");
				break;
			case R.id.ghost46:
				extras.putString("sequense","46");
				break;
			case R.id.ghost47:
				extras.putString("sequense","47");
				break;
			case R.id.ghost48:
				extras.putString("sequense","48");
				break;
			case R.id.ghost49:
				extras.putString("sequense","49");
				break;
			case R.id.ghost50:
				extras.putString("sequense","50");
				break;
			case R.id.ghost51:
				extras.putString("sequense","51");
				break;
			case R.id.ghost52:
				extras.putString("sequense","52");
				break;
			case R.id.ghost53:
				extras.putString("sequense","53");
				break;
			case R.id.ghost54:
				extras.putString("sequense","54");
				break;
			case R.id.ghost55:
				extras.putString("sequense","55");
				break;
			case R.id.ghost56:
				extras.putString("sequense","56");
				break;
			case R.id.ghost57:
				extras.putString("sequense","57");
				break;
			case R.id.ghost58:
				extras.putString("sequense","58");
				break;
			case R.id.ghost59:
				extras.putString("sequense","59");
				break;
			case R.id.ghost60:
				extras.putString("sequense","60");
				break;
			case R.id.ghost61:
				extras.putString("sequense","61");
				break;
			case R.id.ghost62:
				extras.putString("sequense","62");
				break;
			case R.id.ghost63:
				extras.putString("sequense","63");
				break;
			case R.id.ghost64:
				extras.putString("sequense","64");
				break;
			case R.id.ghost65:
				extras.putString("sequense","65");
				break;
			case R.id.ghost66:
				extras.putString("sequense","66");
				break;
			case R.id.ghost67:
				extras.putString("sequense","67");
				break;
			case R.id.ghost68:
				extras.putString("sequense","68");
				break;
			case R.id.ghost69:
				extras.putString("sequense","69");
				break;
			case R.id.ghost70:
				extras.putString("sequense","70");
				break;
			case R.id.ghost71:
				extras.putString("sequense","71");
				break;
			case R.id.ghost72:
				extras.putString("sequense","72");
				break;
			case R.id.ghost73:
				extras.putString("sequense","73");
				break;
			case R.id.ghost74:
				extras.putString("sequense","74");
				break;				
			case R.id.ghost75:
				extras.putString("sequense","75");
				break;
			case R.id.ghost76:
				extras.putString("sequense","76");
				break;
			case R.id.ghost77:
				extras.putString("sequense","77");
				break;
			case R.id.ghost78:
				extras.putString("sequense","78");
				break;
			case R.id.ghost79:
				extras.putString("sequense","79");
				break;
			case R.id.ghost80:
				extras.putString("sequense","80");
				break;
			case R.id.ghost81:
				extras.putString("sequense","81");
				break;
			case R.id.ghost82:
				extras.putString("sequense","82");
				break;
			case R.id.ghost83:
				extras.putString("sequense","83");
				break;
			case R.id.ghost84:
				extras.putString("sequense","84");
				break;			
			case R.id.ghost85:
				extras.putString("sequense","85");
				break;
			case R.id.ghost86:
				extras.putString("sequense","86");
				break;
			case R.id.ghost87:
				extras.putString("sequense","87");
				break;
			case R.id.ghost88:
				extras.putString("sequense","88");
				break;
			case R.id.ghost89:
				extras.putString("sequense","89");
				break;
			case R.id.ghost90:
				extras.putString("sequense","90");
				break;			
			case R.id.ghost91:
				extras.putString("sequense","91");
				break;
			case R.id.ghost92:
				extras.putString("sequense","92");
				break;	
			case R.id.ghost93:
				extras.putString("sequense","93");
				break;	
			case R.id.ghost94:
				extras.putString("sequense","94");
				break;	
			case R.id.ghost95:
				extras.putString("sequense","95");
				break;	
			case R.id.ghost96:
				extras.putString("sequense","96");
				break;	
			// ghost97 sends 97, which is the top of the range GhostActivity steps through. From
			// there, next wraps to 1.
			case R.id.ghost97:
				extras.putString("sequense","97");
				break;
			// Any other id sends "1", so GhostActivity always finds a value it can parse and never
			// fails for lack of the extra.
			default:
				extras.putString("sequense","1");
				break;
		}
		// Attached only after the switch has chosen the number.
		intent.putExtras(extras);
        // Every launch uses request code 0, whatever number was chosen.
        startActivityForResult(intent, 0);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// myHandler only compares ids, so setting the ghostview layout here is the only view setup
		// this class does.
		setContentView(R.layout.ghostview);
	}

}
