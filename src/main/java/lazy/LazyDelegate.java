package lazy;

/** A lazy made with an explicit thread-safety mode. */
public final class LazyDelegate<T> extends LazyValue<T> {
    public LazyDelegate(kotlin.Lazy<T> lazy) {
        super(lazy);
    }
}
