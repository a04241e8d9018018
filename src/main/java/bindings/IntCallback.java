/*
 * Pairs a root object with an int kind, both fixed at construction; the constructor takes root
 * first.
 */
package bindings;

/**
 * View binding of fragment_map (kind 8): the root FrameLayout, which holds the map fragment.
 */
public final class IntCallback {
    public final int kind;
    public final Object root;

    public IntCallback(Object root, int kind) {
        this.kind = kind;
        this.root = root;
    }
}
