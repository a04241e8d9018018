/*
 * Wraps one owner reference; AdapterFactory passes MainFragment in here.
 */
package events;

/** The owner of a server list, which a row tap reaches. */
public final class RepositoryHolder {
    public final Object owner;

    public RepositoryHolder(Object owner) {
        this.owner = owner;
    }
}
