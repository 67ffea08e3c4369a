package app.remoteconfig

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * Stand-in for an invented name: kotlinx.coroutines' flow built from a suspend block (the
 * `flow { }` builder), with the R8 merge's kind number in front. Handed on to `flow`.
 */
class LambdaFlow<T>(kind: Int, block: suspend FlowCollector<T>.() -> Unit) : Flow<T> by flow(block)
