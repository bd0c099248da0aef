package app.coroutines

import kotlinx.coroutines.CoroutineScope

class ScopedSuspendAction(private val block: suspend CoroutineScope.() -> Any?) {
    // Runs the captured block with the given scope as its receiver.
    suspend fun invoke(scope: CoroutineScope) = block(scope)
}
