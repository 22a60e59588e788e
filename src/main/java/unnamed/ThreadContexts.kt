package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/** Installs and removes the thread-local state that a coroutine context's ThreadContextElements carry. */
object ThreadContexts {
    /** The number of ThreadContextElements in [context]. */
    @JvmStatic
    fun count(context: CoroutineContext): Int = context.fold(0) { n, e -> if (e is ThreadContextElement<*>) n + 1 else n }

    /** Installs each element's state on this thread; returns the states to hand back to [restore]. */
    @JvmStatic
    fun update(context: CoroutineContext, countOrElement: Any?): Any? =
        context.fold(ArrayList<Pair<ThreadContextElement<Any?>, Any?>>()) { saved, e ->
            @Suppress("UNCHECKED_CAST")
            if (e is ThreadContextElement<*>) (e as ThreadContextElement<Any?>).let { saved.add(it to it.updateThreadContext(context)) }
            saved
        }

    /** Puts back the states that [update] replaced, last installed first. */
    @JvmStatic
    fun restore(context: CoroutineContext, previous: Any?) {
        @Suppress("UNCHECKED_CAST")
        (previous as List<Pair<ThreadContextElement<Any?>, Any?>>).asReversed().forEach { (e, state) -> e.restoreThreadContext(context, state) }
    }
}
