// Stand-in for the Datouniao offer wall: opens no wall and grants no points.
package com.datouniao.AdPublisher;

public class d {
	public static d a(c_2 settings) {
		return new d();
	}

	/** Shows the wall: nothing here. */
	public void a() {
	}

	/** Releases the wall. */
	public void b() {
	}
}
