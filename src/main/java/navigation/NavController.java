/*
 * Public fields hold the implementation, a deep-link flag and a lazy graph provider. The
 * constructor always throws UnsupportedOperationException, so nothing can construct one.
 */
package navigation;

import android.content.Context;

import kotlin.Lazy;
import navstate.NavControllerImpl;

// Compile-only shape of a library internal, named only by a SwitchCallable kind the app never creates.
public final class NavController {
    public NavControllerImpl impl;
    public boolean deepLinkHandled;
    public Lazy graphProvider;

    public NavController(Context context) {
        throw new UnsupportedOperationException();
    }
}
