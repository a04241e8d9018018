package paging

/**
 * The loader's invalidation-callback holder, paging's InvalidateCallbackTracker (internal to
 * paging, so Kotlin cannot name it); the real PagingSource keeps its own and this one holds nothing.
 */
class CallbackTracker
