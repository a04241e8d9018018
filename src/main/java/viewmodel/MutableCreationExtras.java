/*
 * Creation extras that start from a copy of another instance's entries and are looked up directly
 * by key.
 */
package viewmodel;

import kotlin.jvm.internal.Intrinsics;

public final class MutableCreationExtras extends CreationExtras {

    public MutableCreationExtras(CreationExtras initialExtras) {
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        Intrinsics.checkNotNullParameter(initialExtras.map, "initialExtras");
        // putAll copies the entries, so later changes to this map leave initialExtras unchanged.
        this.map.putAll(initialExtras.map);
    }

    public MutableCreationExtras(int ignored) {
        this(EmptyCreationExtras.instance);
    }

    @Override
    public final Object get(Key key) {
        // Returns null for a key that was never put.
        return this.map.get(key);
    }
}
