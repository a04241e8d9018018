/*
 * Returns a new, empty ArrayList on every invoke, whatever kind it was built with.
 */
package suppliers;

import java.util.ArrayList;

/**
 * Initial value of a lazy (kind 7: the map's empty list of line points).
 */
public final class ValueSupplier implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;

    public ValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ArrayList();
    }
}
