package c6

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** A cold flow running block for each collector (the flow { } builder). */
class U_2<T>(block: suspend FlowCollector<T>.() -> Unit) : Flow<T> by flow(block)
