package lazy;

/** A lazy made with an explicit thread-safety mode. */
public final class LazyDelegate<T> extends LazyValue<T> implements A5.g_2<T> {
    public LazyDelegate(kotlin.Lazy<T> lazy) {
        super(lazy);
    }
}
