package app.ui.components;

import O5.a_2;

public final class FalseSupplier implements a_2 {
    /**
     * One shared instance, which ComponentKey compares against.
     */
    public static final FalseSupplier instance = new FalseSupplier();

    @Override
    public final Object invoke() {
        // Returns FALSE on every call.
        return Boolean.FALSE;
    }
}
