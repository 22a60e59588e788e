/*
 * Collects unrelated static helpers: length-prefixed field encoding with a varint length, media
 * and camera metadata, channel handler registration, nested trace sections, collection builders,
 * device model checks, and bridges between tasks, coroutines and lifecycles. Most methods stand
 * alone. beginTrace and endTrace must be paired, because they open and close matching counts of
 * sections. toMetadataEntries relies on toMetadataEntry for each element. Shared state is limited
 * to a few things: the lazily created main-thread scheduler, the serializer and parser objects
 * built in the static initializer, and the TaskHandle registry, which is read and cleared under
 * its own lock.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.media.ImageReader;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public abstract class MiscUtils implements UtilityMarker {
    public static final byte[] elfMagic = {0x7F, 0x45, 0x4C, 0x46};
    public static final Object lock = new Object();
    public static String cachedValue;
    public static final KindedSerializer defaultSerializer = new KindedSerializer((byte) 2);
    public static volatile boolean initialized;
    public static volatile HandlerScheduledExecutorService mainScheduler;
    public static final ParametersSerializer kmsAeadFormatSerializer;
    public static final ParametersParser kmsAeadKeyFormatParser;
    public static final KeySerializer kmsAeadKeySerializer;
    public static final KeyParser kmsAeadKeyParser;

    static {
        // Serializers are keyed by class and parsers by a type string. Both parsers use the same
        // type string and differ only in the function tag: 25 for the parameters pair and 26 for
        // the key pair.
        kmsAeadFormatSerializer = new ParametersSerializer(KmsAeadParameters.class, new TinkSerializeFunction((byte) 25));
        kmsAeadKeyFormatParser = new ParametersParser("type.googleapis.com/google.crypto.tink.KmsAeadKey", new TinkParseFunction((byte) 25));
        kmsAeadKeySerializer = new KeySerializer(KmsAeadKey.class, new TinkSerializeFunction((byte) 26));
        kmsAeadKeyParser = new KeyParser("type.googleapis.com/google.crypto.tink.KmsAeadKey", new TinkParseFunction((byte) 26));
    }

    /**
     * Builds one field from three parts: a key byte, a varint length and a copy of the payload.
     * The result is flipped for reading, and the caller's payload keeps its position and limit.
     */
    public static ByteBuffer encodeLengthDelimited(LengthDelimitedField field) {
        ByteBuffer data = field.payload;
        // One key byte plus at most eight length bytes is reserved. An int length needs at most
        // five varint bytes, so the capacity always suffices, and after the final flip the limit
        // marks only the bytes actually written.
        ByteBuffer dataBuffer = ByteBuffer.allocate(9 + data.remaining());

        // The key puts the field number shifted left by three and wire type 2 into the low bits,
        // and writes them as a single byte.
        dataBuffer.put((byte) (field.fieldNumber << 3 | 2));

        /* Writing in varint form */
        int dataLength = data.remaining();
        // An empty payload fails this check, so a zero length is never encoded.
        Assertions.checkArgument(dataLength > 0);
        // Counts seven-bit groups: a length of 300 shifts to 2 and then 0, so byteCount is 2.
        int byteCount = 0;
        int rest = dataLength;
        do {
            byteCount += 1;
            rest >>= 7;
        } while (rest != 0);

        ByteBuffer lengthBuffer = ByteBuffer.allocate(byteCount);
        Assertions.checkState(byteCount < 8);

        int dataLength2 = dataLength;
        // Writes the low seven bits first and sets the high bit on every byte except the last. For
        // a length of 300 this writes 0xAC (44 with the continuation bit) and then 0x02.
        for (int i = 0; i < byteCount; i++) {
            dataLength2 >>= 7;
            lengthBuffer.put((byte) (0x7F & dataLength | (dataLength2 == 0 ? 0 : 0x80)));
            dataLength = dataLength2;
        }
        lengthBuffer.flip();

        dataBuffer.put(lengthBuffer);
        // The duplicate shares the payload's content but has its own position, so copying from it
        // does not consume the caller's buffer.
        dataBuffer.put(data.duplicate());
        dataBuffer.flip();

        return dataBuffer;
    }

    /**
     * Only the first track whose MIME type starts with "image/" is used; later image tracks are
     * ignored. With no image track the metadata is left untouched. The display size is derived
     * from the decoded size already stored in metadata.
     */
    public static void readImageTrackMetadata(ImageTrackMetadata metadata, MediaExtractor mediaExtractor) {
        try {
            int trackCount = mediaExtractor.getTrackCount();

            int rotationDegrees = 0;
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = mediaExtractor.getTrackFormat(i);
                String mime = format.getString("mime");
                if ((mime != null) && mime.startsWith("image/")) {
                    if (format.containsKey("rotation-degrees")) {
                        // Without a rotation-degrees key the rotation stays 0.
                        rotationDegrees = format.getInteger("rotation-degrees");
                    }

                    int width = metadata.decodedWidth;
                    int height = metadata.decodedHeight;

                    int finalWidth = width;
                    int finalHeight = height;
                    // Quarter turns swap the axes, so a decoded 4000 x 3000 image with rotation 90
                    // is reported as 3000 x 4000. Rotations 0 and 180 keep the decoded size.
                    if ((rotationDegrees == 90) || (rotationDegrees == 270)) {
                        finalWidth = height;
                        finalHeight = width;
                    }

                    metadata.displayWidth = finalWidth;
                    metadata.displayHeight = finalHeight;
                    metadata.rotationDegrees = rotationDegrees;
                    return;
                }
            }
        } catch (Exception exc) {
            // Any exception from the extractor is logged and swallowed. The three fields are
            // written together only after all reads succeed, so a failure leaves them unchanged.
            Log.e("MediaMetadataReader", "Failed to decode HEIF image using MediaExtractor", exc);
        }
    }

    /**
     * Sets handlers on three channels, withOutput, getOutput and setTargetRotation, which share
     * one codec. Each handler gets the same api and a distinct byte, 0, 1 and 2 in channel order.
     * With a null api each channel's handler is set to null.
     */
    public static void registerVideoCaptureHandlers(MessageRelay binaryMessenger, VideoCaptureProxyApi api) {
        // A null messenger throws NullPointerException here, before any channel is created.
        binaryMessenger.getClass();
        MessageCoder codec;
        if (api != null) {
            // The codec is chosen once: the api's registrar codec when there is an api, else a
            // FallbackCodec. All three channels therefore use the same one.
            codec = api.registrar.getCodec();
        } else {
            codec = new FallbackCodec((byte) 2);
        }
        SharedStateHolder channel;
        channel = new SharedStateHolder(binaryMessenger, codec, null, "dev.flutter.pigeon.camera_android_camerax.VideoCapture.withOutput");
        if (api != null) {
            channel.setMethodHandler(new VideoCaptureMessageHandler(api, (byte) 0));
        } else {
            channel.setMethodHandler(null);
        }
        channel = new SharedStateHolder(binaryMessenger, codec, null, "dev.flutter.pigeon.camera_android_camerax.VideoCapture.getOutput");
        if (api != null) {
            channel.setMethodHandler(new VideoCaptureMessageHandler(api, (byte) 1));
        } else {
            channel.setMethodHandler(null);
        }
        channel = new SharedStateHolder(binaryMessenger, codec, null, "dev.flutter.pigeon.camera_android_camerax.VideoCapture.setTargetRotation");
        if (api != null) {
            channel.setMethodHandler(new VideoCaptureMessageHandler(api, (byte) 2));
        } else {
            channel.setMethodHandler(null);
        }
    }

    /**
     * A null videoInfo gives a PigeonVideoInfo with every field null.
     */
    public static final PigeonVideoInfo MediaUtilsKt_toPigeonVideoInfo(VideoInfo videoInfo) {
        if (videoInfo == null) {
            return new PigeonVideoInfo(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        }

        // The type is converted to the serial name found at its ordinal in the serializer's
        // descriptor. The remaining fields are passed through in the same order.
        return new PigeonVideoInfo(VideoType.Companion.serializer().getDescriptor().getElementName(videoInfo.type.ordinal()), videoInfo.b, videoInfo.c, videoInfo.d, videoInfo.e, videoInfo.f, videoInfo.g, videoInfo.h, videoInfo.i, videoInfo.j, videoInfo.k, videoInfo.l, videoInfo.m, videoInfo.n, videoInfo.o, videoInfo.p, videoInfo.q, videoInfo.r, videoInfo.s);
    }

    /**
     * Returns a capacity of at least minCapacity; when oldCapacity already fits, it is returned
     * unchanged. Otherwise the capacity first grows by half plus one, and falls back to a power of
     * two when that is not enough.
     */
    public static int newCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity >= 0) {
            if (minCapacity <= oldCapacity) {
                return oldCapacity;
            }
            // Example: oldCapacity 10 and minCapacity 12 give 10 + 5 + 1 = 16, which is enough.
            int i = oldCapacity + (oldCapacity >> 1) + 1;
            if (i < minCapacity) {
                // Example: oldCapacity 10 and minCapacity 40 give 16, which is too small.
                // highestOneBit(39) = 32 is then shifted to 64, the smallest power of two not
                // below minCapacity.
                i = Integer.highestOneBit(minCapacity - 1) << 1;
            }
            // The shift can overflow to a negative value. For example, minCapacity 2^30 + 1 gives
            // highestOneBit(2^30) << 1 = Integer.MIN_VALUE, which is clamped to Integer.MAX_VALUE.
            if (i < 0) {
                return Integer.MAX_VALUE;
            }
            return i;
        }
        // A negative minCapacity is reported through CheckFailures.throwIllegalArgument instead of
        // being used as a size.
        CheckFailures.throwIllegalArgument("cannot store more than Integer.MAX_VALUE elements");
        return 0;
    }

    /**
     * A non-empty url yields a UrlMetadata; otherwise non-null data yields an InlineMetadata; any other input, including
     * null, yields null.
     */
    public static ParsedMetadata toMetadataEntry(RawMetadata metadata) {
        if (metadata != null) {
            if (!TextUtils.isEmpty(metadata.url)) {
                CommonChecks.checkNotEmpty(metadata.url);
                return new UrlMetadata(metadata.first, metadata.second, metadata.url, metadata.third);
            } else {
                MetadataPayload data = metadata.data;
                if (data != null) {
                    return new InlineMetadata(metadata.first, metadata.second, metadata.third, data);
                }
            }
        }

        return null;
    }

    /**
     * Merges otherMapField into mapField and returns the map that holds the result. That is
     * mapField itself when it was already mutable or when otherMapField is empty. Both arguments
     * must be MapFieldLite instances, or the casts throw ClassCastException.
     */
    public static final MapFieldLite addAll(Object mapField, Object otherMapField) {
        MapFieldLite map = ((MapFieldLite) mapField);
        AbstractMap other = (MapFieldLite) otherMapField;

        if (!other.isEmpty()) {
            // When the map is not mutable, the entries go into the copy from mutableCopy() and the argument is
            // left as it was.
            if (!map.isMutable) {
                map = ((MapFieldLite) mapField).mutableCopy();
            }
            map.ensureMutable();
            if (!other.isEmpty()) {
                map.putAll(other);
            }
        }

        return map;
    }

    /**
     * Always returns a new list, which is empty for null or empty input. Entries keep their input
     * order, and elements that toMetadataEntry turns into null are dropped. Each element must be a
     * RawMetadata, or the cast throws.
     */
    public static ArrayList toMetadataEntries(ArrayList metadataList) {
        ArrayList result = new ArrayList();
        if (metadataList != null && !metadataList.isEmpty()) {
            Iterator iterator = metadataList.iterator();
            while (iterator.hasNext()) {
                Object metadata = iterator.next();
                ParsedMetadata entry = MiscUtils.toMetadataEntry((RawMetadata) metadata);
                if (entry != null) {
                    result.add(entry);
                }
            }
        }

        return result;
    }

    public static void beginTrace(TraceNode trace) {
        // Off the owning thread, or at the root, two sections are opened (outerSection, then name), and endTrace
        // closes two to match.
        if (isOffThread(trace) || (trace.parent == null))  {
            Trace.beginSection(trace.outerSection);
            beginTraceSection(trace);
        } else {
            // On the owning thread with a parent, the parent's chain is opened first. A child of a
            // root therefore opens three sections: the root's outer section, the root's name, and
            // then its own name.
            beginTrace(trace.parent);
            beginTraceSection(trace);
        }
    }

    /**
     * Mirrors beginTrace: a child on the owning thread closes its own section and then its
     * parent's chain. A child of a root thus closes three sections, matching the three that were
     * opened.
     */
    public static void endTrace(TraceNode trace) {
        // isOffThread is evaluated again here, so endTrace must run on the same thread as the
        // matching beginTrace, or the counts of opened and closed sections differ.
        if (isOffThread(trace) || (trace.parent == null))  {
            Trace.endSection();
            Trace.endSection();
        } else {
            Trace.endSection();
            endTrace(trace.parent);
        }
    }

    /**
     * The trace's thread is the one it was created on.
     */
    public static boolean isOffThread(TraceNode trace) {
        return trace.thread != Thread.currentThread();
    }

    public static void beginTraceSection(TraceNode trace) {
        // Example: a 200-character name is cut to its first 127 characters before the section
        // opens.
        String name = trace.name;
        AtomicReference atomicReference = TraceState.current;
        // Trace section names are limited to 127 characters
        Trace.beginSection(name.length() > 127 ? name.substring(0, 127) : name);
    }

    /**
     * Keeps the iteration order of set; the elements of excluded are only tested for membership.
     */
    public static Set difference(Set set, Set excluded) {
        // A null excluded throws NullPointerException at once; a non-collection Iterable is first
        // turned into a list.
        excluded.getClass();
        Collection other = kotlin.collections.CollectionsKt.convertToListIfNotCollection(excluded);
        // With nothing to exclude, the result comes from toSet rather than being set itself.
        if (other.isEmpty()) {
            return kotlin.collections.CollectionsKt.toSet(set);
        }
        // When other is a Set, set is walked and each element not found in other is kept. For
        // other collections, removeAll filters a copy of set instead.
        if (other instanceof Set) {
            LinkedHashSet result = new LinkedHashSet<>();
            for (Object element : set) {
                if (!other.contains(element)) {
                    result.add(element);
                }
            }
            return result;
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet(set);
        linkedHashSet.removeAll(other);
        return linkedHashSet;
    }

    /**
     * Maps each ProductType constant to its external name; a null productType throws
     * NullPointerException from the switch.
     */
    public static final String toProductTypeName(ProductType productType) {
        switch (productType) {
            case SUBS:
                return "AUTO_RENEWABLE_SUBSCRIPTION";
            case INAPP:
                return "NON_SUBSCRIPTION";
            case UNKNOWN:
                return "UNKNOWN";

        }
        // Reached only for a constant not listed above, which goes to Failures.unreachable.
        Failures.unreachable();
        return null;
    }

    /**
     * Reads the TaskHandle registry under the same lock that clearAllCaches holds; an id that is
     * not registered gives null.
     */
    public static TaskHandle getInstanceById(int id) {
        SparseArray instances = TaskHandle.instances;
        TaskHandle handler;
        synchronized (instances) {
            handler = (TaskHandle) instances.get(id);
        }
        return handler;
    }

    public static void clearAllCaches() {
        SparseArray instances = TaskHandle.instances;
        synchronized (instances) {
            // The handlers are copied and the registry cleared before destroy() runs, so destroy()
            // can change TaskHandle.instances without disturbing the loop.
            ArrayList list = new ArrayList(instances.size());
            int i = 0;

            for (int size = instances.size(); i < size; ++i) {
                TaskHandle handler = (TaskHandle) TaskHandle.instances.valueAt(i);
                // Null slots are skipped, so destroy is called only on non-null handlers.
                if (handler != null) {
                    list.add(handler);
                }
            }
            TaskHandle.instances.clear();

            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                TaskHandle handler = (TaskHandle) iterator.next();
                // destroy runs while the registry lock is still held. Java locks are reentrant, so
                // destroy can take the same lock on this thread. Other threads calling
                // getInstanceById wait until every handler has been destroyed.
                handler.destroy();
            }
        }
    }

    /**
     * Double-checked lazy init: the volatile field lets the unlocked read see a fully built HandlerScheduledExecutorService,
     * and the lock ensures only one is created.
     */
    public static ScheduledExecutorService getScheduler() {
        if (MiscUtils.mainScheduler != null) {
            return MiscUtils.mainScheduler;
        }
        synchronized (MiscUtils.class) {
            if (MiscUtils.mainScheduler == null) {
                MiscUtils.mainScheduler = new HandlerScheduledExecutorService(new Handler(Looper.getMainLooper()));
            }
        }
        return MiscUtils.mainScheduler;
    }

    /**
     * Matches when either Build.MANUFACTURER or Build.BRAND equals the vendor name, ignoring case,
     * and Build.DEVICE then equals the device code, also ignoring case. The device checks below
     * follow the same pattern.
     */
    public static boolean isHuaweiDevice() {
        String manufacturer = Build.MANUFACTURER;
        if (!manufacturer.equalsIgnoreCase("Huawei")) {
            String brand = Build.BRAND;
            if (!brand.equalsIgnoreCase("Huawei")) {
                return false;
            }
        }
        String device = Build.DEVICE;
        return "HWANE".equalsIgnoreCase(device);
    }

    public static boolean isOnePlus6() {
        String manufacturer = Build.MANUFACTURER;
        if (!manufacturer.equalsIgnoreCase("OnePlus")) {
            String brand = Build.BRAND;
            if (!brand.equalsIgnoreCase("OnePlus")) {
                return false;
            }
        }
        String device = Build.DEVICE;
        return "OnePlus6".equalsIgnoreCase(device);
    }

    public static boolean isOnePlus6T() {
        String manufacturer = Build.MANUFACTURER;
        if (!manufacturer.equalsIgnoreCase("OnePlus")) {
            String brand = Build.BRAND;
            if (!brand.equalsIgnoreCase("OnePlus")) {
                return false;
            }
        }
        String device = Build.DEVICE;
        return "OnePlus6T".equalsIgnoreCase(device);
    }

    public static boolean isRedmiJoyeuse() {
        String manufacturer = Build.MANUFACTURER;
        if (!manufacturer.equalsIgnoreCase("Redmi")) {
            String brand = Build.BRAND;
            if (!brand.equalsIgnoreCase("Redmi")) {
                return false;
            }
        }
        String device = Build.DEVICE;
        return "joyeuse".equalsIgnoreCase(device);
    }

    /**
     * Besides the vendor and device code, Build.MODEL must start with the model prefix after
     * upper-casing. Upper-casing with Locale.ROOT keeps the comparison independent of the user's
     * language.
     */
    public static boolean isSamsungA05s() {
        String manufacturer = Build.MANUFACTURER;
        if (!manufacturer.equalsIgnoreCase("Samsung")) {
            String brand = Build.BRAND;
            if (!brand.equalsIgnoreCase("Samsung")) {
                return false;
            }
        }
        String device = Build.DEVICE;
        if ("a05s".equalsIgnoreCase(device)) {
            String model = Build.MODEL;
            String upperModel = model.toUpperCase(Locale.ROOT);
            if (upperModel.startsWith("SM-A057")) {
                return true;
            }
        }

        return false;
    }

    /**
     * The device code matches only on API level 27 (O_MR1) or later; the same device on an earlier
     * release gives false.
     */
    public static boolean isSamsungJ7Xelte() {
        String manufacturer = Build.MANUFACTURER;
        if (!manufacturer.equalsIgnoreCase("Samsung")) {
            String brand = Build.BRAND;
            if (!brand.equalsIgnoreCase("Samsung")) {
                return false;
            }
        }
        String device = Build.DEVICE;
        return "J7XELTE".equalsIgnoreCase(device) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
    }

    /**
     * Same API level 27 floor as the check above, for a different device code.
     */
    public static boolean isSamsungOn7Xelte() {
        String manufacturer = Build.MANUFACTURER;
        if (!manufacturer.equalsIgnoreCase("Samsung")) {
            String brand = Build.BRAND;
            if (!brand.equalsIgnoreCase("Samsung")) {
                return false;
            }
        }
        String device = Build.DEVICE;
        return "ON7XELTE".equalsIgnoreCase(device) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
    }

    /**
     * Any one of three device codes matches.
     */
    public static boolean isSamsungLegacyDevice() {
        String manufacturer = Build.MANUFACTURER;
        if (!manufacturer.equalsIgnoreCase("Samsung")) {
            String brand = Build.BRAND;
            if (!brand.equalsIgnoreCase("Samsung")) {
                return false;
            }
        }
        String device = Build.DEVICE;
        return "q4q".equalsIgnoreCase(device) || "SCG16".equalsIgnoreCase(device) || "SC-55C".equalsIgnoreCase(device);
    }

    /**
     * Bounds are checked before order. fromIndex -1, toIndex 10 and size 5 raise
     * IndexOutOfBoundsException, while 3, 2 and 5 pass the bounds and reach the fromIndex >
     * toIndex branch. Equal indices, which describe an empty range, pass both checks.
     */
    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            CheckFailures.throwIllegalArgument(IntHelpers.formatPair("fromIndex: ", fromIndex, toIndex, " > toIndex: "));
        }
    }

    /**
     * Compares two possibly null Comparable values; null is ordered before any non-null value.
     */
    public static int compareNullable(Comparable first, Comparable second) {
        if (first == null) {
            return second == null ? 0 : -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }

    /**
     * The size, format and image count go straight to ImageReader.newInstance, and the reader it
     * returns is wrapped.
     */
    public static ReaderOrExecutor newImageReader(int width, int height, int format, int maxImages) {
        return new ReaderOrExecutor(ImageReader.newInstance(width, height, format, maxImages));
    }

    /**
     * Turns a failure into an integer code. Each known CameraAccessException reason has its own
     * code, IllegalArgumentException gives 7 and SecurityException gives 8. Anything unrecognised
     * is logged with a warning and gives 11.
     */
    public static int mapCameraException(Exception error) {
        if (error instanceof CameraAccessException) {
            switch (((CameraAccessException) error).getReason()) {
                case CameraAccessException.CAMERA_DISCONNECTED:
                    return 6;
                case CameraAccessException.CAMERA_ERROR:
                    return 0;
                case CameraAccessException.CAMERA_DISABLED:
                    return 3;
                case CameraAccessException.CAMERA_IN_USE:
                    return 1;
                case CameraAccessException.MAX_CAMERAS_IN_USE:
                    return 2;
            }
            Log.w("CXCP", "Unexpected CameraAccessException: " + error);
            return 11;

        } else if (error instanceof IllegalArgumentException) {
            return 7;
        } else if (error instanceof SecurityException) {
            return 8;
        } else if ((Build.VERSION.SDK_INT == Build.VERSION_CODES.P) && ((error instanceof RuntimeException) && java.util.Objects.equals(error.getStackTrace().length == 0 ? null : error.getStackTrace()[0].getMethodName(), "_enableShutterSound"))) {
            return 10;
        } else {
            Log.w("CXCP", "Unexpected throwable: " + error);
            return 11;
        }
    }

    /**
     * Does nothing once the proxy_notification_initialized preference is true. Otherwise it reads
     * the delegation flag from the app's meta-data. That flag defaults to true when the key is
     * absent or the package cannot be looked up.
     */
    @SuppressWarnings("ReturnValueIgnored")
    public static void checkNotificationDelegation(Context context) {
        if (!MessagingPreferences.get(context).getBoolean("proxy_notification_initialized", false)) {
            boolean defaultDelegateValue = true;
            Context appContext = context.getApplicationContext();
            try {
                PackageManager pm = appContext.getPackageManager();
                if (pm != null) {
                    ApplicationInfo appInfo =
                            pm.getApplicationInfo(
                                    appContext.getPackageName(), PackageManager.GET_META_DATA);
                    if (appInfo != null
                            && appInfo.metaData != null
                            && appInfo.metaData.containsKey(
                            "firebase_messaging_notification_delegation_enabled")) {
                        defaultDelegateValue =
                                appInfo.metaData.getBoolean(
                                        "firebase_messaging_notification_delegation_enabled");
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                // Fall back to the default value
            }

            // From API 29 (Q) the MessagingTask runs synchronously on the calling thread with the
            // chosen value. Earlier releases only create an already completed task.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                TaskCompletionSource<Void> completionSource = new TaskCompletionSource<>();
                new MessagingTask(context, defaultDelegateValue, completionSource, (byte) 2)
                        .run();
                completionSource.getTask();
            } else {
                Tasks.forResult(null);
            }
        }
    }

    /**
     * Either of two device codes matches.
     */
    public static boolean isNokiaDevice() {
        String manufacturer = Build.MANUFACTURER;
        if (!manufacturer.equalsIgnoreCase("Nokia")) {
            String brand = Build.BRAND;
            if (!brand.equalsIgnoreCase("Nokia")) {
                return false;
            }
        }
        String device = Build.DEVICE;
        return "B2N".equalsIgnoreCase(device) || "B2N_sprout".equalsIgnoreCase(device);
    }

    // UTF-8 continuation bytes lie in the signed range [-128, -65]
    public static boolean isNotContinuationByte(byte value) {
        // Example: 0xBF is -65, a continuation byte, so this gives false. 0xC0 is -64 and gives
        // true, as do all ASCII bytes, which are non-negative.
        return value > -65;
    }

    /**
     * The set is sized with mapCapacity for objects.length, so it need not grow while filling.
     * Duplicate arguments collapse to one element.
     */
    public static HashSet hashSetOf(Object... objects) {
        HashSet hashSet = new HashSet(kotlin.collections.MapsKt.mapCapacity(objects.length));
        kotlin.collections.ArraysKt.toCollection(objects, hashSet);
        return hashSet;
    }

    /**
     * Same sizing as hashSetOf, but the set keeps the first-seen order of the arguments.
     */
    public static Set linkedSetOf(Object... objects) {
        LinkedHashSet linkedHashSet = new LinkedHashSet(kotlin.collections.MapsKt.mapCapacity(objects.length));
        kotlin.collections.ArraysKt.toCollection(objects, linkedHashSet);
        return linkedHashSet;
    }

    /**
     * The returned set holds exactly one element, which may be null, and cannot be modified.
     */
    public static Set singletonSet(Object element) {
        return Collections.singleton(element);
    }

    /**
     * Keeps set's elements first, in their order, then adds elements of iterable in iteration
     * order. Elements already present are not added again, and null arguments throw
     * NullPointerException.
     */
    public static LinkedHashSet union(Set set, Iterable iterable) {
        set.getClass();
        iterable.getClass();
        Integer num = null;
        if (iterable instanceof Collection) {
            num = Integer.valueOf(((Collection) iterable).size());
        }
        // Example: a collection of 4 added to a set of 3 is sized for 7. A plain Iterable of
        // unknown length is guessed at twice the set's size, so 6 for that set.
        int size = num != null ? num + set.size() : set.size() << 1;
        LinkedHashSet linkedHashSet = new LinkedHashSet(kotlin.collections.MapsKt.mapCapacity(size));
        linkedHashSet.addAll(set);
        kotlin.collections.CollectionsKt.addAll(linkedHashSet, iterable);
        return linkedHashSet;
    }

    /**
     * Only the two variants TINK and NO_PREFIX can be serialized; any other throws and names the variant.
     */
    public static OutputPrefixType toSerializedVariant(KmsAeadVariant variant) throws GeneralSecurityException {
        if (variant == KmsAeadVariant.TINK) {
            return OutputPrefixType.TINK;
        } else if (variant == KmsAeadVariant.NO_PREFIX) {
            // NO_PREFIX is written as the RAW output prefix type.
            return OutputPrefixType.RAW;
        } else {
            throw new GeneralSecurityException("Unable to serialize variant: ".concat(variant.name));
        }
    }

    /**
     * Attaches the ViewModel's tagged controller to registry and lifecycle.
     * registry.markRestorePending is then called at once when the state is INITIALIZED or at least
     * STARTED; otherwise the call is deferred to a LifecycleObserver. lifecycle must be a
     * LifecycleRegistry, or the cast throws.
     */
    public static final void restoreSavedState(ViewModel viewModel, SavedStateRegistry registry, Lifecycle lifecycle) {
        registry.getClass();
        lifecycle.getClass();
        Object tagged;
        // Reads the tag under the viewModel.tags lock, the same object used as the map.
        synchronized (viewModel.tags) {
            tagged = viewModel.tags.get("androidx.lifecycle.savedstate.vm.tag");
        }
        SavedStateHandleController controller = (SavedStateHandleController) tagged;
        // Does nothing without a controller or when it is already attached.
        if ((controller != null) && !controller.attached) {
            controller.attachToLifecycle(registry, lifecycle);
            LifecycleState currentState = ((LifecycleRegistry) lifecycle).currentState;
            // A state after INITIALIZED but below STARTED takes the observer path, since both
            // tests fail.
            if ((currentState == LifecycleState.INITIALIZED) || (currentState.compareTo(LifecycleState.STARTED) >= 0)) {
                registry.markRestorePending();
            } else {
                lifecycle.addObserver(new LifecycleObserver(lifecycle, registry, (byte) 1));
            }

        }
    }

    /**
     * A completed task is settled at once, with its exception checked first. A cancelled task
     * without an exception raises CancellationException; otherwise the result is returned. A
     * pending task suspends the coroutine through a TaskContinuation that the completion listener
     * resumes.
     */
    public static final Object await(Task task, kotlin.coroutines.Continuation continuation) {
        try {
            if (task.isComplete()) {
                Exception exception = task.getException();
                if (exception != null) {
                    throw exception;
                }
                if (task.isCanceled()) {
                    throw new CancellationException("Task " + task + " was cancelled normally.");
                }
                return task.getResult();
            }
            TaskContinuation cancellable = new TaskContinuation(1, kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation));
            cancellable.followParentCancellation();
            task.addOnCompleteListener(new TaskExecutor((byte) 1), new TaskAwaitListener(cancellable, (byte) 0));
            Object result = cancellable.resultOrSuspended();
            kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            return result;
        } catch (Throwable thrown) {
            // Anything thrown, checked exceptions included, is rethrown unchanged through
            // sneakyThrow rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the progress map for a storage snapshot: path, bytesTransferred and totalBytes.
     * Upload snapshots that carry metadata also get a metadata entry.
     */
    public static HashMap snapshotToMap(TaskSnapshot snapshot) {
        if (snapshot instanceof DownloadSnapshot) {
            DownloadSnapshot transferSnapshot = (DownloadSnapshot) snapshot;
            DownloadTask downloadTask = transferSnapshot.downloadTask;
            HashMap map = new HashMap<>();
            StorageTask task = transferSnapshot.task;
            map.put("path", task.getReference().uri.getPath());
            // Once the download task has succeeded, bytesTransferred reports the total byte count,
            // so a finished download shows transferred equal to total.
            map.put("bytesTransferred", task.isSuccessful() ? downloadTask.totalByteCount : transferSnapshot.bytesDownloaded);
            map.put("totalBytes", downloadTask.totalByteCount);
            return map;
        }
        // Any snapshot that is not a DownloadSnapshot is cast to UploadSnapshot; other types fail with
        // ClassCastException.
        UploadSnapshot progressSnapshot = (UploadSnapshot) snapshot;
        HashMap map = new HashMap<>();
        map.put("path", progressSnapshot.task.getReference().uri.getPath());
        map.put("bytesTransferred", progressSnapshot.bytesUploaded);
        map.put("totalBytes", progressSnapshot.uploadTask.totalByteCount);
        StorageMetadata metadata = progressSnapshot.metadata;
        if (metadata != null) {
            HashMap cache = SnapshotCache.entries;
            map.put("metadata", StorageMetadataMaps.toMap(metadata));
        }
        return map;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the inferred T lets a checked throwable escape without a throws
        // clause. The method never returns normally, and its RuntimeException return type lets
        // callers write throw sneakyThrow(t).
        throw (T) thrown;
    }

    /** The backend columns of a paywall event's extras; no extras give all-null columns. */
    public static BackendExtras toBackendExtras(EventExtras extras) {
        // A null extras passes an empty map to BackendExtras; otherwise extras.values is passed.
        return new BackendExtras(extras == null ? Collections.<String, Object>emptyMap() : extras.values);
    }
}
