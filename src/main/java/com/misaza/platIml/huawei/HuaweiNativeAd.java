/*
 * Connects an HMS Ads native ad to a view placed over the activity content. All view and loader
 * work is posted to the UI thread through HeroSdk.runOnUi. NativeAdInitTask fills nativeView and
 * adLoader. show then either renders a loaded ad through showNative or starts a load, leaving
 * showPending set for the load callbacks. nativeAd is the ad showNative renders next, and
 * currentAd is the one it last took. showNative destroys that earlier ad before swapping.
 */
package com.misaza.platIml.huawei;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaza.api.IHeroAdsListener;
import com.misaza.platIml.BaseAdPlatform;
import com.misaza.sdk.AdRequest;
import com.misaza.sdk.HeroLog;
import com.misaza.sdk.R;
import com.misaza.sdk.HeroSdk;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.VideoOperator;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdLoader;
import com.huawei.hms.ads.nativead.NativeView;

public class HuaweiNativeAd extends BaseAdPlatform {
    public NativeAdLoader adLoader;
    /**
     * The ad last taken by showNative; it is destroyed before being replaced.
     */
    public NativeAd currentAd;
    public NativeAd nativeAd;
    public NativeView nativeView;

    /**
     * NativeAdInitTask reads this as the layout to inflate, and reads getNativeViewId as the child
     * that becomes nativeView.
     */
    public int getLayoutId() {
        throw null;
    }

    public int getNativeViewId() {
        throw null;
    }

    /**
     * Base init must succeed before the view and loader are built on the UI thread.
     */
    @Override
    public final boolean initialize(String placement) {
        if (!super.initialize(placement)) {
            return false;
        }
        // Returns true before the task runs, so adLoader can still be null when show arrives; show
        // checks for that.
        HeroSdk.runOnUi(new NativeAdInitTask(this));
        return true;
    }

    @Override
    public final void markLoading() {
        // The base state is updated first. The request itself is posted because adLoader was built
        // on the UI thread; its results reach the listeners attached in NativeAdInitTask.
        super.markLoading();
        HeroSdk.runOnUi(new HeroSdk.UiTask() {
            @Override
            public final void run() {
                adLoader.loadAd(new AdParam.Builder().build());
            }
        });
    }

    @Override
    public final boolean show(AdRequest request, IHeroAdsListener listener) {
        if (!super.show(request, listener)) {
            return false;
        }
        HeroSdk.runOnUi(new HeroSdk.UiTask() {
            @Override
            public final void run() {
                HeroLog.log(String.format("hw %s", placement));
                // A null loader means the init task has not run yet, so the request is ended at
                // once instead of waiting.
                if (adLoader == null) {
                    finishShow();
                    return;
                }
                // Set before branching, so a load that finishes later knows a show is waiting. If
                // a load is already in flight, nothing more is done here.
                showPending = true;
                if (loaded) {
                    showNative(HuaweiNativeAd.this);
                } else if (!loading) {
                    markLoading();
                }
            }
        });
        return true;
    }

    @Override
    public final void release() {
        HeroSdk.runOnUi(new HeroSdk.UiTask() {
            @Override
            public final void run() {
                // The view is only hidden, not removed, so renderAd can make the same view visible
                // again for the next ad.
                if (nativeView != null) {
                    nativeView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Hides the view, resets the state, starts a new load and clears the showing flag for this
     * placement.
     */
    public void refresh() {
        release();
        markFailed();
        markLoading();
        HeroSdk.setAdShowing(placement, false);
    }

    public final void renderAd() {
        NativeView adView = this.nativeView;
        NativeAd nativeAd = this.nativeAd;
        // Each child is registered with the NativeView before its getter is used below. The casts
        // expect a TextView title and a Button call to action in the layout.
        adView.setVisibility(View.VISIBLE);
        adView.setTitleView(adView.findViewById(R.id.ad_title));
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setAdSourceView(adView.findViewById(R.id.ad_source));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        ((TextView) adView.getTitleView()).setText(nativeAd.getTitle());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        String adSource = nativeAd.getAdSource();
        if (adSource != null) {
            ((TextView) adView.getAdSourceView()).setText(adSource);
        }
        // INVISIBLE rather than GONE keeps the layout's space when the ad has no source; the call
        // to action below does the same.
        adView.getAdSourceView().setVisibility(adSource != null ? View.VISIBLE : View.INVISIBLE);
        String callToAction = nativeAd.getCallToAction();
        if (callToAction != null) {
            ((Button) adView.getCallToActionView()).setText(callToAction);
        }
        adView.getCallToActionView().setVisibility(callToAction != null ? View.VISIBLE : View.INVISIBLE);
        ImageView closeView = adView.findViewById(R.id.close);
        closeView.setVisibility(View.INVISIBLE);
        // Only the "NativeInline" placement gets a fully transparent background (alpha 0).
        if (placement.equals("NativeInline")) {
            adView.getBackground().setAlpha(0);
        }
        VideoOperator videoOperator = nativeAd.getVideoOperator();
        // The video listener is attached only for ads with video, and it only logs.
        if (videoOperator.hasVideo()) {
            videoOperator.setVideoLifecycleListener(new VideoOperator.VideoLifecycleListener() {
                @Override
                public void onVideoEnd() {
                    HeroLog.log(String.format("hw %s video end", placement));
                }

                @Override
                public void onVideoPlay() {
                    HeroLog.log(String.format("hw %s video play", placement));
                }

                @Override
                public void onVideoStart() {
                    HeroLog.log(String.format("hw %s video start", placement));
                }
            });
        }
        // Comes last, after every child view is registered and filled.
        adView.setNativeAd(nativeAd);
    }

    public static void showNative(HuaweiNativeAd ad) {
        HeroLog.log(String.format("hw %s showNative", ad.placement));
        try {
            // The earlier ad is destroyed before currentAd is overwritten, so it is not lost
            // undestroyed.
            if (ad.currentAd != null) {
                ad.currentAd.destroy();
            }
            final NativeAd curAd = ad.nativeAd;
            ad.currentAd = curAd;
            // With nothing loaded, a new load is started; showPending is left as it is, so the
            // load callbacks can finish the show.
            if (curAd == null) {
                ad.markLoading();
            } else {
                ad.renderAd();
                ad.currentAd.setDislikeAdListener(new NativeDislikeListener(ad));
            }
        } catch (Exception ex) {
            HeroLog.log(String.format("hw %s exception = %s", ad.placement, ex.toString()));
            if (ad.showPending) {
                ad.tryShow();
            }
        }
    }
}
