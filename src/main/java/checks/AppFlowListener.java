package checks;

import kotlin.jvm.internal.Reflection;

/** Kotlin class references for Java callers. */
public final class AppFlowListener {
    private AppFlowListener() {
    }

    public static ClassRef getClassRef(Class javaClass) {
        return new ClassRef(Reflection.getOrCreateKotlinClass(javaClass));
    }
}
