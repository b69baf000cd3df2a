/*
 * Click handler that passes the bound TestActivity1 to its static submitOrder, whichever view was
 * clicked.
 */
package com.welsalia.plugin.activity;

import android.view.View;

public class SubmitClickListener implements View.OnClickListener {

	private final TestActivity1 activity;

	public SubmitClickListener(TestActivity1 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		TestActivity1.submitOrder(activity);
	}
}
