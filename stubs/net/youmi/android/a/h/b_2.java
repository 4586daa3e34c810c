// Stand-in for the ad SDK's bridge handler: runs a handler's task on the main thread.
package net.youmi.android.a.h;

import android.os.Handler;
import android.os.Looper;

public class b_2 {
	/** Posts the task to the main thread and says whether it was queued. */
	public boolean js_SDK_Handler_RunOnUIThread(Runnable task) {
		return new Handler(Looper.getMainLooper()).post(task);
	}
}
