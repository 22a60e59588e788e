package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/** Runs a flow stage's block for one value inside another coroutine context. */
object ContextSwitch {
    suspend fun runIn(context: CoroutineContext, value: Any?, elementCount: Any?, block: suspend (Any?) -> Unit) {
        withContext(context) { block(value) }
    }
}
