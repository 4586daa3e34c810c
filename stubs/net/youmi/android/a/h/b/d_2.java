// Stand-in for the ad SDK's base of its JavaScript-bridge handlers: each handler answers a call
// with a result object that carries a code.
package net.youmi.android.a.h.b;

import net.youmi.android.a.h.b_2;
import net.youmi.android.a.h.e;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class d_2 {
	protected abstract JSONObject a(e host, b_2 handler, JSONObject params);

	protected JSONObject a(int code) throws JSONException {
		return new JSONObject().put("code", code);
	}
}
