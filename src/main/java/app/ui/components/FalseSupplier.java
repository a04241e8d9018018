/*
 * A no-argument Kotlin function whose shared instance returns Boolean.FALSE each time it is
 * invoked.
 */
package app.ui.components;

import kotlin.jvm.functions.Function0;

public final class FalseSupplier implements Function0 {
    public static final FalseSupplier instance = new FalseSupplier();

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
