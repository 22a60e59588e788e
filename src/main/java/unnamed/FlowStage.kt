/*
 * One FlowCollector type serves as three different flow stages, chosen by the tag each public
 * constructor sets. Tag 0 drops values while a predicate holds, tag 1 extracts and decodes one
 * preference value per snapshot, and tag 2 forwards values under another coroutine context. The
 * three untyped fields mean different things per tag, so each emit branch casts them back to what
 * its constructor stored.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * The primary constructor is private, so tag and field contents can only be paired through the
 * three typed constructors.
 */
class FlowStage private constructor(
    val tag: Byte,
    val target: Any?,
    val state: Any?,
    val handler: Any?,
) : FlowCollector<Any?> {
    /**
     * Drops values while [predicate] returns true, then passes every value on to [downstream].
     */
    constructor(
        flags: FlagHolder,
        downstream: FlowCollector<Any?>,
        predicate: suspend (Any?) -> Boolean,
    ) : this(
        tag = 0,
        target = downstream,
        state = flags,
        handler = predicate,
    )

    /**
     * Passes on the value stored under [key] in each received snapshot.
     */
    constructor(
        downstream: FlowCollector<Any?>,
        key: PreferenceKey,
        api: StorageApi,
    ) : this(
        tag = 1,
        target = downstream,
        state = key,
        handler = api,
    )

    /**
     * Passes values on to [downstream] within the context [context].
     */
    constructor(
        downstream: FlowCollector<Any?>,
        context: CoroutineContext,
    ) : this(
        tag = 2,
        target = ThreadContexts.count(context),
        state = context,
        handler = emitInto(downstream),
    )

    override suspend fun emit(value: Any?) {
        when (tag) {
            0.toByte() -> {
                // The FlagHolder records that dropping has ended, so later values bypass the
                // predicate entirely.
                val flag = state as FlagHolder
                if (flag.value) return@emit (target as FlowCollector<Any?>).emit(value = value)

                @Suppress("UNCHECKED_CAST")
                val suspender = handler as suspend (Any?) -> Any?

                val drop = suspender.invoke(value) as Boolean
                // With predicate it < 3 and values 1, 5, 2: 1 is dropped, 5 sets the flag and is
                // emitted, and 2 is emitted without checking.
                if (drop) return@emit

                flag.value = true
                (target as FlowCollector<Any?>).emit(value = value)
            }

            // Reads the snapshot under the stored key and decodes it with the API's codec; the
            // decoded value must be a Double or null for the cast to hold.
            1.toByte() -> (target as FlowCollector<Any?>).emit(
                value = StoreAccess.decode(
                    (value as PreferenceEditor).get(state as PreferenceKey),
                    (handler as StorageApi).codec,
                ) as Double?
            )

            else -> {
                @Suppress("UNCHECKED_CAST")
                val block = handler as suspend (Any?) -> Unit
                // Uses the context stored at construction and the count computed from it once,
                // with emitInto's block doing the forwarding.
                ContextSwitch.runIn(
                    state as CoroutineContext,
                    value,
                    target,
                    block,
                )
            }
        }
    }

    /**
     * emitInto wraps downstream in a suspend lambda so tag 2 can keep it in the untyped handler
     * field.
     */
    private companion object {
        /**
         * Block that emits each value into [downstream].
         */
        fun emitInto(downstream: FlowCollector<Any?>): suspend (Any?) -> Unit = { downstream.emit(it) }
    }
}
