/*
 * Runs one of two suspending controller tasks, chosen by kind, as a resumable state machine in
 * which label records where the last suspension happened. Kind 0 waits for the controller's
 * readiness signal, then collects the buffered event stream of controller.source() into a
 * ControllerCollector until collection ends. Any other kind returns the current state at once if
 * it is terminal. Otherwise it awaits controller.prepare and then controller.connect(false),
 * turning failures of prepare into ConnectFailure(-1, e). invoke always builds a fresh instance
 * through create, so each run starts at label 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.throwOnFailure

class ControllerTaskLambda(@JvmField val controller: SessionController, continuation: Continuation<*>?, @JvmField val kind: Byte) : SuspendLambdaBase(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * 0 before the first step, 1 after suspending in await or prepare, and 2 after suspending in
     * collection or connect; any other value makes a resume fail with a state error.
     */
    @JvmField var label: Byte = 0

    /**
     * Every non-zero kind is copied as 1, so an instance made with kind 5 still runs the connect
     * branch.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            0.toByte() -> ControllerTaskLambda(controller, continuation, 0.toByte())
            else -> ControllerTaskLambda(controller, continuation, 1.toByte())
        }
    }

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val scope = receiver as kotlinx.coroutines.CoroutineScope
        val continuation = completion as Continuation<*>
        return when (kind) {
            0.toByte() -> (create(scope, continuation) as ControllerTaskLambda).invokeSuspend(Result.success(Unit))
            else -> (create(scope, continuation) as ControllerTaskLambda).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0.toByte() -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                when (label) {
                    0.toByte() -> {
                        result.throwOnFailure()
                        val readiness = controller.readiness
                        label = 1
                        val awaited = (readiness.signal as Awaitable).await(this)
                        // Returns only when await gave COROUTINE_SUSPENDED; otherwise execution
                        // falls through to the collection step, exactly as a resume at label 1
                        // does.
                        if ((if (awaited !== kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) Unit else awaited) === suspended) {
                            return suspended
                        }
                    }
                    1.toByte() -> {
                        result.throwOnFailure()
                    }
                    2.toByte() -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> {
                        Failures.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val events = CoroutineCalls.buffered(controller.source().events(), -1)
                val collector = ControllerCollector(controller, 2.toByte())
                // Set before collecting so that a resume after suspension lands in the label 2
                // branch and finishes with Unit.
                label = 2
                if (CoroutineCalls.collectInto(events, collector, this) !== suspended) {
                    return Unit
                }
                return suspended
            }
            else -> {
                val stateHolder = controller.stateHolder
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                when (label) {
                    0.toByte() -> {
                        result.throwOnFailure()
                        if (stateHolder.current() is TerminalState) {
                            return stateHolder.current()
                        }
                        // Only failures from prepare, whether thrown here or delivered on resume
                        // at label 1, become ConnectFailure; exceptions from connect reach the
                        // caller unchanged.
                        try {
                            label = 1
                            if (controller.prepare(this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            return ConnectFailure(-1, e)
                        }
                    }
                    1.toByte() -> {
                        try {
                            result.throwOnFailure()
                        } catch (e: Throwable) {
                            return ConnectFailure(-1, e)
                        }
                    }
                    2.toByte() -> {
                        result.throwOnFailure()
                        // On a resume after connect suspended, the resumed value is the connect
                        // result itself.
                        return result.getOrNull() as ConnectResult
                    }
                    else -> {
                        Failures.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                label = 2
                val connected = controller.connect(false, this)
                if (connected !== suspended) {
                    return connected as ConnectResult
                }
                return suspended
            }
        }
    }
}
