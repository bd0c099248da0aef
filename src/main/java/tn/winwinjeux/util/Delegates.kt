/*
 * Wraps a coroutine in Lazy, so it is created on first access, starts only when awaited or
 * started, and runs once.
 */
package tn.winwinjeux.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

fun <T> lazyDeferred(block: suspend CoroutineScope.() -> T): Lazy<Deferred<T>> {
    return lazy {
        GlobalScope.async(start = CoroutineStart.LAZY) { block.invoke(this) }
    }
}
