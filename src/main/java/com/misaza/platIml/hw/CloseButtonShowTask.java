/*
 * Makes the given close button visible when run; the native ad listener posts it with a delay.
 */
package com.misaza.platIml.hw;

import android.view.View;
import android.widget.ImageView;

public final class CloseButtonShowTask implements Runnable {
	public final ImageView view;
	public CloseButtonShowTask(ImageView view) { super(); this.view = view; }
	@Override public final void run() { view.setVisibility(View.VISIBLE); }
}
