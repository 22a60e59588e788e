package unnamed

/**
 * Writes [value] under the key [key] into the store of [api]'s context.
 */
suspend fun setLong(
    key: String,
    api: StorageApi,
    value: Long,
): Any? {
    val preferenceKey = PreferenceKey(key)

    val context = api.context

    val receiver = StoreAccess.storeOf(context)

    // The value overwrites any earlier entry under the same key.
    return StoreEdits.edit(receiver) { entries ->
        entries[preferenceKey] = value
    }
}
