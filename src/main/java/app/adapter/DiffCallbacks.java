/*
 * Shared diff callbacks: kind 0 for language items, kind 1 for icon entries.
 */
package app.adapter;

public abstract class DiffCallbacks {
    public static final ItemDiffCallback itemDiff = new ItemDiffCallback(0);
    public static final ItemDiffCallback iconDiff = new ItemDiffCallback(1);
}
