/*
 * Sends the three lists, options, settings and timeout through the service's requests sender, then
 * suspends until its result arrives.
 */
package unnamed

suspend fun batchRequest(
    service: RequestService,
    first: List<Any?>,
    second: List<Any?>,
    third: List<Any?>,
    options: BatchOptions,
    settings: BatchSettings,
    timeout: Long,
): Any? {
    return service.requests().send(
        first,
        second,
        third,
        options,
        settings,
        timeout,
    ).await()
}
