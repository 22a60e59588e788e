package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

/**
 * A session that connects once prepared and whose events are collected once it is ready. The
 * suspending steps take the caller's continuation and may return COROUTINE_SUSPENDED; they are
 * plain functions so that hand-written state machines can call them.
 */
interface SessionController {
    val readiness: Readiness

    val stateHolder: StateHolder

    fun source(): EventSource

    fun prepare(continuation: Continuation<*>): Any?

    /** Resumes with, or returns, a ConnectResult. */
    fun connect(retry: Boolean, continuation: Continuation<*>): Any?

    /** Takes one event that the session's source emitted. */
    fun onEvent(event: Any?)

    /** Tells when the session is ready: its signal is an Awaitable. */
    interface Readiness {
        val signal: Any?
    }

    /** Holds the session's current state; a TerminalState ends it. */
    interface StateHolder {
        fun current(): Any?
    }

    /** Where the session's events come from. */
    interface EventSource {
        fun events(): Flow<Any?>
    }
}
