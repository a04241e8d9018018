package app.contracts;

import functions.BaseFunction;

/**
 * Arguments and result are untyped, so callers must cast.
 */
public interface TriFunction extends BaseFunction {
    Object apply(Object p0, Object p1, Object p2);
}
