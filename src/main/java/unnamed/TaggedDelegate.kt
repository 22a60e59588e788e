/*
 * Turns one object into any of many unrelated roles, chosen by a byte tag and an untyped delegate
 * set at construction. Most methods cast the delegate to the one type they need, so only the
 * methods matching how the instance was built can run without a ClassCastException. The roles
 * include a Flutter platform-view channel, a Flutter text-input channel, XML manifest parsing,
 * UPC-A encoding, layout edge maths, billing and video-recording callbacks, analytics logging,
 * WebView provider proxies, protobuf length-delimited writes and a lifecycle stage held in an
 * AtomicReference. The tag is read only by the tag-only constructor, by onMethodCall (0 versus any
 * other) and by then (20 versus any other). The companion factories build instances of tag 21 from
 * JSON and of tag 25 from a one-character code.
 */
package unnamed

import android.app.Activity
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.view.autofill.AutofillManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import io.flutter.embedding.engine.FlutterJNI
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Collections
import java.util.EnumMap
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

/**
 * Each instance serves only the interfaces whose methods cast the delegate to the type it was
 * built with; the rest of the interfaces are present but fail on cast if called.
 */
class TaggedDelegate : MethodCallReceiver, ValueSupplier, EventHandler, BoundsCallback, StreamParser, CodeEncoder, TaggedDelegateDefaults, CompletionCallback, DroppedParamReporter, ProviderFactory, Continuation<Any?, Any?>, ActivityOutcomeListener, MessageWriter {

    /**
     * Fixed at construction; the values set in this class are 0 (caller-chosen), 9, 10, 12, 13,
     * 15, 19, 20, 21 and 25 (via fromSingleChar).
     */
    val kind: Byte

    /**
     * Runtime type depends on the constructor used, and setProducts can later replace it with a
     * frozen product list.
     */
    var delegate: Any? = null

    /**
     * Only tags 12, 15, 21 and 13 get a delegate built here; any other tag leaves the delegate
     * null until something assigns it.
     */
    constructor(kind: Byte) {
        this.kind = kind
        when (this.kind.toInt()) {
        12 -> {
            this.delegate = try {
                XmlPullParserFactory.newInstance()
            } catch (e: XmlPullParserException) {
                // If raise returns instead of throwing, the explicit throw below keeps the branch
                // from completing, so the delegate is never left half-set.
                ErrorUtil.raise("Couldn't create XmlPullParserFactory instance", e)
                throw NullPointerException()
            }

        }
        15 -> {
            // Tag 15 instances use this encoder in encodeUpcA.
            this.delegate = Ean13Encoder(0)
        }
        21 -> {
            this.delegate = ArrayList<Any?>()
        }
        13 -> {
            this.delegate = TaggedState(4)
        }
        }
    }

    constructor(first: Any?, second: Any?, kind: Byte) {
        this.kind = kind
        this.delegate = second
    }

    constructor(value: Any?, kind: Byte) {
        this.kind = kind
        this.delegate = value
    }

    /**
     * The encoder gets this instance as its owner, so writeMessage and the encoder share one
     * writer; tag 19 marks that pairing.
     */
    constructor(output: OutputEncoder) {
        this.kind = 19
        this.delegate = output
        output.owner = this
    }

    constructor(source: ConfigSource) {
        this.kind = 9
        val config = DefaultConfig.shared
        this.delegate = source
    }

    /**
     * A non-empty list is wrapped as a read-only view, not copied, so later changes to the
     * caller's list stay visible; an empty list becomes the shared empty list.
     */
    constructor(list: ArrayList<*>) {
        this.kind = 21
        this.delegate = if (!list.isEmpty()) {
            Collections.unmodifiableList(list)
        } else {
            Collections.emptyList<Any>()
        }

    }


    override fun getChildAt(index: Int): View? {
        return (this.delegate as LayoutHost).childAt(index)
    }

    /**
     * Bottom edge grown by the decor inset and the bottom margin, e.g. bottom 100, inset 4, margin
     * 8 gives 112. The params must be InsetLayoutParams, which must also be MarginLayoutParams.
     */
    override fun bottomWithMargin(view: View): Int {
        val params = view.layoutParams as InsetLayoutParams
        return view.bottom + params.decorInsets.bottom + (view.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
    }

    /**
     * Mirror of bottomWithMargin: top 50, inset 4, margin 8 gives 38.
     */
    override fun topWithMargin(view: View): Int {
        val params = view.layoutParams as InsetLayoutParams
        return view.top - params.decorInsets.top - (view.layoutParams as ViewGroup.MarginLayoutParams).topMargin
    }

    suspend fun awaitState() {
        // Always fails before the state change is reached.
        throw NullPointerException()

        val slot = this.delegate as java.util.concurrent.atomic.AtomicReference<Any?>

        if (!slot.compareAndSet(LifecycleStage.PENDING, LifecycleStage.CREATING)) {
            throw NullPointerException()
        }
    }

    /**
     * Pruning and dispatch both run inside the registry's monitor, so code that synchronizes on
     * the same registry cannot change the listener set mid-loop; listener callbacks therefore run
     * while that lock is held.
     */
    fun notifyListeners(event: UpdateEvent) {

        val registry = (this.delegate as ListenerRegistry)
        synchronized(registry) {
            registry.prune()

            registry.listeners().forEach { registry.dispatch(it as RegistryListener, event) }
        }

        return
    }

    /**
     * Computes, under the registry lock, whether the purchases are already known and snapshots two
     * selectors over the cache entries, then posts the work and signals a change after releasing
     * the lock.
     */
    fun applyPurchases(list: List<*>) {
        val holder = Ref.ObjectRef<Any?>()
        val flag = FlagHolder()
        val registry = (this.delegate as ListenerRegistry)
        synchronized(registry) {
            // True when every record has at least one id already present in the cache.
            val allKnown = list.all { item ->
                val record = item as ProductRecord
                val ids = record.productIds as List<String>
                ids.any { registry.cache.current().entries.containsKey(it) }
            }
            flag.value = allKnown
            registry.cache.current()
            val entries = registry.cache.current().entries
            // Both selectors wrap the same entries map and differ only by the index 0 or 1; the
            // pair travels to the posted task through the holder.
            val first = MapSelector(registry, entries, 0)
            val second = MapSelector(registry, entries, 1)
            holder.element = Pair(first, second)
        }

        // Posting happens outside the synchronized block, so the task reads the flag and holder
        // after they are fully set.
        registry.post(TaggedTask(registry, list, flag, holder, 9))
        registry.notifyChange(ChangeKind.NONE)
    }

    /**
     * Recorded at level 1 under the key "param_dropped_count"; logEvent turns a null message or
     * detail into an empty string.
     */
    override fun reportDroppedParam(message: String?, detail: String?) {
        this.logEvent(1, message, "param_dropped_count", detail)
    }

    /**
     * Needs a tag-12 instance, whose delegate is the XmlPullParserFactory built by the
     * constructor.
     */
    @Throws(IOException::class)
    override fun parseXml(uri: Uri, input: SourceInputStream): ParsedManifest? {

        try {
            val pullParser: XmlPullParser = (this.delegate as XmlPullParserFactory).newPullParser()
            // A null encoding asks the pull parser to detect the encoding from the stream itself.
            pullParser.setInput(input, null)
            return ManifestXmlReader(uri.toString()).read(pullParser) as ParsedManifest?
        } catch (e: XmlPullParserException) {
            // An I/O failure wrapped by the parser is rethrown as the original IOException, so
            // callers can tell read errors from malformed XML; every other parse error becomes
            // MalformedInputError.
            if (e.detail is IOException) {
                throw e.detail as IOException
            }
            throw MalformedInputError.create(null, e)
        }
    }

    /**
     * Needs a recording in progress, which Checks.ensure enforces. A recording already marked
     * stopped is left alone, so a late error cannot finalize it twice. The finalize code is 8 when
     * no active source exists, otherwise 6.
     */
    override fun onRecordingError(error: Throwable) {
        val recorder = (this.delegate as VideoRecorder)
        Checks.ensure(
            "In-progress recording shouldn't be null",
            recorder.inProgressRecording != null)
        if (!recorder.inProgressRecording!!.stopped) {
            CameraLog.debug("Recorder", "Encodings end with error: $error")
            recorder.finalizeRecording(
                if (recorder.activeSource == null) 8 else 6, error
            )
        }

    }

    /**
     * Success still finalizes with whatever error code and cause the recorder has stored, so an
     * error recorded earlier survives a successful encoder end.
     */
    override fun onSuccess(result: Any?) {
        CameraLog.debug("Recorder", "Encodings end successfully.")
        val recorder = (this.delegate as VideoRecorder)
        recorder.finalizeRecording(recorder.errorCode, recorder.errorCause)
    }

    /**
     * getAndSet moves the stage to CREATED unconditionally, so even when this throws because the
     * previous stage was CREATING, the stored stage is already CREATED.
     */
    fun verifyNotCreating() {
        val slot = this.delegate as java.util.concurrent.atomic.AtomicReference<Any?>
        if (slot.getAndSet(LifecycleStage.CREATED) == LifecycleStage.CREATING) {
            throw NullPointerException()
        }
    }

    /**
     * The slot's content must be a ContentBody, or the cast fails; each call builds a new handle.
     */
    override fun get(): Any? {
        val content = (this.delegate as Slot).content
        return ContentHandle(content as ContentBody)
    }

    /**
     * The provider's statics object is wrapped in a proxy that implements
     * StaticsBoundaryInterface, so callers see only the boundary interface.
     */
    override fun getStatics(): StaticsBoundaryInterface {
        val factory = this.delegate as WebViewProviderFactoryBoundaryInterface
        return ProxyFactory.createProxy(StaticsBoundaryInterface::class.java, factory.getStatics()) as StaticsBoundaryInterface
    }

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        val factory = this.delegate as WebViewProviderFactoryBoundaryInterface
        return ProxyFactory.createProxy(
            WebkitToCompatConverterBoundaryInterface::class.java,
            factory.webkitToCompatConverter
        ) as WebkitToCompatConverterBoundaryInterface
    }

    /**
     * The provider's array is returned as is.
     */
    override fun supportedFeatures(): Array<String> {
        return (this.delegate as WebViewProviderFactoryBoundaryInterface).getSupportedFeatures()
    }

    /**
     * The response code comes from the returned intent. It is forwarded, with the intent's extras,
     * to activity.B only when that is non-null.
     */
    override fun handleExternalOfferResult(result: Any) {
        val activity = this.delegate as ProxyBillingActivityV2
        val outcome = result as ActivityOutcome

        val data = outcome.data

        val responseCode =  (BillingHelper.resultFromIntent(data, "ProxyBillingActivityV2").responseCode)
        activity.B?.send(responseCode, data?.extras)

        val resultCode = outcome.resultCode
        // Either a non-OK activity result or a non-OK billing code is only logged as a warning;
        // the activity is finished in every case.
        if (resultCode != Activity.RESULT_OK || responseCode != BillingClient.BillingResponseCode.OK) {
            BillingHelper.warn("ProxyBillingActivityV2",
                "External offer dialog finished with resultCode: $resultCode and billing's responseCode: $responseCode")
        }
        activity.finish()
    }

    override fun dispatchEvent(event: EventRecord) {
        (this.delegate as EventTarget).handle(event)
    }

    /**
     * Stores the list only if it is non-empty and has at most one product type, not counting
     * "play_pass_subs". For example, [subs, inapp] has two types and fails, while [play_pass_subs,
     * inapp] has one and is stored.
     */
    fun setProducts(list: ArrayList<*>) {
        if (!list.isEmpty()) {
            val types = HashSet<Any?>()
            val size = list.size
            var index = 0
            while (index < size) {
                val item = list[index]
                index++
                val entry = item as ProductEntry
                if ("play_pass_subs" != entry.productType) {
                    types.add(entry.productType)
                }
            }
            if (types.size <= 1) {
                // On success the delegate is replaced by a frozen copy, so later changes to the
                // argument are not seen.
                this.delegate = FrozenList.copyOf(list)
                return
            }
            Failures.fail("All products should be of the same product type.")
            return
        }
        Failures.fail("Product list cannot be empty.")
    }

    /**
     * Only format 15 is accepted; any other format fails and returns null.
     */
    override fun encodeUpcA(contents: String?, format: Int, hints: EnumMap<*, *>?): EncodedMatrix? {

        if (format == 15) {


            // Prefixing "0" turns a 12-digit UPC-A body into a 13-digit EAN-13 body, e.g.
            // "012345678905" becomes "0012345678905", which the tag-15 encoder then encodes.
            return (this.delegate as Ean13Encoder).encode("0" + contents, 8, hints)
        }
        Failures.fail("Can only encode UPC-A, but got " + BarcodeFormats.nameOf(format).toString())
        return null
    }

    /**
     * Picks a channel from level: 1 is trace, 2 is an error variant, 4 is notice, 5 is a warning
     * variant, and 3 or any other value is the default channel. For example, level 5 with flagged
     * false and external true uses externalWarningChannel.
     */
    fun logAtLevel(level: Int, message: String?, args: List<*>, flagged: Boolean, external: Boolean) {
        val service = (this.delegate as MeasurementHost).service as MeasurementService
        val logger = service.logger
        AnalyticsRuntime.checkInitialized(logger)
        val channel: LogChannel = when (level - 1) {
            0 -> logger.traceChannel
            // Within the error and warning levels, flagged takes precedence over external.
            1 -> if (flagged) {
                logger.flaggedErrorChannel
            } else if (!external) {
                logger.errorChannel
            } else {
                logger.externalErrorChannel
            }
            3 -> logger.noticeChannel
            4 -> if (flagged) {
                logger.flaggedWarningChannel
            } else if (!external) {
                logger.warningChannel
            } else {
                logger.externalWarningChannel
            }
            else -> logger.defaultChannel
        }
        // Up to three args are passed along; with none or more than three, only the message is
        // logged and the args are dropped.
        when (args.size) {
            1 -> channel.logOne(args[0], message)
            2 -> channel.logTwo(args[0], args[1], message)
            3 -> channel.logThree(args[0], args[1], args[2], message)
            else -> channel.logPlain(message)
        }
    }


    /**
     * Tag 0 handles the platform-view channel; every other tag handles the text-input channel.
     * Both branches answer unknown methods with notImplemented.
     */
    override fun onMethodCall(call: PurchaseCoordinator, result: ChannelResult) {

        when (this.kind.toInt()) {
        0 -> {
            val channel = (this.delegate as ProcessorHolder)
            // With no controller the call returns without replying to result.
            val controller = channel.secondary as io.flutter.plugin.platform.d?
            if (controller == null) return

            val method = (call.method as String)
            val arguments = call.arguments

            when (method) {
                "create" -> {
                    val map = arguments as Map<*, *>
                    var hybrid = 0

                    // Hybrid mode needs the key to be present and true; a missing key means off.
                    if ( map.containsKey("hybrid") && (map["hybrid"] as Boolean) ) {
                        hybrid = 1
                    }

                    // Raw creation params are wrapped here and decoded only later by the matching
                    // factory's codec.
                    val buffer: ByteBuffer? = if (map.containsKey("params")) {
                        ByteBuffer.wrap(map["params"] as ByteArray)
                    } else null

                    try {
                        val jni: FlutterJNI? = (channel.secondary as io.flutter.plugin.platform.d).b.e
                        // On the surface-control path the view is built directly from the
                        // registered factory, stored under its id and answered with a null
                        // success, skipping both paths below.
                        if (jni != null && jni.IsSurfaceControlEnabled()) {
                            val viewId = map["id"] as Int
                            val viewType = map["viewType"] as String
                            val direction = map["direction"] as Int
                            val viewRegistry = (channel.secondary as io.flutter.plugin.platform.d).d.a as ViewFactoryRegistry
                            // An unregistered view type throws IllegalStateException, which the
                            // catch below turns into an error reply.
                            val factory = viewRegistry.factoryLookup.byType[viewType] as ViewFactory?
                            if (factory == null) {
                                throw IllegalStateException(
                                    "Trying to create a platform view of unregistered type: $viewType"
                                )
                            } else {
                                val creationArgs: Any? = if (buffer != null) {
                                    factory.codec.decodeMessage(buffer)
                                } else null

                                val platformView = factory.create(viewRegistry.context, creationArgs)
                                val view = platformView.getView()
                                if (view == null) {
                                    throw IllegalStateException(
                                        "PlatformView#getView() returned null, but an Android view reference was expected.")
                                } else {
                                    // Layout direction is applied before the view is registered
                                    // under its id.
                                    view.setLayoutDirection(direction)
                                    viewRegistry.views.put(viewId, platformView)
                                    result.success(null)
                                    return
                                }
                            }
                        }
                        // Hybrid creation sends a request with zero geometry and mode 3, unlike
                        // the 2 or 1 used below, and replies with a null success instead of a
                        // texture id.
                        if (hybrid != 0) {
                            val viewId = map["id"] as Int
                            val viewType = map["viewType"] as String
                            val direction = map["direction"] as Int

                            val request = ViewCreationRequest(viewId, viewType, 0.0, 0.0, 0.0, 0.0, direction, 3, buffer)
                            val hybridController = (channel.secondary as io.flutter.plugin.platform.d).c.a
                            io.flutter.plugin.platform.c.g(request)
                            hybridController.l()
                            hybridController.e(request, false)
                            hybridController.l()
                            result.success(null)
                            return
                        }
                        var fallback = false

                        if (map.containsKey("hybridFallback") && (map["hybridFallback"] as Boolean)) {
                            fallback = true
                        }
                        val viewId = map["id"] as Int
                        val viewType = map["viewType"] as String
                        // top and left default to 0.0 when absent, while width, height and
                        // direction must be present. Only IllegalStateException becomes an error
                        // reply, so a failed cast of any argument propagates out of the handler.
                        val top = if (map.containsKey("top")) (map["top"] as Double) else 0.0
                        val left = if (map.containsKey("left")) (map["left"] as Double) else 0.0
                        val width = map["width"] as Double
                        val height = map["height"] as Double
                        val direction = map["direction"] as Int
                        val request = ViewCreationRequest(
                            viewId,
                            viewType,
                            top,
                            left,
                            width,
                            height,
                            direction,
                            if (fallback) 2 else 1,
                            buffer
                        )
                        val textureId = (channel.secondary as io.flutter.plugin.platform.d).c.a(request)
                        // A result of -2 marks a fallback to hybrid mode. That is allowed only
                        // when hybridFallback was requested, and it replies with null; an
                        // unrequested fallback throws AssertionError, which the catch does not
                        // cover.
                        if (textureId == -2L) {
                            if (!fallback) {
                                throw (AssertionError("Platform view attempted to fall back to hybrid mode when not requested."))
                            }
                            result.success(null)
                            return
                        }
                        // In all other cases the caller receives the texture id.
                        result.success(textureId)
                        return
                    } catch (e: IllegalStateException) {
                        result.error("error", Log.getStackTraceString(e), null)
                        return
                    }

                }
                "offset" -> {

                    val map = arguments as Map<*, *>
                    try {
                        controller.f(map["id"] as Int,
                                map["top"] as Double,
                                map["left"] as Double)

                        result.success(null)
                    } catch (e: IllegalStateException) {
                        result.error("error", Log.getStackTraceString(e), null)
                    }
                }
                "resize" -> {
                    val map = arguments as Map<*, *>
                    // The reply comes back through ReplyAdapter, so this branch does not call
                    // result.success itself.
                    val request = ResizeRequest(map["id"] as Int,map["width"] as Double,map["height"] as Double)

                    try {
                        (channel.secondary as io.flutter.plugin.platform.d).i(request, ReplyAdapter(result))
                    } catch (e: IllegalStateException) {
                        result.error("error", Log.getStackTraceString(e), null)
                    }
                }
                "clearFocus" -> {
                    // Here the arguments value is the bare view id, not a map.
                    val viewId = arguments as Int
                    try {
                        (channel.secondary as io.flutter.plugin.platform.d).e(viewId)
                        result.success(null)
                    } catch (e: IllegalStateException) {
                        result.error("error", Log.getStackTraceString(e), null)
                    }
                }
                "synchronizeToNativeViewHierarchy" -> {
                    val synchronize = arguments as Boolean
                    try {
                        (channel.secondary as io.flutter.plugin.platform.d).c.a.r = synchronize
                        result.success(null)
                    } catch (e: IllegalStateException) {
                        result.error("error", Log.getStackTraceString(e), null)
                    }
                }
                "touch" -> {
                    // Touch data arrives as a 16-element positional list. Elements 9 and 10 are
                    // narrowed from Double to Float, and element 15 may be any Number and is
                    // widened to Long.
                    val list = arguments as List<*>
                    val touch = TouchPacket(
                        list[0] as Int,
                        list[1] as Number?,
                        list[2] as Number?,
                        list[3] as Int,
                        list[4] as Int,
                        list[5],
                        list[6],
                        list[7] as Int,
                        list[8] as Int,
                        (list[9] as Double).toFloat(),
                        (list[10] as Double).toFloat(),
                        list[11] as Int,
                        list[12] as Int,
                        list[13] as Int, list[14] as Int, (list[15] as Number).toLong()
                    )

                    try {

                        (channel.secondary as io.flutter.plugin.platform.d).h(touch)
                        result.success(null)

                    } catch (e: IllegalStateException) {
                        result.error("error", Log.getStackTraceString(e), null)
                    }
                }
                "rejectGesture" -> {
                    val map = arguments as Map<*, *>
                    val viewId = map["id"] as Int
                    // A missing or null gestureId is sent as 0.
                    val number = map["gestureId"] as Number?
                    val gestureId = if (number != null) number.toLong() else 0L

                    try {
                        (channel.secondary as io.flutter.plugin.platform.d).g(viewId, gestureId);
                        result.success(null)
                    } catch (e: IllegalStateException) {
                        result.error("error", Log.getStackTraceString(e), null)
                    }
                }
                "setDirection" -> {
                    val map = arguments as Map<*, *>
                    val viewId = map["id"] as Int
                    val direction = map["direction"] as Int
                    try {
                        (channel.secondary as io.flutter.plugin.platform.d).j(viewId, direction);
                        result.success(null);
                    } catch (e: IllegalStateException) {
                        result.error("error", Log.getStackTraceString(e), null);
                    }
                }
                "dispose" -> {

                    val map = arguments as Map<*, *>
                    val viewId = map["id"] as Int

                    try {
                        val views = (channel.secondary as io.flutter.plugin.platform.d)
                        // A non-null lookup of viewId through views.b routes disposal to views.d;
                        // otherwise views.c receives it.
                        if (views.b.b(viewId) != null) {
                            views.d.k(viewId);
                        } else {
                            views.c.b(viewId);
                        }

                        result.success(null)
                    } catch (e: IllegalStateException) {
                        result.error("error", Log.getStackTraceString(e), null)
                    }
                }
                else -> {
                    result.notImplemented()
                }
            }
        }

        else -> {
            val bridge = (this.delegate as ChannelBinding)
            val handler = bridge.handler as TypedDispatcher?
            if (handler == null) return

            val method = (call.method as String)
            val arguments = call.arguments


            when (method) {
                "TextInput.setPlatformViewClient" -> {
                    try {
                        val json = (arguments as JSONObject)
                        val viewId = json.getInt("platformViewId")
                        // A missing usesVirtualDisplay key reads as false.
                        val usesVirtualDisplay = json.optBoolean("usesVirtualDisplay", false)
                        val plugin: io.flutter.plugin.editing.b = ((bridge.handler as TypedDispatcher).delegate as io.flutter.plugin.editing.b)
                        val view = plugin.a

                        if (usesVirtualDisplay) {
                            view.requestFocus()
                            plugin.e = TypedTarget(3, viewId, 6)
                            plugin.b.restartInput(view)
                            plugin.i = false
                        } else {
                            plugin.e = TypedTarget(4, viewId, 6)
                            plugin.j = null
                        }

                        result.success(null)
                    } catch (e: JSONException) {
                        result.error("error", e.message, null)
                    }
                }
                "TextInput.setEditingState" -> {
                    try {
                        handler.updateEditingState(EditingState.fromJson(arguments as JSONObject))
                        result.success(null)
                    } catch (e: JSONException) {
                        result.error("error", e.message, null)
                    }

                }
                "TextInput.setClient" -> {

                    try {

                        // Arguments are a two-element array holding the client id, then the
                        // configuration object.
                        val json = (arguments as JSONArray)
                        val clientId = json.getInt(0)
                        val config = json.getJSONObject(1)
                        (bridge.handler as TypedDispatcher).configureInput(clientId, TextInputConfig.fromJson(config))
                        result.success(null)

                    } catch (e: JSONException) {
                        // Both a JSON error and a NoSuchFieldException while reading the config
                        // become an error reply carrying the exception message.
                        result.error("error", e.message, null)
                    } catch (e: NoSuchFieldException) {
                        result.error("error", e.message, null)
                    }

                }
                "TextInput.hide" -> {

                    val plugin = handler.delegate as io.flutter.plugin.editing.b
                    // For a type-4 target only plugin.d() runs; any other target also hides the
                    // soft keyboard for the view's window token.
                    if (plugin.e.type == 4) {
                        plugin.d()
                    } else {
                        val view = plugin.a
                        plugin.d()
                        plugin.b.hideSoftInputFromWindow(view.applicationWindowToken, 0)
                    }
                    result.success(null)
                }
                "TextInput.show" -> {
                    val plugin = handler.delegate as io.flutter.plugin.editing.b
                    val inputManager = plugin.b
                    val view = plugin.a
                    val config = plugin.f
                    // An input type whose kind is 11 makes show behave like hide; otherwise the
                    // view takes focus before the soft input is requested.
                    if (config != null && config.inputType.kind == 11) {
                        plugin.d()
                        inputManager.hideSoftInputFromWindow(view.applicationWindowToken, 0)
                    } else {
                        view.requestFocus()
                        inputManager.showSoftInput(view, 0)
                    }
                    result.success(null)
                }
                "TextInput.sendAppPrivateCommand" -> {
                    try {

                        val json = (arguments as JSONObject)
                        // getString throws JSONException when a key is missing. An empty data
                        // string sends no bundle at all, rather than an empty one.
                        val action = json.getString("action")
                        val data = json.getString("data")
                        var bundle: Bundle? = null
                        if (data != null && !data.isEmpty()) {
                            bundle = Bundle()
                            bundle.putString("data", data)
                        }

                        val plugin = ((bridge.handler as TypedDispatcher).delegate as io.flutter.plugin.editing.b)
                        plugin.b.sendAppPrivateCommand(plugin.a, action, bundle)

                        result.success(null)
                    } catch (e: JSONException) {
                        result.error("error", e.message, null)
                    }
                }
                "TextInput.setEditableSizeAndTransform" -> {
                    try {
                        val json = (arguments as JSONObject)
                        val width = json.getDouble("width")
                        val height = json.getDouble("height")
                        val transformJson = json.getJSONArray("transform")
                        // The transform must hold 16 numbers; a shorter array makes getDouble
                        // throw, which becomes an error reply.
                        val transform = DoubleArray(16)

                        for (i in 0..15) {
                            transform[i] = transformJson.getDouble(i)
                        }
                        (bridge.handler as TypedDispatcher).computeBounds(width, height, transform);

                        result.success(null);
                    } catch (e: JSONException) {
                        result.error("error", e.message, null);
                    }

                }
                "TextInput.finishAutofillContext" -> {

                    val shouldSave = arguments as Boolean
                    // Autofill commit or cancel needs API 26 or higher and a non-null autofill
                    // manager; otherwise the call is only acknowledged with success.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val plugin = handler.delegate as io.flutter.plugin.editing.b
                        val autofill: AutofillManager? = plugin.c
                        if (autofill != null) {
                            if (shouldSave) {
                                autofill.commit()
                            } else {
                                autofill.cancel()
                            }
                        }
                    }
                    result.success(null)
                }
                "TextInput.clearClient" -> {

                    val plugin = handler.delegate as io.flutter.plugin.editing.b
                    val view = plugin.a

                    // A type-3 target is left untouched. Any other target is torn down and reset
                    // to type 1 with id 0.
                    if (plugin.e.type != 3) {
                        plugin.h.removeListener(plugin);
                        plugin.d();
                        plugin.f = null;
                        plugin.e(null);
                        plugin.e = TypedTarget(1, 0, 6);
                        plugin.m = null;

                        val field = ViewReflection.cachedField
                        val insets = ViewInsets.rootInsetsOf(view)
                        // Input restarts only when root insets are available and type 8 is
                        // reported not visible.
                        if (insets != null && !insets.impl.isVisible(8)) {
                            plugin.b.restartInput(view);
                        }
                    }

                    result.success(null)
                }
                "TextInput.requestAutofill" -> {

                    val plugin = handler.delegate as io.flutter.plugin.editing.b
                    val view = plugin.a
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Runs only on API 26 or higher and only when plugin.c and plugin.g are
                        // non-null; otherwise the call is just acknowledged.
                        if ((plugin.c != null) && (plugin.g != null)) {
                            val autofillId = (plugin.f.autofill.uniqueId as String)
                            val location = IntArray(2)
                            view.getLocationOnScreen(location)
                            val rect = Rect(plugin.m)
                            // The stored rect is moved into screen space, e.g. rect (0,0,100,50)
                            // with the view at (10,20) becomes (10,20,110,70).
                            rect.offset(location[0], location[1])

                            // The autofill id's string hash serves as the virtual view id, so
                            // equal ids map to the same virtual child.
                            plugin.c.notifyViewEntered(view, autofillId.hashCode(), rect)
                        }
                    }

                    result.success(null)
                }
                else
                    -> {
                    result.notImplemented()
                }
            }
        }
        }
    }

    /**
     * True when Android logging allows DEBUG for the logger's tag; the logger must have passed the
     * initialization check first.
     */
    fun isLoggable(): Boolean {
        val service: MeasurementService = (this.delegate as MeasurementService)
        val logger = service.logger
        AnalyticsRuntime.checkInitialized(logger)
        return Log.isLoggable(logger.logTag(), Log.DEBUG)
    }

    /**
     * A null message or detail becomes an empty string before recording, while a null key is
     * passed on as is; the time argument is always 0.
     */
    fun logEvent(level: Int, message: String?, key: String?, detail: String?) {
        var text: String?
        if (message == null) {
            text = ""
        } else {
            text = message
        }

        val eventLog = (this.delegate as AnalyticsRuntime).log
        AnalyticsRuntime.checkInitialized(eventLog)
        eventLog.recordEvent(level, 0L, text, key, if (detail == null) "" else detail)
        return
    }

    /**
     * The value returned is the host's start padding.
     */
    override fun getItemCount(): Int {
        return (this.delegate as LayoutHost).startPadding()
    }

    override fun then(task: Task<Any?>): Any? {


        when (this.kind.toInt()) {
        // Tag 20 takes the token from the task result, requires it to be non-null, and passes it
        // to the FirebaseAuth instance of the app the delegate refers to.
        20 -> {

            val tokenResult = (task.result as TokenResult)
            val instance = FirebaseAuth.getInstance(AppLookup.appFor((this.delegate as TokenExchange).appReference))
            val token = tokenResult.token
            Checks.checkNotNull(token)
            return instance.u(null, token)
        }
        else -> {
            val recaptchaCall = (this.delegate as RecaptchaCall)
            // On success the task's string result becomes the token. On failure the error is
            // logged and the call continues with the literal "NO_RECAPTCHA" token instead of
            // failing the chain.
            if (task.isSuccessful) {
                return recaptchaCall.withToken(task.result as String)
            }
            val exception = task.exception
            Checks.checkNotNull(exception)
            Log.e(
                "RecaptchaCallWrapper",
                "Failed to get Recaptcha token, error - " + exception!!.message + "\n\n Failing open with a fake token."
            )
            return recaptchaCall.withToken("NO_RECAPTCHA")
        }
        }
    }

    /**
     * Writes one length-delimited field: the tag with wire type 2, then the varint size, then the
     * body written by the schema through this writer. The size must be written before the body and
     * must match what writeTo emits. For example, field 3 gives the tag byte (3 << 3) | 2 = 26.
     */
    @Throws(IOException::class)
    fun writeMessage(fieldNumber: Int, message: Any?, schema: MessageSchema) {
            val output = (this.delegate as OutputEncoder)
            val proto: LiteMessage = message as LiteMessage
            output.writeTag(fieldNumber, 2);
            output.writeVarint32(proto.serializedSize(schema));
            schema.writeTo(proto, this);
    }

    /**
     * Space left is the host height minus its end padding, e.g. 800 - 16 = 784.
     */
    override fun getRemainingSpace(): Int {
        val host: LayoutHost = (this.delegate as LayoutHost)
        return host.height - host.endPadding()
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun fromJsonArray(array: JSONArray?): TaggedDelegate {
            if (array == null || array.length() == 0) {
                return TaggedDelegate ( ArrayList<LinkedProviderInfo>() );
            } else {
                val arrayList = ArrayList<LinkedProviderInfo>()

                for (i in 0 until array.length()) {
                    val jsonObject = array.getJSONObject(i)
                    val info: LinkedProviderInfo
                    // A null element still adds a blank entry, so the output keeps the same length
                    // as the input.
                    if (jsonObject == null) {
                        info = LinkedProviderInfo()
                    } else {
                        // optString yields an empty string for a missing key, so every field goes
                        // through normalize even when the key is absent.
                        val federatedId = Texts.normalize(jsonObject.optString("federatedId"))
                        val displayName = Texts.normalize(jsonObject.optString("displayName"))
                        val photoUrl = Texts.normalize(jsonObject.optString("photoUrl"))
                        val providerId = Texts.normalize(jsonObject.optString("providerId"))
                        val phoneNumber = Texts.normalize(jsonObject.optString("phoneNumber"))
                        val email = Texts.normalize(jsonObject.optString("email"))
                        info = LinkedProviderInfo()
                        info.federatedId = federatedId
                        info.displayName = displayName
                        info.photoUrl = photoUrl
                        info.providerId = providerId
                        // extra is always null for entries parsed here.
                        info.extra = null
                        info.phoneNumber = phoneNumber
                        info.email = email
                    }

                    arrayList.add(info)
                }
                return TaggedDelegate ( arrayList  );
            }
        }

        @JvmStatic
        fun fromSingleChar(value: String?): TaggedDelegate {

            // Only a string of exactly one character is decoded, e.g. "1" goes to fromCode('1').
            // Null, empty or longer strings such as "12" give UNINITIALIZED.
            val status = if (!TextUtils.isEmpty(value) && value!!.length <= 1) {
                ConsentCodes.fromCode(value[0])
            } else {
                ConsentStatus.UNINITIALIZED
            }
            // The status is wrapped with tag 25.
            return TaggedDelegate ( status, 25 );
        }
    }

    /**
     * Tag 10 instances start in the PENDING stage; verifyNotCreating later moves the shared
     * reference to CREATED.
     */
    constructor( host: ScopeHost) {
        this.kind = 10
        host.javaClass
        delegate = java.util.concurrent.atomic.AtomicReference<Any?>(LifecycleStage.PENDING)
    }
}
