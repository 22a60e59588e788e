/*
 * Each instance holds two untyped slots, first and second, and the kind byte set by a constructor
 * or factory decides what they mean. By kind, an instance can hold a cross-process file lock and
 * its channel, build a view intent with launch options, serialize event records through one reused
 * byte buffer, answer audio offload queries with a cached platform flag, load an optional
 * extension constructor, route analytics events, or chain crash-report tasks. Several methods
 * return a new instance of another kind: 4 for a held lock, 7 for a ready intent with its options
 * bundle, and 27 for a source builder paired with a key list. Many methods cast the slots to the
 * types their kind expects without checking kind, so each must be called only on an instance built
 * for it.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import io.flutter.view.FlutterCallbackInformation;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Constructor;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements six callback and factory interfaces so one object can be passed wherever any of them
 * is expected; which interface method works depends on kind.
 */
public final class TaggedWrapper implements SuccessContinuation, SinkFactory, ValueSupplier, TaggedComponent, SourceBuilder, FutureListener {

   // Selects which role this instance plays; the two slots below are interpreted per kind.
   public byte kind;
   /**
    * Primary payload whose type depends on kind, for example a FileChannel for kind 4, an Intent
    * for the view-intent kinds, or a Context for kind 15.
    */
   public Object first;
   /**
    * Secondary payload, sometimes filled later: getOffloadSupport caches a Boolean here on its
    * first call, and prepareCustomTabIntent stores the ActivityOptions it creates.
    */
   public Object second;

   /**
    * Takes second before first, the reverse of the four-argument form, so check argument order
    * when calling.
    */
   public TaggedWrapper(Object second, Object first, byte kind) {
      this.kind = kind;
      this.second = second;
      this.first = first;
   }

   /**
    * Kind 18 pairs the shared events holder with a LazyValue over a storage factory;
    * clearPendingEvents reads SharedPreferences from that LazyValue.
    */
   public TaggedWrapper(Context context, SharedStateHolder events) {
      this.kind = (byte)18;
      StorageFactory storage = new StorageFactory(context, (byte)1);
      LazyValue lazy = new LazyValue(storage);
      this.first = events;
      this.second = lazy;
   }

   /**
    * Used by the factory methods to build result instances directly; the boolean is not read and
    * only selects this overload.
    */
   public TaggedWrapper(byte kind, Object first, Object second, boolean unused) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   public TaggedWrapper(byte kind, boolean unused) {
      this.kind = kind;
   }

   /**
    * Fills the slots by kind; a kind with no case of its own, such as 10 for the offload helper,
    * stores only the application context, or null when context is null.
    */
   public TaggedWrapper(Context context, byte kind) {
      this.kind = kind;
      switch(kind) {
      case 12:
         this.kind = (byte)12;
         this.first = context.getApplicationContext();
         this.second = new BaseSinkFactory();
         break;
      case 15:
         this.first = context;
         this.second = new RendererSupport(context, false);
         break;
      case 17:
         this.first = context;
         this.second = null;
         break;
      case 20:
         StorageFactory storage = new StorageFactory(context, (byte)2);
         LazyValue lazy = new LazyValue(storage);
         // Kind 20 pairs the lazily obtained storage with a cache folder named etag_payloads under
         // the app cache directory.
         CacheFolder params = new CacheFolder(context.getCacheDir(), "etag_payloads", false);
         this.first = lazy;
         this.second = params;
         break;
      default:
         Object appContext;
         // A null context is accepted only on this path; getOffloadSupport then caches false for
         // variable-rate offload instead of querying the audio manager.
         if(context != null) {
            appContext = context.getApplicationContext();
         } else {
            appContext = null;
         }

         this.first = appContext;
         break;
      }

   }

   public TaggedWrapper(Context context, BaseSinkFactory sinkFactory) {
      this.kind = (byte)12;
      this.first = context.getApplicationContext();
      this.second = sinkFactory;
   }

   /**
    * Kind 11 keeps the sink factory together with source settings whose source is a kind 4 hub.
    */
   public TaggedWrapper(SinkFactory factory) {
      this.kind = (byte)11;
      SourceSettings settings = new SourceSettings();
      settings.source = new SourceHub((byte)4);
      this.second = settings;
      this.first = factory;
   }

   public TaggedWrapper(Application application, String name) {
      this.kind = (byte)14;
      this.first = application;
      this.second = name;
      TaggedSupplier supplier = new TaggedSupplier(this, (byte)12);
      new LazyValue(supplier);
   }

   /**
    * Kind 13: the flag starts false and is set once the extension class turns out to be missing,
    * after which createExtractor no longer tries to load it.
    */
   public TaggedWrapper(ExtensionLoader loader) {
      this.kind = (byte)13;
      this.first = loader;
      AtomicBoolean unavailable = new AtomicBoolean(false);
      this.second = unavailable;
   }

   public TaggedWrapper(ConfigSource source) {
      this.kind = (byte)16;
      this.second = source;
   }

   /**
    * Kind 9 keeps only the bundle path and the callback information, which toString prints.
    */
   public TaggedWrapper(AssetManager assets, String bundlePath, FlutterCallbackInformation callbackInfo) {
      this.kind = (byte)9;
      this.first = bundlePath;
      this.second = callbackInfo;
   }

   /**
    * Kind 5 pairs the codec crypto info with an encryption pattern of zero encrypted and zero
    * skipped blocks.
    */
   public TaggedWrapper(MediaCodec.CryptoInfo cryptoInfo) {
      this.kind = (byte)5;
      this.first = cryptoInfo;
      MediaCodec.CryptoInfo.Pattern pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
      this.second = pattern;
   }

   /**
    * Kind 24 sets up the buffer and stream that serialize writes through, starting at 512 bytes
    * and growing as needed; kind 25 starts with an empty key map and the empty config; any other
    * kind gets a fresh view intent.
    */
   public TaggedWrapper(byte kind) {
      this.kind = kind;
      switch(kind) {
      case 24:
         ByteArrayOutputStream stream = new ByteArrayOutputStream(512);
         this.first = stream;
         DataOutputStream output = new DataOutputStream(stream);
         this.second = output;
         break;
      case 25:
         HashMap map = new HashMap();
         this.first = map;
         this.second = KeyedConfig.EMPTY;
         break;
      default:
         this.first = new Intent("android.intent.action.VIEW");
         break;
      }

   }

   /**
    * Kind 6 starts with a fresh view intent; the int argument is not read.
    */
   public TaggedWrapper(int unused) {
      this.kind = (byte)6;
      this.first = new Intent("android.intent.action.VIEW");
   }

   /**
    * Blocks until it holds an exclusive lock on a lock file in the app files directory, so
    * processes that use the same file pass one at a time. It returns a kind 4 instance for release
    * to unlock later, or null on failure after freeing whatever was already acquired.
    */
   public static TaggedWrapper acquireFileLock(Context context) {
      FileChannel channel = null;
      FileLock lock = null;

      try {
         File file = new File(context.getFilesDir(), "generatefid.lock");
         channel = new RandomAccessFile(file, "rw").getChannel();
         // lock() waits for other processes; if this process already holds an overlapping lock, it
         // throws OverlappingFileLockException, which is caught below.
         lock = channel.lock();
         return new TaggedWrapper((byte)4, channel, lock, false);
      } catch (IOException | Error | OverlappingFileLockException e) {
         // Failures are logged, not rethrown, so callers must handle a null result and carry on
         // without the lock.
         Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
         if(lock != null) {
            try {
               lock.release();
            } catch (IOException ignored) {
            }
         }

         if(channel != null) {
            try {
               channel.close();
            } catch (IOException ignored) {
            }
         }

         return null;
      }
   }

   /**
    * Returns a new config holding only the entries whose key is in keys; the input map is copied
    * first, so the given config is not changed. For example, values {a:1, b:2} with keys [b, c]
    * give {b:2}, and an empty key list gives an empty config.
    */
   public static KeyedConfig filterByKeys(KeyedConfig config, List keys) {
      HashMap filtered = new HashMap(config.values);
      HashSet wanted = new HashSet(keys);
      Iterator iterator = filtered.keySet().iterator();

      while(iterator.hasNext()) {
         String key = (String)iterator.next();
         if(!wanted.contains(key)) {
            iterator.remove();
         }
      }

      return new KeyedConfig(filtered);
   }

   /**
    * Kind 4 only. An IOException from either step is logged and not thrown, so callers cannot tell
    * whether the lock was freed.
    */
   public void release() {
      try {
         ((FileLock)this.second).release();
         ((FileChannel)this.first).close();
      } catch (IOException e) {
         Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
      }

   }

   /**
    * Adds launch extras to the view intent and returns a kind 7 instance holding the same intent
    * and an options bundle. The bundle is null below API 34 when no ActivityOptions were set in
    * second.
    */
   public TaggedWrapper prepareCustomTabIntent() {
      Bundle optionsBundle = null;
      Intent intent = (Intent)this.first;
      boolean hasSession = intent.hasExtra("android.support.customtabs.extra.SESSION");
      // An empty session entry is added only when none exists, so a session binder supplied by the
      // caller is kept.
      if(!hasSession) {
         Bundle sessionBundle = new Bundle();
         sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null);
         intent.putExtras(sessionBundle);
      }

      intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
      intent.putExtras(new Bundle());
      intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
      // The first adjusted default locale gives the Accept-Language value; with no locales the tag
      // stays null and no header is added.
      LocaleList locales = LocaleList.getAdjustedDefault();
      String languageTag = null;
      if(locales.size() > 0) {
         languageTag = locales.get(0).toLanguageTag();
      }

      boolean noLanguage = TextUtils.isEmpty(languageTag);
      if(!noLanguage) {
         boolean hasHeaders = intent.hasExtra("com.android.browser.headers");
         Bundle headers;
         // An existing headers bundle is reused so the caller's headers survive, and an
         // Accept-Language the caller already set is never overwritten.
         if(hasHeaders) {
            headers = intent.getBundleExtra("com.android.browser.headers");
         } else {
            headers = new Bundle();
         }

         boolean hasLanguage = headers.containsKey("Accept-Language");
         if(!hasLanguage) {
            headers.putString("Accept-Language", languageTag);
            intent.putExtra("com.android.browser.headers", headers);
         }
      }

      int sdkInt = Build.VERSION.SDK_INT;
      // From API 34 an ActivityOptions object is needed: one is created when none was supplied,
      // kept in second, and then configured by the API 34 helper.
      if(sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
         ActivityOptions options = (ActivityOptions)this.second;
         if(options == null) {
            options = ActivityOptions.makeBasic();
            this.second = options;
         }

         OptionsApi34.apply(options);
      }

      // From API 36 background interaction is set on the options; it stays enabled unless the
      // intent's disable extra is true, so an extra of true passes false.
      if(sdkInt >= 36) {
         if(this.second == null) {
            this.second = ActivityOptions.makeBasic();
         }

         boolean interactionEnabled = !intent.getBooleanExtra("androidx.browser.customtabs.extra.DISABLE_BACKGROUND_INTERACTION", false);
         OptionsApi36.setBackgroundInteraction((ActivityOptions)this.second, interactionEnabled);
      }

      ActivityOptions options = (ActivityOptions)this.second;
      if(options != null) {
         optionsBundle = options.toBundle();
      }

      return new TaggedWrapper((byte)7, intent, optionsBundle, false);
   }

   /**
    * first holds the marker name and second the crash file store; creates an empty marker file,
    * leaves an existing one alone, and only logs I/O failures.
    */
   public void createMarkerFile() {
      String name = (String)this.first;

      try {
         File marker = ((CrashFiles)this.second).markerFile(name);
         marker.createNewFile();
      } catch (IOException e) {
         Log.e("FirebaseCrashlytics", "Error creating marker: ".concat(name), e);
      }
   }

   @Override
   public SourceBuilder buildSource(PrimaryInfo primary, SecondaryInfo secondary) {
      // Wraps the paired infos in a kind 27 builder that carries this instance's key list, so
      // fetchMetadata on the result filters by those keys.
      return new TaggedWrapper((byte)27, new PairedSource(primary, secondary), (List)this.second, false);
   }

   @Override
   public Object fetchMetadata(Uri uri, SourceInput input) throws IOException {
      // Delegates the fetch to the wrapped builder; a null or empty key list returns the full
      // result, otherwise only the subset for those keys.
      FilterableResult result = (FilterableResult)((SourceBuilder)this.first).fetchMetadata(uri, input);
      List keys = (List)this.second;
      Object value;
      if(keys != null) {
         boolean empty = keys.isEmpty();
         if(!empty) {
            value = (FilterableResult)result.filter(keys);
            return value;
         }
      }

      value = result;
      return value;
   }

   @Override
   public void handleFailure(Throwable error) {
      // Kind 19 handles a failed surface request; every other kind treats the failure as a failed
      // codec callback.
      switch(this.kind) {
      case 19:
         byte target = ((SurfaceOutputConfig)this.first).targetType;
         // A cancelled request for target type 2 is only logged at debug level; any other failure
         // is logged as a warning with the target's name and the error.
         if(target == 2 && error instanceof CancellationException) {
            CameraLog.debug("DualSurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
         } else {
            String message = "Downstream node failed to provide Surface. Target: ".concat(TargetNames.nameOf(target));
            CameraLog.warn("DualSurfaceProcessorNode", message, error);
         }
         break;
      default:
         // Removes the callback from the pending set before reporting, then reports code 1 with
         // the codec's message for codec exceptions and code 0 for any other error.
         CodecController controller = ((CodecTask)this.second).controller;
         controller.pendingCallbacks.remove((CodecCallback)this.first);
         if(error instanceof MediaCodec.CodecException) {
            MediaCodec.CodecException codecError = (MediaCodec.CodecException)error;
            controller.reportError(1, codecError.getMessage(), codecError);
         } else {
            controller.reportError(0, error.getMessage(), error);
         }
      }

   }

   @Override
   public Sink createSink() {
      // Kind 12: each call creates a new sink from the base factory, bound to the application
      // context stored in first.
      Context context = (Context)this.first;
      return new ContextSink(context, ((BaseSinkFactory)this.second).create());
   }

   @Override
   public Object get() {
      // Both slots are holders read at call time; the getClass calls throw NullPointerException at
      // once if either held value is null.
      Holder contextHolder = (Holder)this.first;
      Context context = (Context)contextHolder.value;
      Holder sourceHolder = (Holder)this.second;
      kotlin.coroutines.CoroutineContext source = (kotlin.coroutines.CoroutineContext)sourceHolder.value;
      context.getClass();
      source.getClass();
      TaggedAction action = new TaggedAction((byte)28);
      // The store gets the store preset, a dispatcher, a coroutine scope over the held coroutine
      // context, and a kind 3 storage factory bound to the Context.
      return StoreFactory.create(Presets.STORE, new TypedDispatcher(action, (byte)2), kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(source), new StorageFactory(context, (byte)3));
   }

   /**
    * Kind 15: returns the renderers in a fixed order, primary first, then the audio renderer whose
    * sink is configured here, then the listener, looper, passive and file-store renderers.
    * eventHandler must be non-null because its looper is read.
    */
   public BaseRenderer[] buildRenderers(Handler eventHandler, PlaybackListener primaryListener, PlaybackListener secondaryListener, PlaybackListener handlerListener, PlaybackListener looperListener) {
      ArrayList<BaseRenderer> renderers = new ArrayList<>();
      Context context = (Context)this.first;
      RendererBuilder builder = new RendererBuilder(context);
      RendererSupport support = (RendererSupport)this.second;
      builder.support = support;
      builder.limitMs = 5000;
      builder.eventHandler = eventHandler;
      builder.eventListener = primaryListener;
      builder.threshold = 50;
      // Each builder may build only once: its built flag is checked and then set before the
      // renderer is created from it.
      Assertions.checkState(!builder.built);
      Handler handler = builder.eventHandler;
      PlaybackListener listener = builder.eventListener;
      // A handler and a listener must be given together or not at all.
      Assertions.checkState(handler == null ? listener == null : listener != null);
      builder.built = true;
      renderers.add(new PrimaryRenderer(builder));

      SinkBuilder sinkBuilder = new SinkBuilder(context);
      Assertions.checkState(!sinkBuilder.built);
      sinkBuilder.built = true;
      // An empty processor chain is used when none was configured.
      if(sinkBuilder.chain == null) {
         sinkBuilder.chain = new AudioProcessorChain(new ProcessingStage[0]);
      }

      CapabilitiesSource capabilities = (CapabilitiesSource)sinkBuilder.capabilities;
      TaggedWrapper offloadHelper = (TaggedWrapper)sinkBuilder.offloadHelper;
      // With no preset capabilities, a kind 10 offload helper and the audio preset are filled in
      // and used to build them; if capabilities were preset, neither the helper nor the preset may
      // also be set.
      if(capabilities == null) {
         if(offloadHelper == null) {
            sinkBuilder.offloadHelper = new TaggedWrapper(context, (byte)10);
         }

         if(sinkBuilder.preset == null) {
            sinkBuilder.preset = Presets.AUDIO;
         }

         ConfigHolder config = new ConfigHolder();
         config.target = context.getApplicationContext();
         config.preset = Presets.AUDIO;
         Context appContext = (Context)config.target;
         if(appContext == null) {
            config.extra = null;
         }

         config.helper = (TaggedWrapper)sinkBuilder.offloadHelper;
         TaggedWrapper helper = (TaggedWrapper)config.helper;
         config.preset = (Presets)sinkBuilder.preset;
         if(helper == null) {
            config.helper = new TaggedWrapper(appContext, (byte)10);
         }

         sinkBuilder.capabilities = new CapabilitiesSource(config);
      } else {
         Assertions.checkState(offloadHelper == null);
         Assertions.checkState(sinkBuilder.preset == null);
      }

      ConfiguredSink sink = new ConfiguredSink(sinkBuilder);
      renderers.add(new SecondaryRenderer(context, support, eventHandler, secondaryListener, sink));
      // The renderers from here on get the handler's looper rather than the handler itself.
      Looper looper = eventHandler.getLooper();
      renderers.add(new ListenerRenderer(handlerListener, looper));
      Looper looperAgain = eventHandler.getLooper();
      renderers.add(new LooperRenderer(looperListener, looperAgain));
      renderers.add(new LooperRenderer(looperListener, looperAgain));
      renderers.add(new PassiveRenderer());
      renderers.add(new StoreRenderer(new FileStore(context, false)));
      return renderers.toArray(new BaseRenderer[0]);
   }

   /**
    * Kind 24: reset clears the previous record from the shared buffer and each call returns a new
    * copy, so calls must not overlap.
    */
   public byte[] serialize(EventRecord record) {
      DataOutputStream output = (DataOutputStream)this.second;
      ByteArrayOutputStream buffer = (ByteArrayOutputStream)this.first;
      buffer.reset();

      try {
         // Layout: the scheme bytes, a zero byte, the value bytes, a zero byte, the duration and
         // id as 8-byte big-endian longs, then the raw payload; writeBytes keeps only the low byte
         // of each char. For example, a 2-char scheme, a 1-char value and a 5-byte payload give
         // 2+1+1+1+8+8+5 = 26 bytes.
         output.writeBytes(record.scheme);
         output.writeByte(0);
         output.writeBytes(record.value);
         output.writeByte(0);
         output.writeLong(record.durationMs);
         output.writeLong(record.id);
         output.write(record.payload);
         output.flush();
         return buffer.toByteArray();
      } catch (IOException e) {
         Preconditions.propagate(e);
         return null;
      }
   }

   /**
    * Kind 10: returns UNSUPPORTED unless the API is 29 or higher, the sample rate is known, the
    * encoding is known and allowed at this API, the channel mask is nonzero and the AudioFormat
    * builds. From API 31 the platform also reports gapless support; before that it gives only a
    * yes or no.
    */
   public OffloadSupport getOffloadSupport(Format format, AudioAttrs attributes) {
      format.getClass();
      int sampleRate = format.sampleRate;
      attributes.getClass();
      int sdkInt = Build.VERSION.SDK_INT;
      if(sdkInt >= Build.VERSION_CODES.Q && sampleRate != -1) {
         Context context = (Context)this.first;
         // The variable-rate flag is fetched from the audio manager once and cached in second;
         // only the exact string offloadVariableRateSupported=1 counts as true, and a null context
         // caches false.
         Boolean cached = (Boolean)this.second;
         boolean variableRateSupported;
         if(cached != null) {
            variableRateSupported = cached;
         } else {
            Boolean supported;
            if(context != null) {
               String parameters = AudioServices.audioManager(context).getParameters("offloadVariableRateSupported");
               supported = parameters != null && parameters.equals("offloadVariableRateSupported=1");
               this.second = supported;
            } else {
               supported = Boolean.FALSE;
               this.second = supported;
            }

            variableRateSupported = supported;
         }

         String mimeType = format.sampleMimeType;
         mimeType.getClass();
         int encoding = EncodingLookup.encodingFor(mimeType, format.codecs);
         // An encoding of 0 is treated as unsupported, as is any encoding whose minimum API is
         // above the running one.
         if(encoding != 0 && sdkInt >= AudioUtil.minSdkFor(encoding)) {
            int channelMask = AudioUtil.channelMaskFor(format.channelCount);
            if(channelMask == 0) {
               return OffloadSupport.UNSUPPORTED;
            }

            AudioFormat audioFormat;
            try {
               audioFormat = new AudioFormat.Builder().setSampleRate(sampleRate).setChannelMask(channelMask).setEncoding(encoding).build();
            } catch (IllegalArgumentException e) {
               return OffloadSupport.UNSUPPORTED;
            }

            if(sdkInt >= Build.VERSION_CODES.S) {
               int playbackOffloadSupport = AudioManager.getPlaybackOffloadSupport(audioFormat, attributes.toPlatform());
               if(playbackOffloadSupport == AudioManager.PLAYBACK_OFFLOAD_NOT_SUPPORTED) {
                  return OffloadSupport.UNSUPPORTED;
               }

               OffloadSupportBuilder builder = new OffloadSupportBuilder();
               // Gapless is reported only above API 32 and only when the platform returns gapless
               // support; plain offload support gives supported true with gapless false.
               boolean gaplessSupported = sdkInt > Build.VERSION_CODES.S_V2 && playbackOffloadSupport == AudioManager.PLAYBACK_OFFLOAD_GAPLESS_SUPPORTED;
               builder.supported = true;
               builder.gaplessSupported = gaplessSupported;
               builder.variableRateSupported = variableRateSupported;
               return builder.build();
            }

            // API 29 and 30 use the boolean platform check, so gapless is never set on this path.
            if(!AudioManager.isOffloadedPlaybackSupported(audioFormat, attributes.toPlatform())) {
               return OffloadSupport.UNSUPPORTED;
            }

            OffloadSupportBuilder builder = new OffloadSupportBuilder();
            builder.supported = true;
            builder.variableRateSupported = variableRateSupported;
            return builder.build();
         }

         return OffloadSupport.UNSUPPORTED;
      } else {
         return OffloadSupport.UNSUPPORTED;
      }
   }

   @Override
   public SourceBuilder openSource() {
      // Opens a source from the hub and wraps it as a kind 27 builder that carries this instance's
      // key list for filtering.
      return new TaggedWrapper((byte)27, ((SourceHub)this.first).openSource(), (List)this.second, false);
   }

   /**
    * Kind 13: loads the constructor while holding the flag's monitor, so only one thread tries at
    * a time. After a ClassNotFoundException the flag stays set and every later call returns null
    * without retrying. Other load failures, and failures to create the instance, are rethrown as
    * unchecked exceptions.
    */
   public ExtensionExtractor createExtractor(Object... args) {
      AtomicBoolean unavailable = (AtomicBoolean)this.second;
      Constructor constructor = null;
      synchronized(unavailable) {
         if(!((AtomicBoolean)this.second).get()) {
            try {
               constructor = ((ExtensionLoader)this.first).loadConstructor();
            } catch (ClassNotFoundException e) {
               // The extension is not on the classpath; remember that and stop trying.
               ((AtomicBoolean)this.second).set(true);
            } catch (Exception e) {
               throw new RuntimeException("Error instantiating extension", e);
            }
         }
      }

      if(constructor == null) {
         return null;
      }

      try {
         return (ExtensionExtractor)constructor.newInstance(args);
      } catch (Exception e) {
         throw new IllegalStateException("Unexpected error creating extractor", e);
      }
   }

   /**
    * Routes an event only when it has a name: params whose _o value is clx go to the receiver in
    * first, all others to the breadcrumb receiver in second. Events without a name are only
    * logged, and a null receiver drops the event.
    */
   public void onAnalyticsEvent(int id, Bundle extras) {
      String message = "Analytics listener received message. ID: " + id + ", Extras: " + extras;
      boolean verbose = Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE);
      if(verbose) {
         Log.v("FirebaseCrashlytics", message, null);
      }

      String name = extras.getString("name");
      if(name != null) {
         Bundle params = extras.getBundle("params");
         if(params == null) {
            // Missing params become an empty bundle so the origin check and the receiver never see
            // null.
            params = new Bundle();
         }

         AnalyticsReceiver receiver;
         if("clx".equals(params.getString("_o"))) {
            receiver = (AnalyticsReceiver)this.first;
         } else {
            receiver = (BreadcrumbReceiver)this.second;
         }

         if(receiver != null) {
            receiver.onEvent(params, name);
         }
      }

   }

   /**
    * Kind 25: each registered entry with a null key compares the keyed subset of the new config
    * with that of the current one; the new config replaces the current one only after every entry
    * has been checked. The loop runs over a copy of the map.
    */
   public void updateConfig(KeyedConfig config) {
      Iterator iterator = (new HashMap((HashMap)this.first)).entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         if(entry.getKey() == null) {
            List keys = (List)entry.getValue();
            KeyedConfig updated = filterByKeys(config, keys);
            KeyedConfig current = filterByKeys((KeyedConfig)this.second, keys);
            if(!updated.equals(current)) {
               throw null;
            }
         } else {
            MultiTaskHandler.throwClassCast();
            return;
         }
      }

      this.second = config;
   }

   @Override
   public void onSuccess(Object result) {
      // Kind 19 receives the provided surface: if the node is already released the surface is
      // closed at once, otherwise it is handed to the node's executor. Other kinds drop the
      // finished codec callback from the pending set.
      switch(this.kind) {
      case 19:
         OutputSurface surface = (OutputSurface)result;
         surface.getClass();
         ProcessorNode node = (ProcessorNode)((ErrorReporter)this.second).target;
         if(node.released.get()) {
            surface.close();
         } else {
            node.execute(new TaggedTask(node, surface, (byte)27), new TaggedCallback(surface, (byte)27));
         }
         break;
      default:
         Void ignored = (Void)result;
         ((CodecTask)this.second).controller.pendingCallbacks.remove((CodecCallback)this.first);
      }

   }

   /**
    * Uses the boot-time clock, which counts deep sleep, in microseconds, then applies the
    * controller's adjustment; for example, 2,500,000,000 ns gives 2,500,000 µs before adjustment.
    */
   public long getElapsedRealtimeMicros() {
      CodecClock clock = (CodecClock)this.first;
      long micros = SystemClock.elapsedRealtimeNanos() / 1000L;
      return ((CodecController)clock.controller).adjustTimestamp(micros);
   }

   /**
    * Kind 18: clears the failure counter with an asynchronous apply, then deletes the events file
    * while synchronized on the events holder; a failed delete is only logged.
    */
   public void clearPendingEvents() {
      ((SharedPreferences)((LazyValue)this.second).getValue()).edit().remove("consecutive_failures_count").apply();
      SharedStateHolder events = (SharedStateHolder)this.first;
      synchronized(events) {
         if(!((FileHelper)events.second).getFile((String)events.first).delete()) {
            LogLevel level = LogLevel.VERBOSE;
            Logger handler = LogHolder.logger;
            // Logged only when the configured level is verbose or lower in the enum's order.
            if(LogConfig.level.compareTo(level) <= 0) {
               handler.log("[Purchases] - " + level.name(), "Failed to delete events file in " + events.first + ".");
            }
         }
      }
   }

   /**
    * Based on System.nanoTime, whose origin is arbitrary, so unlike getElapsedRealtimeMicros these
    * values are comparable only with each other.
    */
   public long getElapsedNanoMicros() {
      CodecClock clock = (CodecClock)this.first;
      long micros = System.nanoTime() / 1000L;
      return ((CodecController)clock.controller).adjustTimestamp(micros);
   }

   @Override
   public Task then(Object value) {
      Task task = null;
      switch(this.kind) {
      // Kind 1 runs after settings load: null settings give an already completed null task;
      // otherwise it waits for both the pending flush and the report send, passing the session id
      // from first only when the crash context asks for it.
      case 1:
         AppSettings settings = (AppSettings)value;
         CrashContext crashContext = (CrashContext)this.second;
         CrashController crashController = crashContext.controller;
         Task result;
         if(settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            result = Tasks.forResult(null);
         } else {
            SessionFileFilter filter = CrashController.SESSION_FILTER;
            Task flushTask = crashController.flushPending();
            ReportManager manager = crashController.reportManager;
            WorkerExecutor executor = (WorkerExecutor)crashController.workers.executor;
            result = Tasks.whenAll(flushTask, manager.sendReports(crashContext.includeSessionId ? (String)this.first : null, executor));
         }

         return result;
      default:
         // Other kinds act on the send decision in value.
         Boolean send = (Boolean)value;
         CrashController controller = (CrashController)this.second;
         // A false decision deletes every session file matching the filter and every report in the
         // three report directories, then completes the unsent-reports signal.
         if(!send) {
            if(Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
               Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
            }

            CrashFiles crashFiles = controller.crashFiles;
            SessionFileFilter filter = CrashController.SESSION_FILTER;
            for(File file : (List<File>)CrashFiles.toList(((File)crashFiles.rootDir).listFiles(filter))) {
               file.delete();
            }

            CrashFiles reportFiles = ((ReportPersistence)controller.reportManager.persistence).files;
            ReportPersistence.deleteAll(CrashFiles.toList(((File)reportFiles.reportsDir).listFiles()));
            ReportPersistence.deleteAll(CrashFiles.toList(((File)reportFiles.priorityDir).listFiles()));
            ReportPersistence.deleteAll(CrashFiles.toList(((File)reportFiles.nativeDir).listFiles()));
            controller.unsentReportsHandled.trySetResult(null);
            task = Tasks.forResult(null);
         } else {
            if(Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
               Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
            }

            CollectionState state = controller.collectionState;
            if(send) {
               ((TaskCompletionSource)state.dataCollectionTask).trySetResult(null);
               task = ((Task)this.first).onSuccessTask((WorkerExecutor)controller.workers.executor, new SendReportsContinuation(this));
            } else {
               Preconditions.fail("An invalid data collection token was used.");
            }
         }

         return task;
      }
   }

   @Override
   public String toString() {
      // Kind 9 prints the form DartCallback( bundle path: P, library path: L, function: F ); every
      // other kind uses the default Object form.
      switch(this.kind) {
      case 9:
         StringBuilder builder = new StringBuilder("DartCallback( bundle path: ").append((String)this.first).append(", library path: ");
         FlutterCallbackInformation callbackInfo = (FlutterCallbackInformation)this.second;
         return StringBuilderUtils.finish(builder.append(callbackInfo.callbackLibraryPath).append(", function: "), callbackInfo.callbackName, " )");
      default:
         return super.toString();
      }
   }
}
