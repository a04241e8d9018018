package app.coroutines

import nodes.LockFreeLinkedListNode
import nodes.Removed

/**
 * A handler node of a [JobSupport]. It is always active, has no list of its own
 * and takes itself out of its job when unlinked.
 */
internal abstract class JobNode : LockFreeLinkedListNode(), Incomplete, ListNode {
  override val isActive: Boolean
    get() = true
  override val list: NodeList?
    get() = null // a single node has no list of its own

  abstract val isCancelling: Boolean

  open val parent: ParentJob get() = job

  lateinit var job: JobSupport

  abstract fun onCancelled(cause: Throwable?)

  override fun unlink() {
    val job = job
    while (true) {
      val state = JobSupport.stateUpdater.get(job)
      // Either the job's state is a list holding this node, or this node alone is the state.
      if (state !is JobNode) {
        // The job's state holds a list: take this node out of it
        if (state is ListNode && state.list != null) {
          while (true) {
            val next = LockFreeLinkedListNode.nextUpdater.get(this)
            // A Removed successor means this node is already unlinked.
            if (next is Removed) return
            if (next === this) return
            next as LockFreeLinkedListNode
            // The Removed wrapper for next is created once and cached on it, so every remover
            // installs the same marker.
            var removed = LockFreeLinkedListNode.removedRefUpdater.get(next) as Removed?
            if (removed == null) {
              removed = Removed(next)
              LockFreeLinkedListNode.removedRefUpdater.set(next, removed)
            }
            do {
              if (LockFreeLinkedListNode.nextUpdater.compareAndSet(this, next, removed)) {
                next.updatePrev()
                return
              }
            } while (LockFreeLinkedListNode.nextUpdater.get(this) === next)
          }
        }
        return
      }
      // Another node is now the job's state, so this node is no longer part of it.
      if (state !== this) return
      // This node is the job's whole state: replace it with the empty state
      do {
        // If the state changed before the CAS, the outer loop reads it again.
        if (JobSupport.stateUpdater.compareAndSet(job, state, EMPTY_STATE)) return
      } while (JobSupport.stateUpdater.get(job) === state)
    }
  }

  override fun toString() =
    "${this::class.java.simpleName}@${hexAddress(this)}[job@${hexAddress(job)}]"
}
