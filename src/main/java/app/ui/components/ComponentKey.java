package app.ui.components;

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.Function;

/**
 * Function adapter whose delegate is {@link FalseSupplier}.
 */
public final class ComponentKey implements FunctionAdapter {
    @Override
    public final Function getFunctionDelegate() {
        return FalseSupplier.instance;
    }

    /**
     * Every ComponentKey equals every other, because getFunctionDelegate() always returns the same instance.
     */
    @Override
    public final boolean equals(final Object o) {
        if (o instanceof ComponentKey) {
            return FalseSupplier.instance.equals(((FunctionAdapter) o).getFunctionDelegate());
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Matches equals: all keys share one hash.
        return FalseSupplier.instance.hashCode();
    }
}
