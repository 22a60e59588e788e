package unnamed

import android.util.Log

/**
 * Answers a Pigeon call from its result: [value] on success; on failure an ApiException's
 * [code, message, details], or any other error's class name, text, and cause with stack trace.
 * Every kind answers the same way.
 */
class ReplyCallback(@JvmField val reply: MessageReply, @JvmField val kind: Byte) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // Callers hand in a boxed kotlin.Result.
        @Suppress("UNCHECKED_CAST")
        val outcome = result as Result<Any?>
        val error = outcome.exceptionOrNull()
        if (error == null) {
            // A void method's Unit goes to Dart as null, which is all the codec can carry for it.
            reply.sendMessage(listOf(outcome.getOrNull().takeUnless { it == Unit }))
        } else if (error is ApiException) {
            reply.sendMessage(listOf(error.code, error.message, error.details))
        } else {
            reply.sendMessage(listOf(
                error.javaClass.simpleName,
                error.toString(),
                "Cause: " + error.cause + ", Stacktrace: " + Log.getStackTraceString(error)
            ))
        }
    }
}
