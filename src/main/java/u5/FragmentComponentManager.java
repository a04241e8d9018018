/*
 * Lazily builds a fragment's dependency component from the singleton component reached through the
 * host activity's component. Separately, it unwraps a context to the activity behind it.
 */
package u5;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import app.di.ActivityComponentImpl;
import app.di.FragmentComponentImpl;
import component.GeneratedComponentManager;
import androidx.core.util.Preconditions;

/**
 * Makes a fragment's component from its host activity's, once (Hilt's FragmentComponentManager).
 */
public final class FragmentComponentManager {
    public final Fragment fragment;
    private final Object lock = new Object();
    /**
     * volatile lets threads on the unlocked fast path see a component that another thread wrote
     * inside the lock.
     */
    private volatile Object component;

    public FragmentComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    public Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                // Checked again under the lock, in case another thread built the component while
                // this one waited.
                if (component == null) {
                    Object host = fragment.getHost();
                    // Before attach the host is null, so asking for the component too early throws
                    // IllegalStateException instead of building one.
                    Preconditions.checkState(host != null, "Hilt Fragments must be attached before creating the component.");
                    Preconditions.checkState(host instanceof GeneratedComponentManager,
                            "Hilt Fragments must be attached to an @AndroidEntryPoint Activity.");
                    ActivityComponentImpl activityComponent =
                            (ActivityComponentImpl) ((GeneratedComponentManager) host).generatedComponent();
                    component = new FragmentComponentImpl(activityComponent.singletonComponent);
                }
            }
        }
        return component;
    }

    /** The activity behind a context: unwraps context wrappers down to it. */
    public static Context findActivity(Context context) {
        // Stops at the first Activity. If the chain ends at a context that is not a wrapper, that
        // context is returned, not null.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }
}
