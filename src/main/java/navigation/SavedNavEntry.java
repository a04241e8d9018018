/*
 * Its constructor accepts a saved-state Bundle and keeps nothing from it.
 */
package navigation;

import android.os.Bundle;

// Compile-only shape of a library internal, named only by a SwitchCallable kind the app never creates.
public final class SavedNavEntry {
    public SavedNavEntry(Bundle state) {
    }
}
