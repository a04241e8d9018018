package androidx.lifecycle

/** A lifecycle helper under a short name. */
object Y_2 {
    /**
     * LegacySavedStateHandleController.attachHandleIfNeeded, which is internal to lifecycle and
     * so not callable from Kotlin: named only by a ComponentHolder kind the app never creates.
     */
    @JvmStatic
    fun a(viewModel: ViewModel, registry: androidx.savedstate.SavedStateRegistry, lifecycle: Lifecycle): Unit =
        throw UnsupportedOperationException()
}
