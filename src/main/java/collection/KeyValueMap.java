/*
 * A HashMap whose constructor leaves it empty with default settings, whatever kind is passed.
 */
package collection;

import java.util.HashMap;

// Compile-only shape of a library internal, named only by a ComponentHolder kind the app never creates.
public final class KeyValueMap extends HashMap<Object, Object> {
    public KeyValueMap(int kind) {
    }
}
