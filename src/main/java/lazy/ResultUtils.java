package lazy;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** kotlin.LazyKt.lazy for Java callers. */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static <T> LazyValue<T> lazy(Function0<? extends T> initializer) {
        return new LazyValue<>(LazyKt.lazy(initializer));
    }

    public static <T> OwnerLazy<T> lazyOwner(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return new OwnerLazy<>(LazyKt.lazy(mode, initializer));
    }

    public static <T> LazyDelegate<T> lazyWithMode(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return new LazyDelegate<>(LazyKt.lazy(mode, initializer));
    }
}
