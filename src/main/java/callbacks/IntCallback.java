/*
 * Pairs an owner object with an int kind, both fixed at construction; the one-argument constructor
 * leaves owner null.
 */
package callbacks;

/**
 * Holds the screen that owns an adapter (kind 11: the history list's HistoryFragment, whose
 * navController the row click uses). Kind 3 is the open helper's database reference, which holds
 * nothing until a database is opened.
 */
public final class IntCallback {
    public final int kind;
    public final Object owner;

    public IntCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Delegates to the two-argument constructor with a null owner.
     */
    public IntCallback(int kind) {
        this(null, kind);
    }
}
