/*
 * Packs many unrelated helpers into one class whose behaviour is chosen by the kind byte that each
 * constructor sets, with two untyped slots, primary and secondary, holding that kind's state. Each
 * constructor fills the slots with particular types, and each method casts them back, so a method
 * only works on an instance built by the matching constructor; on any other instance the casts
 * fail with ClassCastException or the slots are null. Several constructors also hand this instance
 * to a channel call handler, a listener host or a future callback, so later events come back
 * through the same object. The static parsers work only on their arguments.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutManager;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.Pair;
import android.util.Size;
import android.view.MotionEvent;
import android.view.Surface;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import io.flutter.embedding.engine.FlutterJNI;

import kotlin.reflect.KClass;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each interface method is implemented by casting primary or secondary to the type its constructor
 * stored there, so which interface calls are usable depends on kind.
 */
public final class ProcessorHolder implements StackTraceTrimmer, ImageReaderSource, ChunkReadTarget, FutureCallback, TimestampSearcher, BoundHandler {
    public static ProcessorHolder instance;
    public static SharedStore sharedStore;

    // Selects which of the combined behaviours this instance provides.
    public final byte kind;

    /**
     * Meaning depends on kind: for example the GaloisField for the Reed-Solomon kind 26, the
     * cached persistence File for kind 6, or the wrapped image reader for the image-source kinds.
     */
    public Object primary;
    /**
     * Second slot, also kind-specific: for example the cached generator polynomials for kind 26,
     * the FirebaseApp for kind 6, or a one-shot tag bundle that wrapFrame consumes and clears.
     */
    public Object secondary;

    /**
     * Builds the per-kind containers for kinds that need no arguments; every kind not named in the
     * switch gets the LongSparseArray and PriorityQueue pair that pollEvent relies on.
     */
    public ProcessorHolder(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                this.primary = new AtomicInteger();
                this.secondary = new AtomicInteger();
                return;
            case 15:
                {
                    // Reading the static field makes Java load and initialise PurchaseEvents
                    // before the filter is created, even though the local is never used.
                    PurchaseEvents purchaseEvents = PurchaseEvents.shared;
                    // Only secondary is set for this kind; primary stays null.
                    this.secondary = new IntentFilter("com.revenuecat.purchases.purchase_finished");
                    return;
                }
            case 20:
                this.secondary = new ArrayList<>();
                return;
            case 22:
                this.primary = new HashSet<>();
                return;
            default:
                // Events are stored by id here, while the queue keeps the same ids in ascending
                // order so pollEvent can drop older ones cheaply.
                this.primary = new LongSparseArray<>();
                this.secondary = new PriorityQueue<>();
                return;
        }
    }

    /**
     * Generic constructor for kinds whose single slot is supplied by the caller; secondary stays
     * null.
     */
    public ProcessorHolder(Object primary, byte kind) {
        this.kind = kind;
        this.primary = primary;
    }

    /**
     * Generic constructor for kinds that take both slots from the caller.
     */
    public ProcessorHolder(Object primary, Object secondary, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Builds the Firebase auth provider Bundle in primary; the nested custom parameter Bundle is
     * kept in secondary so putAllStrings writes into the same object that was stored under the
     * custom params key.
     */
    public ProcessorHolder(String providerId, FirebaseAuth firebaseAuth) {
        this.kind = 4;
        Bundle bundle = new Bundle();
        this.primary = bundle;
        Bundle customParams = new Bundle();
        this.secondary = customParams;
        FirebaseApp app = firebaseAuth.a;
        // FirebaseApp.ensureActive is called before each read of the app, so a deleted app fails
        // here instead of yielding stale options or name.
        app.ensureActive();
        bundle.putString("com.google.firebase.auth.KEY_API_KEY", app.options.apiKey);
        bundle.putString("com.google.firebase.auth.KEY_PROVIDER_ID", providerId);
        bundle.putBundle("com.google.firebase.auth.KEY_PROVIDER_CUSTOM_PARAMS", customParams);
        bundle.putString("com.google.firebase.auth.internal.CLIENT_VERSION", ClientVersionProvider.getInstance().getVersion());
        // The tenant id comes from firebaseAuth.c() and may be null, in which case Bundle simply
        // stores a null string.
        bundle.putString("com.google.firebase.auth.KEY_TENANT_ID", firebaseAuth.c());
        FirebaseApp sameApp = firebaseAuth.a;
        sameApp.ensureActive();
        bundle.putString("com.google.firebase.auth.KEY_FIREBASE_APP_NAME", sameApp.name);
        bundle.putString("com.google.firebase.auth.KEY_CUSTOM_AUTH_DOMAIN", firebaseAuth.A);
    }

    /**
     * Stacks of up to 1024 elements come back unchanged; longer ones are offered to the first
     * trimmer in primary, and if the result is still over 1024 the TaggedHandler in secondary gets
     * the final pass.
     */
    @Override
    public final StackTraceElement[] trimStackTrace(StackTraceElement[] elements) {
        if (elements.length <= 1024) {
            return elements;
        }
        StackTraceTrimmer[] trimmers = (StackTraceTrimmer[]) this.primary;
        StackTraceElement[] trimmed = elements;
        // The loop runs once, so only trimmers[0] is consulted, and it is given the original array
        // rather than an earlier result.
        for (int i = 0; i < 1; i++) {
            StackTraceTrimmer trimmer = trimmers[i];
            if (trimmed.length <= 1024) {
                break;
            } else {
                trimmed = trimmer.trimStackTrace(elements);
            }
        }
        return trimmed.length > 1024 ? ((TaggedHandler) this.secondary).trimStackTrace(trimmed) : trimmed;
    }

    /**
     * Delegates to the wrapped ImageReaderSource in primary.
     */
    @Override
    public final void close() {
        ((ImageReaderSource) this.primary).close();
    }

    @Override
    public final void release() {
        ((ImageReaderSource) this.primary).release();
    }

    /**
     * Points the seek scanner in secondary at an empty array, so no bytes from an earlier
     * findSeekPosition call can be read again.
     */
    @Override
    public final void clearBuffer() {
        ParsableBuffer scanner = (ParsableBuffer) this.secondary;
        byte[] empty = ByteArrays.EMPTY;
        scanner.reset(empty, empty.length);
    }

    /**
     * Does nothing below API 25, where ShortcutManager does not exist; otherwise removes every
     * dynamic shortcut and then walks the ShortcutStore listeners.
     */
    public final void clearShortcuts() {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.N_MR1) {
            Context context = (Context) this.primary;
            if (sdk >= Build.VERSION_CODES.N_MR1) {
                context.getSystemService(ShortcutManager.class).removeAllDynamicShortcuts();
            }
            // The getClass call only forces a NullPointerException if getInstance returned null.
            ShortcutStore.getInstance(context).getClass();
            Iterator iterator = ShortcutStore.listeners(context).iterator();
            // The listener list is expected to be empty here; any entry ends in the exception that
            // CompatHelpers.unreachable builds.
            if (iterator.hasNext()) {
                throw CompatHelpers.unreachable(iterator);
            }
        }
    }

    /**
     * Copies each entry into the custom parameter Bundle held in secondary; a value that is not a
     * String throws ClassCastException, and a repeated key overwrites the earlier value.
     */
    public final void putAllStrings(HashMap map) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            ((Bundle) this.secondary).putString(key, (String) entry.getValue());
        }
    }

    /**
     * Appends length bytes into the byte array in primary at the running offset kept in
     * secondary's one-element int array, then always closes the input. Example: two calls with 100
     * and then 50 bytes fill indices 0 to 99 and 100 to 149, leaving the offset at 150.
     */
    @Override
    public final void readFully(ChunkInput input, int length) throws IOException {
        int[] offset = (int[]) this.secondary;
        try {
            input.read((byte[]) this.primary, offset[0], length);
            // The offset only advances after read returns normally, so a failed read leaves it
            // where it was.
            offset[0] = offset[0] + length;
        } finally {
            input.close();
        }
    }

    /**
     * Rebuilds an InstallationRecord from the JSON file that writePersistedInstallation writes,
     * using the same keys; any read or parse failure falls back to an empty object, so every field
     * takes its default and status becomes 0.
     */
    public final InstallationRecord readPersistedInstallation() {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        JSONObject object;
        try {
            try (FileInputStream input = new FileInputStream(getPersistenceFile())) {
                while (true) {
                    // The file is read in 16384-byte chunks into the in-memory stream until read
                    // returns a negative count at end of file.
                    int read = input.read(buffer, 0, 16384);
                    if (read < 0) {
                        // The whole file content is parsed as one JSON document; Android's default
                        // charset is UTF-8, matching the bytes the writer produces.
                        object = new JSONObject(output.toString());
                        break;
                    }
                    output.write(buffer, 0, read);
                }
            }
        } catch (IOException | JSONException e) {
            // An empty object makes every optX call below return its fallback, for example status
            // 0 and both times 0.
            object = new JSONObject();
        }
        String fid = object.optString("Fid", null);
        int status = object.optInt("Status", 0);
        String authToken = object.optString("AuthToken", null);
        String refreshToken = object.optString("RefreshToken", null);
        long tokenCreationEpochInSecs = object.optLong("TokenCreationEpochInSecs", 0L);
        long expiresInSecs = object.optLong("ExpiresInSecs", 0L);
        String fisError = object.optString("FisError", null);
        // Bit 2 marks tokenCreationEpochInSecs and bit 1 marks expiresInSecs as supplied; both
        // bits together give 3, the value the check below expects.
        byte tokenFlag = (byte) (0 | 2);
        byte setFlags = (byte) (tokenFlag | 1);
        // The stored status is used as an index into the five enum values, so a number outside 0
        // to 4 throws ArrayIndexOutOfBoundsException.
        int registrationStatus = CompatHelpers.enumValues(5)[status];
        if (registrationStatus != 0) {
            byte checkedFlags = (byte) (setFlags | 2 | 1);
            if (checkedFlags != 3 || registrationStatus == 0) {
                StringBuilder missing = new StringBuilder();
                if (registrationStatus == 0) {
                    missing.append(" registrationStatus");
                }
                if ((checkedFlags & 1) == 0) {
                    missing.append(" expiresInSecs");
                }
                if ((checkedFlags & 2) == 0) {
                    missing.append(" tokenCreationEpochInSecs");
                }
                // Names every property still missing and passes the message to
                // Preconditions.throwIllegalState.
                Preconditions.throwIllegalState(TextConcat.append("Missing required properties:", missing));
                return null;
            }
            return new InstallationRecord(fid, registrationStatus, authToken, refreshToken, expiresInSecs, tokenCreationEpochInSecs, fisError);
        }
        // A registration status of 0, which is what an empty or unreadable file yields, is
        // reported as a null registrationStatus.
        Preconditions.throwNullPointer("Null registrationStatus");
        return null;
    }

    /**
     * The frame from the wrapped reader goes through wrapFrame, so a null frame stays null and a
     * pending tag is attached to this frame only.
     */
    @Override
    public final ImageFrame acquireLatestImage() {
        return wrapFrame(((ImageReaderSource) this.primary).acquireLatestImage());
    }

    // Keeps entries that are newer than the known ones, or not yet known and not deferred.
    public final LinkedHashMap mergeEntries(Map map) {
        LinkedHashMap known = (LinkedHashMap) this.primary;
        LinkedHashMap merged = new LinkedHashMap<>(known);
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            EntryVersion value = (EntryVersion) entry.getValue();
            EntryVersion current = (EntryVersion) known.get(key);
            // The condition yields false, meaning skip, in two cases: a known key whose incoming
            // version is not newer, or an unknown key that is deferred and absent from secondary.
            if ((current != null ? value.version.compareTo(current.version) <= 0 : !((LinkedHashSet) this.secondary).contains(key) && value.deferred) ? false : true) {
                merged.put(key, value);
            }
        }
        return merged;
    }

    /**
     * The caller's listener is wrapped in a ListenerRelay bound to this holder, so callbacks pass
     * through this instance before reaching the caller.
     */
    @Override
    public final void addListener(ImageAvailableListener listener, Executor executor) {
        ((ImageReaderSource) this.primary).addListener(new ListenerRelay(this, listener, (byte) 21), executor);
    }

    /**
     * Queues an endpoint and serializer pair for a later dispatchPending call; getClass rejects a
     * null serializer at once with NullPointerException.
     */
    public final void enqueue(KClass endpoint, Serializer binding) {
        binding.getClass();
        ((ArrayList) this.secondary).add(new ValuePair(endpoint, binding));
    }

    public final void submitMap(Map map) {
        ((ResultSink) this.primary).deliver(map);
    }

    /**
     * Subscribes every item through the Subscriber in primary, passing two SubscriptionCallback
     * objects built from the same arguments and told apart only by the order of the item and this
     * holder.
     */
    public final void subscribeAll(List list, boolean immediate, String label, SubscriptionOptions options, boolean persistent, CompletionHandler onComplete, CompletionHandler onError) {
        // Null-checks options once before the loop instead of failing part way through the list.
        options.getClass();
        for (SubscriptionItem item : (List<SubscriptionItem>) list) {
            ((Subscriber) this.primary).subscribe(item.key, CollectionHelpers.toList(item.values), new SubscriptionCallback(item, this, immediate, label, options, persistent, onComplete, onError), new SubscriptionCallback(this, item, immediate, label, options, persistent, onComplete, onError));
        }
    }

    /**
     * Hands the event and the ResultSink in primary to the static StateNotifier.dispatch; the
     * instance in secondary is only null-checked.
     */
    public final void notifyStateChanged(StateEvent event) {
        StateNotifier notifier = (StateNotifier) this.secondary;
        ResultSink sink = (ResultSink) this.primary;
        notifier.getClass();
        StateNotifier.dispatch(event, sink);
    }

    /**
     * Registers every queued pair against the owner KClass in primary; the size is read once, so
     * pairs enqueued during dispatch wait for the next call, and the list is not cleared
     * afterwards.
     */
    public final void dispatchPending(ErrorReporter registry) {
        ArrayList pending = (ArrayList) this.secondary;
        int size = pending.size();
        int i = 0;
        while (i < size) {
            ValuePair pair = (ValuePair) pending.get(i);
            i++;
            KClass endpoint = (KClass) pair.first;
            Serializer binding = (Serializer) pair.second;
            KClass owner = (KClass) this.primary;
            // Both getClass calls fail fast with NullPointerException on a null endpoint or
            // serializer.
            endpoint.getClass();
            binding.getClass();
            ErrorReporter.registerPolymorphic(registry, owner, endpoint, binding);
        }
    }

    @Override
    public final int getFormat() {
        return ((ImageReaderSource) this.primary).getFormat();
    }

    @Override
    public final int getHeight() {
        return ((ImageReaderSource) this.primary).getHeight();
    }

    @Override
    public final Surface getSurface() {
        return ((ImageReaderSource) this.primary).getSurface();
    }

    @Override
    public final int getWidth() {
        return ((ImageReaderSource) this.primary).getWidth();
    }

    /**
     * While the channel holder in primary is null, nothing is sent and the queue keeps growing;
     * once it exists, every queued event is sent in order and the list is cleared.
     */
    public final void flushEvents() {
        ArrayList queued = (ArrayList) this.secondary;
        EventChannelHolder holder = (EventChannelHolder) this.primary;
        if (holder != null) {
            EventSinkHandle sink = holder.sink;
            Iterator it = queued.iterator();
            it.getClass();
            while (it.hasNext()) {
                Object next = it.next();
                next.getClass();
                if (next instanceof VideoErrorEvent) {
                    // Error events go out as channel errors with code VideoError and the event's
                    // message; all other video events are sent as successful values.
                    sink.error("VideoError", ((VideoErrorEvent) next).message);
                } else {
                    if (!(next instanceof VideoEvent)) {
                        // An entry of any other type hands control to Failures.unreachable and
                        // returns before the clear, so the list keeps every entry, including those
                        // already sent.
                        Failures.unreachable();
                        return;
                    }
                    sink.success(next);
                }
            }
            queued.clear();
        }
    }

    // Reed-Solomon encoding: fills the last ecCount entries of data with error correction symbols.
    public final void encodeErrorCorrection(int[] data, int ecCount) {
        GaloisField field = (GaloisField) this.primary;
        if (ecCount != 0) {
            // Everything in front of the last ecCount entries is treated as the message.
            int dataCount = data.length - ecCount;
            if (dataCount > 0) {
                // Index d of this cache holds the generator polynomial of degree d; the
                // GaloisField constructor seeds index 0 with the constant 1, so the list is never
                // empty here.
                ArrayList generators = (ArrayList) this.secondary;
                int size = generators.size();
                int j = 0;
                // The cache is only extended when it does not yet hold index ecCount; earlier
                // results are reused on later calls.
                if (ecCount >= size) {
                    FieldPolynomial last = (FieldPolynomial) generators.get(generators.size() - 1);
                    int degree = generators.size();
                    // Each new degree d multiplies the previous generator by (x + a^(d-1+b)),
                    // where a^n comes from expTable and b is 1 when generatorBaseOne is set.
                    // Example with b 0: degree 1 is [1, a^0], degree 2 is that times [1, a^1].
                    while (degree <= ecCount) {
                        int[] factor = new int[2];
                        factor[0] = 1;
                        int expIndex = degree - 1 + (field.generatorBaseOne ? 1 : 0);
                        factor[1] = field.expTable[expIndex];
                        // Leading zero coefficients are stripped the same way as for the message
                        // below; an all-zero array becomes the single coefficient 0.
                        if (factor[0] == 0) {
                            int first;
                            for (first = 1; first < 2 && factor[first] == 0; first++) {}
                            if (first == 2) {
                                factor = new int[]{0};
                            } else {
                                int trimmedLength = 2 - first;
                                int[] trimmed = new int[trimmedLength];
                                System.arraycopy(factor, first, trimmed, 0, trimmedLength);
                                factor = trimmed;
                            }
                        }
                        GaloisField lastField = last.field;
                        // Both polynomials must share one field, since their coefficients are only
                        // meaningful under the same exp and log tables.
                        if (!lastField.equals(field)) {
                            Preconditions.throwIllegalArgument("GenericGFPolys do not have same GenericGF field");
                            return;
                        }
                        int[] lastCoefficients = last.coefficients;
                        // A zero leading coefficient on either side means a zero factor, so the
                        // product is the field's zero polynomial.
                        if (lastCoefficients[0] != 0 && factor[0] != 0) {
                            int length = lastCoefficients.length;
                            int factorLength = factor.length;
                            int[] product = new int[length + factorLength - 1];
                            int k = 0;
                            while (k < length) {
                                int coefficient = lastCoefficients[k];
                                // Schoolbook multiplication: each pair of coefficients adds, by
                                // XOR, into the slot for the sum of their positions, and j is
                                // reset to 0 before the next row.
                                for (; j < factorLength; j++) {
                                    product[k + j] ^= lastField.multiply(coefficient, factor[j]);
                                }
                                k++;
                                j = 0;
                            }
                            last = new FieldPolynomial(lastField, product);
                        } else {
                            last = lastField.zero;
                        }
                        generators.add(last);
                        degree++;
                        j = 0;
                    }
                }
                // After the growth loop, index ecCount is present, giving a generator with ecCount
                // + 1 coefficients.
                FieldPolynomial generator = (FieldPolynomial) generators.get(ecCount);
                int[] info = new int[dataCount];
                System.arraycopy(data, 0, info, 0, dataCount);
                if (dataCount != 0) {
                    // Leading zeros are removed so that degree() and coefficients[0] describe the
                    // true highest term; an all-zero message collapses to [0].
                    if (dataCount > 1 && info[0] == 0) {
                        int first;
                        for (first = 1; first < dataCount && info[first] == 0; first++) {}
                        if (first == dataCount) {
                            info = new int[]{0};
                        } else {
                            int trimmedLength = dataCount - first;
                            int[] trimmed = new int[trimmedLength];
                            System.arraycopy(info, first, trimmed, 0, trimmedLength);
                            info = trimmed;
                        }
                    }
                    if (ecCount >= 0) {
                        int length = info.length;
                        // Copying the message into a longer array with ecCount trailing zeros
                        // multiplies it by x^ecCount; multiplying each coefficient by 1 leaves it
                        // unchanged.
                        int[] shifted = new int[length + ecCount];
                        for (int k = 0; k < length; k++) {
                            shifted[k] = field.multiply(info[k], 1);
                        }
                        FieldPolynomial remainder = new FieldPolynomial(field, shifted);
                        GaloisField generatorField = generator.field;
                        int[] generatorCoefficients = generator.coefficients;
                        boolean sameField = field.equals(generatorField);
                        FieldPolynomial zero = field.zero;
                        if (sameField) {
                            if (generatorCoefficients[0] != 0) {
                                int generatorDegree = generator.degree();
                                // Reads the generator's highest-degree coefficient, which is what
                                // each division step must cancel.
                                int leading = generatorCoefficients[generatorCoefficients.length - 1 - generatorDegree];
                                if (leading == 0) {
                                    throw new ArithmeticException();
                                }
                                // The inverse uses the cyclic group of nonzero elements: with c =
                                // logTable[leading], a^(size-1-c) times a^c is a^(size-1), which
                                // is 1. It is computed once because the divisor stays the same
                                // through the loop.
                                int inverseLeading = field.expTable[field.size - field.logTable[leading] - 1];
                                FieldPolynomial quotient = zero;
                                // Long division: each pass cancels the remainder's leading term by
                                // subtracting scale times x^diff times the generator, and stops
                                // when the remainder's degree falls below the generator's or the
                                // remainder becomes zero.
                                while (true) {
                                    int[] remainderCoefficients = remainder.coefficients;
                                    if (remainder.degree() < generator.degree() || remainderCoefficients[0] == 0) {
                                        break;
                                    }
                                    int degreeDifference = remainder.degree() - generator.degree();
                                    int remainderDegree = remainder.degree();
                                    int scale = field.multiply(remainderCoefficients[remainderCoefficients.length - 1 - remainderDegree], inverseLeading);
                                    GaloisField divisorField = generator.field;
                                    if (degreeDifference >= 0) {
                                        FieldPolynomial term;
                                        if (scale == 0) {
                                            term = divisorField.zero;
                                        } else {
                                            int count = generatorCoefficients.length;
                                            // The extra degreeDifference trailing zeros shift the
                                            // scaled generator up by x^degreeDifference so its
                                            // leading term lines up with the remainder's.
                                            int[] scaled = new int[count + degreeDifference];
                                            for (int k = 0; k < count; k++) {
                                                scaled[k] = divisorField.multiply(generatorCoefficients[k], scale);
                                            }
                                            term = new FieldPolynomial(divisorField, scaled);
                                        }
                                        if (degreeDifference >= 0) {
                                            FieldPolynomial monomial;
                                            if (scale == 0) {
                                                monomial = zero;
                                            } else {
                                                // A monomial of degree n needs n + 1 coefficients,
                                                // with the scale in front and zeros after it.
                                                degreeDifference++;
                                                int[] single = new int[degreeDifference];
                                                single[0] = scale;
                                                monomial = new FieldPolynomial(field, single);
                                            }
                                            quotient = quotient.addOrSubtract(monomial);
                                            remainder = remainder.addOrSubtract(term);
                                            continue;
                                        }
                                        Preconditions.throwIllegalArgument();
                                        return;
                                    }
                                    Preconditions.throwIllegalArgument();
                                    return;
                                }
                                int[] coefficients = remainder.coefficients;
                                // The remainder can have fewer than ecCount coefficients when its
                                // high terms vanish; the gap is filled with zeros so the error
                                // correction block always takes exactly the last ecCount entries.
                                // Example: ecCount 4 and remainder [5, 7] give 0, 0, 5, 7.
                                int padding = ecCount - coefficients.length;
                                for (int k = 0; k < padding; k++) {
                                    data[dataCount + k] = 0;
                                }
                                System.arraycopy(coefficients, 0, data, dataCount + padding, coefficients.length);
                                return;
                            }
                            Preconditions.throwIllegalArgument("Divide by 0");
                            return;
                        }
                        Preconditions.throwIllegalArgument("GenericGFPolys do not have same GenericGF field");
                        return;
                    }
                    Preconditions.throwIllegalArgument();
                    return;
                }
                Preconditions.throwIllegalArgument();
                return;
            }
            Preconditions.throwIllegalArgument("No data bytes provided");
            return;
        }
        Preconditions.throwIllegalArgument("No error correction bytes");
    }

    /**
     * Keeps the PackageManager in primary and answers calls on the flutter/processtext channel
     * through a CallbackAdapter bound to this instance, running them on a task queue created by
     * the runtime's messenger.
     */
    public ProcessorHolder(DartRuntime runtime, PackageManager packageManager) {
        this.kind = 14;
        CallbackAdapter handler = new CallbackAdapter(this, (byte) 27);
        this.primary = packageManager;
        MessageRelay messenger = runtime.messenger;
        TaskQueueHandle queue = messenger.makeTaskQueue(new TaskQueueHandle((byte) 13));
        new SharedStateHolder(messenger, DefaultMethodCodec.INSTANCE, queue, "flutter/processtext").setCallHandler(handler);
    }

    /**
     * Creates the channel for the given kind and stores it in primary: kind 9 uses
     * flutter/platform_views_2 and kind 10 uses flutter/platform_views, both with the standard
     * codec, and any other kind uses flutter/platform with the JSON codec.
     */
    public ProcessorHolder(DartRuntime runtime, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 9:
                {
                    CallbackAdapter handler = new CallbackAdapter(this, (byte) 26);
                    SharedStateHolder channel = new SharedStateHolder(runtime, DefaultMethodCodec.INSTANCE, null, "flutter/platform_views_2");
                    this.primary = channel;
                    channel.setCallHandler(handler);
                    return;
                }
            case 10:
                {
                    TaggedDelegate handler = new TaggedDelegate(this, (byte) 0);
                    SharedStateHolder channel = new SharedStateHolder(runtime, DefaultMethodCodec.INSTANCE, null, "flutter/platform_views");
                    this.primary = channel;
                    channel.setCallHandler(handler);
                    return;
                }
            default:
                {
                    CallbackAdapter handler = new CallbackAdapter(this, (byte) 25);
                    SharedStateHolder channel = new SharedStateHolder(runtime, JsonMethodCodec.INSTANCE, null, "flutter/platform");
                    this.primary = channel;
                    channel.setCallHandler(handler);
                    return;
                }
        }
    }

    /**
     * The trimmers are tried first by trimStackTrace, and the TaggedHandler in secondary does the
     * final trim when they leave the stack too long.
     */
    public ProcessorHolder(StackTraceTrimmer[] trimmers) {
        this.kind = 0;
        this.primary = trimmers;
        this.secondary = new TaggedHandler((byte) 14);
    }

    /**
     * Pairs queued by enqueue collect in the new list until dispatchPending registers them against
     * this endpoint.
     */
    public ProcessorHolder(KClass endpoint) {
        this.kind = 11;
        this.primary = endpoint;
        this.secondary = new ArrayList<>();
    }

    /**
     * Installs a CallbackAdapter bound to this holder as the host's listener, so the host's events
     * arrive here.
     */
    public ProcessorHolder(SourceBinder binder, ListenerHost host) {
        this.kind = 2;
        this.primary = binder;
        this.secondary = host;
        host.listener = new CallbackAdapter(this, (byte) 23);
    }

    /**
     * Seeds the generator cache with the constant polynomial 1, the degree-0 generator that
     * encodeErrorCorrection extends from.
     */
    public ProcessorHolder(GaloisField field) {
        this.kind = 26;
        this.primary = field;
        ArrayList generators = new ArrayList<>();
        this.secondary = generators;
        generators.add(new FieldPolynomial(field, new int[]{1}));
    }

    public ProcessorHolder(ExecutorService executor) {
        this.kind = 28;
        this.secondary = new TaskQueueState(0);
        this.primary = executor;
    }

    /**
     * primary is left null on purpose; getPersistenceFile resolves and caches the file there on
     * first use.
     */
    public ProcessorHolder(FirebaseApp app) {
        this.kind = 6;
        this.secondary = app;
    }

    /**
     * The map is synchronized because values may be filled in from more than one thread.
     */
    public ProcessorHolder(ValueLoader loader) {
        this.kind = 7;
        this.secondary = Collections.synchronizedMap(new HashMap<>());
        this.primary = loader;
    }

    /**
     * The boolean is ignored; it only sets this signature apart from the three-argument
     * constructor, which takes the slots in the opposite order.
     */
    public ProcessorHolder(byte kind, Object secondary, Object primary, boolean marker) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    public ProcessorHolder(CameraRegistrar cameraRegistrar) {
        this.kind = 13;
        this.primary = cameraRegistrar;
        this.secondary = new HashMap<>();
    }

    /**
     * The scanner in secondary is refilled by each findSeekPosition call and emptied by
     * clearBuffer.
     */
    public ProcessorHolder(TimestampAdjuster adjuster) {
        this.kind = 16;
        this.primary = adjuster;
        this.secondary = new ParsableBuffer();
    }

    /**
     * Resolves the file once under a lock on this instance and caches it in primary. The file
     * lives in the no-backup directory; an older copy found in the ordinary files directory is
     * moved across by rename.
     */
    public final File getPersistenceFile() {
        if (this.primary == null) {
            synchronized (this) {
                if (this.primary == null) {
                    String name = "PersistedInstallation." + ((FirebaseApp) this.secondary).persistenceKey() + ".json";
                    FirebaseApp app = (FirebaseApp) this.secondary;
                    app.ensureActive();
                    File file = new File(app.context.getNoBackupFilesDir(), name);
                    this.primary = file;
                    if (!file.exists()) {
                        FirebaseApp sameApp = (FirebaseApp) this.secondary;
                        sameApp.ensureActive();
                        File backedUp = new File(sameApp.context.getFilesDir(), name);
                        if (backedUp.exists()) {
                            // If the move fails, this call returns the old file, but primary
                            // already names the new location, so every later call returns that
                            // instead.
                            if (!backedUp.renameTo((File) this.primary)) {
                                Log.e("PersistedInstallation", "Unable to move the file from back up to non back up directory", new IOException("Unable to move the file from back up to non back up directory"));
                                return backedUp;
                            }
                        }
                    }
                }
            }
        }
        return (File) this.primary;
    }

    /**
     * Serialises the record with the same keys readPersistedInstallation reads, writes it to a
     * temporary file in the files directory, then renames that onto the persistence file so the
     * target is replaced as a whole rather than written in place.
     */
    public final void writePersistedInstallation(InstallationRecord record) {
        try {
            JSONObject object = new JSONObject();
            object.put("Fid", record.fid);
            object.put("Status", CompatHelpers.ordinalOf(record.status));
            object.put("AuthToken", record.authToken);
            object.put("RefreshToken", record.refreshToken);
            object.put("TokenCreationEpochInSecs", record.tokenCreationEpochInSecs);
            object.put("ExpiresInSecs", record.expiresInSecs);
            object.put("FisError", record.fisError);
            FirebaseApp app = (FirebaseApp) this.secondary;
            app.ensureActive();
            File tempFile = File.createTempFile("PersistedInstallation", "tmp", app.context.getFilesDir());
            try (FileOutputStream output = new FileOutputStream(tempFile)) {
                output.write(object.toString().getBytes("UTF-8"));
            }
            if (!tempFile.renameTo(getPersistenceFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException ignored) {
        }
    }

    @Override
    public final ImageFrame acquireNextImage() {
        return wrapFrame(((ImageReaderSource) this.primary).acquireNextImage());
    }

    @Override
    public final int getMaxImages() {
        return ((ImageReaderSource) this.primary).getMaxImages();
    }

    public final void logFormatted(String format, Object... args) {
        // Locale.US keeps numbers and other formatted values the same whatever the device locale
        // is.
        String message = String.format(Locale.US, format, args);
        android.util.Log.d("ReLinker", message);
    }

    // Drops events older than the requested one and returns the requested event, if still held.
    public final MotionEvent pollEvent(EventId eventId) {
        long id = eventId.id;
        LongSparseArray events = (LongSparseArray) this.primary;
        PriorityQueue ids = (PriorityQueue) this.secondary;
        while (!ids.isEmpty() && (Long) ids.peek() < id) {
            events.remove((Long) ids.poll());
        }
        if (!ids.isEmpty() && ((Long) ids.peek()).longValue() == id) {
            ids.poll();
        }
        MotionEvent motionEvent = (MotionEvent) events.get(id);
        // The returned event is removed too, so each event can be polled only once.
        events.remove(id);
        return motionEvent;
    }

    // Combines the requested orientations into a screen orientation value; -1 when none are requested.
    public static int parseDeviceOrientations(JSONArray array) {
        try {
            int index = 0;
            int requested = 0;
            int first = 0;
            nextItem: while (index < array.length()) {
                String value = array.getString(index);
                for (int orientation : CompatHelpers.enumValues(4)) {
                    String name;
                    if (orientation != 1) {
                        if (orientation != 2) {
                            if (orientation != 3) {
                                if (orientation != 4) {
                                    // An enum value outside 1 to 4 throws NullPointerException
                                    // here, which the catch below rethrows.
                                    throw null;
                                }
                                name = "DeviceOrientation.landscapeRight";
                            } else {
                                name = "DeviceOrientation.landscapeLeft";
                            }
                        } else {
                            name = "DeviceOrientation.portraitDown";
                        }
                    } else {
                        name = "DeviceOrientation.portraitUp";
                    }
                    if (name.equals(value)) {
                        int ordinal = CompatHelpers.ordinalOf(orientation);
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal == 3) {
                                        requested |= 8;
                                    }
                                } else {
                                    requested |= 2;
                                }
                            } else {
                                requested |= 4;
                            }
                        } else {
                            requested |= 1;
                        }
                        if (first == 0) {
                            first = requested;
                        }
                        index++;
                        continue nextItem;
                    }
                }
                // A string that matches no orientation name ends the whole parse with
                // NoSuchFieldException.
                throw new NoSuchFieldException(TextConcat.concat("No such DeviceOrientation: ", value));
            }
            if (requested != 0) {
                switch (requested) {
                    case 2:
                        return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    case 3:
                    case 6:
                    case 7:
                    case 9:
                    case 12:
                    case 13:
                    case 14:
                        if (first != 2) {
                            if (first != 4) {
                                if (first != 8) {
                                    // When the first requested bit is 1, a mixed set falls back to
                                    // PORTRAIT below.
                                    break;
                                }
                                return ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                            }
                            return ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                        }
                        return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    case 4:
                        return ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                    case 5:
                        return ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT;
                    case 8:
                        return ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                    case 10:
                        return ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE;
                    case 11:
                        return ActivityInfo.SCREEN_ORIENTATION_USER;
                    case 15:
                        return ActivityInfo.SCREEN_ORIENTATION_FULL_USER;
                    default:
                        break;
                }
                return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            }
            return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        } catch (Throwable thrown) {
            // JSONException, NoSuchFieldException and the NullPointerException above all leave
            // through sneakyThrow, so callers see them although the method declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * isNull is true for a missing key as well as for a JSON null, so absent colours and flags
     * become null and absent icon brightness becomes 0; a value of the wrong type still throws
     * JSONException.
     */
    public static ChromeStyle parseSystemBarStyle(JSONObject object) throws JSONException {
        Integer statusBarColor = !object.isNull("statusBarColor") ? Integer.valueOf(object.getInt("statusBarColor")) : null;
        int statusBarIconBrightness = !object.isNull("statusBarIconBrightness") ? IconBrightness.parse(object.getString("statusBarIconBrightness")) : 0;
        Boolean statusBarContrastEnforced = !object.isNull("systemStatusBarContrastEnforced") ? Boolean.valueOf(object.getBoolean("systemStatusBarContrastEnforced")) : null;
        Integer navigationBarColor = !object.isNull("systemNavigationBarColor") ? Integer.valueOf(object.getInt("systemNavigationBarColor")) : null;
        int navigationBarIconBrightness = !object.isNull("systemNavigationBarIconBrightness") ? IconBrightness.parse(object.getString("systemNavigationBarIconBrightness")) : 0;
        Integer navigationBarDividerColor = !object.isNull("systemNavigationBarDividerColor") ? Integer.valueOf(object.getInt("systemNavigationBarDividerColor")) : null;
        Boolean navigationBarContrastEnforced = !object.isNull("systemNavigationBarContrastEnforced") ? Boolean.valueOf(object.getBoolean("systemNavigationBarContrastEnforced")) : null;
        return new ChromeStyle(statusBarColor, statusBarIconBrightness, statusBarContrastEnforced, navigationBarColor, navigationBarIconBrightness, navigationBarDividerColor, navigationBarContrastEnforced);
    }

    /**
     * Returns 1 to 4 according to the ordinal of the matching SystemUiMode name; an unknown name
     * ends in NoSuchFieldException, rethrown unchecked through sneakyThrow.
     */
    public static int parseSystemUiMode(String value) {
        try {
            for (int mode : CompatHelpers.enumValues(4)) {
                String name;
                if (mode != 1) {
                    if (mode != 2) {
                        if (mode != 3) {
                            if (mode != 4) {
                                throw null;
                            }
                            name = "SystemUiMode.edgeToEdge";
                        } else {
                            name = "SystemUiMode.immersiveSticky";
                        }
                    } else {
                        name = "SystemUiMode.immersive";
                    }
                } else {
                    name = "SystemUiMode.leanBack";
                }
                if (name.equals(value)) {
                    int ordinal = CompatHelpers.ordinalOf(mode);
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                return 4;
                            }
                            return 3;
                        }
                        return 2;
                    }
                    return 1;
                }
            }
            throw new NoSuchFieldException(TextConcat.concat("No such SystemUiMode: ", value));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * An empty array gives an empty list; a repeated name is added each time it appears, and a
     * matching overlay whose ordinal is neither 0 nor 1 is accepted but adds nothing.
     */
    public static ArrayList parseSystemUiOverlays(JSONArray array) throws NoSuchFieldException, JSONException {
        ArrayList overlays = new ArrayList<>();
        int index = 0;
        nextItem: while (index < array.length()) {
            String value = array.getString(index);
            for (UiOverlay overlay : UiOverlay.values()) {
                if (overlay.encodedName.equals(value)) {
                    int ordinal = overlay.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            overlays.add(UiOverlay.BOTTOM_OVERLAYS);
                        }
                    } else {
                        overlays.add(UiOverlay.TOP_OVERLAYS);
                    }
                    index++;
                    continue nextItem;
                }
            }
            throw new NoSuchFieldException(TextConcat.concat("No such SystemUiOverlay: ", value));
        }
        return overlays;
    }

    // Scans the peeked bytes for pack headers and reports where the target time lies.
    @Override
    public final SeekResult findSeekPosition(SeekableInput input, long targetTime) throws IOException {
        long position = input.position;
        int length = (int) Math.min(20000L, input.length - position);
        ParsableBuffer scanner = (ParsableBuffer) this.secondary;
        scanner.reset(length);
        input.readFully(scanner.data, 0, length, false);
        int lastPackEnd = -1;
        int packStart = -1;
        // This value is a sentinel meaning no timestamp seen yet; it is also what readTimestamp
        // returns when a pack carries none.
        long lastTimestamp = -9223372036854775807L;
        while (scanner.bytesLeft() >= 4) {
            // Bytes are skipped one at a time until the next four form the start code 442.
            if (ByteReads.peekInt(scanner.data, scanner.position) != 442) {
                scanner.skip(1);
                continue;
            }
            scanner.skip(4);
            long timestamp = PackHeaders.readTimestamp(scanner);
            if (timestamp != -9223372036854775807L) {
                long adjusted = ((TimestampAdjuster) this.primary).adjust(timestamp);
                if (adjusted > targetTime) {
                    if (lastTimestamp == -9223372036854775807L) {
                        return new SeekResult(adjusted, position, -1);
                    }
                    // The target falls between the previous pack and this one, so the scan points
                    // at the earlier pack's recorded start.
                    return new SeekResult(-9223372036854775807L, position + packStart, 0);
                }
                packStart = scanner.position;
                // A pack whose adjusted timestamp is within 100000 of the target is close enough
                // to seek to directly.
                if (adjusted + 100000L > targetTime) {
                    return new SeekResult(-9223372036854775807L, position + packStart, 0);
                }
                lastTimestamp = adjusted;
            }
            int limit = scanner.limit;
            packDone: {
                // Any header that runs past the read window moves the scanner to its limit, which
                // ends the outer scan.
                if (scanner.bytesLeft() < 10) {
                    scanner.setPosition(limit);
                } else {
                    scanner.skip(9);
                    // Only the low three bits of this byte give the stuffing length, so at most 7
                    // stuffing bytes follow.
                    int stuffingLength = scanner.readUnsignedByte() & 7;
                    if (scanner.bytesLeft() < stuffingLength) {
                        scanner.setPosition(limit);
                    } else {
                        scanner.skip(stuffingLength);
                        if (scanner.bytesLeft() >= 4) {
                            // A following 443 start code introduces a header whose two-byte length
                            // is skipped as a whole.
                            if (ByteReads.peekInt(scanner.data, scanner.position) == 443) {
                                scanner.skip(4);
                                int headerLength = scanner.readUnsignedShort();
                                if (scanner.bytesLeft() < headerLength) {
                                    scanner.setPosition(limit);
                                    break packDone;
                                }
                                scanner.skip(headerLength);
                            }
                            while (scanner.bytesLeft() >= 4) {
                                int startCode = ByteReads.peekInt(scanner.data, scanner.position);
                                // Packets are skipped until the next pack start 442, the code 441,
                                // or a four-byte word whose upper three bytes are not 0, 0, 1.
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }
                                scanner.skip(4);
                                if (scanner.bytesLeft() < 2) {
                                    scanner.setPosition(limit);
                                    break;
                                }
                                int packetLength = scanner.readUnsignedShort();
                                // A packet length larger than what remains is clipped to the limit
                                // instead of overrunning the buffer.
                                scanner.setPosition(Math.min(scanner.limit, scanner.position + packetLength));
                            }
                        } else {
                            scanner.setPosition(limit);
                        }
                    }
                }
            }
            // Remembers where this pack ended so the -2 result can point just past the last
            // complete pack seen.
            lastPackEnd = scanner.position;
        }
        if (lastTimestamp != -9223372036854775807L) {
            return new SeekResult(lastTimestamp, position + lastPackEnd, -2);
        }
        return SeekResult.NO_RESULT;
    }

    /**
     * A null frame gives null. A pending TagBundle in secondary is turned into a one-entry TagSet
     * from its key and first value, then cleared, so only the next frame carries the tag and later
     * frames get TagSet.EMPTY.
     */
    public final WrappedImage wrapFrame(ImageFrame frame) {
        if (frame == null) {
            return null;
        }
        TagSet tags;
        if (this.secondary == null) {
            tags = TagSet.EMPTY;
        } else {
            TagBundle bundle = (TagBundle) this.secondary;
            Pair pair = new Pair<>(bundle.key, bundle.values.get(0));
            ArrayMap map = new ArrayMap<>();
            map.put((String) pair.first, pair.second);
            tags = new TagSet(map);
        }
        this.secondary = null;
        return new WrappedImage(frame, new Size(frame.getWidth(), frame.getHeight()), new ImageInfoHolder(new ImageMetadata(null, tags, frame.imageInfo().timestamp())));
    }

    /**
     * Kind 23 only logs failures of the ready-to-release future. Other kinds treat the error as a
     * failed encoder setup: retry until maxRetries is reached, then move the recorder into ERROR.
     * Example: with maxRetries 3 the count goes 1, 2, 3, and the fourth error gives up.
     */
    @Override
    public final void onError(Throwable error) {
        switch (this.kind) {
            case 23:
                CameraLog.debug("Recorder", "Error in ReadyToReleaseFuture: " + error);
                return;
            default:
                {
                    CameraLog.error("Recorder", "VideoEncoder Setup error: " + error, error);
                    EncoderSetupState setup = (EncoderSetupState) this.secondary;
                    int retryCount = setup.retryCount;
                    if (retryCount < setup.maxRetries) {
                        retryCount++;
                        setup.retryCount = retryCount;
                        // The retry is scheduled on the shared scheduler after
                        // VideoRecorder.RETRY_DELAY_MS and wrapped with the recorder's executor,
                        // and its future is kept in setup.retryFuture.
                        RetryTask retry = new RetryTask(this, (byte) 29);
                        SerialExecutor executor = setup.recorder.executor;
                        ScheduledExecutorService service = MiscUtils.getScheduler();
                        ExecutorTask task = new ExecutorTask(executor, retry, (byte) 22);
                        setup.retryFuture = service.schedule(task, VideoRecorder.RETRY_DELAY_MS, TimeUnit.MILLISECONDS);
                    } else {
                        VideoRecorder recorder = setup.recorder;
                        RecordingEntry pending;
                        synchronized (recorder.lock) {
                            int ordinal = recorder.state.ordinal();
                            pending = null;
                            // States 1 and 2 also take away the pending recording before falling
                            // into the state 0 handling; states 3 to 7 treat a setup error as
                            // impossible and throw.
                            switch (ordinal) {
                                case 1:
                                case 2:
                                    pending = recorder.pendingRecording;
                                    recorder.pendingRecording = null;
                                    // falls through
                                case 0:
                                    recorder.setStreamId(-1);
                                    recorder.setState(RecorderState.ERROR);
                                    break;
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                    throw new AssertionError("Encountered encoder setup error while in unexpected state " + recorder.state + ": " + error);
                                default:
                                    break;
                            }
                        }
                        if (pending != null) {
                            // The pending recording is finalised with error code 7 outside the
                            // lock, after the state change has been made.
                            recorder.finalizeRecording(pending, 7);
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Kind 23 runs when an encoder is ready to release: it releases the current encoder if it is
     * that encoder and its pending release future could still be cancelled, then records the
     * session and asks for a new setup. Other kinds handle a newly created encoder and decide
     * under the recorder lock whether to resume, start a pending recording or finalise it.
     */
    @Override
    public final void onSuccess(Object result) {
        RecordingEntry toStart = null;
        switch (this.kind) {
            case 23:
                {
                    EncoderHandle encoder = (EncoderHandle) result;
                    VideoRecorder recorder = (VideoRecorder) this.secondary;
                    CameraLog.debug("Recorder", "VideoEncoder can be released: " + encoder);
                    if (encoder != null) {
                        Future releaseFuture = recorder.releaseFuture;
                        // cancel(false) returns true only when the scheduled release had not yet
                        // run, so the encoder is released here once rather than twice.
                        if (releaseFuture != null && releaseFuture.cancel(false)) {
                            EncoderHandle current = recorder.videoEncoder;
                            if (current != null && current == encoder) {
                                VideoRecorder.releaseEncoder(current);
                            }
                        }
                        recorder.lastEncoderSession = (EncoderSession) this.primary;
                        recorder.updateSurface(null);
                        recorder.requestSetup(recorder.isReconfigurable());
                    }
                    return;
                }
            default:
                {
                    EncoderHandle encoder = (EncoderHandle) result;
                    CameraLog.debug("Recorder", "VideoEncoder is created. " + encoder);
                    if (encoder != null) {
                        // The session must still be the recorder's current one and no encoder may
                        // be installed yet; otherwise Checks.checkState fails.
                        Checks.checkState(null, ((EncoderSetupState) this.secondary).recorder.currentEncoderSession == this.primary);
                        Checks.checkState(null, ((EncoderSetupState) this.secondary).recorder.videoEncoder == null);
                        VideoRecorder recorder = ((EncoderSetupState) this.secondary).recorder;
                        EncoderSession session = (EncoderSession) this.primary;
                        EncoderHandle created = session.encoder;
                        created.getClass();
                        recorder.videoEncoder = created;
                        recorder.encoderInfoState.update(created.info.snapshot());
                        MediaFormat mediaFormat = recorder.videoEncoder.mediaFormat;
                        if (mediaFormat.containsKey("bitrate")) {
                            mediaFormat.getInteger("bitrate");
                        }
                        int inputType = session.inputType;
                        int finalizeError = 4;
                        Surface surface;
                        // Only input type 4 supplies a surface; any other type publishes null.
                        if (inputType != 4) {
                            surface = null;
                        } else {
                            surface = session.surface;
                        }
                        recorder.latestSurface = surface;
                        recorder.updateSurface(surface);
                        // Registers a kind 23 holder with the recorder as secondary and the
                        // session as primary, matching the casts in the kind 23 branch of
                        // onSuccess and onError.
                        FutureUtil.addCallback(FutureUtil.shielded(session.readyToRelease), new ProcessorHolder((byte) 23, recorder, session, false), recorder.executor);
                        RecordingEntry toFinalize;
                        boolean paused;
                        int startNow;
                        synchronized (recorder.lock) {
                            decided: {
                                noStart: {
                                    idle: {
                                        awaitingStart: {
                                            // Ordinals 4 and 5 resume the in-progress recording,
                                            // unpaused or paused; 1 and 2 handle a recording
                                            // waiting for the encoder; 0 moves to IDLING; 3, 6 and
                                            // 7 are treated as impossible and throw.
                                            switch (recorder.state.ordinal()) {
                                                case 0:
                                                    recorder.setState(RecorderState.IDLING);
                                                    break idle;
                                                case 1:
                                                    paused = false;
                                                    break awaitingStart;
                                                case 2:
                                                    paused = true;
                                                    break awaitingStart;
                                                case 3:
                                                case 7:
                                                    throw new AssertionError("Incorrectly invoke onConfigured() in state " + recorder.state);
                                                case 4:
                                                    paused = false;
                                                    break;
                                                case 5:
                                                    paused = true;
                                                    break;
                                                case 6:
                                                    throw new AssertionError("Unexpectedly invoke onConfigured() in a STOPPING state when it's not waiting for a new surface.");
                                                case 8:
                                                    CameraLog.warn("Recorder", "onConfigured() was invoked when the Recorder had encountered error");
                                                    break idle;
                                                default:
                                                    break idle;
                                            }
                                            // Resuming requires the in-progress recording to be
                                            // reconfigurable; otherwise Checks.checkState throws
                                            // with this message.
                                            Checks.checkState("Unexpectedly invoke onConfigured() when there's a non-persistent in-progress recording", recorder.isReconfigurable());
                                            toFinalize = null;
                                            finalizeError = 0;
                                            startNow = 1;
                                            break decided;
                                        }
                                        if (recorder.activeRecording != null) {
                                            toFinalize = null;
                                        } else {
                                            // With queued state 3 the pending recording is taken
                                            // and finalised after the lock with error code 4, the
                                            // value finalizeError still holds on this path.
                                            if (recorder.queuedState == 3) {
                                                toFinalize = recorder.pendingRecording;
                                                recorder.pendingRecording = null;
                                                recorder.resetPendingState();
                                                startNow = 0;
                                                break decided;
                                            }
                                            toStart = recorder.activatePending(recorder.state);
                                            toFinalize = null;
                                        }
                                        finalizeError = 0;
                                        break noStart;
                                    }
                                    toFinalize = null;
                                    paused = false;
                                    finalizeError = 0;
                                }
                                startNow = 0;
                            }
                        }
                        // Actions chosen under the lock run after it is released; only one of
                        // resume, start-pending or finalise happens.
                        if (startNow != 0) {
                            recorder.startRecording(recorder.inProgressRecording, true);
                            recorder.videoEncoder.start();
                            // A status update held back while waiting is published once the
                            // encoder has started, and the flag is cleared so it is not sent
                            // twice.
                            if (recorder.pendingStatusUpdate) {
                                RecordingEntry recording = recorder.inProgressRecording;
                                FileOutputSettings outputOptions = recording.outputOptions;
                                RecordingStats stats = recorder.currentStats();
                                recording.publish(new StatusEvent(outputOptions, stats), true);
                                recorder.pendingStatusUpdate = false;
                            }
                            if (paused) {
                                recorder.videoEncoder.pause();
                            }
                        } else if (toStart != null) {
                            recorder.startPending(toStart, paused);
                        } else if (toFinalize != null) {
                            recorder.finalizeRecording(toFinalize, finalizeError);
                        }
                    }
                    return;
                }
        }
    }

    /**
     * The path is the app-private lib directory plus the platform's file name for the flutter
     * library, which on Android is libflutter.so.
     */
    public final File getNativeLibraryFile(Context context) {
        return new File(context.getDir("lib", Context.MODE_PRIVATE), System.mapLibraryName("flutter"));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
