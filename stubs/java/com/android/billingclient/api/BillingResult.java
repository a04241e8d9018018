// Compile-only stand-in for Play Billing's BillingResult (com.android.billingclient:billing, with
// its obfuscated response-code field); read only by a role of app.webview.ObjectHolder that the
// app never creates.
package com.android.billingclient.api;

public class BillingResult {
    public int a;
}
