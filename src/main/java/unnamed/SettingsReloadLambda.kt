@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.throwOnFailure

/**
 * The generation is read before the fetch and passed to the listener along with the fetched
 * snapshot. A reload that overlaps this one sees the value from the start of this run.
 */
class SettingsReloadLambda(@JvmField val manager: SettingsManager, continuation: Continuation<*>?) : SuspendLambdaBase(2, continuation), Callable2 {

    @JvmField var generation: Int = 0
    @JvmField var savedManager: SettingsManager? = null
    @JvmField var started: Boolean = false

    override fun create(o: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return SettingsReloadLambda(manager, continuation)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as TaskScope, o1 as Continuation<*>) as SettingsReloadLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        var outcome = o
        val suspended = CoroutineMarkers.getCOROUTINE_SUSPENDED()
        val generation: Int
        // started is true only when resuming after runIn suspended. The generation then comes from
        // the saved field.
        if (started) {
            generation = this.generation
            outcome.throwOnFailure()
        } else {
            outcome.throwOnFailure()
            generation = manager.store.generation.get()
            val target = manager
            val store = target.store
            val key = SettingsKey.SdkSettings
            this.savedManager = target
            // State is saved before runIn, because a suspended call resumes this method with the
            // fetched value as outcome.
            this.generation = generation
            this.started = true
            val fetched = CoroutineCalls.runIn(store.dispatcher, SettingsFetchLambda(store, key, null, 0.toByte()), this)
            if (fetched === suspended) {
                return suspended
            }
            outcome = fetched
        }
        val table = outcome as SettingsTable?
        val entry = if (table != null) table.get("default") as SettingsEntry? else null
        val snapshot = SettingsManager.snapshotOf(entry)
        val listener = manager.listener
        if (listener != null) {
            manager.notifyListener(generation, snapshot, listener)
        }
        return Unit
    }
}
