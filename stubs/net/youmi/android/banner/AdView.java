// Stand-in for the ad SDK's banner, which can't be had here: a plain box of the banner's size in
// one solid colour, with no network.
package net.youmi.android.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View {
	public AdView(Context context, AdSize size) {
		super(context);
		float density = context.getResources().getDisplayMetrics().density;
		setLayoutParams(new ViewGroup.LayoutParams((int) (size.width * density),
				(int) (size.height * density)));
		setBackgroundColor(Color.rgb(255, 204, 128));
	}
}
