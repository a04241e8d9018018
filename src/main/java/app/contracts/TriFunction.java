/*
 * Kotlin Function type whose single method takes three untyped arguments and returns an object.
 */
package app.contracts;

import kotlin.Function;

public interface TriFunction extends Function {
    Object apply(Object p0, Object p1, Object p2);
}
