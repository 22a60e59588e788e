/*
 * Holds one string value and a kind byte, and is reused for unrelated jobs. Named constants print
 * their name. value also serves as a log prefix for formatted PlayCore messages, as a token sent
 * over a binder call and written as JSON, and as the URL named in settings-response logs. The same
 * value is the stored integrity token in a phone-auth verification flow, which picks between a
 * cached result, Play Integrity and a reCAPTCHA activity. Static helpers build settings request
 * headers and query parameters and parse a codec string. Which constructor ran decides the kind
 * and how value was prepared, and each method reads value in its own role.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityManagerFactory;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.RecaptchaActivity;

import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class IdTokenHolder implements ServiceCall, JsonSerializable {
   /**
    * The constants use the three-argument constructor, which stores the name unchecked. Kinds 0, 1
    * and 3 make toString return that name, so TINK and TINK_OUTPUT print alike but are distinct
    * objects.
    */
   public static final IdTokenHolder FLAT = new IdTokenHolder("FLAT", (byte)0, false);
   public static final IdTokenHolder HALF_OPENED = new IdTokenHolder("HALF_OPENED", (byte)0, false);
   public static final IdTokenHolder TINK = new IdTokenHolder("TINK", (byte)1, false);
   public static final IdTokenHolder CRUNCHY = new IdTokenHolder("CRUNCHY", (byte)1, false);
   public static final IdTokenHolder NO_PREFIX = new IdTokenHolder("NO_PREFIX", (byte)1, false);
   /**
    * RAW uses the kind-only constructor, so its value stays null and toString falls back to
    * Object's form.
    */
   public static final IdTokenHolder RAW = new IdTokenHolder((byte)2);
   public static final IdTokenHolder TINK_OUTPUT = new IdTokenHolder("TINK", (byte)3, false);
   public static final IdTokenHolder CRUNCHY_OUTPUT = new IdTokenHolder("CRUNCHY", (byte)3, false);
   public static final IdTokenHolder NO_PREFIX_OUTPUT = new IdTokenHolder("NO_PREFIX", (byte)3, false);
   public final byte kind;
   public String value;
   public static final Object LOCK = new Object();
   public static volatile SharedState sharedInstance;

   /**
    * Kind 9 checks the text with Checks.checkString before storing it, and kind 10 prefixes it
    * with a label built from the current process uid and pid.
    */
   public IdTokenHolder(String text, byte kind) {
      this.kind = kind;
      switch (kind) {
         case 9:
            Checks.checkString(text);
            this.value = text;
            break;
         case 10:
            int uid = android.os.Process.myUid();
            int pid = android.os.Process.myPid();
            this.value = StringBuilderUtils.concatTwoInts(uid, pid, "UID: [", "]  PID: [", "] ").concat(text);
            break;
         default:
            // getClass() throws NullPointerException on null text, so this default path rejects
            // null without other effect.
            text.getClass();
            this.value = text;
      }

   }

   /**
    * The client type, client version and Accept headers are always added, and device model is
    * passed through as is. The app id, OS build, OS display version and installation id headers
    * are added only when non-null.
    */
   public static void putCrashlyticsHeaders(RequestBuilder builder, SettingsRequest request) {
      String googleAppId = request.googleAppId;
      if (googleAppId != null) {
         builder.header("X-CRASHLYTICS-GOOGLE-APP-ID", googleAppId);
      }
      builder.header("X-CRASHLYTICS-API-CLIENT-TYPE", "android");
      builder.header("X-CRASHLYTICS-API-CLIENT-VERSION", "21.1.0");
      builder.header("Accept", "application/json");
      builder.header("X-CRASHLYTICS-DEVICE-MODEL", request.deviceModel);
      String buildVersion = request.osBuildVersion;
      if (buildVersion != null) {
         builder.header("X-CRASHLYTICS-OS-BUILD-VERSION", buildVersion);
      }
      String displayVersion = request.osDisplayVersion;
      if (displayVersion != null) {
         builder.header("X-CRASHLYTICS-OS-DISPLAY-VERSION", displayVersion);
      }
      // The install ids are read from the provider on every call rather than cached in the
      // request.
      String installationId = request.installIdProvider.getInstallIds().crashlyticsInstallId;
      if (installationId != null) {
         builder.header("X-CRASHLYTICS-INSTALLATION-ID", installationId);
      }
   }

   /**
    * source becomes its decimal string, so 4 gives "4". The instance parameter is added only when
    * non-empty, while both version entries are put even when null.
    */
   public static HashMap buildQueryParams(SettingsRequest request) {
      HashMap params = new HashMap();
      params.put("build_version", request.buildVersion);
      params.put("display_version", request.displayVersion);
      params.put("source", Integer.toString(request.source));
      String instanceId = request.instanceId;
      if (!TextUtils.isEmpty(instanceId)) {
         params.put("instance", instanceId);
      }

      return params;
   }

   // Reads the profile and level bytes and builds a codec string such as "<prefix>.07.04".
   public static IdTokenHolder parseCodecProfile(ParsableBuffer buffer) {
      // The upper seven bits of the first byte read are the profile, and its lowest bit is the
      // level's high bit; the top five bits of the next byte supply the rest of the level (0 to
      // 63). Bytes 0x0E then 0x20 give profile 7 and level 4, so the result is "dvhe.07.04".
      buffer.skip(2);
      int first = buffer.readUnsignedByte();
      int profile = first >> 1;
      int level = (first & 1) << 5 | buffer.readUnsignedByte() >> 3 & 0x1f;
      String prefix;
      // Profiles 4, 5, 7 and 8 share one prefix, 9 and 10 each have their own, and any other
      // profile returns null.
      if (profile != 4 && profile != 5 && profile != 7 && profile != 8) {
         if (profile == 9) {
            prefix = "dvav";
         } else {
            if (profile != 10) {
               return null;
            }
            prefix = "dav1";
         }
      } else {
         prefix = "dvhe";
      }
      // Profile and level are padded to two digits only when below 10, so level 12 appends ".12"
      // and level 3 appends ".03".
      String codec = StringConcat.finishWithInt(new StringBuilder(prefix).append(profile < 10 ? ".0" : ".").append(profile), level < 10 ? ".0" : ".", level);
      return new IdTokenHolder(codec, (byte)8, false);
   }

   @Override
   public final void accept(Object client, Object result) {
      // A callback stub that wraps source is written as a binder, followed by value, and sent with
      // transaction code 5. The stub holds source so the remote reply can complete it, and this
      // method itself never completes source.
      TaskCompletionSource source = (TaskCompletionSource)result;
      ServiceClient serviceClient = (AuthServiceClient)client;
      int code = Flags.defaultValue;
      TokenCallbackStub callback = new TokenCallbackStub(source);
      RemoteServiceProxy proxy = (AuthServiceProxy)serviceClient.getService();
      String value = this.value;
      Parcel parcel = proxy.obtainData();
      ParcelUtils.writeBinder(parcel, callback);
      parcel.writeString(value);
      proxy.transactRaw(parcel, 5);
   }

   public final JSONObject parseSettingsResponse(HttpResponse response) {
      String url = this.value;
      int status = response.code;
      CrashlyticsLogger logger = CrashlyticsLogger.INSTANCE;
      StringBuilder codeMessage = new StringBuilder("Settings response code was: ");
      codeMessage.append(status);
      logger.debug(codeMessage.toString());
      int succeeded;
      // Only 200 to 203 count as success. Any other code, including 204 and redirects, is logged
      // at error level with value as the URL and yields null.
      if (status != 200 && status != 201 && status != 202 && status != 203) {
         succeeded = 0;
      } else {
         succeeded = 1;
      }

      JSONObject result;
      if (succeeded == 0) {
         StringBuilder failure = new StringBuilder("Settings request failed; (status: ");
         failure.append(status);
         failure.append(") from ");
         failure.append(url);
         String failureMessage = failure.toString();
         // 6 is the numeric value of Log.ERROR.
         if (logger.isLoggable(6)) {
            Log.e("FirebaseCrashlytics", failureMessage, null);
         }

         result = null;
      } else {
         String body = response.body;

         JSONObject parsed;
         // A body that is not valid JSON, or is null, is logged in full and yields null instead of
         // throwing.
         try {
            parsed = new JSONObject(body);
         } catch (Exception e) {
            logger.error("Failed to parse settings JSON from ".concat(url), e);
            logger.error("Settings response " + body, null);
            parsed = null;
         }

         result = parsed;
      }

      return result;
   }

   public final Task verifyWithRecaptcha(FirebaseAuth auth, String requestData, Activity activity, boolean useIntegrity, boolean forceRecaptchaV2, boolean skipRecaptchaConfig, RecaptchaAction action) {
      AuthSettings settings = auth.g;
      RecaptchaConfig config = RecaptchaConfig.INSTANCE;
      Task result;
      // When verification is skipped for the app or disabled in settings, an already-completed
      // empty result is returned and no flow starts.
      if (!RecaptchaUtils.shouldSkipVerification(auth.a) && !settings.verificationDisabled) {
         String flowMessage = "ForceRecaptchaV2Flow from phoneAuthOptions = " + forceRecaptchaV2 + ", ForceRecaptchav2Flow from firebaseSettings = " + settings.forceRecaptchaV2;
         Log.i("", flowMessage);
         boolean forceFlow;
         // The v2 flow is forced if either the caller's options or the auth settings ask for it.
         if (!forceRecaptchaV2 && !settings.forceRecaptchaV2) {
            forceFlow = false;
         } else {
            forceFlow = true;
         }

         TaskCompletionSource source = new TaskCompletionSource();
         CacheEntry cached = config.cachedResult;
         Task previous;
         // A previous reCAPTCHA result is reused for one hour.
         if (System.currentTimeMillis() - cached.timestamp < 3600000L) {
            previous = cached.task;
         } else {
            previous = null;
         }

         // Within the window, a successful cached task returns its token straight away, while a
         // failed one is only logged and verification goes on. A result cached 1,800,000 ms ago is
         // still used; one cached 3,700,000 ms ago is ignored.
         if (previous != null) {
            if (previous.isSuccessful()) {
               String token = (String)previous.getResult();
               return Tasks.forResult(new RecaptchaResult(token, null, null));
            }

            StringBuilder errorMessage = new StringBuilder("Error in previous reCAPTCHAV2 flow: ");
            String exceptionMessage = previous.getException().getMessage();
            errorMessage.append(exceptionMessage);
            Log.e("", errorMessage.toString());
            Log.e("", "Continuing with application verification as normal");
         }

         // Unless forced or told to skip, the reCAPTCHA config is fetched first and the listener
         // picks the path. Either way the caller receives source's task, which the listener or the
         // flow completes later.
         if (!forceFlow && !skipRecaptchaConfig) {
            Task configTask = auth.d();
            RecaptchaConfigCompleteListener listener = new RecaptchaConfigCompleteListener(this, source, auth, action, requestData, activity, useIntegrity, config);
            configTask.addOnCompleteListener(listener);
         } else {
            this.startRecaptchaFlow(auth, requestData, activity, useIntegrity, forceFlow, config, source);
         }

         result = source.getTask();
      } else {
         result = Tasks.forResult(new RecaptchaResult(null, null, null));
      }

      return result;
   }

   public static String formatMessage(String prefix, String format, Object... args) {
      // Formatting runs only when arguments are given, so a bare format containing % is kept
      // literally.
      if (args.length > 0) {
         try {
            format = String.format(Locale.US, format, args);
         } catch (IllegalFormatException e) {
            Log.e("PlayCore", "Unable to format ".concat(format), e);
            // If the arguments do not fit the format, the raw format is kept and the arguments are
            // appended. Format "n=%d" with argument "x" gives "n=%d [x]", and the method returns
            // prefix + " : " + that.
            format = StringConcat.concatFour(format, " [", TextUtils.join(", ", args), "]");
         }
      }

      return StringBuilderUtils.concatThree(prefix, " : ", format);
   }

   public final void launchRecaptchaActivity(FirebaseAuth auth, Activity activity, TaskCompletionSource source) {
      // Without an activity, source fails at once and no broadcast receiver is registered.
      if (activity == null) {
         source.trySetException(new AuthError("ERROR_MISSING_ACTIVITY", "App verification failed - a valid Activity is required to complete the Recaptcha flow"));
         return;
      }

      FirebaseApp app = auth.a;
      app.ensureActive();
      RecaptchaConfig.register(app.context, auth);
      TaskCompletionSource flowSource = new TaskCompletionSource();
      // One process-wide RecaptchaFlowState, created on first use, allows only one flow at a time.
      // While inProgress is set, later calls fail with status 17057 instead of opening a second
      // activity.
      RecaptchaFlowState state = RecaptchaFlowState.instance;
      if (state == null) {
         state = new RecaptchaFlowState();
         state.inProgress = false;
         RecaptchaFlowState.instance = state;
      }

      Task task;
      if (!state.inProgress) {
         // The receiver is registered before the activity starts, so the broadcast result cannot
         // arrive before anyone listens; this method never clears inProgress itself.
         RecaptchaResultReceiver receiver = new RecaptchaResultReceiver(state, activity, flowSource);
         state.receiver = receiver;
         BroadcastRegistry.getInstance(activity).registerReceiver(receiver, new IntentFilter("com.google.firebase.auth.ACTION_RECEIVE_FIREBASE_AUTH_INTENT"));
         state.inProgress = true;
         Intent intent = new Intent("com.google.firebase.auth.internal.ACTION_SHOW_RECAPTCHA");
         intent.setClass(activity, RecaptchaActivity.class);
         intent.setPackage(activity.getPackageName());
         app.ensureActive();
         // ensureActive is called before each read of app fields; the tenant id is added only when
         // non-empty.
         intent.putExtra("com.google.firebase.auth.KEY_API_KEY", app.options.apiKey);
         if (!TextUtils.isEmpty(auth.c())) {
            intent.putExtra("com.google.firebase.auth.KEY_TENANT_ID", auth.c());
         }
         intent.putExtra("com.google.firebase.auth.internal.CLIENT_VERSION", ClientVersionProvider.getInstance().getVersion());
         app.ensureActive();
         intent.putExtra("com.google.firebase.auth.internal.FIREBASE_APP_NAME", app.name);
         intent.putExtra("com.google.firebase.auth.KEY_CUSTOM_AUTH_DOMAIN", auth.A);
         activity.startActivity(intent);
         task = flowSource.getTask();
      } else {
         task = Tasks.forException(ExceptionMapper.fromStatus(new Status(17057, "reCAPTCHA flow already in progress", null, null)));
      }

      // Both the launched flow and the in-progress failure reach the caller through the same
      // listeners on source.
      task.addOnSuccessListener(new RecaptchaSuccessListener(this, source, (byte)2)).addOnFailureListener(new RecaptchaFailureListener(this, source));
   }

   public final void logInfo(String format, Object... args) {
      // The loggability check comes first, so nothing is formatted when INFO is off for this tag;
      // value serves as the message prefix.
      if (Log.isLoggable("PlayCore", Log.INFO)) {
         Log.i("PlayCore", formatMessage(this.value, format, args));
      }

   }

   public final void logWarning(String format, Object... args) {
      if (Log.isLoggable("PlayCore", Log.WARN)) {
         Log.w("PlayCore", formatMessage(this.value, format, args));
      }

   }

   public final void startRecaptchaFlow(FirebaseAuth auth, String requestData, Activity activity, boolean useIntegrity, boolean forceRecaptchaV2, RecaptchaConfig config, TaskCompletionSource source) {
      // Play Integrity is used only when requested and not forced to v2; otherwise the reCAPTCHA
      // activity is launched.
      if (useIntegrity && !forceRecaptchaV2) {
         FirebaseApp app = auth.a;
         app.ensureActive();
         IntegrityManager manager = IntegrityManagerFactory.create(app.context);
         Task task;
         // A non-empty value is treated as an integrity token already at hand and wrapped without
         // a request; otherwise IntegrityRequest runs through the auth API client.
         if (!TextUtils.isEmpty(this.value)) {
            String value = this.value;
            IntegrityResult integrityResult = new IntegrityResult();
            integrityResult.token = value;
            task = Tasks.forResult(integrityResult);
         } else {
            AuthApiClient client = auth.e;
            task = client.execute(new IntegrityRequest());
         }

         // The continuation runs on auth.y with the integrity manager, and the complete listener
         // receives source, config and activity to settle the outcome.
         task.continueWithTask(auth.y, new IntegrityTokenContinuation(this, requestData, manager)).addOnCompleteListener(new IntegrityCompleteListener(this, source, auth, config, activity));
      } else {
         this.launchRecaptchaActivity(auth, activity, source);
      }

   }

   @Override
   public final String toString() {
      String result;
      // Kinds 0, 1 and 3 print value; every other kind, such as 8 from parseCodecProfile, prints
      // Object's default form.
      switch (this.kind) {
         case 0:
            result = this.value;
            break;
         case 1:
            result = this.value;
            break;
         case 3:
            result = this.value;
            break;
         default:
            result = super.toString();
      }

      return result;
   }

   @Override
   public final String toJson() throws JSONException {
      JSONObject object = new JSONObject();
      // Under org.json a null value removes the key, so a holder without a value serializes as
      // "{}".
      object.put("idToken", this.value);
      return object.toString();
   }

   /**
    * Stores text unchecked, so null is allowed, unlike the default path of the two-argument
    * constructor; flag is ignored.
    */
   public IdTokenHolder(String text, byte kind, boolean flag) {
      this.kind = kind;
      this.value = text;
   }

   public IdTokenHolder(Context context, ConfigValue config) {
      this.kind = 4;
      // Kind 4 stores the raw config text, or the result of resolving it through ResourceResolver
      // when config marks itself as a resource.
      this.value = config.isResource() ? ResourceResolver.resolve(context, config.getRaw()) : config.getRaw();
   }

   public IdTokenHolder(String text, TypeTag tag) {
      this.kind = 7;
      this.value = text;
   }

   /**
    * value stays null until assigned.
    */
   public IdTokenHolder(byte kind) {
      this.kind = kind;
   }
}
