package app.ui.anim

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

// Sequence builder body that yields a view and then the children of a view group
class ViewChildrenAnimationCoroutine(val rootView: View) {
    /**
     * Yields the root first, then only its direct children, not grandchildren. A non-group root
     * yields just itself.
     */
    suspend fun SequenceScope<View>.invokeSuspend() {
        yield(rootView)  // Yield the root view

        (rootView as? ViewGroup)?.let { viewGroup ->

            // Yield the group's children
            yieldAll(viewGroup.children.iterator())
        }
    }
}
