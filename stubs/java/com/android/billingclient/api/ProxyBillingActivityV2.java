// Compile-only stand-in for Play Billing's ProxyBillingActivityV2 (com.android.billingclient:billing,
// with its obfuscated result-receiver field); used only by a role of app.webview.ObjectHolder
// that the app never creates.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver x;
}
