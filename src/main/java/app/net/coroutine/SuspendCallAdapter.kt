/*
 * Turns a ServiceCall into a suspending result. The listener adapts the ServiceCall into a
 * Retrofit Call, and the Continuation is taken from the last argument. Both are passed to
 * CallExtensions, which uses the Unit variant when returnsUnit is set.
 */
package app.net.coroutine

import http.CallFactory
import retrofit2.Call
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SuspendCallAdapter(
    requestFactory: RequestFactory,
    callFactory: CallFactory,
    converter: ResponseConverter,
    val adapter: SettingsStateListener,
    val returnsUnit: Boolean
) : ServiceMethod<Any>(requestFactory, callFactory, converter) {

    @Suppress("UNCHECKED_CAST", "BlockingMethodInNonBlockingContext")
    override fun adapt(serviceCall: ServiceCall, args: Array<Any>): Any {
        val call = adapter.adapt(serviceCall) as Call<Any?>
        // Suspend functions receive their Continuation as the final argument, so args must be
        // non-empty here.
        val continuation = args[args.size - 1] as Continuation<Any?>

        return try {
            if(returnsUnit) CallExtensions.awaitUnit(call as Call<Unit?>, continuation as Continuation<Unit?>) else CallExtensions.await(call,continuation)
        } catch (e: Throwable) {
            // Fatal JVM errors are rethrown at once. Any other failure is delivered through the
            // continuation, and the method reports COROUTINE_SUSPENDED.
            if(e is VirtualMachineError || e is ThreadDeath || e is LinkageError) throw e
            CallExtensions.suspendAndThrow(e,continuation)
            return COROUTINE_SUSPENDED
        }
    }
}
