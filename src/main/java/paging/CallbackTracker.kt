package paging

/**
 * The loader's invalidation-callback holder; PagingSource keeps the callbacks itself.
 */
class CallbackTracker
