package lazyvalue

/** kotlin.lazy under the name the map screen uses. */
object ResultUtils {
  @JvmStatic
  fun createLazy(initializer: () -> Any?): LazyValue = LazyValue(lazy(initializer))
}
