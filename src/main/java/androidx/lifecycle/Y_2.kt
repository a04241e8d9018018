package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.CoroutineScope

/** The lifecycle and view-model helpers of lifecycle-ktx under a short name. */
object Y_2 {
    /** viewModelScope */
    @JvmStatic
    fun f(viewModel: ViewModel): o0.a_2 = o0.a_2(viewModel.viewModelScope)

    /** lifecycleScope */
    @JvmStatic
    fun d(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    /** repeatOnLifecycle(STARTED): runs block while the owner is started, again after each restart. */
    @JvmStatic
    suspend fun g(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) =
        owner.repeatOnLifecycle(Lifecycle.State.STARTED, block)

    /** createSavedStateHandle */
    @JvmStatic
    fun b(extras: CreationExtras): SavedStateHandle = extras.createSavedStateHandle()

    /** A saved-state internal: named only by a SwitchCallable kind the app never creates. */
    @JvmStatic
    fun e(owner: ViewModelStoreOwner): Any = throw UnsupportedOperationException()

    /** A saved-state internal: named only by a ComponentHolder kind the app never creates. */
    @JvmStatic
    fun a(viewModel: ViewModel, registry: androidx.savedstate.SavedStateRegistry, lifecycle: Lifecycle): Unit =
        throw UnsupportedOperationException()
}
