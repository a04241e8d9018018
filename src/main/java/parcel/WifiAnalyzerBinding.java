/*
 * Holds the root and three child views as untyped Objects plus a kind number. All are set once in
 * the constructor and exposed as final fields.
 */
package parcel;

/**
 * View binding of layout fragment_wifi_analyzer.
 */
public final class WifiAnalyzerBinding {
    public final int kind;
    public final Object root;
    public final Object container;
    public final Object icon;
    public final Object divider;

    public WifiAnalyzerBinding(Object root, Object container, Object icon, Object divider, int kind) {
        this.kind = kind;
        this.root = root;
        this.container = container;
        this.icon = icon;
        this.divider = divider;
    }
}
