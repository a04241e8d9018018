/*
 * An ArrayDeque of objects whose constructor hands the initial capacity straight to ArrayDeque.
 */
package app.dispatch;

import java.util.ArrayDeque;

// Compile-only shape of a library internal, named only by a SwitchCallable kind the app never creates.
public final class EntryDeque extends ArrayDeque<Object> {
    public EntryDeque(int capacity) {
        super(capacity);
    }
}
