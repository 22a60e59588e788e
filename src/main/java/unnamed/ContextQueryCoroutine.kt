package unnamed

/**
 * Writes [message] under the key [action] into the store of [parameters]'s context.
 */
suspend fun contextQuery(
    action: String,
    parameters: StorageApi,
    message: Long,
): Any? {
    val intent = PreferenceKey(action)

    val context = parameters.context

    val receiver = StoreAccess.storeOf(context)

    // The value overwrites any earlier entry under the same key.
    return StoreEdits.edit(receiver) { entries ->
        entries[intent] = message
    }
}
