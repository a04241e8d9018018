package lazy;

/** The lazily resolved ViewModelStoreOwner of a view-model delegate. */
public final class OwnerLazy<T> extends LazyValue<T> {
    public OwnerLazy(kotlin.Lazy<T> lazy) {
        super(lazy);
    }
}
