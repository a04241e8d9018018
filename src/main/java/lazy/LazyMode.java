package lazy;

import kotlin.LazyThreadSafetyMode;

/** The thread-safety modes of kotlin.LazyKt.lazy. */
public final class LazyMode {
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;
    public static final LazyThreadSafetyMode SYNCHRONIZED = LazyThreadSafetyMode.SYNCHRONIZED;

    private LazyMode() {
    }
}
