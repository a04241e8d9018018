/*
 * Carries one public SavedStateBinding in impl, which callers read and write directly.
 */
package navigation;

import navstate.SavedStateBinding;

// Compile-only shape of a library internal, named only by a SwitchCallable kind the app never creates.
public final class NavBackStackEntry {
    public SavedStateBinding impl;
}
