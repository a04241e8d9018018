/*
 * An abstract key-value holder whose equality, hash and text form all come from its LinkedHashMap.
 * Two instances with equal maps are equal whatever their subclass.
 */
package viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras.Key;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public abstract class CreationExtras {

    /**
     * Insertion order is kept, so toString lists entries in the order they were added.
     */
    public final LinkedHashMap map = new LinkedHashMap();

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof CreationExtras)) {
            return false;
        }
        return Intrinsics.areEqual(this.map, ((CreationExtras) o).map);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    public abstract Object get(Key key);

    @Override
    public final String toString() {
        return "CreationExtras(extras=" + this.map + ")";
    }
}
