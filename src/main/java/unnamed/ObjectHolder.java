/*
 * One class that plays many unrelated roles: camera output queries, rollout lists, consent maps,
 * version caches, analytics logging, remote calls, codec buffers, billing results, channel methods
 * and task continuations. The byte type picks the role, and the value field holds the object that
 * role works on. Each interface method casts value to the type it needs, so an instance must only
 * be called through the methods that match what it was built with. Constructors either create an
 * empty container chosen by type or wrap an object passed in.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaCodec;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.util.SparseIntArray;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;

/**
 * Most interface methods ignore type and assume value fits them; only logEvent, accept, get and
 * toString branch on type.
 */
public class ObjectHolder implements ListenerTarget, CompletionListener, MethodCallReceiver, InstanceProvider,
      InputBufferQueue, RendererBinding, SegmentIndex, ServiceCall, ValueListener, FailureListener, Continuation,
      LaunchResultCallback, TargetBinder {
   // selects which of the roles below this instance plays
   public final byte type;

   /**
    * Set once by a constructor and never replaced. The methods still change its contents: the
    * list, cache and consent map are modified in place.
    */
   public final Object value;

   /**
    * Creates the container for the role: 14 gives a version cache, 23 a consent map, 28 a
    * concurrent map, and 19 or any other code an ArrayList.
    */
   public ObjectHolder(byte type) {
      this.type = type;
      switch (type) {
         case 14:
            // read only so that the checker's static state is initialized
            Object sharedState = AvailabilityChecker.sharedState;
            this.value = new SparseIntArray();
            return;
         case 19:
            this.value = new ArrayList();
            return;
         case 23:
            this.value = new EnumMap(ConsentType.class);
            return;
         case 28:
            this.value = new ConcurrentHashMap();
            return;
         default:
            this.value = new ArrayList();
      }
   }

   /**
    * Copies the keyset into a fresh builder via mergeFrom, so changes made through the returned
    * holder (type 21) do not touch the holder's keyset. A serialization failure becomes an
    * IllegalArgumentException.
    */
   public static ObjectHolder fromKeyset(KeysetHolder holder) {
      try {
         KeysetData keyset = holder.getKeyset();
         // dispatch(5) is expected to return a builder for this message type; the cast fails
         // otherwise.
         LiteMessageBuilder builder = (LiteMessageBuilder)keyset.dispatch(5);
         builder.mergeFrom(keyset);
         return new ObjectHolder(builder, (byte)21);
      } catch (GeneralSecurityException e) {
         throw new IllegalArgumentException("Cannot create KeysetManager: key cannot be serialized", e);
      }
   }

   /**
    * A holder without a map yields null instead of throwing.
    */
   public Size[] getOutputSizes(int outputClass) {
      StreamConfigurationMap map = (StreamConfigurationMap) this.value;
      return map != null ? map.getOutputSizes(outputClass) : null;
   }

   /**
    * Copies under the same lock used by setRolloutAssignments, so a reader never sees a
    * half-replaced list, and later writes do not show in the returned view.
    */
   public final synchronized List getRolloutAssignments() {
      return Collections.unmodifiableList(new ArrayList((ArrayList) this.value));
   }

   public void setPaymentRequestEnabled(boolean enabled) {
      ((WebSettingsBoundaryInterface)this.value).setPaymentRequestEnabled(enabled);
   }

   public void setWebauthnSupport(int webauthnSupport) {
      ((WebSettingsBoundaryInterface)this.value).setWebauthnSupport(webauthnSupport);
   }

   /**
    * Replaces the whole list rather than adding to it. An input of 200 entries keeps only the
    * first 128. The return value is addAll's, so an empty input returns false.
    */
   public final synchronized boolean setRolloutAssignments(List list) {
      ((ArrayList)this.value).clear();
      if (list.size() > 128) {
         Log.w("FirebaseCrashlytics", "Ignored 0 entries when adding rollout assignments. Maximum allowable: 128", null);
         list = list.subList(0, 128);
         return ((ArrayList)this.value).addAll(list);
      } else {
         return ((ArrayList)this.value).addAll(list);
      }
   }

   /**
    * Caches availability results per minimum version, where -1 means not yet known. A miss first
    * looks for a larger cached version whose result is 0 and reuses it. Otherwise it asks the
    * checker, and in both cases it stores the answer under minVersion.
    */
   public final int resolveCachedValue(Context context, ServiceClientSpec spec) {
      Checks.checkNotNull(context);
      Checks.checkNotNull(spec);
      int minVersion = spec.getMinVersion();
      SparseIntArray cache = (SparseIntArray)this.value;
      int cached;
      synchronized (cache) {
         cached = cache.get(minVersion, -1);
      }

      if (cached != -1) {
         return cached;
      } else {
         // The first lookup and this search take the lock separately, so another thread may fill
         // the entry in between; the value stored here then replaces it.
         synchronized (cache) {
            int size = cache.size();
            // Starts at 0 so that breaking out of the loop on a match returns 0, the value found
            // for the larger version.
            int result = 0;
            int index = 0;

            // a higher version already known to be available counts as available
            while (true) {
               if (index >= size) {
                  result = -1;
                  break;
               }

               int key = cache.keyAt(index);
               // Example: the cache holds {20: 0} and minVersion is 15. Key 20 is above 15 with
               // result 0, so 15 is stored and returned as 0 without calling the checker.
               if (key > minVersion && cache.get(key) == 0) {
                  break;
               }

               index++;
            }

            if (result == -1) {
               // Runs while holding the cache lock, so concurrent callers wait for this check to
               // finish.
               result = AvailabilityChecker.instance.checkAvailability(context, minVersion);
            }

            cache.put(minVersion, result);
            return result;
         }
      }
   }

   /**
    * Type 25 is the client side: it accepts only an empty app id and logs the event as "_err" with
    * origin "auto". Other types forward to an event service.
    */
   public final void logEvent(String appId, String name, Bundle bundle) {
      switch (this.type) {
         case 25:
            if (TextUtils.isEmpty(appId)) {
               EventLogger logger = (EventLogger)this.value;
               AnalyticsRuntime runtime = logger.host;
               // These calls only null-check the clock; both timestamps come straight from the
               // system clocks.
               runtime.clock.getClass();
               long now = System.currentTimeMillis();
               runtime.clock.getClass();
               logger.logEventInternal("auto", "_err", bundle, true, true, now, SystemClock.elapsedRealtime());
            } else {
               LogUtil.error("Unexpected call on client side");
            }

            return;
         default:
            if (!TextUtils.isEmpty(appId)) {
               EventService service = (EventService)this.value;
               // Logging is handed to the service's scheduler, so it runs after this method
               // returns and not on the caller's thread.
               service.scheduler().execute(() -> service.logEvent(appId, name, bundle));
               return;
            }

            AnalyticsRuntime runtime = ((EventService)this.value).runtime;
            // With an empty app id and no runtime, the event is dropped without any record.
            if (runtime != null) {
               RuntimeLog log = runtime.log;
               AnalyticsRuntime.checkInitialized(log);
               log.errors.record(name, "AppId not known when logging event");
               return;
            }
      }
   }

   /**
    * Maps -30 to TCF, -20 and 0 to API, -10 to MANIFEST and 30 to INITIALIZATION. Any other code,
    * for example 5, becomes UNSET. A later call for the same consent type overwrites the earlier
    * one.
    */
   public final void setConsentFromCode(ConsentType type, int code) {
      ConsentSource status;
      switch (code) {
         case -30:
            status = ConsentSource.TCF;
            break;
         case -20:
         case 0:
            status = ConsentSource.API;
            break;
         case -10:
            status = ConsentSource.MANIFEST;
            break;
         default:
            status = code != 30 ? ConsentSource.UNSET : ConsentSource.INITIALIZATION;
      }

      ((EnumMap)this.value).put(type, status);
   }

   public final void setConsentStatus(ConsentType type, ConsentSource status) {
      ((EnumMap)this.value).put(type, status);
   }

   /**
    * Together with firstSegment, segmentAt, durationOf and the segment counts, this describes a
    * single segment at time 0 that spans the whole period.
    */
   @Override
   public final long timeOf(long segment) {
      return 0L;
   }

   /**
    * Type 24 sends an identity request with code 9, and the default role sends a service request
    * with code 10. Each wraps the task source in a callback binder that goes first, so the remote
    * reply can complete the task. The write order must match what the service reads.
    */
   @Override
   public final void accept(Object client, Object completion) {
      switch (this.type) {
         case 24: {
            TaskCompletionSource source = (TaskCompletionSource)completion;
            IdentityRequest request = (IdentityRequest)this.value;
            ServiceClient identityClient = (IdentityCredentialClient)client;
            TaskCallbackBinder callback = new TaskCallbackBinder(source, (byte)0);
            IdentityCredentialService service = (IdentityCredentialService)identityClient.getService();
            // The options get fixed values, and their enabled flag is cleared after construction.
            RequestOptions requestOptions = new RequestOptions(-1, -1, 0, true);
            OptionsParcel options = new OptionsParcel(requestOptions, false);
            options.enabled = false;
            IdentityCredentialServiceProxy proxy = (IdentityCredentialServiceProxy)service;
            Parcel parcel = Parcel.obtain();
            // The identity call writes its own interface token, because it builds a bare Parcel
            // instead of using obtainData as the default branch does.
            parcel.writeInterfaceToken("com.google.android.gms.identitycredentials.internal.IIdentityCredentialService");
            parcel.writeStrongBinder(callback);
            ParcelUtils.writeParcelable(parcel, request);
            ParcelUtils.writeParcelable(parcel, options);
            proxy.transactRaw(parcel, 9);
            return;
         }
         default: {
            ServiceClient serviceClient = (RemoteServiceClient)client;
            TaskCompletionSource source = (TaskCompletionSource)completion;
            TaskCallbackBinder callback = new TaskCallbackBinder(source, (byte)1);
            RemoteServiceProxy service = (RemoteService)serviceClient.getService();
            ServiceRequest request = (ServiceRequest)this.value;
            Parcel parcel = service.obtainData();
            parcel.writeStrongBinder(callback);
            ParcelUtils.writeParcelable(parcel, request);
            service.transactRaw(parcel, 10);
         }
      }
   }

   @Override
   public final void onCompleted(OperationResult result) {
      // Only null-checks the result; it is otherwise ignored.
      result.getClass();
   }

   @Override
   public final long durationOf(long segment, long periodDuration) {
      return periodDuration;
   }

   @Override
   public final void setParameters(Bundle bundle) {
      ((MediaCodec)this.value).setParameters(bundle);
   }

   /**
    * The data always starts at offset 0 of the buffer at index.
    */
   @Override
   public final void queueSecureInputBuffer(int index, SampleCryptoInfo info, long presentationTimeUs, int flags) {
      ((MediaCodec)this.value).queueSecureInputBuffer(index, 0, info.platformInfo, presentationTimeUs, flags);
   }

   @Override
   public final long segmentAt(long time, long periodDuration) {
      return 0L;
   }

   @Override
   public final void flush() {
   }

   @Override
   public final void queueInputBuffer(int index, int size, long presentationTimeUs, int flags) {
      ((MediaCodec)this.value).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
   }

   /**
    * Type 4 opens the event store helper with the schema version from the defaults. Any other type
    * wraps the value from another provider. Each call builds a new object and caches nothing.
    */
   @Override
   public final Object get() {
      Context context;
      switch (this.type) {
         case 4:
            context = ((ContextHolder)this.value).context;
            int schemaVersion = (Integer)StoreDefaults.schemaVersion.get();
            return new EventStoreOpenHelper(schemaVersion, context, "com.google.android.datatransport.events");
         default:
            ProvidedValue provided = (ProvidedValue)((InstanceProvider)this.value).get();
            return new ValueWrapper(provided);
      }
   }

   /**
    * A result code other than -1, the platform's OK code, adds error details to the extras and
    * creates a bundle if none came back. The billing response code is read from the data intent
    * and sent to the activity's receiver. The activity finishes on every path.
    */
   @Override
   public final void onLaunchResult(Object object) {
      ProxyBillingActivityV2 activity = (ProxyBillingActivityV2)this.value;
      ActivityOutcome launchResult = (ActivityOutcome)object;
      Intent data = launchResult.data;
      int resultCode = launchResult.resultCode;
      Bundle extras = data == null ? null : data.getExtras();
      if (resultCode != -1) {
         if (extras == null) {
            extras = new Bundle();
         }
         BillingHelper.warn(
            "ProxyBillingActivityV2", "External offer flow finished with resultCode: " + resultCode
         );
         extras.putInt("INTERNAL_LOG_ERROR_REASON", 134);
         extras.putString(
            "INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS",
            "External offer flow finished with error resultCode: " + resultCode
         );
      }

      // Taken from the returned intent, not from resultCode, so a canceled launch can still report
      // whatever the intent holds.
      int responseCode = BillingHelper.resultFromIntent(data, "ProxyBillingActivityV2").responseCode;
      ResultReceiver resultReceiver = activity.C;
      if (resultReceiver != null) {
         resultReceiver.send(responseCode, extras);
      } else {
         BillingHelper.warn("ProxyBillingActivityV2", "External offer flow result receiver is null");
      }

      if (responseCode != 0) {
         BillingHelper.warn(
            "ProxyBillingActivityV2",
            "External offer flow finished with billing responseCode: " + responseCode
         );
      }

      activity.finish();
   }

   @Override
   public final long nextAvailableTime(long periodDuration, long now) {
      return -9223372036854775807L;
   }

   @Override
   public final SegmentLocation locationOf(long segment) {
      // Every segment maps to the same held location.
      return (SegmentLocation)this.value;
   }

   @Override
   public final void waitUntilQueued() {
   }

   @Override
   public final void bindTo(ValueTarget target) {
      target.setValue((TargetValue)this.value);
   }

   @Override
   public final void register(UpdateListener listener) {
      // Null-checks the listener before adding it to the owner's set.
      listener.getClass();
      ((ListenerOwner)this.value).listenerSet.add(listener);
   }

   /**
    * attachRenderer and detachRenderer store and clear the same field of the held renderer holder.
    */
   @Override
   public final void attachRenderer(io.flutter.embedding.engine.renderer.e flutterRenderer) {
      ((RendererHolder)this.value).renderer = flutterRenderer;
   }

   @Override
   public final long firstAvailableSegment(long periodDuration, long now) {
      return 0L;
   }

   /**
    * Answers the sensitive-content channel. If the dispatcher has no delegate, no reply is sent at
    * all. Platform or argument errors are reported as result.error with code "error".
    */
   @Override
   public final void onMethodCall(PurchaseCoordinator call, ChannelResult result) {
      TypedDispatcher dispatcher = (TypedDispatcher)this.value;
      MediaMuxerHolder sensitiveContentPlugin = (MediaMuxerHolder)dispatcher.delegate;
      if (sensitiveContentPlugin != null) {
         String method = call.method;
         // Starts at 2, so a current or requested value of 2 is passed through unchanged by both
         // branches.
         int sensitivity = 2;
         switch (method) {
            case "SensitiveContent.getContentSensitivity":
               try {
                  int current = sensitiveContentPlugin.getContentSensitivity();
                  // Example: a current value of 0 gives 0, 1 gives 1, 2 gives 2, and anything else
                  // such as 7 gives 3.
                  if (current != 0) {
                     if (current != 1) {
                        if (current != 2) {
                           sensitivity = 3;
                        }
                     } else {
                        sensitivity = 1;
                     }
                  } else {
                     sensitivity = 0;
                  }
                  result.success(sensitivity);
                  return;
               } catch (IllegalStateException | IllegalArgumentException e) {
                  result.error("error", e.getMessage(), null);
                  break;
               }
            case "SensitiveContent.setContentSensitivity": {
               // The cast and unboxing sit outside the try, so their exceptions are not turned
               // into an error reply.
               int contentSensitivityIndex = (Integer)call.arguments;
               try {
                  MediaMuxerHolder plugin = (MediaMuxerHolder)dispatcher.delegate;
                  if (contentSensitivityIndex != 0) {
                     if (contentSensitivityIndex == 1) {
                        sensitivity = 1;
                     } else if (contentSensitivityIndex != 2) {
                        LogUtil.warn(
                           TextJoin.join(
                              "contentSensitivityIndex ",
                              contentSensitivityIndex,
                              " not known to the SensitiveContentChannel."
                           )
                        );
                        sensitivity = 0;
                     }
                  } else {
                     sensitivity = 0;
                  }
                  plugin.setContentSensitivity(sensitivity);
                  result.success(null);
                  return;
               } catch (IllegalStateException | IllegalArgumentException e) {
                  result.error("error", e.getMessage(), null);
                  break;
               }
            }
            case "SensitiveContent.isSupported":
               sensitiveContentPlugin.getClass();
               // Support depends only on the API level, which must be at least the level named
               // VANILLA_ICE_CREAM.
               result.success(Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM);
               return;
            default:
               result.notImplemented();
               return;
         }
      }
   }

   @Override
   public final void detachRenderer() {
      ((RendererHolder)this.value).renderer = null;
   }

   @Override
   public final void throwPendingError() {
   }

   @Override
   public final void onValue(ResultValue resultValue) {
      // The result must be a StringResult; only its text reaches the sink.
      String text = ((StringResult)resultValue).text;
      ((ResponseSink)this.value).deliver(text);
   }

   @Override
   public final void shutdown() {
   }

   @Override
   public final void start() {
   }

   @Override
   public final boolean isExplicit() {
      return true;
   }

   /**
    * When the source has metadata, a successful result is rebuilt with it. A MetadataException
    * gets the metadata attached and is rethrown through a new failed task, while other exceptions
    * pass on unchanged. Without metadata the original task is returned as is.
    */
   @Override
   public final Object then(Task task) {
      MetadataSource source = (MetadataSource)this.value;
      ResponseMetadata metadata = source.metadata;
      if (metadata != null) {
         Task continued;
         if (task.isSuccessful()) {
            TaskResultValue resultValue = (TaskResultValue)task.getResult();
            continued = Tasks.forResult(new TaskResultValue(resultValue.first, resultValue.second, metadata));
         } else {
            Exception exception = task.getException();
            if (exception instanceof MetadataException) {
               ((MetadataException)exception).metadata = metadata;
            }

            continued = Tasks.forException(exception);
         }

         return continued;
      } else {
         return task;
      }
   }

   /**
    * Type 23 encodes the consent map as "1" followed by one code per consent type, in enum order.
    * A type missing from the map contributes the UNSET code.
    */
   @Override
   public final String toString() {
      switch (this.type) {
         case 23:
            StringBuilder builder = new StringBuilder("1");
            for (ConsentType consentType : ConsentType.values()) {
               ConsentSource source = (ConsentSource)((EnumMap)this.value).get(consentType);
               if (source == null) {
                  source = ConsentSource.UNSET;
               }

               builder.append(source.code);
            }

            return builder.toString();
         default:
            return super.toString();
      }
   }

   @Override
   public final long firstSegment() {
      return 0L;
   }

   public Size[] getHighResolutionOutputSizes(int outputClass) {
      StreamConfigurationMap map = (StreamConfigurationMap) this.value;
      // Like getOutputSizes, a holder without a map yields null.
      return map != null ? map.getHighResolutionOutputSizes(outputClass) : null;
   }

   @Override
   public final long segmentCount(long periodDuration) {
      return 1L;
   }

   @Override
   public final long availableSegmentCount(long periodDuration, long now) {
      return 1L;
   }

   /**
    * Errors from the map are logged and give null, the same as a missing map. The formats are
    * boxed one by one into an Integer array of the same length.
    */
   public Integer[] getOutputFormats() {
      int[] formats = null;

      try {
         StreamConfigurationMap map = (StreamConfigurationMap) this.value;
         if (map != null) {
            formats = map.getOutputFormats();
         }
      } catch (NullPointerException | IllegalArgumentException e) {
         CameraLog.warn("StreamConfigurationMapCompatBaseImpl", "Failed to get output formats from StreamConfigurationMap", e);
      }

      Integer[] boxed = null;
      if (formats != null) {
         boxed = new Integer[formats.length];

         for(int i = 0; i < formats.length; ++i) {
            boxed[i] = formats[i];
         }
      }
      return boxed;
   }

   public long getOutputMinFrameDuration(int outputClass, Size size) {
      // Null-checks size before looking at the map; a missing map gives 0.
      size.getClass();
      StreamConfigurationMap map = (StreamConfigurationMap) this.value;
      return map != null ? map.getOutputMinFrameDuration(outputClass, size) : 0L;
   }

   @Override
   public final void onFailure(String message) {
      ((ResponseSink)this.value).deliverFailure(Failures.fromMessage(message));
   }

   /**
    * Stores the given object without copying it, so the caller and this holder share it.
    */
   public ObjectHolder(Object value, byte type) {
      this.type = type;
      this.value = value;
   }

   public ObjectHolder(Object outer, Object value, byte type) {
      this.type = type;
      this.value = value;
   }

   /**
    * Copies the entries into a new EnumMap, so later changes to the argument do not affect this
    * holder.
    */
   public ObjectHolder(EnumMap map) {
      this.type = 23;
      this.value = new EnumMap(ConsentType.class);
      ((EnumMap)this.value).putAll(map);
   }

   public ObjectHolder(ValueBox box) {
      this.type = 1;
      // Keeps the box's content as of this call; later changes to the box are not seen.
      this.value = box.content;
   }
}
