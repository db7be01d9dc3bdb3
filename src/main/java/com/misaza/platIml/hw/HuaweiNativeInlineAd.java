/*
 * Native inline variant that only supplies its layout resource and the ID of its native view.
 */
package com.misaza.platIml.hw;

import com.misaza.platIml.huawei.HuaweiNativeAd;
import com.misaza.sdk.R;

public final class HuaweiNativeInlineAd extends HuaweiNativeAd {

	@Override
	public final int getLayoutId() {
		return R.layout.hw_native_inline;
	}

	@Override
	public final int getNativeViewId() {
		return R.id.native_inline;
	}
}
