/*
 * Gathers many unrelated factory, callback and continuation implementations into one class whose
 * instances carry a kind byte. Only getCryptoInstance, toString and getTime branch on that byte;
 * the other overrides behave the same for every kind. The load callbacks report to owner, which is
 * set through the secondary constructor. close, get and open each build or initialise something on
 * their own, without shared instance state. The companion adds static helpers that create a
 * MediaCodec, build a response signature verifier from a verification mode, and resolve a camera
 * feature group from a session setup.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.os.Trace
import android.view.Surface

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import java.io.IOException
import java.security.GeneralSecurityException
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import kotlin.jvm.internal.Ref

import javax.crypto.KeyAgreement

class MergedHandler(@JvmField val kind: Byte) : LoaderCallback, InstanceFactory, ReadableSource, ValueSupplier, CueParserFactory, DataSourceFactory, ChannelFactory, Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>, ComponentProvider {

    /** The SNTP load's TimeSyncCallback, told when the load completes or fails. */
    @JvmField var owner: Any? = null

    constructor(owner: Any?, kind: Byte) : this(kind) {
        this.owner = owner
    }

    /**
     * This factory supports no format: isSupported is always false and createParser always throws,
     * so callers must check support first.
     */
    override fun createParser(format: Format): CueParser {
        throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")
    }

    @Throws(ChannelOpenException::class)
    override fun createPipePair(trackId: Int): DataChannel {
        // Two channels are opened on adjacent ports. The one returned always sits on the even port
        // and holds the odd-port channel as its partner. If the first gets 5004, the second opens
        // 5005 and channel is returned. If the first gets 5005, the second opens 5004 and partnerChannel
        // is returned.
        val channel = UdpChannel()
        val partnerChannel = UdpChannel()
        var evenPort = false
        try {
            val spec = ChannelSpecs.forPort(0)
            channel.source.open(spec)
            // The even/odd decision rests on the port the first channel actually got after
            // opening.
            val port = channel.localPort()
            if (port % 2 == 0) {
                evenPort = true
            }
            // The partner channel takes the neighbouring port so the pair is even/odd.
            val partnerSpec = ChannelSpecs.forPort(if (evenPort) port + 1 else port - 1)
            partnerChannel.source.open(partnerSpec)
            if (evenPort) {
                channel.partner = partnerChannel
                return channel
            }
            partnerChannel.partner = channel
            return partnerChannel
        } catch (e: IOException) {
            Closeables.closeQuietly(channel)
            Closeables.closeQuietly(partnerChannel)
            throw e
        }
    }

    override fun onTransferEnd(loadable: ReadableSource, elapsedMs: Long, durationMs: Long, released: Boolean) {
    }

    override fun newBuilder(): ChannelFactory {
        return FallbackChannelFactory()
    }

    override fun isSupported(format: Format): Boolean {
        return false
    }

    /**
     * Initialises TimeSource once. initLock serialises callers, and initialized is checked and
     * later set together with baseTime under stateLock, so a reader never sees initialized without
     * a base time. Later calls return at the first check. If fetchTime throws, nothing is
     * published and a later call tries again.
     */
    override fun close() {
        synchronized(TimeSource.initLock) {
            val lock = TimeSource.stateLock
            synchronized(lock) {
                if (TimeSource.initialized) {
                    return
                }
            }
            // Fetched while holding only initLock, so stateLock is not held during the fetch.
            val time = TimeSource.fetchTime()
            synchronized(lock) {
                SystemClock.elapsedRealtime()
                TimeSource.baseTime = time
                TimeSource.initialized = true
            }
        }
    }

    /**
     * Builds a PrioritySchedule with three PriorityConfig entries: DEFAULT and HIGHEST with an
     * empty flag set, and VERY_LOW with only DEVICE_IDLE. Its clock is a kind-23 instance, whose
     * getTime returns System.currentTimeMillis because only kind 19 uses elapsed realtime.
     */
    override fun get(): Any? {
        val clock = MergedHandler(23.toByte())
        val map = HashMap<TransportPriority, PriorityConfig>()
        val set = Collections.EMPTY_SET
        if (set != null) {
            val defaultConfig = PriorityConfig(30000L, 86400000L, set)
            map[TransportPriority.DEFAULT] = defaultConfig
            if (set != null) {
                val highestConfig = PriorityConfig(1000L, 86400000L, set)
                map[TransportPriority.HIGHEST] = highestConfig
                if (set != null) {
                    val list = Arrays.asList(JobFlag.DEVICE_IDLE)
                    val flags = Collections.unmodifiableSet(HashSet(list))
                    if (flags != null) {
                        val veryLowConfig = PriorityConfig(86400000L, 86400000L, flags)
                        map[TransportPriority.VERY_LOW] = veryLowConfig
                        // Every TransportPriority value needs an entry; with the three added
                        // above, this passes only while the enum has at most three values, and
                        // otherwise a state error is raised.
                        if (map.keys.size >= TransportPriority.values().size) {
                            return PrioritySchedule(clock, map)
                        }
                        Failures.stateError("Not all priorities have been configured")
                        return null
                    }
                    Failures.nullError("Null flags")
                    return null
                }
                Failures.nullError("Null flags")
                return null
            }
            Failures.nullError("Null flags")
            return null
        }
        Failures.nullError("Null flags")
        return null
    }

    @Throws(IOException::class)
    override fun open(config: CodecConfiguration): CodecAdapter {
        var codec: MediaCodec? = null
        try {
            codec = createCodec(config)
            Trace.beginSection("configureCodec")
            val surface = config.surface as Surface?
            val flags =
                if (surface == null && (config.codecInfo as CodecInfo).detachedSurfaceSupported && Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) MediaCodec.CONFIGURE_FLAG_DETACHED_SURFACE else 0
            codec.configure(
                config.mediaFormat as MediaFormat?,
                surface,
                config.crypto as MediaCrypto?,
                flags
            )
            Trace.endSection()
            Trace.beginSection("startCodec")
            codec.start()
            Trace.endSection()
            return DirectCodecAdapter(codec, config.controller as CodecController?)
        } catch (e: IOException) {
            if (codec != null) {
                codec.release()
            }
            throw e
        } catch (e: RuntimeException) {
            if (codec != null) {
                codec.release()
            }
            throw e
        }
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun getCryptoInstance(algorithm: String, provider: Provider?): Any? {
        // Kind 28 returns a KeyAgreement and every other kind a KeyPairGenerator; with a null
        // provider the instance is looked up by algorithm name alone.
        return when (kind) {
            28.toByte() -> {
                if (provider == null) KeyAgreement.getInstance(algorithm) else KeyAgreement.getInstance(algorithm, provider)
            }
            else -> {
                if (provider == null) KeyPairGenerator.getInstance(algorithm) else KeyPairGenerator.getInstance(algorithm, provider)
            }
        }
    }

    override fun flush() {}

    override fun getSupportLevel(format: Format): Int {
        return 1
    }

    /**
     * Tells the owner it is initialised as soon as the transfer starts; with a null owner nothing
     * happens.
     */
    override fun onTransferStart(loadable: ReadableSource, elapsedMs: Long, durationMs: Long) {
        (owner as TimeSyncCallback?)?.onInitialized()
    }

    /**
     * Unwraps the notification_data Intent from the task's Bundle into an IntentMessage, or
     * returns null when that key is absent; task.result throws if the task failed.
     */
    override fun then(task: Task<Any?>): Any? {
        val bundle = task.result as Bundle
        val intent = bundle.getParcelable<Intent>("notification_data")
        if (intent != null) {
            return IntentMessage(intent)
        }
        return null
    }

    /**
     * A response Bundle containing google.messenger completes with null; any other Bundle, or
     * null, is passed through unchanged as the task result.
     */
    override fun then(response: Any?): Task<Any?> {
        val bundle = response as Bundle?
        MessagingRpc.requestCount
        if (bundle != null && bundle.containsKey("google.messenger")) {
            return Tasks.forResult(null)
        }
        return Tasks.forResult(bundle)
    }

    override fun toString(): String {
        return when (kind) {
            10.toByte() -> "SharingStarted.Eagerly"
            else -> super.toString()
        }
    }

    companion object {
        /**
         * Shared instances whose kinds, 26 and 27, select none of the kind-dependent branches in
         * this class.
         */
        @JvmField val PRIMARY = MergedHandler(26.toByte())
        @JvmField val SECONDARY = MergedHandler(27.toByte())

        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(config: CodecConfiguration): MediaCodec {
            val codecInfo = config.codecInfo as CodecInfo
            val name = codecInfo.name
            Trace.beginSection("createCodec:$name")
            val codec = MediaCodec.createByCodecName(name)
            Trace.endSection()
            return codec
        }

        /**
         * DISABLED returns the no-op verifier. INFORMATIONAL returns a LazyVerifier over a
         * synchronized lazy value, so the verifier is built once, either by the background warm-up
         * on an IO scope or by the first real use, whichever comes first. If FipsState.restricted
         * is set, it logs a warning and falls back to the no-op verifier. Any other mode throws
         * NoWhenBranchMatchedException.
         */
        @JvmStatic
        fun createSignatureVerifier(mode: VerificationMode): ResponseVerifier {
            val keyProvider = KindedProvider(19.toByte())
            val disabled = NoOpVerifier.INSTANCE
            when (mode) {
                VerificationMode.DISABLED -> {
                    return disabled
                }
                VerificationMode.INFORMATIONAL -> {
                    if (!FipsState.restricted.get()) {
                        val job = kotlinx.coroutines.SupervisorJob(null)
                        val dispatcher = kotlinx.coroutines.Dispatchers.Default
                        val scope = kotlinx.coroutines.CoroutineScope(job + kotlinx.coroutines.Dispatchers.IO)
                        val holder = Ref.ObjectRef<Any?>()
                        val initializer = LazyInit(keyProvider, 0.toByte())
                        // The lazy is stored in a Ref so that the warm-up lambda and the
                        // LazyVerifier read the same instance.
                        holder.element = lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)
                        // Warm the lazily created verifier up in the background.
                        CoroutineCalls.launchJob(scope, null, WarmUpLambda(holder, null, 5.toByte()), 3)
                        return LazyVerifier(holder)
                    }
                    LogHolder.logger.warn("[Purchases] - WARN", "Tink is restricted to FIPS mode, so the signature verifier cannot be created. Disabling signature verification.")
                    return disabled
                }
                else -> {
                    throw NoWhenBranchMatchedException()
                }
            }
        }

        @JvmStatic
        fun resolveFeatureGroup(cameraInfo: CameraDetails, sessionSetup: SessionSetup): FeatureGroup? {
            val resolver = FeatureGroupResolver(cameraInfo, 11.toByte())
            val preferred = sessionSetup.preferredFeatures as List<*>
            CameraLog.debug("ResolvedFeatureGroup", "resolveFeatureGroup: sessionConfig = $sessionSetup, lensFacing = ${cameraInfo.lensFacing()}")
            val required = sessionSetup.requiredFeatures as Set<*>
            // With neither required nor preferred features there is nothing to resolve, and null
            // is returned before any use case is examined.
            if (required.isEmpty() && preferred.isEmpty()) {
                return null
            }
            val useCases = sessionSetup.useCases as List<*>
            if (required.isEmpty() && preferred.isEmpty()) {
                Failures.argumentError("Must have at least one required or preferred feature")
                return null
            }
            // Checks run in order and the first problem wins: first a use case whose category is
            // UNDEFINED, then the first required feature that conflicts with the use cases.
            // Conflicting preferred features are only dropped; for example, preferred [A, B] with
            // only B conflicting passes [A] to resolver.resolve.
            val result: Any? = run {
                for (useCase in useCases) {
                    useCase as CameraUseCase
                    if (UseCaseCategories.categoryOf(useCase) == UseCaseCategory.UNDEFINED) {
                        return@run UnsupportedUseCase(useCase)
                    }
                }
                for (feature in required) {
                    val conflict = FeatureGroupResolver.findConflict(feature as CameraFeature, useCases)
                    if (conflict != null) {
                        return@run conflict
                    }
                }
                val filtered = ArrayList<Any?>()
                for (feature in preferred) {
                    val conflict = FeatureGroupResolver.findConflict(feature as CameraFeature, useCases)
                    if (conflict != null) {
                        CameraLog.debug("DefaultFeatureGroupResolver", "resolveFeatureGroup: filtered out preferred feature due to $conflict")
                    } else {
                        filtered.add(feature)
                    }
                }
                CameraLog.debug("DefaultFeatureGroupResolver", "resolveFeatureGroup: filteredPreferredFeatures = $filtered")
                resolver.resolve(sessionSetup, filtered, 0, EmptyItems.INSTANCE)
            }
            // An unsupported use case throws directly, while an unsupported group or a feature
            // conflict is reported through Failures or Messages and yields null if those calls
            // return.
            when (result) {
                is FeatureGroupResolved -> {
                    val resolvedFeatureGroup = result.group
                    CameraLog.debug("ResolvedFeatureGroup", "resolvedFeatureGroup = $resolvedFeatureGroup")
                    return resolvedFeatureGroup
                }
                is FeatureGroupUnsupported -> {
                    Failures.argumentError("Feature group is not supported")
                    return null
                }
                is UnsupportedUseCase -> {
                    throw IllegalArgumentException("${result.useCase} is not supported")
                }
                is FeatureConflict -> {
                    val name = result.name
                    Messages.failJoined(" must be added for ", result.detail, name)
                    return null
                }
                else -> {
                    throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    /**
     * Kind 19 gives SystemClock elapsed realtime since boot; every other kind gives wall-clock
     * milliseconds.
     */
    fun getTime(): Long {
        if (kind.toInt() != 19) return System.currentTimeMillis()
        return SystemClock.elapsedRealtime()
    }

    /**
     * Derives the storage password from the API key. A blank key, or a GeneralSecurityException
     * from the factory, logs a warning and yields null, while other exceptions propagate after the
     * password is cleared.
     */
    suspend fun initSecureStorage(context: Context, apiKey: String, primaryOption: StorageOption, secondaryOption: StorageOption): SecureStorage? {
        val blank = Texts.isBlank(apiKey)

        val password = run {
            if (blank) {
                LogHolder.logger.warn("[Purchases] - WARN", "Cannot derive an IAM storage password from a blank API key. IAM login will be unavailable.")
                null
            } else {
                apiKey.toCharArray()
            }
        }
        return if (password == null) {
            null
        } else {
            try {
                val factory = SecureStorage.factory
                val storage = factory.create(context, password, "revenuecat", primaryOption, secondaryOption) as SecureStorage
                storage
            } catch (e: GeneralSecurityException) {
                LogHolder.logger.warn("[Purchases] - WARN", "Failed to initialize IAM secure storage; IAM login will be unavailable. $e")
                null
            } finally {
                // The password copy is zeroed on every path, including exceptions, so the factory
                // must be finished with those chars by the time create returns.
                Arrays.fill(password, '\u0000')
            }
        }
    }

    /**
     * Reports the error to the owner if one is set, and always answers with LoadRetry.decision
     * whatever the errorCount.
     */
    override fun onLoadError(loadable: ReadableSource, elapsedMs: Long, durationMs: Long, error: IOException, errorCount: Int): RetryDecision {
        (owner as TimeSyncCallback?)?.onInitializationFailed(error)
        return LoadRetry.decision
    }
}
