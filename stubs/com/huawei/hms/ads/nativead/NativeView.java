/* Stand-in for the Huawei ads SDK (not served by any reachable registry): only what this project calls. */
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/** Holds the views of a native ad; setNativeAd reports the impression to the loader's AdListener. */
public class NativeView extends RelativeLayout {
    private View titleView, adSourceView, callToActionView;
    private MediaView mediaView;

    public NativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitleView(View view) { titleView = view; }
    public View getTitleView() { return titleView; }
    public void setMediaView(MediaView view) { mediaView = view; }
    public MediaView getMediaView() { return mediaView; }
    public void setAdSourceView(View view) { adSourceView = view; }
    public View getAdSourceView() { return adSourceView; }
    public void setCallToActionView(View view) { callToActionView = view; }
    public View getCallToActionView() { return callToActionView; }

    /**
     * Fires the impression at once; the SDK reports it only when the ad is shown.
     */
    public void setNativeAd(NativeAd ad) {
        if (ad.adListener != null) {
            ad.adListener.onAdImpression();
        }
    }
}
