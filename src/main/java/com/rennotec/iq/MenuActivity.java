/*
 * Entry menu that counts launches and gates every test screen behind the points balance. onCreate
 * increments the "times" counter in the "wonderful" preferences, which the test screens read
 * later, awards 30 points on the first launch and adds a banner ad. myHandler maps each button to
 * its screen, either by action string or, for the Mensa test, by class, and shows a dialog instead
 * when the gate fails.
 */
package com.rennotec.iq;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import net.youmi.android.AdManager;
import net.youmi.android.banner.AdSize;
import net.youmi.android.banner.AdView;
import net.youmi.android.offers.OffersManager;
import net.youmi.android.offers.PointsManager;

public class MenuActivity extends Activity {
	/**
	 * Holds this launch's number after the increment in onCreate, so it is 1 on the first launch.
	 */
	int openCount = 0;
	
	/**
	 * The positive button gets an OfferClickListener and the negative button a NoopClickListener,
	 * each built with this activity.
	 */
	private void showPointsDialog(Context context) {
		final AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder
				.setIcon(android.R.drawable.btn_star)
				.setTitle("温馨提示：")
				.setMessage("您当前的积分已不足,无法继续挑战IQ,请下载应用赚职积分.")
				.setPositiveButton("确定", new OfferClickListener(this, context))
				.setNegativeButton("取消", new NoopClickListener(this));
		builder.show();
	}

	@Override
	public void finish() {
		OffersManager.getInstance(this).onAppExit();
		super.finish();
	}

	public void myHandler(View view) {
		switch (view.getId()) {
		case R.id.internaliq: {
			// Every case uses the same test: a screen is blocked only when points are 0 or fewer
			// from the third launch on, so launches 1 and 2 open any screen whatever the balance.
			if (PointsManager.getInstance(this).queryPoints() <= 0
					&& openCount >= 3) {
				showPointsDialog(this);
			} else {
				this.startActivity(new Intent(
						"com.rennotec.iq.INTERNALIQ_ACTION"));
			}
			break;
		}
		case R.id.externaliq: {
			if (PointsManager.getInstance(this).queryPoints() <= 0
					&& openCount >= 3) {
				showPointsDialog(this);
			} else {
				this.startActivity(new Intent(
						"com.rennotec.iq.EXTERNALIQ_ACTION"));
			}
			break;
		}
		case R.id.mensaiq: {
			if (PointsManager.getInstance(this).queryPoints() <= 0
					&& openCount >= 3) {
				showPointsDialog(this);
			} else {
				this.startActivity(new Intent(
						this, MensaIQActivity.class));
			}
			break;
		}
		case R.id.questiontest: {
			if (PointsManager.getInstance(this).queryPoints() <= 0
					&& openCount >= 3) {
				showPointsDialog(this);
			} else {
				this.startActivity(new Intent(
						"com.rennotec.question.QUESTION_ACTION"));
			}
			break;
		}
		case R.id.brains: {
			if (PointsManager.getInstance(this).queryPoints() <= 0
					&& openCount >= 3) {
				showPointsDialog(this);
			} else {
				this.startActivity(new Intent(
						"com.rennotec.iq.BRAINSVIEW_ACTION"));
			}
			break;
		}
		case R.id.fancase: {
			if (PointsManager.getInstance(this).queryPoints() <= 0
					&& openCount >= 3) {
				showPointsDialog(this);
			} else {
				this.startActivity(new Intent(
						"com.rennotec.iq.FANCASEVIEW_ACTION"));
			}
			break;
		}
		case R.id.ghost: {
			if (PointsManager.getInstance(this).queryPoints() <= 0
					&& openCount >= 3) {
				showPointsDialog(this);
			} else {
				this.startActivity(new Intent(
						"com.rennotec.iq.GHOSTVIEW_ACTION"));
			}
			break;
		}
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menulist);
		SharedPreferences settings = getSharedPreferences(
				"wonderful", 0);
		openCount = settings.getInt("times", 0);
		// A negative stored count is replaced with 10 and becomes 11 after the increment below.
		if(openCount < 0)
			openCount = 10;
		SharedPreferences.Editor editor = settings.edit();
		// The pre-increment updates the field and the stored value together; commit writes
		// synchronously, so screens opened next read the new count. The first launch reads 0 and
		// stores 1.
		editor.putInt("times", ++openCount);
		editor.commit();
		AdManager.getInstance(this).init("YOUR_APP_ID", "YOUR_APP_SECRET", false);
		// Checked after the increment, so the 30-point award happens only when the count has just
		// become 1.
		if (openCount == 1)
			// 增加积分
			PointsManager.getInstance(this).awardPoints(30);
		
		AdView adView = new AdView(this, AdSize.SIZE_320x50);
		LinearLayout adLayout = (LinearLayout) findViewById(R.id.adLayout);
		
		// 将AdView加入到LinearLayout中
		adLayout.addView(adView);
	}
}
