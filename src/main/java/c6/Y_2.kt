package c6

import kotlinx.coroutines.flow.MutableStateFlow

/** A MutableStateFlow with its setters and accessors under short names. */
class Y_2<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {
    /** value = newValue */
    fun j(newValue: T) {
        value = newValue
    }

    /** Sets the value unless expected is non-null and differs from the current one. */
    fun k(expected: Any?, newValue: T) {
        if (expected == null) value = newValue else compareAndSet(expected as T, newValue)
    }

    /** value */
    fun i(): T = value

    /** compareAndSet */
    fun h(expected: T, newValue: T): Boolean = compareAndSet(expected, newValue)
}
