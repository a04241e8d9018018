/*
 * Public fields gather a navigation controller's state: the lifecycle owner and observer, the
 * navigator provider, a view model, a back queue, saved back-stack states, bundles waiting to be
 * restored and an Integer-to-String back-stack map. The three collections are created once and are
 * final, and both LinkedHashMaps keep insertion order. setGraph always throws
 * UnsupportedOperationException.
 */
package navstate;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavigatorProvider;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;

import navlifecycle.NavLifecycleObserver;

// Compile-only shape of a library internal, named only by a SwitchCallable kind the app never creates.
public final class NavControllerImpl {
    public NavLifecycleObserver lifecycleObserver;
    public NavigatorProvider navigatorProvider;
    public LifecycleOwner lifecycleOwner;
    public Object viewModel;
    public final ArrayDeque<Object> backQueue = new ArrayDeque<>();
    public final LinkedHashMap<Object, Object> backStackStates = new LinkedHashMap<>();
    public Bundle navigatorStateToRestore;
    public Bundle[] backStackToRestore;
    public final LinkedHashMap<Integer, String> backStackMap = new LinkedHashMap<>();

    public void setGraph(Object graph, Bundle startDestinationArgs) {
        throw new UnsupportedOperationException();
    }
}
