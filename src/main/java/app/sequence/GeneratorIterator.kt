package app.sequence

/**
 * An iterator that iterates through a [GeneratorSequence].
 */
internal class GeneratorIterator<T : Any>(@JvmField val generator: GeneratorSequence<T>) : Iterator<T> {
  @JvmField var nextValue: T? = null
  @JvmField var state = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue

  /**
   * Advances the iterator to get the next value.
   * This method sets the [state] to 0 when there is no next value and to 1 otherwise.
   */
  fun advance() {
    // Only the first advance calls the initializer; later ones pass the last returned value to the
    // stepper, which is non-null because state becomes -1 only after next() returned a value.
    val nextVal =
      when (state) {
        -2 -> this.generator.initializer() // initializer
        else -> this.generator.stepper(nextValue!!) // iterator moves to the next value
      }
    nextValue = nextVal
    state = if (nextVal == null) 0 else 1
  }

  /**
   * Returns true if the iteration has more elements.
   * This implementation advances the iterator if it is not already advanced.
   *
   * @return true if the iteration has more elements.
   */
  override fun hasNext(): Boolean {
    // Advance only while the state is unknown, so repeated hasNext calls never skip a value.
    if (state < 0) {
      advance()
    }
    return state == 1
  }

  /**
   * Returns the next element in the iteration.
   * This implementation advances the iterator if it is not already advanced,
   * and sets [state] to -1, so that it can be advanced in future calls.

   * @return the next element from the iterator.
   */
  override fun next(): T {
    if (state < 0) {
      advance()
    }
    if (state == 0) {
      throw NoSuchElementException()
    }
    @Suppress("UNCHECKED_CAST")
    val result: T = nextValue as T
    // Let next iteration step know that the current value has been "obtained"
    state = -1
    return result
  }
}
