// Compile-only stand-in for Play Billing's obfuscated helper internal.play_billing.zze
// (com.android.billingclient:billing); used only by a role of app.webview.ObjectHolder that the
// app never creates.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;

import com.android.billingclient.api.BillingResult;

public class zze {
    public static BillingResult zzf(Intent intent, String tag) {
        return new BillingResult();
    }

    public static void zzl(String tag, String message) {
    }
}
