/*
 * Runs once from HuaweiNativeAd.initialize and fills nativeView and adLoader, which markLoading,
 * show and renderAd rely on. Load results go to HuaweiNativeLoadListener and
 * HuaweiNativeAdListener, and clicks on the close image go to HuaweiNativeCloseListener, all bound
 * to the same ad.
 */
package com.misaza.platIml.huawei;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.misaza.platIml.hw.HuaweiNativeAdListener;
import com.misaza.platIml.hw.HuaweiNativeCloseListener;
import com.misaza.platIml.hw.HuaweiNativeLoadListener;
import com.misaza.sdk.HeroLog;
import com.misaza.sdk.R;
import com.misaza.sdk.HeroSdk;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.nativead.NativeAdConfiguration;
import com.huawei.hms.ads.nativead.NativeAdLoader;

/**
 * Builds the native view and loader on the UI thread, then starts the first load.
 */
public final class NativeAdInitTask implements HeroSdk.UiTask {
    public final HuaweiNativeAd ad;

    public NativeAdInitTask(HuaweiNativeAd ad) {
        this.ad = ad;
    }

    @Override
    public final void run() {
        final int layoutId = ad.getLayoutId();
        final int viewId = ad.getNativeViewId();
        HeroLog.log(String.format("hw %s initNative", ad.placement));
        ViewGroup rootView = HeroSdk.activity.findViewById(android.R.id.content);
        // Inflated with no parent and then added to the content root, so the ad layout sits above
        // the activity's own content.
        final View adView = LayoutInflater.from(HeroSdk.activity).inflate(layoutId, null);
        rootView.addView(adView);

        // nativeView is the child with viewId. It stays hidden until renderAd shows it.
        ad.nativeView = adView.findViewById(viewId);
        ad.nativeView.setVisibility(View.GONE);
        NativeAdLoader.Builder builder = new NativeAdLoader.Builder(HeroSdk.activity, ad.posId);
        builder.setNativeAdLoadedListener(new HuaweiNativeLoadListener(ad))
                .setAdListener(new HuaweiNativeAdListener(ad));

        // The close handler is attached only when both nativeView and its close image exist.
        if (ad.nativeView != null) {
            ImageView closeView = ad.nativeView.findViewById(R.id.close);
            if (closeView != null) {
                closeView.setOnClickListener(new HuaweiNativeCloseListener(ad));
            }
        }

        // The options are built here and must be set on the builder before build creates adLoader.
        NativeAdConfiguration parameter = new NativeAdConfiguration.Builder()
                .setRequestCustomDislikeThisAd(false)
                .setChoicesPosition(1)
                .build();
        ad.adLoader = builder.setNativeAdOptions(parameter).build();
        // First load runs directly, not through markLoading, so the base loading state is not set by
        // this call.
        ad.adLoader.loadAd(new AdParam.Builder().build());
    }
}
