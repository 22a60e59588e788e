/*
 * Reloads SDK settings once and reports them to the manager's listener. On first entry it records
 * the store generation, then fetches the SdkSettings section on the store's dispatcher. If that
 * fetch suspends, started and the saved generation let the resume skip straight to handling the
 * fetched value. The map's "default" entry, or null when the map or the entry is missing, becomes
 * a snapshot. The snapshot is passed to the listener, if there is one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.throwOnFailure

class SettingsReloadLambda(@JvmField val manager: SettingsManager, continuation: Continuation<*>?) : SuspendLambdaBase(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    @JvmField var generation: Int = 0
    @JvmField var savedManager: SettingsManager? = null
    @JvmField var started: Boolean = false

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return SettingsReloadLambda(manager, continuation)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as kotlinx.coroutines.CoroutineScope, completion as Continuation<*>) as SettingsReloadLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var outcome: Any? = result.getOrNull()
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val generation: Int
        if (started) {
            generation = this.generation
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            // Read before fetching, so the listener gets the generation current when the reload
            // began, even if the store changes during the fetch.
            generation = manager.store.generation.get()
            val target = manager
            val store = target.store
            val key = ConfigSection.SdkSettings
            this.savedManager = target
            this.generation = generation
            this.started = true
            val fetched = CoroutineCalls.runIn(store.dispatcher, SettingsFetchLambda(store, key, null, 0.toByte()), this)
            if (fetched === suspended) {
                return suspended
            }
            outcome = fetched
        }
        val table = outcome as Map<*, *>?
        val entry = if (table != null) table.get("default") as Map<*, *>? else null
        val snapshot = SettingsManager.snapshotOf(entry)
        val listener = manager.listener
        if (listener != null) {
            manager.notifyListener(generation, snapshot, listener)
        }
        return Unit
    }
}
