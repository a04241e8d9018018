/*
 * Bundles several unrelated helpers behind one ViewBinding type. Each constructor sets kind and
 * fills the four untyped slots with its own set of objects, and the methods cast those slots to
 * the types they expect, so a method works only on a holder built by the matching constructor. The
 * kind-11 deques, the lazily created executor and each QueuedCall's hostCallCount together form a
 * call dispatcher. In it, promoteReadyCalls starts queued calls, and onCallFinished releases a
 * finished call and promotes again.
 */
package app.holder

import actionsupport.ActionDescriptor
import adapters.AdapterList
import android.content.Context
import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.Y_2
import androidx.lifecycle.b0
import androidx.lifecycle.e0_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.i0_2
import androidx.recyclerview.widget.Q_2
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.WorkDatabase_Impl
import androidx.viewbinding.ViewBinding
import callbacks.CompleteCallback
import callbacks.CompletionCallback
import callbacks.ElementCallback
import collection.KeyValueMap
import com.google.android.material.card.MaterialCardView
import command.ViewCommand
import dao.EntityWriter
import dao.StatementBinder
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import httpcall.QueuedCall
import httputil.HttpUtil
import httputil.NamedThreadFactory
import java.io.InterruptedIOException
import java.util.ArrayDeque
import java.util.HashSet
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import loading.InterstitialDialogFragment
import pools.ListPool
import support.PendingState
import sync.LockToken
import tasks.TaskRunner
import viewsupport.ViewAccessibility

class ComponentHolder : ViewBinding {

    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
    @JvmField var tertiary: Any? = null
    @JvmField var quaternary: Any? = null

    val kind: Int

    /**
     * z is not stored and no slot is set, so every slot starts null; getInstance uses this form
     * with kind 0 and fills the slots itself.
     */
    constructor(kind: Int, z: Boolean) {
        this.kind = kind
    }

    constructor(
        primary: Any?,
        secondary: Any?,
        tertiary: Any?,
        quaternary: Any?,
        kind: Int
    ) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
    }

    /**
     * Kind 7: if the scope's context holds a Job, a CompletionCallback built from completeCallback
     * and this holder is registered to run when that Job completes. A scope without a Job
     * registers nothing.
     */
    constructor(
        scope: CoroutineScope,
        completeCallback: CompleteCallback,
        elementCallback: ElementCallback
    ) {
        kind = 7
        primary = scope
        secondary = elementCallback
        tertiary = Channel<Any?>(Int.MAX_VALUE)
        quaternary = PendingState(11)
        val job = scope.coroutineContext[Job]
        if (job != null) {
            job.invokeOnCompletion(CompletionCallback(0, completeCallback, this))
        }
    }

    constructor(database: WorkDatabase_Impl) {
        kind = 9
        primary = database
        secondary = EntityWriter(database, 4)
        tertiary = StatementBinder(database, 1)
        quaternary = StatementBinder(database, 2)
    }

    /**
     * Kind 10 is the layout getViewModel expects, with a fresh LockToken as the monitor that
     * serializes every lookup and creation on this holder.
     */
    constructor(
        store: i0_2,
        factory: ViewModelProvider.Factory,
        defaultExtras: CreationExtras
    ) {
        kind = 10
        primary = store
        secondary = factory
        tertiary = defaultExtras
        quaternary = LockToken()
    }

    /**
     * Kind 11 leaves primary null so getExecutorService creates the executor on first use. Every
     * other kind gets a pool, a KeyValueMap that visitDependency reads as its graph, a list and a
     * set.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            11 -> {
                secondary = ArrayDeque<Any>()
                tertiary = ArrayDeque<Any>()
                quaternary = ArrayDeque<Any>()
            }

            else -> {
                primary = ListPool(10)
                secondary = KeyValueMap(0)
                tertiary = ArrayList<Any>()
                quaternary = HashSet<Any>()
            }
        }
    }

    constructor(
        adapterList: AdapterList,
        placeholderFactory: Q_2
    ) {
        kind = 8
        quaternary = adapterList
        primary = SparseIntArray(1)
        secondary = SparseIntArray(1)
        tertiary = placeholderFactory
    }

    /**
     * Kind 4: both actions are built around this holder and attached later by setupPageArrows,
     * primary as the forward action and secondary as the backward one.
     */
    constructor(viewPager2: ViewPager2) {
        kind = 4
        quaternary = viewPager2
        primary = ViewCommand(this, 10)
        secondary = InterstitialDialogFragment(this, 10)
    }

    /**
     * Depth-first topological sort: unmarked holds the current path and sorted holds the finished
     * nodes, and a node is appended only after its dependencies. For a map a->[b], b->[c],
     * visiting a yields [c, b, a]; if c listed a, a is met again while still in unmarked and the
     * call throws.
     */
    fun visitDependency(node: Any, sorted: ArrayList<Any>, unmarked: HashSet<Any>) {
        when {
            sorted.contains(node) -> return

            unmarked.contains(node) -> throw RuntimeException("This graph contains cyclic dependencies")

            else -> {
                unmarked.add(node)

                val currentDependency = (secondary as KeyValueMap)[node]

                currentDependency?.let {
                    currentDependency as ArrayList<Any>
                    for (child in currentDependency) {
                        visitDependency(child, sorted, unmarked)
                    }
                }
                unmarked.remove(node)
                sorted.add(node)
            }
        }
    }

    /**
     * Created once under the holder's monitor so callers share one executor. With core size 0, a
     * SynchronousQueue and a 60-second keep-alive, each task goes to an idle or new thread, and
     * idle threads exit after 60 seconds.
     */
    @Synchronized
    fun getExecutorService(): ExecutorService {
        var executorService = primary as ThreadPoolExecutor?
        if (executorService == null) {
            executorService = ThreadPoolExecutor(
                0,
                Int.MAX_VALUE,
                60,
                TimeUnit.SECONDS,
                SynchronousQueue<Runnable>(),
                NamedThreadFactory(HttpUtil.clientName + " Dispatcher", false)
            )
            primary = executorService
        }

        return executorService
    }

    /**
     * A call missing from deque, such as one finished twice, raises AssertionError; promotion runs
     * only after the lock is released.
     */
    fun finishCall(deque: ArrayDeque<Any>, call: Any) {

        synchronized(this) {
            val removedSuccessfully = deque.remove(call)
            if (!removedSuccessfully) throw AssertionError("Call wasn't in-flight!")
        }

        promoteReadyCalls()
    }

    fun onCallFinished(call: QueuedCall) {

        // The counter is decremented before promotion so the freed slot is visible when
        // promoteReadyCalls checks the limit of 5.
        call.hostCallCount.decrementAndGet()
        finishCall(tertiary as ArrayDeque<Any>, call)
    }

    /**
     * Under the LockToken, a value under key that is an instance of modelClass is returned, after
     * Y_2.a when the factory is b0 with a non-null d. Anything else, null included, is replaced by
     * a newly created view model stored under key, and b() is called on the replaced value.
     */
    fun <T : e0_2> getViewModel(modelClass: KClass<T>, key: String): T {
        synchronized(quaternary as LockToken) {
            val store = primary as i0_2
            val viewModel = store.a[key]
            if (modelClass.isInstance(viewModel)) {
                val factory = secondary as ViewModelProvider.Factory
                if (factory is b0) {
                    checkNotNull(viewModel)
                    val lifecycle = factory.d
                    if (lifecycle != null) {
                        val savedStateRegistry = factory.e!!
                        Y_2.a(viewModel, savedStateRegistry, lifecycle)
                    }
                }
                return viewModel as T
            } else {
                val creationExtras = MutableCreationExtras(tertiary as CreationExtras)
                creationExtras[ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY] = key
                val factory = secondary as ViewModelProvider.Factory

                // Fall back to the older create overloads.
                val createdViewModel: T = try {
                    factory.create(modelClass.java, creationExtras)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.create(modelClass.java, creationExtras)
                    } catch (e: AbstractMethodError) {
                        factory.create(modelClass.java)
                    }
                }

                val previous = (primary as i0_2).a.put(key, createdViewModel)
                previous?.b()

                return createdViewModel
            }
        }
    }

    /**
     * Under the lock, walks the ready deque in order: it stops once tertiary holds 64 calls,
     * leaves queued any call whose hostCallCount is already 5 or more, and moves the rest to
     * tertiary. With 63 running and two eligible calls, only the first moves. Submission happens
     * after the lock is released.
     */
    fun promoteReadyCalls() {

        val callsToRun = mutableListOf<QueuedCall>()

        synchronized(this) {
            val iterator = (secondary as ArrayDeque<QueuedCall>).iterator()

            while (iterator.hasNext()) {
                val asyncCall = iterator.next()

                if ((tertiary as ArrayDeque<Any>).size >= 64) break // Max capacity.

                if (asyncCall.hostCallCount.get() >= 5) continue

                iterator.remove()
                asyncCall.hostCallCount.incrementAndGet()
                callsToRun.add(asyncCall)
                (tertiary as ArrayDeque<Any>).add(asyncCall)
            }

            getRunningCallCount()
        }

        for (call in callsToRun) {
            val executorService = getExecutorService()
            val parentCall = call.parentCall
            var success = false
            try {
                executorService.execute(call)
                success = true
            } catch (e: RejectedExecutionException) {
                val ioe = InterruptedIOException("executor rejected")
                ioe.initCause(e)
                parentCall.recordFailure(ioe)
                call.callback.onFailure(parentCall, ioe)
            } finally {
                // A call that did not start is finished here.
                if (!success) parentCall.client.dispatcher.onCallFinished(call)
            }
        }

    }

    /**
     * Kind 5 returns primary as a MaterialCardView and every other kind as a ConstraintLayout; a
     * primary of another type, or null, fails the cast.
     */
    override fun getRoot(): View {
        return when (kind) {
            5 -> primary as MaterialCardView
            else -> primary as ConstraintLayout
        }
    }

    /**
     * The lock is reentrant, so the call made while promoteReadyCalls holds it does not block.
     */
    @Synchronized
    fun getRunningCallCount(): Int {
        return (tertiary as ArrayDeque<*>).size + (quaternary as ArrayDeque<*>).size
    }

    /**
     * All four page actions are removed first, each followed by notifyChanged, so an action left
     * from an earlier page does not survive at the first or last page. Then forward and backward
     * actions are added only where a move is possible.
     */
    fun setupPageArrows() {
        val backwardPageAction = secondary as InterstitialDialogFragment
        val forwardPageAction = primary as ViewCommand
        val vp = quaternary as ViewPager2

        ViewAccessibility.removeAction(android.R.id.accessibilityActionPageLeft, vp)
        ViewAccessibility.notifyChanged(0, vp)
        ViewAccessibility.removeAction(android.R.id.accessibilityActionPageRight, vp)
        ViewAccessibility.notifyChanged(0, vp)
        ViewAccessibility.removeAction(android.R.id.accessibilityActionPageUp, vp)
        ViewAccessibility.notifyChanged(0, vp)
        ViewAccessibility.removeAction(android.R.id.accessibilityActionPageDown, vp)
        ViewAccessibility.notifyChanged(0, vp)

        if (vp.adapter != null) {
            val itemCount: Int = vp.adapter!!.itemCount
            // With no items, or when user input is disabled, no page actions are offered.
            if (itemCount != 0 && vp.isUserInputEnabled) {
                // Int is AccessibilityAction id
                val nextPageAction: Int
                val prevPageAction: Int
                // Orientation 0 is horizontal, and layout direction 1 is right-to-left, where
                // forward paging maps to PageLeft. Vertical pagers always use PageDown forward and
                // PageUp backward.
                if (vp.orientation == 0) {
                    val isRtl = ViewCompat.getLayoutDirection(vp) == 1
                    nextPageAction = if (isRtl) android.R.id.accessibilityActionPageLeft else android.R.id.accessibilityActionPageRight
                    prevPageAction = if (isRtl) android.R.id.accessibilityActionPageRight else android.R.id.accessibilityActionPageLeft
                } else {
                    nextPageAction = android.R.id.accessibilityActionPageDown
                    prevPageAction = android.R.id.accessibilityActionPageUp
                }

                // For example, with 3 items and currentItem at 2, only the backward action is added.
                if (vp.currentItem < itemCount - 1) {
                    ViewAccessibility.replaceAction(vp, ActionDescriptor(nextPageAction), forwardPageAction)
                }
                // With a single item, currentItem 0 fails both checks, so no action is added.
                if (vp.currentItem > 0) {
                    ViewAccessibility.replaceAction(vp, ActionDescriptor(prevPageAction), backwardPageAction)
                }

            }
        }
    }

    companion object {
        @JvmField
        var instance: ComponentHolder? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context, taskExecutor: TaskRunner): ComponentHolder {
            // Synchronized on the companion, so only one holder is built. Its sources get the
            // application context, and later calls return the same holder without using their
            // arguments.
            if (instance == null) {
                val holder = ComponentHolder(0, false)
                val applicationContext = context.applicationContext
                holder.primary = PrimarySource(applicationContext, taskExecutor)
                holder.secondary = SecondarySource(applicationContext, taskExecutor)
                holder.tertiary = TertiarySource(applicationContext, taskExecutor)
                holder.quaternary = QuaternarySource(applicationContext, taskExecutor)
                instance = holder
            }
            return instance!!
        }
    }
}
