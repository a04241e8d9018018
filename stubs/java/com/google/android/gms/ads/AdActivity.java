// Stand-in for Google Mobile Ads' AdActivity (com.google.android.gms:play-services-ads), the
// activity full-screen ads show in; the app only tests activities against it.
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
