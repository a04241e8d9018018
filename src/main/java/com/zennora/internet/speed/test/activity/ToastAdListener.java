/*
 * Listens for AdMob ad events, but every callback has an empty body, so an ad loading, failing,
 * opening, closing or leaving the app triggers nothing here.
 */
package com.Zennora.internet.speed.test.activity;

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
