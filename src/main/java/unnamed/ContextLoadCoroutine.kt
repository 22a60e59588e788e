/*
 * Picks an action by the tag byte. Tag 1 runs the provider's execute directly. Any other tag needs
 * a context and saves the file through SaveFileCoroutine on Dispatchers.IO, into a location chosen
 * by that same tag. Success and failure are both wrapped as lists, so the completer always gets
 * exactly one message.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the action chosen by [tag] and sends its result, or the error as code,
 * message and details, to [completer].
 */
suspend fun contextLoad(
    tag: Byte,
    provider: ContextProvider,
    parameter: FileRequest,
    completer: SharedHolder,
) {
    // The try is an expression, so a single sendMessage call covers both the result and any caught
    // error.
    completer.sendMessage(
        try {
            val result = when (tag) {
                1.toByte() -> listOf(provider.execute(parameter))
                else -> {
                    // Tags 0 and 2 and any tag other than 1 need a context. When it is null, the
                    // error code names the intended target: tag 2 gives GalleryError, and tag 7
                    // falls through to DownloadsError.
                    val context = provider.currentContext() ?: throw PluginException(
                        when (tag) {
                            0.toByte() -> "NoContext"
                            2.toByte() -> "GalleryError"
                            else -> "DownloadsError"
                        }, "Context is unavailable", null
                    )

                    // The save runs on Dispatchers.IO rather than the caller's dispatcher, and its
                    // result is wrapped in a one-element list like the tag 1 branch.
                    listOf(
                        withContext(
                            Dispatchers.IO
                        ) {
                            // Location mapping matches the error codes above: 0 to ROOT, 2 to
                            // GALLERY, any other tag to DOWNLOADS, passed on as the enum ordinal
                            // byte.
                            SaveFileCoroutine(
                                context,
                                parameter,
                                null,
                                when (tag) {
                                    0.toByte() -> SaveLocation.ROOT
                                    2.toByte() -> SaveLocation.GALLERY
                                    else -> SaveLocation.DOWNLOADS
                                }.ordinal.toByte()
                            ).invokeSuspend(Unit)
                        }
                    )
                }
            }

            result
        } catch (error: Throwable) {
            // A PluginException keeps its own code. Any other error uses its class's simple name as the
            // code.
            if (error is PluginException) {
                // Keeps the same three-part order of code, message and details as the generic
                // branch, so the receiver reads both alike.
                listOf(error.code, error.message, error.details)
            } else {
                // For example, an IllegalStateException gets the code IllegalStateException, and
                // toString yields the class name followed by the message.
                listOf(
                    error::class.java.simpleName,
                    error.toString(),
                    StringHelpers.formatCause(
                        "Cause: ",
                        ", Stacktrace: ",
                        Log.getStackTraceString(error),
                        error.cause
                    )
                )
            }
        }
    )
}
