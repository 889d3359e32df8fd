/*
 * Turns a tap on a bet-number view into an onPositionChanged call on the edit view's listener,
 * passing the tapped number plus two derived values. Nothing happens while no listener is set.
 */
package com.fenlatra.em.ui.view;

import android.view.View;

import java.util.Random;

class BetNumberClickListener implements android.view.View.OnClickListener {

	final BetsEditView editView;

	BetNumberClickListener(BetsEditView betsEditView) {
		editView = betsEditView;
	}

	@Override
	public void onClick(View v) {
		if (editView.betListener != null) {

			// The tag must be an Integer. Tag 11 sends zeros, tag 10 sends two random values, and
			// any other n sends n and 0.
			int n = (Integer) v.getTag();
			int a = 0;
			int b = 0;
			if (11 == n) {
				
			} else if (10 == n) {
				// 随机生成两个 0~8 的数
				b = new Random().nextInt() % 9;
				// nextInt() % 9 lies in -8..8, and negating maps it to 0..8. For example, -13 % 9
				// = -4 becomes 4.
				if (0 > b) {
					b = -b;
				}
				a = new Random().nextInt() % 9;
				if (0 > a) {
					a = -a;
				}
			} else {
				b = n;
			}
			editView.betListener.onPositionChanged(n, b, a);
			
		}
	}

}
