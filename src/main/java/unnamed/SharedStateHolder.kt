/*
 * Holds four untyped slots that take on different roles. Each constructor fills them for one role,
 * and each group of methods casts them back to the types it needs. A method therefore only works
 * on an instance built for its own role. The roles include a named platform channel, a font
 * downloader, a fragment store, a back-gesture dispatcher, a weighted URL picker with expiring
 * exclusions, a bitmap subtitle parser, an MP4 metadata collector, an EGL surface holder, a locked
 * log file and a lazily initialized data store. Some methods rewrite slots as they run: error,
 * success, addMetadata, parse, release and the permission checks.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.opengl.EGL14
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import android.os.Bundle
import android.os.Parcel
import android.os.SystemClock
import android.text.SpannableString
import android.text.style.LocaleSpan
import android.text.style.TtsSpan
import android.text.style.URLSpan
import android.util.Log
import android.util.Pair
import android.view.Surface
import android.window.BackEvent
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService
import java.io.Serializable
import java.net.MalformedURLException
import java.net.URL
import java.util.AbstractMap
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.Objects
import java.util.Random
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.Inflater
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException
import org.json.JSONObject

/**
 * Holder whose four slots are filled differently by each constructor; each group of
 * methods reads them for its own purpose.
 */
open class SharedStateHolder : DatabaseOperationResult, ValueSupplier, MethodCallReceiver, SubtitleParser {
    /**
     * Role-dependent slot. For channels it is the channel name, for fragments the added list, for
     * EGL the display, and for styled text the string itself.
     */
    @JvmField
    var first: Any? = null

    /**
     * Role-dependent slot. It holds the messenger for channels, the block store client (nullable)
     * for user-id backup, the active-fragment map, the FontStore, or the cached wake-lock
     * permission result.
     */
    @JvmField
    var second: Any? = null

    /**
     * Role-dependent slot. It holds the codec for channels, the coroutine scope for block-store
     * work, the selection cache for URLs, the cue builder for subtitles, or the cached
     * network-state permission result.
     */
    @JvmField
    var third: Any? = null

    /**
     * Role-dependent slot. It holds the optional task queue for channels, the Random for weighted
     * picks, the retained-fragment registry, the lazily created Inflater, or the Surface released
     * by release.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * Builds the empty state for one role, chosen by the type code. Codes other than those listed
     * leave only an ArrayDeque in fourth.
     */
    constructor(type: Byte) {
        when (type.toInt()) {
            // The state used by filterNotExcluded and selectWeighted. first and second map keys to
            // elapsedRealtime expiry times, third caches one pick per priority group, and fourth
            // draws the weighted random number.
            5 -> {
                first = HashMap<Any, Any>()
                second = HashMap<Any, Any>()
                third = HashMap<Any, Any>()
                fourth = Random()
            }
            // onMethodCall sets first to true when the background side reports that it is
            // initialized. second starts as false as well.
            17 -> {
                first = AtomicBoolean(false)
                second = AtomicBoolean(false)
            }
            // The fragment store. first is the added list used by addFragment and copyList, second
            // is the active map keyed by who, and third holds the bundles managed by putBundle.
            18 -> {
                first = ArrayList<Any?>()
                second = HashMap<Any, Any>()
                third = HashMap<Any, Any>()
            }
            // The metadata collector read by addMetadata. second stays null until an
            // Mp4LocationData entry arrives, and third gathers MdtaEntry items.
            21 -> {
                first = OrientationEntry(0)
                third = HashSet<Any>()
                // Seconds since 1904-01-01, the epoch used by the metadata timestamps.
                val timeSeconds: Long = (System.currentTimeMillis() / 1000L) + 2082844800L
                fourth = Mp4Timestamp(timeSeconds, timeSeconds)
            }
            // The subtitle parser state. first receives the raw input, second is the target for
            // inflated bytes, and third is the cue builder. fourth gets its Inflater lazily on the
            // first parse call.
            28 -> {
                first = ParsableBuffer()
                second = ParsableBuffer()
                third = PgsCueBuilder()
            }
            else -> {
                first = null
                second = null
                third = null
                fourth = ArrayDeque<Any>()
            }
        }
    }

    /**
     * The channel layout: name in first, messenger in second, codec in third, optional task queue
     * in fourth. sendMessage, sendEvent, setMethodHandler and setCallHandler all read this layout.
     */
    constructor(messenger: Any?, codec: Any?, taskQueue: Any?, name: String) {
        this.first = name
        this.second = messenger
        this.third = codec
        this.fourth = taskQueue
    }

    /**
     * Sets up the font role. loadFontFiles looks for bundled files in the asset directories
     * "fonts" then "public/assets", and treats the three generic family names as always available.
     */
    constructor(context: Context, fontStore: FontStore) {
        this.first = context
        this.second = fontStore
        this.third = listOf("fonts", "public/assets")
        this.fourth = setOf("sans-serif", "serif", "monospace")
    }

    /**
     * Uses DefaultMethodCodec.INSTANCE as the codec and no task queue, so handlers run on the caller's thread.
     */
    constructor(messenger: MessageRelay, name: String) : this(messenger, DefaultMethodCodec.INSTANCE, null, name)

    constructor(first: u90, second: d70, third: kb0, fourth: fg4) {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    constructor(source: u94?, primary: oe3, secondary: oe3, tertiary: oe3) {
        this.first = if (source != null) gm2.k(source) else u94.e
        this.second = primary
        this.third = secondary
        this.fourth = tertiary
    }

    /**
     * Leaves every slot null. The permission checks read a null second or third as not yet
     * computed, and error and success fill slots later.
     */
    constructor() {}

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    constructor(url: URL, source: gm, extra: String, name: String) {
        this.second = url
        this.third = source
        this.fourth = extra
        this.first = name
    }

    /**
     * Reads Block Store through a RETRIEVE_BYTES call issued by client.doCall, with an empty key
     * list. The coroutine resumes from BlockStoreReadCallback on success or
     * BlockStoreFailureListener on failure. The return value is COROUTINE_SUSPENDED while the task
     * is pending, or the result if the task has already finished.
     */
    fun retrieveBlockStoreData(continuation: Continuation<Any?>): Any? {
        // Without a client in second, an empty map is returned and block store is not touched.
        val client = this.second as BlockstoreClient? ?: return emptyMap<String, Any?>()
        val keys = ArrayList<Any?>()
        val request = RetrieveBytesRequest(keys, true)
        val cancellable = TaskContinuation(1, continuation.intercepted())
        cancellable.followParentCancellation()
        val builder = TaskApiCallBuilder.builder()
        builder.features = arrayOf<ApiFeature>(BlockstoreFeatures.RETRIEVE_BYTES)
        builder.execute = RemoteCall(client, request)
        builder.autoResolveMissingFeatures = false
        builder.methodKey = '\u0684'
        val task = client.doCall(0, builder.build())
        val onSuccess = BlockStoreReadCallback(cancellable, 0)
        task.addOnSuccessListener(TaskSuccessFunction(onSuccess, 3))
            .addOnFailureListener(BlockStoreFailureListener(cancellable, 0))
        // Returns either the resumed value or COROUTINE_SUSPENDED, and the caller's suspend
        // machinery handles both.
        val result = cancellable.resultOrSuspended()
        return result
    }

    companion object {
        @JvmField
        var instance: SharedStateHolder? = null

        @JvmField
        var instanceCount = 0

        @Synchronized
        @JvmStatic
        fun getInstance(): SharedStateHolder {
            var current = instance
            if (current == null) {
                current = SharedStateHolder(0)
                instance = current
            }
            return current
        }

        /**
         * Returns 0 for a null context, and also when no "callback_handle" value is stored in the
         * messaging callback preferences.
         */
        @JvmStatic
        fun getCallbackHandle(context: Context?): Long {
            if (context == null) return 0
            val sharedPrefs = context.getSharedPreferences("io.flutter.firebase.messaging.callback", Context.MODE_PRIVATE)
            return sharedPrefs.getLong("callback_handle", 0)
        }

        /**
         * Removes every entry whose expiry time is at or before now. For example, with now 1000
         * the values 999 and 1000 are removed and 1001 stays. Every value must be a Long.
         */
        @JvmStatic
        fun removeExpiredEntries(now: Long, map: HashMap<Any, Any>) {
            val keysToRemove = ArrayList<Any>()
            for (entry in map.entries) {
                if ((entry.value as Long) <= now) {
                    keysToRemove.add(entry.key)
                }
            }
            // Keys are removed in a second pass because removing them from the map while iterating
            // over its entries would break the iteration.
            for (i in keysToRemove.indices) map.remove(keysToRemove[i])
        }

        /**
         * Launches LaunchedCallback around callback on the CoroutineScope that must be stored in
         * holder.fourth.
         */
        @JvmStatic
        fun dispatchFlow(holder: SharedStateHolder, callback: Function0<*>) {
            CoroutineLauncher.launch(holder.fourth as CoroutineScope, null, LaunchedCallback(callback, null, 0), 3)
        }

        /**
         * eglGetError also resets EGL's error state, so this must be called right after the EGL
         * operation it checks, before any other EGL call.
         */
        @JvmStatic
        fun checkEglError(operation: String) {
            val eglGetError = EGL14.eglGetError()
            // Any code other than EGL_SUCCESS throws with the operation name, e.g.
            // "eglMakeCurrent: EGL error: 0x300d".
            if (eglGetError != EGL14.EGL_SUCCESS) {
                throw RuntimeException(
                    operation + ": EGL error: 0x" + Integer.toHexString(
                        eglGetError
                    )
                )
            }
        }

        /**
         * Reads isShutdown while holding the executor's monitor. A shut-down dispatcher only logs
         * an error, and neither call nor callback is handed to it.
         */
        @JvmStatic
        fun enqueueIfOpen(call: BackendCallback, dispatcher: ReaderOrExecutor, callback: DispatchDelay) {
            var isShutdown: Boolean
            synchronized(dispatcher.executor as ExecutorService) {
                isShutdown = (dispatcher.executor as ExecutorService).isShutdown
            }
            if (isShutdown) {
                LogHolder.logger.error("Enqueuing operation in closed dispatcher.", null)
            } else {
                dispatcher.enqueue(call, callback)
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun parseProductIds(response: JSONObject): LinkedHashSet<String> {
            val offerings = response.getJSONArray("offerings")
            // LinkedHashSet keeps first-seen order across offerings and drops repeats. optString
            // yields an empty string for a missing identifier, and blank identifiers
            // are skipped. A missing offerings or packages array throws JSONException.
            val productIds = LinkedHashSet<String>()
            // For example, offerings [{packages:[{id a},{id ""}]},{packages:[{id b},{id a}]}] give
            // [a, b].
            val offeringsLength = offerings.length()
            for (i in 0 until offeringsLength) {
                val packages = offerings.getJSONObject(i).getJSONArray("packages")
                val packagesLength = packages.length()
                for (j in 0 until packagesLength) {
                    val identifier =
                        packages.getJSONObject(j).optString("platform_product_identifier")
                    val productId: String? = if (identifier.isBlank()) null else identifier
                    if (productId != null) {
                        productIds.add(productId)
                    }
                }
            }
            return productIds
        }
    }

    fun handleDispatch(callback: Function0<*>) {
        // first must be a UserIdentityManager. The id is read once here and passed on to
        // BlockStoreUserIdCheck.
        val userId = (this.first as UserIdentityManager).currentAppUserId()
        // The block-store path runs only with a client in second and when the current user id is
        // anonymous. Otherwise dispatchFlow launches on the scope in fourth.
        if (this.second != null && UserIdentityManager.isAnonymous(userId)) {
            // Block-store work uses the scope in third, while dispatchFlow uses the scope in
            // fourth. An instance on this path therefore needs both.
            CoroutineLauncher.launch(
                this.third as CoroutineScope,
                null,
                BlockStoreUserIdCheck(this, userId, callback, null, 0),
                3
            )
            return
        }
        dispatchFlow(this, callback)
    }

    /**
     * Backs up the current anonymous id to Block Store via BlockStoreUserIdBackup.
     * allPurchasedProductIds.value must hold a Set, or the cast fails.
     */
    fun syncUserId(config: CustomerData) {
        if (this.second != null) {
            val userId = (this.first as UserIdentityManager).currentAppUserId()
            // Nothing is launched without a client, for a non-anonymous id, or when
            // config.allPurchasedProductIds holds an empty set.
            if (UserIdentityManager.isAnonymous(userId) && !(config.allPurchasedProductIds.value as Set<*>).isEmpty()) {
                CoroutineLauncher.launch(
                    this.third as CoroutineScope,
                    null,
                    BlockStoreUserIdBackup(this, userId, null, 0),
                    3
                )
            }
        }
    }

    /**
     * Writes the anonymous user id to Block Store unless an id is already stored or the store
     * already has 16 or more keys. It suspends until BlockStoreWriteCallback or
     * BlockStoreFailureListener resumes it. Without a client in second it returns Unit at once.
     */
    fun storeUserIdInBlockStore(storedData: Map<String, *>, appUserId: String, continuation: BlockStoreUserIdBackup): Any? {
        val client = this.second as BlockstoreClient? ?: return Unit
        if (storedData["com.revenuecat.purchases.app_user_id"] != null) {
            val level = LogLevel.DEBUG
            if (LogConfig.level.compareTo(level) <= 0) {
                DebugLogger.logWithPrefix(
                    level, StringBuilder("[Purchases] - "), LogHolder.logger,
                    "Block store: Not storing user id since there is one already present."
                )
            }
            return Unit
        }
        val level = LogLevel.DEBUG
        // The limit counts every stored key. For example, 15 entries proceed to the write and 16
        // are refused.
        if (storedData.size >= 16) {
            if (LogConfig.level.compareTo(level) <= 0) {
                DebugLogger.logWithPrefix(
                    level, StringBuilder("[Purchases] - "), LogHolder.logger,
                    "Block store: Not storing user id since block store is already full."
                )
            }
            return Unit
        }
        if (LogConfig.level.compareTo(level) <= 0) {
            LogHolder.logger.debug(
                LevelNames.appendName(level, StringBuilder("[Purchases] - ")),
                "Block store: Storing UserID: $appUserId in Block store."
            )
        }
        // The id is stored as its UTF-8 bytes, so whatever reads it back must decode it as UTF-8.
        val bytes = appUserId.toByteArray(Charsets.UTF_8)
        CommonChecks.checkNotEmpty("com.revenuecat.purchases.app_user_id", "key cannot be null or empty")
        val data = StoreBytesData("com.revenuecat.purchases.app_user_id", true, bytes)
        val cancellable = TaskContinuation(1, continuation.intercepted())
        cancellable.followParentCancellation()
        val builder = TaskApiCallBuilder.builder()
        builder.features = arrayOf<ApiFeature>(BlockstoreFeatures.STORE_BYTES, BlockstoreFeatures.BACKUP)
        builder.execute = BoundApiCall(client, data, 27)
        builder.methodKey = '\u066d'
        builder.autoResolveMissingFeatures = false
        val task = client.doCall(1, builder.build())
        val onSuccess = BlockStoreWriteCallback(cancellable, appUserId, 0)
        task.addOnSuccessListener(TaskSuccessFunction(onSuccess, 3))
            .addOnFailureListener(BlockStoreFailureListener(cancellable, 1))
        val result = cancellable.resultOrSuspended()
        // A suspended write is passed up as COROUTINE_SUSPENDED. Otherwise Unit is returned, and
        // the value the continuation resumed with is not returned.
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    /**
     * Records a failure: the code in first, the message in third and the details in fourth. second
     * keeps any value an earlier success call stored.
     */
    override fun error(message: String, data: HashMap<*, *>) {
        this.first = "sqlite_error"
        this.third = message
        this.fourth = data
    }

    /**
     * Retained fragments leave the retained registry in fourth even when the active map points at
     * another manager. The active slot is cleared only if it still maps to this exact manager.
     */
    fun removeActiveFragment(stateManager: FragmentStateManager) {
        val active = this.second as HashMap<Any?, FragmentStateManager?>
        val fragment = stateManager.fragment
        if (fragment.retainInstance) {
            (this.fourth as RetainedFragments).removeRetainedFragment(fragment)
        }
        // The who key stays in the map with a null value, so collectValues still reports an entry
        // for it.
        if (active[fragment.who] === stateManager && active.put(fragment.who, null) != null && FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
            Log.v("FragmentManager", "Removed fragment from active set $fragment")
        }
    }

    /**
     * Encodes the call with the MethodCodec in third and sends it on the channel named in first. A
     * null callback sends with no reply handler.
     */
    fun sendMessage(method: String, arguments: Any?, callback: ChannelResult?) {
        val messenger = this.second as MessageRelay
        val channel = this.first as String
        val codec = this.third as MethodCodec
        messenger.send(
            channel,
            codec.encodeMethodCall(PurchaseCoordinator(method, arguments, 26)),
            if (callback == null) null else OutgoingReply(this, callback, 1)
        )
    }

    fun setMethodHandler(handler: MessageHandler?) {
        val taskQueue = this.fourth as TaskQueueHandle?
        val messenger = this.second as MessageRelay
        val channel = this.first as String
        // With a task queue the handler is registered with it so it runs on that
        // queue. A null handler is passed on as null either way.
        if (taskQueue != null) {
            messenger.setMessageHandler(
                channel, if (handler != null) SharedHolder(14, this, handler, false) else null,
                taskQueue
            )
        } else {
            messenger.setMessageHandler(
                channel, if (handler != null) SharedHolder(14, this, handler, false) else null
            )
        }
    }

    /**
     * Works like setMethodHandler but wraps the receiver in IncomingCallHandler. fourth must be a
     * TaskQueueHandle or null.
     */
    fun setCallHandler(handler: MethodCallReceiver?) {
        val taskQueue = this.fourth as TaskQueueHandle?
        val messenger = this.second as MessageRelay
        val channel = this.first as String
        if (taskQueue != null) {
            messenger.setMessageHandler(
                channel, if (handler != null) IncomingCallHandler(this, handler) else null,
                taskQueue
            )
        } else {
            messenger.setMessageHandler(
                channel, if (handler != null) IncomingCallHandler(this, handler) else null
            )
        }
    }

    /**
     * Runs downloadable fonts through a series of filters: a download request must succeed, no
     * local copy may exist, and the URL must parse. It then checks the FontStore cache. A font is
     * skipped when its cached entry has an empty file list or all files present. Stale entries are
     * evicted and a FontDownloadTask is launched on the store's scope.
     */
    fun loadFontFiles(fonts: Collection<*>) {
        val fontInfos = ArrayList<Any?>(fonts.size)
        val iterator = fonts.iterator()
        while (iterator.hasNext()) {
            fontInfos.add((iterator.next() as PaywallFont).info)
        }
        val candidates = ArrayList<Any?>()
        for (info in fontInfos) {
            if (info is DownloadableFont) {
                candidates.add(info)
            }
        }
        // Keep only fonts that are neither built in, bundled as resources nor shipped as assets.
        val missing = ArrayList<Any?>()
        for (candidate in candidates) {
            val font = candidate as DownloadableFont
            if (FontRequests.toDownloadRequest(font) is SuccessOutcome) {
                val context = this.first as Context
                var fileName = font.name
                // An empty name skips the local checks, so such a font stays a download candidate.
                if (fileName.length != 0) {
                    if ((this.fourth as Set<*>).contains(fileName) ||
                        context.resources.getIdentifier(fileName, "font", context.packageName) != 0
                    ) {
                        continue
                    }
                    // The lookup against built-in families and font resources uses the bare name.
                    // Assets are matched with the suffix, so "Roboto" is searched as "Roboto.ttf",
                    // and a name that already ends in ".ttf" is left as it is.
                    if (!fileName.endsWith(".ttf")) {
                        fileName = fileName + ".ttf"
                    }
                    var assetPath: String? = null
                    // Directories are searched in list order and the first match wins. Only each
                    // directory's direct entries are compared.
                    for (directory in this.third as List<String>) {
                        val entries = context.resources.assets.list(directory)
                        var path: String? = null
                        if (entries != null) {
                            for (entry in entries) {
                                if (entry == fileName) {
                                    path = "$directory/$entry"
                                    break
                                }
                            }
                        }
                        if (path != null) {
                            assetPath = path
                            break
                        }
                    }
                    if (assetPath != null) {
                        continue
                    }
                }
                missing.add(font)
            }
        }
        val valid = ArrayList<Any?>()
        for (candidate in missing) {
            val font = candidate as DownloadableFont
            try {
                // The URL object is built only to validate the string and is then discarded.
                URL(font.url)
            } catch (malformedURLException: MalformedURLException) {
                LogHolder.logger.error(
                    "Malformed URL for font: " + font.name + ". Skipping download.",
                    malformedURLException
                )
                continue
            }
            valid.add(candidate)
        }
        for (candidate in valid) {
            val font = candidate as DownloadableFont
            val fontStore = this.second as FontStore
            val result = FontRequests.toDownloadRequest(font)
            if (result is SuccessOutcome) {
                val request = result.value as FontDownloadRequest
                // The request is first mapped to a name, and that name is then looked up in
                // fontsByName, both under fontStore.lock.
                val cached = synchronized(fontStore.lock) {
                    val key = fontStore.namesByRequest[request] as String?
                    fontStore.fontsByName[key]
                }
                if (cached != null) {
                    val entry = cached as CachedFont
                    val files = entry.files
                    // A cached entry with no files counts as done, and no download is started for
                    // it.
                    if (files.isEmpty()) {
                        continue
                    }
                    // Redownloads only when at least one recorded file no longer exists on disk.
                    if (files.all { (it as DownloadedFontFile).file.exists() }) {
                        continue
                    }
                    val level = LogLevel.WARN
                    if (LogConfig.level.compareTo(level) <= 0) {
                        LogHolder.logger.warn(
                            LevelNames.appendName(level, StringBuilder("[Purchases] - ")),
                            "Cached font files missing for " + entry.name + ", re-downloading"
                        )
                    }
                    synchronized(fontStore.lock) {
                        val cache = fontStore.fontsByName
                        // Eviction happens only if the cache still maps the name to this same
                        // entry, since another thread may have replaced it after the first lookup.
                        // Every key in namesByRequest that points to the name is removed with it.
                        if (cache[entry.name] === cached) {
                            cache.remove(entry.name)
                            val keys = fontStore.namesByRequest.entries.iterator()
                            while (keys.hasNext()) {
                                if (keys.next().value == entry.name) {
                                    keys.remove()
                                }
                            }
                        }
                    }
                }
                // Eviction finishes before the launch, so the new download does not find the stale
                // entry.
                CoroutineLauncher.launch(fontStore.scope, null, FontDownloadTask(fontStore, request.url, request.name, request, null, 1), 3)
            } else {
                // A result that is neither SuccessOutcome nor FailureOutcome throws
                // NoWhenBranchMatchedException. A FailureOutcome logs its error string.
                if (result !is FailureOutcome) {
                    throw NoWhenBranchMatchedException()
                }
                LogHolder.logger.error(result.error as String, null)
            }
        }
    }

    /**
     * readLog, trimLog, deleteFile and writeLog all lock this instance, so their bodies never
     * overlap on one holder. first is the file name and second the FileHelper.
     */
    @Synchronized
    fun readLog(callback: Function1<Any?, Any?>) {
        // With fourth unset, or a missing or empty file, the callback gets an empty list at once
        // without reading.
        if (this.fourth != null) {
            val file = (this.second as FileHelper).getFile(this.first as String)
            if (file.exists() && file.length() != 0L) {
                (this.second as FileHelper).readFilePerLines(this.first as String, LogLinesCallback(callback, this, 15))
                return
            }
        }
        callback.invoke(emptyList<Any?>())
    }

    /**
     * Passes the file name in first, limit and a LogTrimFailureLogger to
     * FileHelper.removeFirstLines.
     */
    @Synchronized
    fun trimLog(limit: Int) {
        (this.second as FileHelper).removeFirstLines(
            this.first as String,
            limit,
            LogTrimFailureLogger(this, 1)
        )
    }

    @Synchronized
    fun deleteFile() {
        (this.second as FileHelper).getFile(this.first as String).delete()
    }

    /**
     * The optional formatter in third turns the entry into text. When it is absent or returns
     * null, entry.toString() is used. Each entry ends with a newline so that readLog gets one line
     * per entry. For example, with no formatter and a toString of "x", the append is "x\n".
     */
    @Synchronized
    fun writeLog(entry: LogFileEntry) {
        try {
            val store = this.second as FileHelper
            val fileName = this.first as String
            val builder = StringBuilder()
            val formatter = this.third as Function1<Any?, Any?>?
            val line = (formatter?.invoke(entry) as String?) ?: entry.toString()
            store.appendToFile(fileName, builder.append(line).append('\n').toString())
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * Handles only the initialized signal: it marks first true, replays the service's queued
     * intents, clears the queue and replies true. Any other method gets notImplemented.
     */
    override fun onMethodCall(call: PurchaseCoordinator, result: ChannelResult) {
        if (call.method == "MessagingBackground#initialized") {
            (this.first as AtomicBoolean).set(true)
            Log.i("FLTFireMsgService", "FlutterFirebaseMessagingBackgroundService started!")
            val pending = FlutterFirebaseMessagingBackgroundService.i
            // Replay and clear happen under the queue's own lock, so code that enqueues while
            // holding that lock waits until the replay is done. Each replayed intent is passed a
            // null latch.
            synchronized(pending) {
                for (intent in pending as List<Intent>) {
                    FlutterFirebaseMessagingBackgroundService.j.handleBackgroundMessage(intent, null)
                }
                FlutterFirebaseMessagingBackgroundService.i.clear()
            }
            result.success(true)
        } else {
            result.notImplemented()
        }
    }

    /**
     * Records the active callback, state -1 and the handler before the null-event check, so a null
     * event still marks a gesture as started. The gesture-state value is published only for a
     * non-null event.
     */
    fun handleBackStarted(handler: BackGestureInput, backEvent: BackEventCompat?) {
        val dispatcher = this.second as RegistrationManager
        // While a gesture is in progress (state not 0), later starts do nothing until it is reset.
        if (dispatcher.currentState != 0) {
            return
        }
        // findActive(-1) may return null. Then only the state fields and the transition value
        // change.
        val callback = dispatcher.findActive(-1)
        dispatcher.current = callback
        dispatcher.currentState = -1
        dispatcher.currentData = handler
        if (backEvent == null) {
            return
        }
        if (callback != null) {
            val route = callback.config
            val compatEvent = BackEventConverter(backEvent)
            // Kind 0 forwards startBackGesture to Dart through the fragment's engine. Kind 2 runs
            // the fragment manager's pending actions before queueing PrepareBackStateOperation.
            // Other kinds only update state.
            when (route.kind) {
                0 -> {
                    val flutterFragment = route.owner as FlutterFragment
                    // Nothing is sent if the fragment is no longer attached. With a null engine
                    // only a warning is logged.
                    if (flutterFragment.stillAttachedForEvent("startBackGesture")) {
                        val delegate = flutterFragment.delegate
                        val event: BackEvent = compatEvent.toBackEvent()
                        delegate.ensureAlive()
                        val engine = delegate.engine
                        if (engine != null) {
                            engine.backGestureChannel.channel.sendMessage("startBackGesture", BackEventMaps.toMap(event), null)
                        } else {
                            Log.w("FlutterActivityAndFragmentDelegate",
                                "Invoked startBackGesture() before FlutterFragment was attached to an Activity.")
                        }
                    }
                }
                2 -> {
                    val fragmentManager = route.owner as FragmentManager
                    if (FragmentManager.isLoggingEnabled(Log.DEBUG)) {
                        Log.d("FragmentManager", "handleOnBackStarted. PREDICTIVE_BACK = true fragment manager $fragmentManager")
                    }
                    fragmentManager.execPendingActions()
                    fragmentManager.enqueueAction(PrepareBackStateOperation(fragmentManager), false)
                }
            }
        }
        dispatcher.transitionState.value = BackGestureState(backEvent)
    }

    /**
     * For example, if candidate A has serviceLocation x and priority 1, candidate B has
     * serviceLocation y and priority 2, and x is excluded until now plus 5000, the result is [B].
     * The input order is kept.
     */
    fun filterNotExcluded(candidates: List<*>): ArrayList<Any?> {
        // Both maps hold expiry times on the elapsedRealtime clock. Expired entries are purged
        // before matching, so a candidate is dropped only while its serviceLocation or priority exclusion is live.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val excludedByKey = this.first as HashMap<Any, Any>
        removeExpiredEntries(elapsedRealtime, excludedByKey)
        val excludedByGroup = this.second as HashMap<Any, Any>
        removeExpiredEntries(elapsedRealtime, excludedByGroup)
        val arrayList = ArrayList<Any?>()
        val iterator = candidates.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next() as BaseUrl
            if (!excludedByKey.containsKey(next.serviceLocation)) {
                if (!excludedByGroup.containsKey(next.priority)) {
                    arrayList.add(next)
                }
            }
        }
        return arrayList
    }

    /**
     * A null fourth means no background handler is registered, so the message is logged and
     * dropped. The notification extra carries a parceled RemoteMessage, which is sent to Dart
     * through the channel holder in third.
     */
    fun handleBackgroundMessage(intent: Intent, latch: CountDownLatch?) {
        if (this.fourth == null) {
            Log.i("FLTFireBGExecutor", "A background message could not be handled in Dart as no onBackgroundMessage handler has been registered.")
            return
        }
        val callback: BackgroundMessageResult? = if (latch != null) BackgroundMessageResult(latch) else null
        // A missing "notification" extra logs an error and sends nothing.
        val byteArrayExtra = intent.getByteArrayExtra("notification")
        if (byteArrayExtra != null) {
            val parcel = Parcel.obtain()
            try {
                parcel.unmarshall(byteArrayExtra, 0, byteArrayExtra.size)
                // unmarshall leaves the parcel positioned at the end, so the position is reset to
                // 0 before the message is read.
                parcel.setDataPosition(0)
                val remoteMessage = RemoteMessageMaps.toMap(RemoteMessage.CREATOR.createFromParcel(parcel))
                val channel = this.third as SharedStateHolder
                val arguments: AbstractMap<Any?, Any?> = BackgroundMessageArguments()
                // A missing user handle is sent as 0. With a latch, the reply goes to a
                // BackgroundMessageResult built on it. Without one, no reply handler is attached.
                arguments.put(
                    "userCallbackHandle",
                    MessagingContextHolder.applicationContext.getSharedPreferences("io.flutter.firebase.messaging.callback", Context.MODE_PRIVATE)
                        .getLong("user_callback_handle", 0L)
                )
                arguments.put("message", remoteMessage)
                channel.sendMessage("MessagingBackground#onMessage", arguments, callback)
            } finally {
                parcel.recycle()
            }
        } else {
            Log.e("FLTFireBGExecutor", "RemoteMessage byte array not found in Intent.")
        }
    }

    /**
     * Includes a null for each who whose manager was cleared by removeActiveFragment, so the size
     * always matches the active map.
     */
    fun collectValues(): ArrayList<Any?> {
        val fragments = ArrayList<Any?>()
        for (stateManager in (this.second as HashMap<Any?, FragmentStateManager?>).values) {
            if (stateManager != null) {
                fragments.add(stateManager.fragment)
            } else {
                fragments.add(null)
            }
        }
        return fragments
    }

    /**
     * Decodes one bitmap subtitle sample made of sections, each with a one-byte type and a
     * two-byte length. Palette (20), bitmap (21) and placement (22) sections fill the cue builder,
     * and an end section (128) turns the collected state into a Cue. All cues found are emitted
     * together at the end.
     */
    override fun parse(data: ByteArray, offset: Int, length: Int, options: SubtitleOutputOptions, output: ValueConsumer) {
        val state = this.third as PgsCueBuilder
        val palette = state.colors
        val bitmapData = state.bitmapData
        val inflated = this.second as ParsableBuffer
        val buffer = this.first as ParsableBuffer
        // The limit is set at the end of this sample's slice and reading starts at offset, so
        // bytes outside the slice are never read.
        buffer.reset(data, offset + length)
        buffer.setPosition(offset)
        // One Inflater is created on the first call and reused by later calls.
        var inflater = this.fourth as Inflater?
        if (inflater == null) {
            inflater = Inflater()
            this.fourth = inflater
        }
        // When ParserUtil.maybeInflate reports true, decoding continues on the inflated bytes in place of the input.
        if (ParserUtil.maybeInflate(buffer, inflated, inflater)) {
            buffer.reset(inflated.data, inflated.limit)
        }
        // The builder is cleared first, so a partial image from an earlier call never carries
        // over.
        state.planeWidth = 0
        state.planeHeight = 0
        state.bitmapX = 0
        state.bitmapY = 0
        state.bitmapWidth = 0
        state.bitmapHeight = 0
        bitmapData.reset(0)
        state.colorsSet = false
        val cues = ArrayList<Any?>()

        // Three bytes are the minimum for a section header. For example, 0x14 0x00 0x07 is type 20
        // with 7 bytes of body.
        while (buffer.bytesLeft() >= 3) {
            val limit = buffer.limit
            val sectionType = buffer.readUnsignedByte()
            val sectionLength = buffer.readUnsignedShort()
            // nextSection points past the body, and every handled section jumps there. Bytes a
            // handler skips or leaves unread therefore never shift the next header.
            val nextSection = buffer.position + sectionLength
            var cue: Cue?

            if (nextSection > limit) {
                buffer.setPosition(limit)
                cue = null
            } else {
                if (sectionType != 128) {
                    when (sectionType) {
                        // The body is 2 leading bytes plus 5 bytes per entry, so a length of 12
                        // gives 2 entries. The palette is zeroed first, so unlisted indices become
                        // fully transparent.
                        20 -> if (sectionLength % 5 == 2) {
                            buffer.skip(2)
                            Arrays.fill(palette, 0)
                            val entryCount = sectionLength / 5
                            for (j in 0 until entryCount) {
                                val index = buffer.readUnsignedByte()
                                val luma = buffer.readUnsignedByte().toDouble()
                                val redDiff = (buffer.readUnsignedByte() - 128).toDouble()
                                val blueDiff = (buffer.readUnsignedByte() - 128).toDouble()
                                // For Y 128 with Cr and Cb both 128 the differences are 0, so red,
                                // green and blue all come out as 128. Each channel is bounded by
                                // ParserUtil.constrainValue to 0..255.
                                val alpha = buffer.readUnsignedByte()
                                // Palette entries are stored as Y, Cr, Cb and alpha.
                                palette[index] = (alpha shl 24) or
                                    (ParserUtil.constrainValue((1.402 * redDiff + luma).toInt(), 0, 255) shl 16) or
                                    (ParserUtil.constrainValue((luma - 0.34414 * blueDiff - redDiff * 0.71414).toInt(), 0, 255) shl 8) or
                                    ParserUtil.constrainValue((blueDiff * 1.772 + luma).toInt(), 0, 255)
                            }
                            state.colorsSet = true
                        }
                        // Shorter bodies are ignored. After 3 skipped bytes, a flags byte follows;
                        // its top bit marks the first fragment, which carries the total size,
                        // width and height.
                        21 -> run section@{
                            if (sectionLength < 4) return@section
                            buffer.skip(3)
                            val isFirstFragment = (buffer.readUnsignedByte() and 0x80) != 0
                            var remaining = sectionLength - 4
                            if (isFirstFragment) {
                                if (remaining < 7) return@section
                                var totalLength = buffer.readUnsignedInt24()
                                if (totalLength < 4) return@section
                                state.bitmapWidth = buffer.readUnsignedShort()
                                state.bitmapHeight = buffer.readUnsignedShort()
                                totalLength -= 4
                                // The total length includes the 4 bytes of width and height, so
                                // 1004 allocates 1000 bitmap bytes.
                                bitmapData.reset(totalLength)
                                // That fragment used 11 header bytes: 4 common, 3 for the length,
                                // 4 for the size. For example, a body of 111 leaves 100 data
                                // bytes, and a later fragment of 904 adds 900, filling the
                                // 1000-byte buffer.
                                remaining = sectionLength - 11
                            }
                            val position = bitmapData.position
                            val dataLimit = bitmapData.limit
                            // Copies are capped at the space left, so bytes beyond the announced
                            // size are dropped.
                            if (position < dataLimit && remaining > 0) {
                                val count = Math.min(remaining, dataLimit - position)
                                buffer.readBytes(bitmapData.data, position, count)
                                bitmapData.setPosition(position + count)
                            }
                        }
                        // Bodies under 19 bytes are ignored. Otherwise plane size and bitmap
                        // offset are read around 11 skipped bytes.
                        22 -> if (sectionLength >= 19) {
                            state.planeWidth = buffer.readUnsignedShort()
                            state.planeHeight = buffer.readUnsignedShort()
                            buffer.skip(11)
                            state.bitmapX = buffer.readUnsignedShort()
                            state.bitmapY = buffer.readUnsignedShort()
                        }
                        else -> {}
                    }
                    cue = null
                } else {
                    // A cue is built only with nonzero plane and bitmap sizes, a fully received
                    // bitmap (position equal to limit) and a palette. The state is cleared
                    // afterwards either way.
                    val dataLimit = bitmapData.limit
                    if (state.planeWidth != 0 && state.planeHeight != 0 && state.bitmapWidth != 0 && state.bitmapHeight != 0 &&
                        dataLimit != 0 && bitmapData.position == dataLimit && state.colorsSet
                    ) {
                        bitmapData.setPosition(0)
                        val pixelCount = state.bitmapWidth * state.bitmapHeight
                        val pixels = IntArray(pixelCount)
                        var position = 0
                        // Run-length decode the bitmap into palette colours.
                        while (position < pixelCount) {
                            val colorIndex = bitmapData.readUnsignedByte()
                            val next: Int
                            if (colorIndex != 0) {
                                next = position + 1
                                pixels[position] = palette[colorIndex]
                            } else {
                                val runFlags = bitmapData.readUnsignedByte()
                                // A flags byte of 0 is skipped without writing pixels.
                                if (runFlags == 0) {
                                    continue
                                }
                                // Bit 0x40 makes the length 14 bits with the next byte as its low
                                // part, so 0x41 0x00 means 256. Otherwise the low 6 bits are the
                                // length.
                                val runLength = if ((runFlags and 0x40) == 0) {
                                    runFlags and 0x3F
                                } else {
                                    ((runFlags and 0x3F) shl 8) or bitmapData.readUnsignedByte()
                                }
                                // Bit 0x80 means a colour index byte follows, otherwise palette[0]
                                // is used. For example, 0x00 0x85 0x03 fills 5 pixels with
                                // palette[3].
                                val runColor = if ((runFlags and 0x80) == 0) {
                                    palette[0]
                                } else {
                                    palette[bitmapData.readUnsignedByte()]
                                }
                                next = runLength + position
                                Arrays.fill(pixels, position, next, runColor)
                            }
                            position = next
                        }

                        val bitmap = Bitmap.createBitmap(pixels, state.bitmapWidth, state.bitmapHeight, Bitmap.Config.ARGB_8888)

                        val x = state.bitmapX.toFloat()
                        val planeWidth = state.planeWidth.toFloat()
                        val y = state.bitmapY.toFloat()
                        val planeHeight = state.planeHeight.toFloat()
                        // Placement and size are passed as fractions of the plane. On a 1920 by
                        // 1080 plane, a 960 by 120 bitmap at (480, 900) gives x 0.25, y about
                        // 0.833, width 0.5 and height about 0.111.
                        val widthFraction = state.bitmapWidth / planeWidth
                        val heightFraction = state.bitmapHeight / planeHeight

                        cue = Cue(
                            null, null, null, bitmap, y / planeHeight,
                            0, 0, x / planeWidth, 0, Integer.MIN_VALUE,
                            -Float.MAX_VALUE, widthFraction, heightFraction, false,
                            Color.BLACK, Integer.MIN_VALUE, 0f, 0
                        )
                    } else {
                        cue = null
                    }
                    state.planeWidth = 0
                    state.planeHeight = 0
                    state.bitmapX = 0
                    state.bitmapY = 0
                    state.bitmapWidth = 0
                    state.bitmapHeight = 0
                    bitmapData.reset(0)
                    state.colorsSet = false
                }
                buffer.setPosition(nextSection)
            }

            if (cue != null) {
                cues.add(cue)
            }
        }

        // Every cue decoded in this call shares one CuesWithTiming.
        output.accept(CuesWithTiming(-9223372036854775807L, -9223372036854775807L, cues))
    }

    fun hasNetworkStatePermission(context: Context): Boolean {
        // The check runs once, and the result is cached in third.
        if (this.third == null) {
            val granted: Boolean = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_GRANTED
            this.third = granted
        }
        if (!(this.third as Boolean)) {
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                Log.d("FirebaseMessaging", "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest")
            }
        }
        return this.third as Boolean
    }

    /**
     * Mirrors hasNetworkStatePermission, but caches the result in second. The permission is
     * checked on the first call only, and every call with a false result logs at debug level.
     */
    fun hasWakeLockPermission(context: Context): Boolean {
        var granted = this.second as Boolean?
        if (granted == null) {
            granted = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == PackageManager.PERMISSION_GRANTED
            this.second = granted
        }
        if (!granted && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest")
        }
        return this.second as Boolean
    }

    /**
     * Picks one URL from the candidates that are not excluded. With fewer than two it returns the
     * first or null. Otherwise it sorts by BaseUrlPriorityComparator(2) and makes a weighted
     * random pick within the top-priority group. The pick is cached by that group's
     * (serviceLocation, weight) list, so a later call with an identical group returns the same
     * URL.
     */
    fun selectWeighted(candidates: List<*>): BaseUrl? {
        val selections = this.third as HashMap<Any?, Any?>
        val available = filterNotExcluded(candidates)
        if (available.size < 2) return CommonChecks.firstOrDefault(available, null) as BaseUrl?
        Collections.sort(available, BaseUrlPriorityComparator(2))
        // After sorting, groupKey lists (serviceLocation, weight) for every candidate sharing the top
        // priority. If that group has one member and others follow, the member is returned directly.
        val groupKey = ArrayList<Any?>()
        val priority = (available[0] as BaseUrl).priority
        var i = 0
        while (i < available.size) {
            val candidate = available[i] as BaseUrl
            if (priority == candidate.priority) {
                groupKey.add(Pair(candidate.serviceLocation, candidate.weight))
                i++
                continue
            }
            if (groupKey.size == 1) {
                return available[0] as BaseUrl
            }
            break
        }
        // The cache key is the list of pairs, so any change in a member or its weight forms a new
        // group and a new pick.
        val previous = selections[groupKey]
        if (previous == null) {
            val group = available.subList(0, groupKey.size)
            var totalWeight = 0
            // Weights must add up to a positive total, because Random.nextInt rejects a bound of
            // 0.
            for (j in 0 until group.size) {
                totalWeight += (group[j] as BaseUrl).weight
            }
            // With weights 1 and 3 the total is 4. A target of 0 picks the first option, and
            // targets 1 to 3 pick the second.
            val target: Int = (this.fourth as Random).nextInt(totalWeight)
            var cumulative = 0
            for (j in 0 until group.size) {
                val option = group[j] as BaseUrl
                cumulative += option.weight
                if (target < cumulative) {
                    selections[groupKey] = option
                    return option
                }
            }
            // Reached only when no cumulative sum exceeds the target, and the last group member is
            // cached then.
            val last = CommonChecks.last(group) as BaseUrl
            selections[groupKey] = last
            return last
        }
        return previous as BaseUrl
    }

    /**
     * Unlike collectValues, this returns the FragmentStateManager objects themselves and skips
     * cleared entries.
     */
    fun activeFragments(): ArrayList<Any?> {
        val arrayList = ArrayList<Any?>()
        for (value in (this.second as HashMap<Any?, FragmentStateManager?>).values) {
            if (value != null) arrayList.add(value)
        }
        return arrayList
    }

    /**
     * Returns null both for an unknown who and for one cleared by removeActiveFragment.
     */
    fun findActiveFragment(who: String): Fragment? {
        val stateManager = (this.second as HashMap<Any?, FragmentStateManager?>)[who]
        return if (stateManager != null) stateManager.fragment else null
    }

    /**
     * Searches depth-first. Each active fragment is matched directly, then its child manager's
     * store is searched recursively. The first hit in the map's iteration order is returned.
     */
    fun findFragmentByWho(who: String): Fragment? {
        for (stateManager in (this.second as HashMap<Any?, FragmentStateManager?>).values) {
            if (stateManager != null) {
                val fragment = stateManager.fragment
                val found = if (who != fragment.who) fragment.childFragmentManager.fragmentStore.findFragmentByWho(who) else fragment
                if (found != null) {
                    return found
                }
            }
        }
        return null
    }

    fun addActiveFragment(stateManager: FragmentStateManager) {
        val fragment = stateManager.fragment
        val active = this.second as HashMap<Any?, FragmentStateManager?>
        // The first manager registered under a who wins, and later ones are ignored. The pending
        // retainInstanceChangedWhileDetached flag is applied once and then cleared.
        if (active[fragment.who] != null) {
            return
        }
        active[fragment.who] = stateManager
        if (fragment.retainInstanceChangedWhileDetached) {
            if (fragment.retainInstance) {
                (this.fourth as RetainedFragments).addRetainedFragment(fragment)
            } else {
                (this.fourth as RetainedFragments).removeRetainedFragment(fragment)
            }
            fragment.retainInstanceChangedWhileDetached = false
        }
        if (!FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
            return
        }
        Log.v("FragmentManager", "Added fragment to active set $fragment")
    }

    fun addFragment(fragment: Fragment) {
        val added = this.first as ArrayList<Any?>
        // A duplicate goes to CheckFailures.throwIllegalStateFor instead of being added. The add holds the list lock because
        // copyList copies under the same lock.
        if (added.contains(fragment)) {
            CheckFailures.throwIllegalStateFor(fragment, "Fragment already added: ")
        } else {
            synchronized(added) {
                added.add(fragment)
            }
            fragment.added = true
        }
    }

    /**
     * Callers get a snapshot, so later adds do not affect a list already returned.
     */
    fun copyList(): List<Any?> {
        if ((this.first as ArrayList<Any?>).isEmpty()) {
            // An empty list returns the shared immutable empty list, so callers must not modify
            // the result.
            return Collections.EMPTY_LIST
        }
        return synchronized(this.first as ArrayList<Any?>) {
            ArrayList<Any?>(this.first as ArrayList<Any?>)
        }
    }

    /**
     * The set in fourth removes duplicates, so only the first add of a listener registers it with
     * the RegistrationManager, at priority -1.
     */
    fun addListener(listener: BackGestureInput) {
        if ((this.fourth as LinkedHashSet<Any?>).add(listener)) {
            (this.second as RegistrationManager).add(this, listener, -1)
        }
    }

    /**
     * A listener already in the set is not registered again, whatever the priority.
     */
    fun addPrioritizedListener(listener: RegistrationHandle, priority: Int) {
        // Only priorities 0 and 1 are accepted; others go to CheckFailures.throwIllegalArgument.
        if (priority != 1 && priority != 0) {
            CheckFailures.throwIllegalArgument("Unsupported priority value: $priority")
        } else if ((this.fourth as LinkedHashSet<Any?>).add(listener)) {
            (this.second as RegistrationManager).add(this, listener, priority)
        }
    }

    /**
     * Stores the result in second. The error method writes the other three slots.
     */
    override fun success(result: Serializable) {
        this.second = result
    }

    override fun getCueReplacementBehavior(): Int {
        return 2
    }

    /**
     * first and third supply their factory instance, while second and fourth are queried on each
     * call. Each call builds a new wv1 from these four values.
     */
    override fun get(): Any {
        val base = (this.first as SingleInstanceFactory).instance as jt1
        val primary = (this.second as ValueSupplier).get() as ap4
        val config = (this.third as SingleInstanceFactory).instance as tt0
        val secondary = (this.fourth as ValueSupplier).get() as yo4
        return wv1(base, primary, config, secondary)
    }

    fun addMetadata(entry: MetadataEntry) {
        // OrientationEntry, Mp4LocationData and Mp4Timestamp entries replace the previous one. MdtaEntry
        // entries accumulate in the set, and anything else goes to CheckFailures.throwIllegalArgument.
        if (entry is OrientationEntry) {
            this.first = entry
        } else if (entry is Mp4LocationData) {
            this.second = entry
        } else if (entry is Mp4Timestamp) {
            this.fourth = entry
        } else if (entry is MdtaEntry) {
            (this.third as HashSet<Any?>).add(entry)
        } else {
            CheckFailures.throwIllegalArgument("Unsupported metadata")
        }
    }

    /**
     * Unlike sendMessage, this uses the MessageCoder in third to encode a plain message, and its
     * reply wrapper is OutgoingReply kind 0.
     */
    fun sendEvent(event: Any?, callback: ReplyListener?) {
        val messenger = this.second as MessageRelay
        val channel = this.first as String
        val codec = this.third as MessageCoder
        messenger.send(
            channel,
            codec.encodeMessage(event),
            if (callback == null) null else OutgoingReply(this, callback, 0)
        )
    }

    /**
     * Builds spanned text from the string in first, the span list in second, the language tag in
     * third and the URL in fourth. A null string returns null.
     */
    fun buildStyledText(): SpannableString? {
        val text = first as String? ?: return null
        val spannableString = SpannableString(text)
        val spans = second as ArrayList<Any?>?
        if (spans != null) {
            val iterator = spans.iterator()
            while (iterator.hasNext()) {
                val span = iterator.next() as StringAttribute
                // Ordinal 0 adds a verbatim TtsSpan and ordinal 1 a LocaleSpan over that range.
                // Other ordinals are ignored.
                val kind = IntHelpers.ordinalOf(span.type)
                if (kind == 0) {
                    spannableString.setSpan(
                        TtsSpan.Builder<TtsSpan.Builder<*>>("android.type.verbatim").build(),
                        span.start, span.end, 0
                    )
                } else if (kind == 1) {
                    val locale = Locale.forLanguageTag((span as LocaleStringAttribute).locale)
                    spannableString.setSpan(LocaleSpan(locale), span.start, span.end, 0)
                }
            }
        }
        // A non-empty URL links the whole text. For "Hi" with URL u, one URLSpan covers 0 to 2.
        val url = fourth as String?
        if (url != null && url.isNotEmpty()) {
            spannableString.setSpan(
                URLSpan(fourth as String),
                0, (first as String).length, 0
            )
        }
        // A non-empty tag adds a LocaleSpan over the whole text, on top of any per-range locale
        // spans.
        val languageTag = third as String?
        if (languageTag != null && languageTag.isNotEmpty()) {
            val locale = Locale.forLanguageTag(third as String)
            spannableString.setSpan(
                LocaleSpan(locale),
                0, (first as String).length, 0
            )
        }
        return spannableString
    }

    /**
     * A null bundle removes the key. Either way the previous value for key is returned, as HashMap
     * put and remove do.
     */
    fun putBundle(bundle: Bundle?, key: String): Bundle? {
        val bundles = this.third as HashMap<String, Bundle?>
        return if (bundle != null) {
            bundles.put(key, bundle)
        } else {
            bundles.remove(key)
        }
    }

    /**
     * Must run on the main thread, and Threads.checkMainThread enforces this.
     */
    fun dispatchCallbacks() {
        Threads.checkMainThread()
        val request = this.third as StagedCaptureRequest
        Threads.checkMainThread()
        val controller = request.stages as CaptureStages
        Objects.requireNonNull(controller)
        val primaryTarget = request.primaryTarget as CaptureStageListener
        Objects.requireNonNull(primaryTarget)
        val secondaryTarget = request.secondaryTarget as CaptureStageListener?
        val mainStage = controller.mainStage
        Objects.requireNonNull(mainStage)
        // The main stage always runs first with primaryTarget. The extra stage follows when
        // present, and the additional stage only when controller.outputs holds more than one entry.
        mainStage.start()
        val mainStageAgain = controller.mainStage
        Objects.requireNonNull(mainStageAgain)
        // The callbacks run on the direct executor, which is the thread that completes each
        // stage's future.
        FluentFuture.from(mainStageAgain.future).addCallback(StageResultCallback(primaryTarget, 0), CameraXExecutors.directExecutor())
        val extraStage = controller.extraStage
        if (extraStage != null) {
            extraStage.start()
            FluentFuture.from(controller.extraStage.future).addCallback(StageResultCallback(null, 1), CameraXExecutors.directExecutor())
        }
        if (controller.outputs.size > 1) {
            val additionalStage = controller.additionalStage
            if (additionalStage != null) {
                additionalStage.start()
                FluentFuture.from(controller.additionalStage.future).addCallback(StageResultCallback(secondaryTarget, 2), CameraXExecutors.directExecutor())
            }
        }
    }

    /**
     * Sends a readable message for the error code to the main thread through CameraErrorRunnable,
     * then hands the exception to the reply in second. fourth must be non-null, or requireNonNull
     * throws before anything is reported.
     */
    fun reportCaptureError(exception: ImageCaptureException) {
        val callback = this.third as ImageSavedListener
        val errorSource = this.fourth
        val code = exception.imageCaptureError
        Objects.requireNonNull(errorSource)
        // For example, code 3 reports that the camera was closed. Codes outside 1 to 4 get the
        // generic message.
        val message = when (code.toInt()) {
            1 -> "An error occurred while attempting to save the captured image to a file."
            2 -> "The camera framework failed to fulfill the image capture request."
            3 -> "Image capture failed due to the camera being closed."
            4 -> "The ImageCapture use case was bound to an invalid camera by the Flutter camera plugin. If you see this error, please file an issue if you cannot find one that already exists: https://github.com/flutter/flutter/issues/."
            else -> "An unknown error has occurred while attempting to take a picture. Check the logs for more details."
        }
        callback.api.registrar.runOnMainThread(CameraErrorRunnable(callback, message, 2))
        Failures.deliver(exception, this.second as ReplyCallback)
    }

    // The success half of reportCaptureError: the reply gets the path of the saved file in first.
    fun onImageSaved() {
        (this.second as ReplyCallback).invoke(Result.success((this.first as java.io.File).path))
    }

    /**
     * The slots hold display in first, context in second and surface in third. The same surface is
     * bound for both drawing and reading, and a false return throws through EglErrors.
     */
    fun makeCurrent() {
        val display = this.first as EGLDisplay
        val surface = this.third as EGLSurface
        if (EGL14.eglMakeCurrent(display, surface, surface, this.second as EGLContext)) {
            return
        }
        EglErrors.throwWithErrorCode("eglMakeCurrent failed")
    }

    /**
     * Unbinds the surface and context on this thread while keeping the display. A false return
     * throws in the same way as makeCurrent.
     */
    fun releaseCurrent() {
        val display = this.first as EGLDisplay
        val surface = EGL14.EGL_NO_SURFACE
        if (EGL14.eglMakeCurrent(display, surface, surface, EGL14.EGL_NO_CONTEXT)) {
            return
        }
        EglErrors.throwWithErrorCode("eglMakeCurrent failed")
    }

    /**
     * Destroys the surface and context and terminates the display only when a real display is
     * held. The Surface in fourth is released in every case.
     */
    fun release() {
        if (!Objects.equals(this.first as EGLDisplay?, EGL14.EGL_NO_DISPLAY)) {
            EGL14.eglDestroySurface(this.first as EGLDisplay, this.third as EGLSurface)
            EGL14.eglDestroyContext(this.first as EGLDisplay, this.second as EGLContext)
            EGL14.eglReleaseThread()
            EGL14.eglTerminate(this.first as EGLDisplay)
        }
        (this.fourth as Surface).release()
        // The slots are reset to the EGL "no display", "no context" and "no surface" values, so a
        // later release skips the EGL teardown.
        this.first = EGL14.EGL_NO_DISPLAY
        this.second = EGL14.EGL_NO_CONTEXT
        this.third = EGL14.EGL_NO_SURFACE
        this.fourth = null
    }

    // Runs the initialization once; the completion is checked again after taking the lock.
    suspend fun ensureInitialized() {
        val completion = this.second as kotlinx.coroutines.CompletableDeferred<Unit>
        if (completion.isCompleted) {
            return
        }
        // Callers that arrive during initialization wait on the mutex, then see the completed
        // value and return without running it again.
        val mutex = this.first as kotlinx.coroutines.sync.Mutex
        mutex.lock(null)
        try {
            if (completion.isCompleted) {
                return
            }
            performInitialization()
            completion.complete(Unit)
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * Called by ensureInitialized while its mutex is held. fourth must be an InMemoryDataStore and
     * third a list or null.
     */
    suspend fun performInitialization() {
        val source = this.fourth as InMemoryDataStore
        val pending = this.third as List<*>?
        val result: DataSnapshot
        // Pending entries in third are run through the runner from source.coordinator(); with none,
        // source.readDataOrHandleCorruption(false) is used directly. Either result becomes the value of
        // source.inMemoryCache.
        if (pending != null && !pending.isEmpty()) {
            val runner = source.coordinator()
            result = runner.lock(InitialDataRead(source, this)) as DataSnapshot
        } else {
            result = source.readDataOrHandleCorruption(false)
        }
        source.inMemoryCache.value = result
    }
}
