package core;

import kotlin.Unit;

/** kotlin.Unit under the name the startup initializer returns. */
public final class NoOp {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private NoOp() {
    }
}
