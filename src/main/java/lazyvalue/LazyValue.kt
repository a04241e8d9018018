package lazyvalue

/** A kotlin.Lazy made by ResultUtils.createLazy. */
class LazyValue(
  lazy: Lazy<Any?>,
) : Lazy<Any?> by lazy
