package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A small in-memory data store: the stored value, read as n11 snapshots, and the cache h that
 * holds the latest snapshot once the store is initialized.
 */
class x21(initialValue: Any?) {
    @JvmField
    val h: MutableStateFlow<n11?> = MutableStateFlow(null)

    private var stored: Any? = initialValue
    private var version = 0
    private val lock = Mutex()

    /** The coordinator that runs writes one at a time; a single-process store is its own. */
    fun c(): x21 = this

    /** Runs block while holding the store's write lock and returns its result. */
    suspend fun d(block: h21): Any? = lock.withLock { block.invoke() }

    /** Reads the stored value; a store kept in memory has no corruption to handle. */
    suspend fun h(handleCorruption: Boolean): n11 = n11(stored, version)

    /** Replaces the stored value and returns the new snapshot. */
    fun write(value: Any?): n11 {
        stored = value
        version++
        return n11(stored, version)
    }
}
