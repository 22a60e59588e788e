package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A small in-memory data store: the stored value, read as DataSnapshot snapshots, and the cache inMemoryCache that
 * holds the latest snapshot once the store is initialized.
 */
class InMemoryDataStore(initialValue: Any?) {
    @JvmField
    val inMemoryCache: MutableStateFlow<DataSnapshot?> = MutableStateFlow(null)

    private var stored: Any? = initialValue
    private var version = 0
    private val lock = Mutex()

    /** The coordinator that runs writes one at a time; a single-process store is its own. */
    fun coordinator(): InMemoryDataStore = this

    /** Runs block while holding the store's write lock and returns its result. */
    suspend fun lock(block: InitialDataRead): Any? = lock.withLock { block.invoke() }

    /** Reads the stored value; a store kept in memory has no corruption to handle. */
    suspend fun readDataOrHandleCorruption(handleCorruption: Boolean): DataSnapshot = DataSnapshot(stored, version)

    /** Replaces the stored value and returns the new snapshot. */
    fun write(value: Any?): DataSnapshot {
        stored = value
        version++
        return DataSnapshot(stored, version)
    }
}
