// Stand-in for the ad SDK's shortcut info, filled by the shortcut handler n and read by its task o.
package net.youmi.android.a.h.c.a;

public class a {
	private String name;
	private String url;
	private String b;
	private String d;
	private String e;
	private String f;
	private String g;

	/** The shortcut's name. */
	public String a() {
		return name;
	}

	public void a(String name) {
		this.name = name;
	}

	/** The URL that the shortcut opens. */
	public String b() {
		return url;
	}

	public void b(String url) {
		this.url = url;
	}

	public void c(String value) {
		b = value;
	}

	public void d(String value) {
		d = value;
	}

	public void e(String value) {
		e = value;
	}

	public void f(String value) {
		f = value;
	}

	public void g(String value) {
		g = value;
	}
}
