package app.ads;

import com.google.android.gms.ads.AdListener;

/** Listener without callbacks, set on a banner once it has loaded. */
public final class EmptyAdListener extends AdListener {
}
