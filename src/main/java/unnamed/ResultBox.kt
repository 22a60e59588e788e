package unnamed

/**
 * Boxes kotlin.Result values for Java callers, which cannot call Result's mangled members; the
 * boxed value is what a Kotlin `(Result<T>) -> Unit` callback receives.
 */
object ResultBox {
    @JvmStatic
    fun success(value: Any?): Any = Result.success(value)

    @JvmStatic
    fun failure(error: Throwable): Any = Result.failure<Any?>(error)

    /** The failure held by a boxed Result, or null for a success. */
    @JvmStatic
    fun exceptionOrNull(boxed: Any?): Throwable? = (boxed as Result<*>).exceptionOrNull()
}
