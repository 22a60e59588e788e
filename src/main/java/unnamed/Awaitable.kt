package unnamed

import kotlin.coroutines.Continuation

/**
 * Something a coroutine waits for; await returns COROUTINE_SUSPENDED while it is pending. A plain
 * function, so that hand-written state machines can pass their continuation.
 */
interface Awaitable {
    fun await(continuation: Continuation<*>): Any?
}
