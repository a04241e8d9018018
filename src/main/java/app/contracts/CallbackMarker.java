package app.contracts;

import functions.BaseFunction;

/**
 * Declares no methods and only tags a BaseFunction type.
 */
public interface CallbackMarker extends BaseFunction {
}
