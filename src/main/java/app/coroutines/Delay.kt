package app.coroutines

/**
 * kotlinx.coroutines.delay under the name the history loader imports.
 */
suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
