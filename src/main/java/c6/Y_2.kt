package c6

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A MutableStateFlow with its setters and accessors under short names. Not generic: Kotlin
 * callers cast to it without type arguments (`flow as Y_2`).
 */
class Y_2(initial: Any?) : L_2<Any?>, MutableStateFlow<Any?> by MutableStateFlow(initial) {
    /** value = newValue */
    fun j(newValue: Any?) {
        value = newValue
    }

    /** Sets the value unless expected is non-null and differs from the current one. */
    fun k(expected: Any?, newValue: Any?) {
        if (expected == null) value = newValue else compareAndSet(expected, newValue)
    }

    /** value */
    fun i(): Any? = value

    /** compareAndSet */
    fun h(expected: Any?, newValue: Any?): Boolean = compareAndSet(expected, newValue)
}
