// Stand-in for the ad SDK's JSON helpers: a value by name, or the fallback when it is absent.
package net.youmi.android.c.b;

import org.json.JSONObject;

public class b {
	public static String a(JSONObject json, String name, String fallback) {
		return json.optString(name, fallback);
	}

	public static JSONObject a(JSONObject json, String name, JSONObject fallback) {
		JSONObject value = json.optJSONObject(name);
		return value != null ? value : fallback;
	}
}
