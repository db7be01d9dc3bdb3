/*
 * Click handler that logs, then calls refresh on the owning native placement, as the SDK click and
 * close callbacks also do.
 */
package com.misaza.platIml.hw;

import android.view.View;

import com.misaza.platIml.huawei.HuaweiNativeAd;
import com.misaza.sdk.HeroLog;

public final class HuaweiNativeCloseListener implements View.OnClickListener {
	public final HuaweiNativeAd owner;
	public HuaweiNativeCloseListener(HuaweiNativeAd owner) { super(); this.owner = owner; }
	
	@Override public final void onClick(View v) {
		HeroLog.log("hw native close");
		owner.refresh();
	}
}
