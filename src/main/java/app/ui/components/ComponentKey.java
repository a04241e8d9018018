package app.ui.components;

import P5.f_2;

import A5.c_2;

/**
 * Function adapter whose delegate is {@link FalseSupplier}.
 */
public final class ComponentKey implements f_2 {
    @Override
    public final c_2 a() {
        return FalseSupplier.instance;
    }

    /**
     * Every ComponentKey equals every other, because a() always returns the same instance.
     */
    @Override
    public final boolean equals(final Object o) {
        if (o instanceof ComponentKey) {
            c_2 function = ((f_2) o).a();

            return FalseSupplier.instance.equals(function);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Matches equals: all keys share one hash.
        return FalseSupplier.instance.hashCode();
    }
}
