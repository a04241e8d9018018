/*
 * adFlow is an empty flow: a collector completes at once and receives nothing.
 */
package app.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/** The home screen's ad events; no ad is loaded on this screen. */
class MainAdSource {
    @JvmField val adFlow: Flow<Any?> = emptyFlow()
}
