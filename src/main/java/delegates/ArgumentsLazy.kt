/*
 * Adapts NavArgsLazy to the plain Lazy<Any> interface, forwarding value and isInitialized, so the
 * arguments object is built on the first read and the same one returned afterwards.
 */
package delegates

import android.os.Bundle
import androidx.navigation.NavArgs
import androidx.navigation.NavArgsLazy
import kotlin.reflect.KClass

/**
 * A destination's navigation arguments (kind 27: NavArgsLazy), read from the bundle the producer
 * gives on first use.
 */
class ArgumentsLazy(
  @JvmField val kind: Int,
  navArgsClass: KClass<out NavArgs>,
  argumentProducer: Function0<*>,
) : Lazy<Any> {
  /**
   * The producer must return a Bundle; a null or any other result makes the first read of value
   * throw.
   */
  @Suppress("UNCHECKED_CAST")
  private val args = NavArgsLazy(navArgsClass as KClass<NavArgs>) { argumentProducer.invoke() as Bundle }

  override val value: Any
    get() = args.value

  override fun isInitialized(): Boolean = args.isInitialized()
}
