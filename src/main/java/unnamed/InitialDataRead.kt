package unnamed

/**
 * The first read of a data store that has initializers: the value is read, each pending
 * initializer (holder.third, `suspend (Any?) -> Any?`) turns it into the next, and the result is
 * written back when any initializer changed it.
 */
class InitialDataRead(private val source: InMemoryDataStore, private val holder: SharedStateHolder) {
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(): DataSnapshot {
        val initial = source.readDataOrHandleCorruption(false)
        var value = initial.value
        for (task in holder.third as List<*>) {
            value = (task as suspend (Any?) -> Any?).invoke(value)
        }
        return if (value == initial.value) initial else source.write(value)
    }
}
