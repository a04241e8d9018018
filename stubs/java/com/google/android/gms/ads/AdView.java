// Stand-in for Google Mobile Ads' AdView (com.google.android.gms:play-services-ads): a banner that
// fetches nothing. A load posts its result to the main looper as MobileAds.fill says; a filled
// banner shows a plain placeholder.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private AdListener adListener;
    private AdSize adSize = AdSize.BANNER;
    private String adUnitId;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void setAdSize(AdSize size) {
        adSize = size;
    }

    public void setAdUnitId(String unitId) {
        adUnitId = unitId;
    }

    /**
     * Needs no ad unit id or size here, where the library throws if either is unset; a result
     * arriving after destroy is dropped.
     */
    public void loadAd(AdRequest request) {
        final boolean filled = MobileAds.fill;
        MobileAds.post(() -> {
            if (destroyed) return;
            if (filled) {
                showPlaceholder();
                if (adListener != null) adListener.onAdLoaded();
            } else if (adListener != null) {
                adListener.onAdFailedToLoad(MobileAds.noFill());
            }
        });
    }

    private void showPlaceholder() {
        removeAllViews();
        TextView text = new TextView(getContext());
        text.setText("Test banner ad");
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(Color.rgb(0x37, 0x47, 0x4F));
        text.setGravity(Gravity.CENTER);
        int height = (int) (adSize.getHeight() * getResources().getDisplayMetrics().density);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, height));
    }

    /**
     * Does nothing here; the library resumes the banner's refresh.
     */
    public void resume() {
    }

    /**
     * Does nothing here; the library pauses the banner's refresh.
     */
    public void pause() {
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
