package app.contracts;

import kotlin.Function;

/**
 * Declares no methods and only tags a Function type.
 */
public interface CallbackMarker extends Function {
}
