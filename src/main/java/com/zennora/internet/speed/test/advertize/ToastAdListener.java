/*
 * Receives AdMob ad events, yet each callback body is empty, so loading, failure, opening, closing
 * or leaving the app causes no action; only the Context is kept.
 */
package com.Zennora.internet.speed.test.advertize;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public class ToastAdListener extends AdListener {
    private Context mContext;

    public ToastAdListener(Context context) {
        mContext = context;
    }

    @Override
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }
}
