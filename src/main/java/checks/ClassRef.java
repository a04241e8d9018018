package checks;

import kotlin.reflect.KClass;

/** A view model's Kotlin class, as AppFlowListener.getClassRef hands it out. */
public final class ClassRef {
    public final KClass kotlinClass;

    public ClassRef(KClass kotlinClass) {
        this.kotlinClass = kotlinClass;
    }
}
