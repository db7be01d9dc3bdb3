/*
 * Native video variant that differs only in the layout and native view IDs it returns.
 */
package com.misaza.platIml.hw;

import com.misaza.platIml.huawei.HuaweiNativeAd;
import com.misaza.sdk.R;

public final class HuaweiNativeVideoAd extends HuaweiNativeAd {

	@Override
	public final int getLayoutId() {
		return R.layout.hw_native_video;
	}

	@Override
	public final int getNativeViewId() {
		return R.id.native_video;
	}

}
