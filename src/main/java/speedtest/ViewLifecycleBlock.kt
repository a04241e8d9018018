/*
 * invoke returns Unit immediately without touching the fragment, so the block completes as soon as
 * it starts.
 */
package speedtest

import com.zennora.internet.speed.test.ui.testmain.TestmainFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The results block of the test screen while its view is started; the results come through StatusCollector. */
class ViewLifecycleBlock(
    val fragment: TestmainFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
