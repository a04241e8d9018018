/*
 * Keeps a kind plus the root and progress views as untyped objects, so callers cast them before
 * use.
 */
package app.ads;

/**
 * View binding of the list's loading row (layout item_loading): the root and its progress bar.
 */
public final class AdPreferences {
    public final int kind;
    public final Object root;
    public final Object progress;

    public AdPreferences(int kind, Object root, Object progress) {
        this.kind = kind;
        this.root = root;
        this.progress = progress;
    }
}
