package coroutinesupport

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchIn

/** CoroutineScope(context). */
fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

/** launch with the default context and start. */
fun CoroutineScope.launch(block: suspend CoroutineScope.() -> Unit): Job = launchIn(block = block)
