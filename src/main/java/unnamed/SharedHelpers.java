/*
 * Groups unrelated helpers under an abstract base whose hashCode and toString switch on a kind
 * byte. Audio helpers compute a bitrate and find a sample rate that AudioRecord and AudioFormat
 * accept, with resolveCaptureEncodeSampleRates calling findSupportedSampleRate once for the
 * capture rate. lookAheadTest scores six encoding modes character by character and uses
 * minCeilAndCount to compare their rounded costs. Other helpers do reference-compare field
 * updates, suspend a coroutine through the context's Delay, turn backend errors and exceptions
 * into BillingResult values, read bounded system properties, convert capture-request options and
 * bind four resolution-strategy channels to a handler. Static fields hold shared codec, factory
 * and mode instances.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CaptureRequest;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.os.Bundle;
import android.util.Log;
import android.util.Rational;

import io.flutter.plugins.firebase.crashlytics.FlutterError;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.ExceptionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.DefaultExecutorKt;
import kotlinx.coroutines.Delay;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class SharedHelpers {
    /**
     * Chooses behavior in hashCode and toString; only kind 17 replaces the Object defaults.
     */
    public final byte kind;

    public SharedHelpers(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int hashCode() {
        // For kind 17 the hash comes from the simple class name, so every instance of the same
        // class hashes alike; other kinds keep the identity hash.
        switch (kind) {
            case 17:
                return toString().hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 17:
                // Uses the Kotlin class reference of the runtime class, so each subclass reports
                // its own simple name.
                return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(this.getClass()).getSimpleName();
            default:
                return super.toString();
        }
    }

    private static final String TAG = "AudioConfigUtil";
    /**
     * Scales the base bitrate by both ratios in double precision and truncates toward zero, e.g.
     * 64000 bps with channels 2/1 and rates 48000/44100 gives 128000 * 1.0884 = 139319.
     */
    public static int computeBitrate(int baseBitrate,
            int channelCountValue, int channelCountBase,
            int sampleRateValue, int sampleRateBase) {
        Rational channelCountRatio = new Rational(channelCountValue, channelCountBase);
        Rational sampleRateRatio = new Rational(sampleRateValue, sampleRateBase);

        int result = (int) ((baseBitrate * channelCountRatio.doubleValue())
                * sampleRateRatio.doubleValue());

        // The message is built only when debug logging is on for the tag; otherwise an empty
        // string is passed.
        CameraLog.debug(TAG, CameraLog.isDebugEnabled(TAG)
                ? "Base Bitrate(" + baseBitrate + "bps) * "
                        + "Channel Count Ratio(" + channelCountValue + " / "
                        + channelCountBase + ") * "
                        + "Sample Rate Ratio(" + sampleRateValue + " / "
                        + sampleRateBase + ") = " + result
                : "");

        return result;
    }

    /**
     * Tries the target first, then the common rates in the order their sort gives, and returns the
     * first rate with a positive minimum buffer size whose AudioFormat also builds; 44100 is
     * returned when every candidate fails.
     */
    public static int findSupportedSampleRate(int channelCount, int sourceFormat, int targetSampleRate) {
        List<Integer> sampleRates = null;
        int sampleRate = targetSampleRate;
        int index = 0;
        while (true) {
            // A non-positive rate or channel count skips both checks, so such inputs can only end
            // at the 44100 fallback.
            if (sampleRate > 0 && channelCount > 0) {
                // Any count other than 1 is probed as stereo, e.g. 6 channels use
                // CHANNEL_IN_STEREO.
                int channelMask = channelCount == 1 ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO;
                if (AudioRecord.getMinBufferSize(sampleRate, channelMask, sourceFormat) > 0) {
                    try {
                        new AudioFormat.Builder()
                                .setSampleRate(sampleRate)
                                .setChannelMask(channelMask)
                                .setEncoding(sourceFormat)
                                .build();
                        return sampleRate;
                    } catch (IllegalArgumentException e) {
                        // format rejected, try the next candidate
                    }
                }
            }
            CameraLog.debug(TAG,
                    ("Sample rate " + sampleRate + " Hz is not supported by audio "
                            + "source with channel count " + channelCount + " and source format "
                            + sourceFormat));

            // The candidate list is built on the first failure only, as a copy, so sorting it
            // leaves the shared COMMON_SAMPLE_RATES untouched.
            if (sampleRates == null) {
                CameraLog.debug(TAG,
                        ("Trying common sample rates in proximity order to target "
                                + targetSampleRate + " Hz"));
                sampleRates = new ArrayList<>(AudioSampleRates.COMMON_SAMPLE_RATES);
                ProximitySelector sampleRateComparator = new ProximitySelector(targetSampleRate);
                // The sort key comes from a ProximitySelector built on the target, so the order
                // depends on targetSampleRate.
                kotlin.collections.CollectionsKt.sortWith(sampleRates, kotlin.comparisons.ComparisonsKt.compareBy(sampleRateComparator));
            }

            // index counts candidates already tried; once all have failed, the default is returned
            // without being checked.
            if (index >= sampleRates.size()) {
                CameraLog.debug(TAG,
                        ("No sample rate found or supported by audio source. Falling back to default "
                                + "sample rate of 44100 Hz"));
                return 44100;
            }
            sampleRate = sampleRates.get(index);
            index++;
        }
    }

    public static Boolean flag;
    public static StatusRecord lastStatus;

    public static final StandardMessageCoder defaultCodec = new StandardMessageCoder();

    /**
     * A zero-length array has no elements to change, so one instance can be shared by every
     * caller.
     */
    public static final Serializer[] EMPTY_ARRAY = new Serializer[0];
    public static final SharedFactory factory = new SharedFactory();
    public static final ModeFlags defaultMode = new ModeFlags((byte) 20);

    /**
     * Pads the hex code to four digits, e.g. 'é' has hex "e9" and gives "(0x00e9)"; a char never
     * needs more than four hex digits, so the substring length stays non-negative.
     */
    public static void throwIllegalCharacter(char c) {
        String s = Integer.toHexString(c);
        throw new IllegalArgumentException(
                "Illegal character: " + c + " (0x" + "0000".substring(0, 4 - s.length()) + s + ')');
    }

    /**
     * Signed comparison: bytes 0 to 127 and -64 to -1 give true, -128 to -65 give false.
     */
    public static boolean isLeadByte(byte value) {
        return value > -65;
    }

    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }

    /**
     * The message is formatted only on failure, so a passing check costs no String.format call.
     */
    public static void checkArgument(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        if (!expression) {
            throw new IllegalArgumentException(String.format(errorMessageTemplate, errorMessageArgs));
        }
    }

    /**
     * Multiplies, rotates left 15 bits and multiplies again; the casts keep only the low 32 bits
     * of each product.
     */
    public static int hashMix(int value) {
        return (int)((long)Integer.rotateLeft((int)((long)value * -862048943L), 15) * 461845907L);
    }

    /**
     * Runs the mutability check before setting readOnly; an empty buffer is swapped for the shared
     * EMPTY instance, so callers cannot count on getting their own object back.
     */
    public static GrowableList markDone(GrowableList buffer) {
        buffer.checkIsMutable();
        buffer.readOnly = true;

        if (buffer.length > 0L) {
            return buffer;
        } else {
            return GrowableList.EMPTY;
        }
    }

    public static GrowableList newBuffer() {
        return new GrowableList(10);
    }

    /**
     * Stores the ceiling of each value, counts the entries that share the smallest
     * ceiling and returns that smallest ceiling.
     */
    public static int minCeilAndCount(
            float[] currentValueArr,
            int[] outCeilArr,
            byte[] outCountArr) {
        Arrays.fill(outCountArr, (byte) 0);
        int min = Integer.MAX_VALUE;
        // Only the first six slots are read, so all three arrays must have length 6 or more.
        for (int i = 0; i < 6; i++) {
            outCeilArr[i] = (int) Math.ceil(currentValueArr[i]);
            if (min > outCeilArr[i]) {
                // A smaller ceiling clears the earlier counts, so only slots holding the final
                // minimum keep a count of 1; e.g. {2.2, 1.5, 3, 2, 1.1, 5} gives ceilings {3, 2,
                // 3, 2, 2, 5}, minimum 2 and counts at slots 1, 3 and 4.
                Arrays.fill(outCountArr, (byte) 0);
                min = outCeilArr[i];
            }
            if (min == outCeilArr[i]) {
                outCountArr[i]++;
            }
        }
        return min;
    }

    public static boolean isDigit(char value) {
        return value >= '0' && value <= '9';
    }

    /**
     * These characters are the cheapest ones for mode 3 in lookAheadTest and end the tie-break
     * scan there.
     */
    public static boolean isSimpleChar(char ch) {
        return ch == ' ' || ch == '\r' || ch == '>' || ch == '*' ||
                (ch >= '0' && ch <= '9') ||
                (ch >= 'A' && ch <= 'Z');
    }

    /**
     * Covers 0x80 to 0xFF, the range on which every mode except 5 in lookAheadTest charges its
     * highest cost.
     */
    public static boolean isExtendedLatin(char value) {
        return value >= '\u0080' && value <= '\u00FF';
    }

    // Scores six candidate modes over the text that follows and returns the cheapest one.
    public static int lookAheadTest(CharSequence text, int offset, int currentMode) {
        // With no text left, the current mode is kept. currentMode must be 0..5, or the array
        // write below fails.
        if (offset >= text.length()) {
            return currentMode;
        }

        // Each slot holds a running fractional cost for one mode; the current mode starts at 0 and
        // the others carry an entry cost, mode 5 a quarter above the rest.
        float[] currentValueArr;
        if (currentMode == 0) {
            currentValueArr = new float[]{0, 1F, 1F, 1F, 1F, 1.25F};
        } else {
            currentValueArr = new float[]{1F, 2F, 2F, 2F, 2F, 2.25F};
            currentValueArr[currentMode] = 0F;
        }

        int index = 0;
        while (true) {
            // At the end of the text mode 0 wins any tie for the minimum, a tie among other modes
            // returns 1, and otherwise the single cheapest mode is returned; e.g. currentMode 2
            // with "ab" ends with ceilings {3, 5, 2, 9, 9, 5}, so 2 is returned.
            if (offset + index == text.length()) {
                byte[] outCountArr = new byte[6];
                int[] outCeilArr = new int[6];
                int min = minCeilAndCount(currentValueArr, outCeilArr, outCountArr);

                int proposedBreakSum = 0;
                for (byte value : outCountArr) {
                    proposedBreakSum += value;
                }

                if (outCeilArr[0] == min) {
                    return 0;
                }
                if (proposedBreakSum != 1) {
                    return 1;
                }
                if (outCountArr[5] > 0) {
                    return 5;
                }
                if (outCountArr[4] > 0) {
                    return 4;
                }
                if (outCountArr[2] > 0) {
                    return 2;
                }
                if (outCountArr[3] > 0) {
                    return 3;
                }
                return 1;
            }
            char ch = text.charAt(offset + index);
            index++;

            // Mode 0 adds half a unit per digit, but any other character first rounds the running
            // cost up and then adds 1, or 2 for 0x80 to 0xFF.
            if (isDigit(ch)) {
                currentValueArr[0] += 0.5F;
            } else if (isExtendedLatin(ch)) {
                currentValueArr[0] = (float) Math.ceil(
                        currentValueArr[0]) + 2;
            } else {
                currentValueArr[0] = (float) Math.ceil(
                        currentValueArr[0]) + 1;
            }

            // Modes 1 and 2 charge 2/3 for space, digits and upper-case or lower-case letters
            // respectively, 8/3 for 0x80 to 0xFF and 4/3 for anything else.
            if (ch == ' ' || (ch >= '0' && ch <= '9') || (ch >= 'A' && ch <= 'Z')) {
                currentValueArr[1] += 2 / 3F;
            } else if (isExtendedLatin(ch)) {
                currentValueArr[1] += 2 * 4 / 3F;
            } else {
                currentValueArr[1] += 4 / 3F;
            }

            if (ch == ' ' || (ch >= '0' && ch <= '9') || (ch >= 'a' && ch <= 'z')) {
                currentValueArr[2] += 2 / 3F;
            } else if (isExtendedLatin(ch)) {
                currentValueArr[2] += 2 * 4 / 3F;
            } else {
                currentValueArr[2] += 4 / 3F;
            }

            // Mode 3 charges 2/3 for isSimpleChar characters, 13/3 for 0x80 to 0xFF and 10/3
            // otherwise.
            if (isSimpleChar(ch)) {
                currentValueArr[3] += 2 / 3F;
            } else if (isExtendedLatin(ch)) {
                currentValueArr[3] += 2 * 13 / 6F;
            } else {
                currentValueArr[3] += 10 / 3F;
            }

            // Mode 4 charges 3/4 for codes 32 to 94, 17/4 for 0x80 to 0xFF and 13/4 otherwise;
            // mode 5 below charges exactly 1 per character.
            if (ch >= 32 && ch <= 94) {
                currentValueArr[4] += 3 / 4F;
            } else if (isExtendedLatin(ch)) {
                currentValueArr[4] += 2 * 17 / 8F;
            } else {
                currentValueArr[4] += 13 / 4F;
            }

            currentValueArr[5] += 1F;

            // Decisions start only after four characters have been scored; shorter remaining text
            // is settled by the end-of-text branch above.
            if (index < 4) {
                continue;
            }
            int[] outCeilArr = new int[6];
            byte[] outCountArr = new byte[6];
            minCeilAndCount(currentValueArr, outCeilArr, outCountArr);

            int proposedBreakSum = 0;
            for (byte value : outCountArr) {
                proposedBreakSum += value;
            }

            // For example, with currentMode 0 and text "1234", mode 0 costs 0 + 4 * 0.5 = 2.
            // Modes 1 to 4 reach ceil(3.67) = 4 and mode 5 reaches ceil(5.25) = 6, so 0 is
            // returned.
            if ((outCeilArr[0] < outCeilArr[5]
                    && outCeilArr[0] < outCeilArr[1]
                    && outCeilArr[0] < outCeilArr[2]
                    && outCeilArr[0] < outCeilArr[3]
                    && outCeilArr[0] < outCeilArr[4])) {
                return 0;
            }

            // Mode 5 wins as soon as its rounded cost falls below mode 0's.
            if (outCeilArr[5] < outCeilArr[0]) {
                return 5;
            }

            // When modes 1 to 4 all miss the minimum, the loop exits to the final return of 5.
            if ((outCountArr[1] + outCountArr[2]
                    + outCountArr[3]
                    + outCountArr[4]) == 0) {
                break;
            }

            // With a single cheapest mode, 4, 2 and 3 are checked in that order; a single cheapest
            // mode 1 falls through to the test below.
            if (proposedBreakSum == 1) {
                if (outCountArr[4] > 0) {
                    return 4;
                }
                if (outCountArr[2] > 0) {
                    return 2;
                }
                if (outCountArr[3] > 0) {
                    return 3;
                }
            }
            // Mode 1 needs to beat modes 0, 5, 4 and 2 by more than one unit; it then wins
            // outright when cheaper than mode 3, a tie with mode 3 is settled by scanning the
            // text, and a dearer mode 1 lets scoring continue.
            if (outCeilArr[1] + 1 < outCeilArr[0]
                    && outCeilArr[1] + 1 < outCeilArr[5]
                    && outCeilArr[1] + 1 < outCeilArr[4]
                    && outCeilArr[1] + 1 < outCeilArr[2]) {
                if (outCeilArr[1] >= outCeilArr[3]) {
                    if (outCeilArr[1] == outCeilArr[3]) {
                        // The scan starts one past the next unread character; the first '\r', '*'
                        // or '>' picks 3, the first character outside isSimpleChar picks 1, and
                        // reaching the end picks 1.
                        int nextCharIndex = offset + index + 1;
                        while (nextCharIndex < text.length()) {
                            char c = text.charAt(nextCharIndex);
                            if (c == '\r' || c == '*' || c == '>') {
                                return 3;
                            }
                            if (!isSimpleChar(c)) {
                                return 1;
                            }
                            nextCharIndex++;
                        }
                        return 1;
                    }
                } else {
                    return 1;
                }
            }
        }
        return 5;
    }

    /**
     * Loops until the compareAndSet succeeds or the field no longer holds expect by reference;
     * only the second case returns false.
     */
    public boolean casNode(AsyncValue target, WaiterNode expect, WaiterNode update) {
        while (true) {

            if (FieldUpdaters.waitersUpdater.compareAndSet(target, expect, update)) {
                return true;
            } else if (FieldUpdaters.waitersUpdater.get(target) != expect) {
                return false;
            }
        }
    }

    /**
     * Same retry rule as casNode, applied to the value field.
     */
    public boolean casValue(AsyncValue target, Object expect, Object update) {
        while (true) {

            if (FieldUpdaters.valueUpdater.compareAndSet(target, expect, update)) {
                return true;
            } else if (FieldUpdaters.valueUpdater.get(target) != expect) {
                return false;
            }
        }
    }

    /**
     * Swaps in TOMBSTONE and returns the previous head, so later reads of the field see TOMBSTONE
     * rather than the old list.
     */
    public ListenerNode gasListeners(AsyncValue target) {
        return (ListenerNode) FieldUpdaters.listenersUpdater.getAndSet(target, ListenerNode.TOMBSTONE);
    }

    public WaiterNode gasWaiters(AsyncValue target) {
        return (WaiterNode) FieldUpdaters.waitersUpdater.getAndSet(target, WaiterNode.TOMBSTONE);
    }

    /**
     * lazySet is an ordered write without a full fence, so other threads may see the new link
     * later than they would after a volatile write.
     */
    public void putNext(WaiterNode waiter, WaiterNode next) {
        FieldUpdaters.nextUpdater.lazySet(waiter, next);
    }

    public void putThread(WaiterNode waiter, Thread thread) {
        FieldUpdaters.threadUpdater.lazySet(waiter, thread);
    }

    /**
     * Maps a primitive class to its wrapper by name, e.g. int gives Integer and void gives Void;
     * other classes come back unchanged.
     */
    public static final Class<?> boxedClass(kotlin.jvm.internal.ClassReference type) {
        Class<?> javaClass = type.getJClass();
        if (!javaClass.isPrimitive()) {
            return javaClass;
        } else {
            switch (javaClass.getName()) {
                case "long": return Long.class;
                case "int": return Integer.class;
                case "boolean": return Boolean.class;
                case "float": return Float.class;
                case "double": return Double.class;
                case "short": return Short.class;
                case "char": return Character.class;
                case "byte": return Byte.class;
                case "void": return Void.class;
            }
            return javaClass;
        }
    }

    /**
     * Falls back to the default when the context has no entry for the key, or its entry is not a
     * Delay.
     */
    public static final Delay getDispatcher(CoroutineContext context) {
        CoroutineContext.Element element = context.get(ContinuationInterceptor.Key);
        Delay dispatcher = element instanceof Delay ? (Delay) element : null;
        return dispatcher == null ? DefaultExecutorKt.getDefaultDelay() : dispatcher;
    }

    /**
     * Returns Unit at once for zero or negative times; otherwise it returns COROUTINE_SUSPENDED
     * unless the continuation already holds a result.
     */
    public static final Object delay(long timeMillis, Continuation continuation) {
        Object value;
        if (timeMillis <= 0L) {
            value = Unit.INSTANCE;
        } else {
            final CancellableContinuationImpl cont = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
            cont.initCancellability();
            // Long.MAX_VALUE schedules no resume, so nothing in this method wakes the coroutine
            // and it stays suspended until cancelled.
            if (timeMillis < Long.MAX_VALUE) {
                getDispatcher(cont.getContext()).scheduleResumeAfterDelay(timeMillis, cont);
            }

            Object result = cont.getResult();
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }

            value = Unit.INSTANCE;
        }

        return value;
    }

    /**
     * Copies each entry as a string extra; keys and values are cast to String when read, so a
     * non-String entry throws ClassCastException.
     */
    public static Bundle toBundle(final Map map) {
        Bundle extras = new Bundle();
        for (final Map.Entry<String, String> entry : ((Map<String, String>) map).entrySet()) {
            extras.putString(entry.getKey(), entry.getValue());
        }
        return extras;
    }

    /**
     * Builds one entry per key of product_entitlement_mapping in the order keys() yields; a
     * missing product_identifier or entitlements throws JSONException, while base_plan_id is read
     * through LogHolder.optNullableString and may be null.
     */
    public static EntitlementMapping parseEntitlementMapping(JSONObject response, boolean isAppPaused)
            throws JSONException {
        JSONObject mappingJsonObject = response.getJSONObject("product_entitlement_mapping");
        Map<String, EntitlementMappingEntry> map = new LinkedHashMap<>();
        Iterator<String> it = mappingJsonObject.keys();
        while (it.hasNext()) {
            String productIdentifier = it.next();
            JSONObject productIdentifierJsonObject =
                    mappingJsonObject.getJSONObject(productIdentifier);

            String storeProductId = productIdentifierJsonObject.getString("product_identifier");
            String basePlanId =
                    LogHolder.optNullableString("base_plan_id", productIdentifierJsonObject);
            JSONArray entitlementsJsonArray = productIdentifierJsonObject.getJSONArray("entitlements");
            List<String> entitlements = new ArrayList<>();
            int length = entitlementsJsonArray.length();
            for (int i = 0; i < length; i++) {
                String string = entitlementsJsonArray.getString(i);
                entitlements.add(string);
            }
            map.put(
                    productIdentifier,
                    new EntitlementMappingEntry(Objects.requireNonNull(storeProductId), basePlanId, entitlements)
            );
        }
        return new EntitlementMapping(map, null, isAppPaused);
    }

    /**
     * Creates four channels on the relay, one per method name, sharing one codec; a non-null api
     * gets a handler per channel, tagged 0 to 3, and a null api sets each channel's handler to
     * null.
     */
    public static void setupResolutionStrategy(final MessageRelay stream,
            final ResolutionStrategyHostApi filter) {
        // Without an api a FallbackCodec is used, so the channels can still be built.
        MessageCoder codec = filter != null ? filter.registrar.getCodec() : new FallbackCodec((byte) 2);
        SharedStateHolder defaultConstructorChannel =
                new SharedStateHolder(stream, codec, null,
                        "dev.flutter.pigeon.camera_android_camerax.ResolutionStrategy.pigeon_defaultConstructor");
        if (filter != null) {
            defaultConstructorChannel.setMethodHandler(new ResolutionStrategyHandler(filter, (byte) 0));
        } else {
            defaultConstructorChannel.setMethodHandler(null);
        }
        SharedStateHolder highestAvailableStrategyChannel =
                new SharedStateHolder(stream, codec, null,
                        "dev.flutter.pigeon.camera_android_camerax.ResolutionStrategy.highestAvailableStrategy");
        if (filter != null) {
            highestAvailableStrategyChannel.setMethodHandler(new ResolutionStrategyHandler(filter, (byte) 1));
        } else {
            highestAvailableStrategyChannel.setMethodHandler(null);
        }
        SharedStateHolder getBoundSizeChannel =
                new SharedStateHolder(stream, codec, null,
                        "dev.flutter.pigeon.camera_android_camerax.ResolutionStrategy.getBoundSize");
        if (filter != null) {
            getBoundSizeChannel.setMethodHandler(new ResolutionStrategyHandler(filter, (byte) 2));
        } else {
            getBoundSizeChannel.setMethodHandler(null);
        }
        SharedStateHolder getFallbackRuleChannel =
                new SharedStateHolder(stream, codec, null,
                        "dev.flutter.pigeon.camera_android_camerax.ResolutionStrategy.getFallbackRule");
        if (filter != null) {
            getFallbackRuleChannel.setMethodHandler(new ResolutionStrategyHandler(filter, (byte) 3));
        } else {
            getFallbackRuleChannel.setMethodHandler(null);
        }
    }

    /**
     * Finds the numeric code among BackendErrorKind values by linear scan and maps a match to a
     * ResponseCode with the message unchanged; a null or unmatched code yields
     * UnknownBackendError.
     */
    public static final BillingResult mapBackendError(HttpResult result) {
        Integer backendErrorCode = result.errorCode;
        String errorMessage = result.errorMessage;
        // A null message becomes empty, so neither result carries the text "null".
        if (errorMessage == null) {
            errorMessage = "";
        }

        if (backendErrorCode != null) {
            int code = backendErrorCode.intValue();
            BackendErrorKind backendError = null;
            for (BackendErrorKind candidate : BackendErrorKind.values()) {
                if (candidate.getCode() == code) {
                    backendError = candidate;
                    break;
                }
            }
            if (backendError != null) {
                ResponseCode responseCode;
                switch (backendError) {
                    case BackendStoreProblem:
                        responseCode = ResponseCode.StoreProblemError;
                        break;
                    case BackendCannotTransferPurchase:
                        responseCode = ResponseCode.ReceiptAlreadyInUseError;
                        break;
                    case BackendInvalidReceiptToken:
                        responseCode = ResponseCode.InvalidReceiptError;
                        break;
                    case BackendInvalidPlayStoreCredentials:
                    case BackendInvalidAuthToken:
                    case BackendInvalidAPIKey:
                        responseCode = ResponseCode.InvalidCredentialsError;
                        break;
                    case BackendInvalidPaymentModeOrIntroPriceNotProvided:
                    case BackendProductIdForGoogleReceiptNotProvided:
                        responseCode = ResponseCode.PurchaseInvalidError;
                        break;
                    case BackendEmptyAppUserId:
                    case BackendInvalidAppUserId:
                        responseCode = ResponseCode.InvalidAppUserIdError;
                        break;
                    case BackendPlayStoreQuotaExceeded:
                        responseCode = ResponseCode.StoreProblemError;
                        break;
                    case BackendPlayStoreInvalidPackageName:
                    case BackendInvalidPlatform:
                        responseCode = ResponseCode.ConfigurationError;
                        break;
                    case BackendPlayStoreGenericError:
                        responseCode = ResponseCode.StoreProblemError;
                        break;
                    case BackendUserIneligibleForPromoOffer:
                        responseCode = ResponseCode.IneligibleError;
                        break;
                    case BackendInvalidSubscriberAttributes:
                    case BackendInvalidSubscriberAttributesBody:
                        responseCode = ResponseCode.InvalidSubscriberAttributesError;
                        break;
                    case BackendInvalidAppStoreSharedSecret:
                    case BackendInvalidAppleSubscriptionKey:
                    case BackendBadRequest:
                    case BackendInternalServerError:
                        responseCode = ResponseCode.UnexpectedBackendResponseError;
                        break;
                    case BackendRequestAlreadyInProgress:
                    case BackendSubscriberAttributesAreBeingUpdated:
                        responseCode = ResponseCode.OperationAlreadyInProgressError;
                        break;
                    case BackendPaymentNotComplete:
                        responseCode = ResponseCode.PaymentPendingError;
                        break;
                    case BackendCouldNotCreateAlias:
                        responseCode = ResponseCode.ConfigurationError;
                        break;
                    case BackendProductIDsMalformed:
                        responseCode = ResponseCode.UnsupportedError;
                        break;
                    case BackendInvalidWebRedemptionToken:
                        responseCode = ResponseCode.PurchaseInvalidError;
                        break;
                    case BackendPurchaseBelongsToOtherUser:
                        responseCode = ResponseCode.ProductAlreadyPurchasedError;
                        break;
                    case BackendExpiredWebRedemptionToken:
                        responseCode = ResponseCode.PurchaseInvalidError;
                        break;
                    default:
                        Failures.unreachable();
                        return null;
                }
                return new BillingResult(responseCode, errorMessage);
            }
        }

        // For example, a null code with message "Timeout" gives "Backend Code: N/A - Timeout".
        String message = new StringBuilder("Backend Code: ")
                .append(backendErrorCode == null ? "N/A" : backendErrorCode)
                .append(" - ")
                .append(errorMessage)
                .toString();
        return new BillingResult(ResponseCode.UnknownBackendError, message);
    }

    /**
     * Checks run in the order written, so an exception matching several branches takes the first;
     * JSONException and IOException both map to NetworkError.
     */
    public static final BillingResult toPurchasesError(Exception exception) {
        BillingResult error;
        if (exception instanceof JSONException) {
            error = new BillingResult(ResponseCode.NetworkError, exception.getLocalizedMessage());
        } else if (exception instanceof IOException) {
            error = new BillingResult(
                    ResponseCode.NetworkError,
                    exception.getLocalizedMessage()
            );
        } else if (exception instanceof SecurityException) {
            error = new BillingResult(
                    ResponseCode.InsufficientPermissionsError,
                    ((SecurityException) exception).getLocalizedMessage()
            );
        } else if (exception instanceof SignatureCheckException) {
            error = new BillingResult(
                    ResponseCode.SignatureVerificationError,
                    ((SignatureCheckException) exception).getLocalizedMessage()
            );
        } else if (exception instanceof ResponseParseException) {
            ResponseCode code = ResponseCode.UnknownError;
            StringBuilder builder = new StringBuilder().append(
                    "In some devices, there seems to be an error when trying to parse the error response. Original error message: "
            );
            // The cause's message is preferred; with no cause, or a cause without a message, the
            // exception's own message is used, and a null there is appended as "null".
            Throwable cause = exception.getCause();
            String message;
            if (cause != null) {
                message = cause.getLocalizedMessage();
            } else {
                message = null;
            }

            if (message == null) {
                message = ((ResponseParseException) exception).getLocalizedMessage();
            }

            String fullMessage = builder.append(message).toString();
            error = new BillingResult(code, fullMessage);
        } else {
            error = new BillingResult(ResponseCode.UnknownError, exception.getLocalizedMessage());
        }

        return error;
    }

    /**
     * A missing or unreadable property returns the default without any range check; a value that
     * is not a long, or lies outside minValue..maxValue inclusive, throws IllegalStateException,
     * e.g. "0" with range 1..10.
     */
    public static final long getLongSystemProperty(String propertyName, long defaultValue, long minValue, long maxValue) {
        String value = null;
        try {
            value = System.getProperty(propertyName);
        } catch (SecurityException e) {
            // property not readable, treated as unset
        }
        if (value == null) {
            return defaultValue;
        }
        Long parsed = StringsKt.toLongOrNull(value);
        if (parsed == null) {
            throw new IllegalStateException("System property '" + propertyName + "' has unrecognized value '" + value + "'");
        }
        long longValue = parsed;
        if (minValue > longValue || longValue > maxValue) {
            throw new IllegalStateException("System property '" + propertyName + "' should be in range " + minValue + ".."
                    + maxValue + ", but is '" + longValue + "'");
        }
        return longValue;
    }

    /**
     * The flag value 8 raises the upper bound from 2097150 to Integer.MAX_VALUE; the lower bound
     * is 1, e.g. flags 0 and a property of 3000000 throws.
     */
    public static int getIntSystemProperty(int defaultValue, int flags, String propertyName) {
        return (int) getLongSystemProperty(propertyName, defaultValue, 1L, (flags & 8) != 0 ? Integer.MAX_VALUE : 2097150);
    }

    /**
     * Keeps only options whose token is a CaptureRequest.Key and whose stored value is non-null,
     * in the order listOptions iterates.
     */
    public static final LinkedHashMap toCaptureRequestMap(OptionConfig config) {
        LinkedHashMap map = new LinkedHashMap<>();
        for (ConfigOption option : (Set<ConfigOption>) config.listOptions()) {
            Object token = option.token;
            CaptureRequest.Key key = token instanceof CaptureRequest.Key ? (CaptureRequest.Key) token : null;
            if (key != null) {
                Object value = config.retrieveOption(option);
                if (value != null) {
                    map.put(key, value);
                }
            }
        }
        return map;
    }

    /**
     * Starting with no previous failure turns any thrown exception into a new DeliveryFailure,
     * which goes to the context's exception handler instead of propagating.
     */
    public static final void callUndeliveredElement(Function1 onUndeliveredElement, Object element, CoroutineContext context) {
        DeliveryFailure failure = callUndeliveredElementCatchingException(onUndeliveredElement, element, null);
        if (failure != null) {
            CoroutineExceptionHandlerKt.handleCoroutineException(context, failure);
        }
    }

    public static final DeliveryFailure callUndeliveredElementCatchingException(Function1 onUndeliveredElement,
            Object element, DeliveryFailure previousFailure) {
        try {
            onUndeliveredElement.invoke(element);
            return previousFailure;
        } catch (Throwable e) {
            // Later exceptions are added as suppressed to the first failure, except one that is
            // already its cause, so one failure can collect several errors.
            if (previousFailure != null && previousFailure.getCause() != e) {
                ExceptionsKt.addSuppressed(previousFailure, e);
                return previousFailure;
            }
            return new DeliveryFailure("Exception in undelivered element handler for " + element, e, (byte) 9);
        }
    }

    /**
     * The id is a fixed prefix plus the key name, and the key itself is kept as the token that
     * toCaptureRequestMap tests for.
     */
    public static final ConfigOption createCaptureRequestOption(CaptureRequest.Key key) {
        String id = "camera2.captureRequest.option." + key.getName();
        return new ConfigOption(id, Object.class, key);
    }

    public static ServiceClient createClient(Context context) {
        // Fails before any options are built when the context is null.
        Objects.requireNonNull(context);
        ClientOptions options = new ClientOptions();
        return new ServiceClient(context, options);
    }

    /**
     * Logs the recorded and dropped on-demand counts, then hands the error to the common worker in
     * a CoreTask rather than handling it here.
     */
    public static void recordFatalException(FlutterError error) {
        CrashReporterCore core = CrashReporterFacade.getInstance().core;
        OnDemandCounter counter = core.onDemandCounter;
        String recorded = "Recorded on-demand fatal events: " + counter.recordedCount.get();
        // Both counters are logged only when debug logging is on for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", recorded, null);
        }
        String dropped = "Dropped on-demand fatal events: " + counter.droppedCount.get();
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", dropped, null);
        }
        core.workers.commonWorker.submit(new CoreTask(core, error, (byte) 1));
    }

    /**
     * With no ratio, capture and encode share one supported rate. With a valid ratio, capture aims
     * at ratio * target and encode is capture / ratio, e.g. ratio 2 and target 22050 ask for 44100
     * and, if that is supported, encode at 22050.
     */
    public static CaptureEncodeRates resolveCaptureEncodeSampleRates(int targetSampleRate, int channelCount,
            int sourceFormat, Rational captureToEncodeRatio) {
        int captureRate;
        int encodeRate;
        if (captureToEncodeRatio == null) {
            captureRate = findSupportedSampleRate(channelCount, sourceFormat, targetSampleRate);
            encodeRate = captureRate;
        } else {
            int targetCaptureRate;
            // An invalid ratio uses the target for capture and sets encode equal to capture; that
            // path logs the warning twice.
            if (RatioChecks.isInvalid(captureToEncodeRatio)) {
                CameraLog.warn("CaptureEncodeRates", "Invalid capture-to-encode ratio: " + captureToEncodeRatio);
                targetCaptureRate = targetSampleRate;
            } else {
                targetCaptureRate = kotlin.math.MathKt.roundToInt(captureToEncodeRatio.floatValue() * targetSampleRate);
            }
            captureRate = findSupportedSampleRate(channelCount, sourceFormat, targetCaptureRate);
            if (!RatioChecks.isInvalid(captureToEncodeRatio)) {
                encodeRate = kotlin.math.MathKt.roundToInt(captureRate / captureToEncodeRatio.floatValue());
            } else {
                CameraLog.warn("CaptureEncodeRates", "Invalid capture-to-encode ratio: " + captureToEncodeRatio);
                encodeRate = captureRate;
            }
        }
        CameraLog.debug(TAG,
                "Resolved capture/encode sample rate " + captureRate + "Hz/" + encodeRate + "Hz, [target sample rate: "
                        + targetSampleRate + ", channel count: " + channelCount + ", source format: " + sourceFormat
                        + ", capture to encode sample rate ratio: " + captureToEncodeRatio + "]");
        return new CaptureEncodeRates(captureRate, encodeRate);
    }
}
