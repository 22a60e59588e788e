/*
 * Enumerates typed settings and, through the same code, factories for key primitives. get maps
 * each code to a flag read from a shared flag group by a fixed name and default, after first
 * calling that group's supplier. It boxes the result as Long, Integer, Boolean, String or Double.
 * constructPrimitive reuses the code to build a primitive from a key object. The constants hold
 * only the code and equals is not overridden, so two FlagId objects compare by reference.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Typed handle for one setting, picked by the byte code. get and constructPrimitive both switch on that code.
 * Codes 3 and 9 have branches in constructPrimitive but no constant here.
 */
public final class FlagId implements FlagValue, PrimitiveConstructionFunction {

    public static final FlagId SGTM_RETRY_MAX_WAIT = new FlagId((byte)0);
    public static final FlagId SGTM_MAX_QUEUED_BATCHES = new FlagId((byte)1);
    public static final FlagId TWENTY_SECOND_LONG_FLAG = new FlagId((byte)2);
    public static final FlagId CONFIG_CACHE_TIME = new FlagId((byte)4);
    public static final FlagId SGTM_MIN_DELAY_AFTER_BROADCAST = new FlagId((byte)5);
    public static final FlagId ONE_HOUR_LONG_FLAG = new FlagId((byte)6);
    public static final FlagId BOOLEAN_FLAG_SLOT_3 = new FlagId((byte)7);
    public static final FlagId BOOLEAN_FLAG_SLOT_1 = new FlagId((byte)8);
    public static final FlagId SGTM_LONG_QUEUING_THRESHOLD = new FlagId((byte)10);
    public static final FlagId UPLOAD_BACKOFF_PERIOD = new FlagId((byte)11);
    public static final FlagId UPLOAD_WINDOW_INTERVAL = new FlagId((byte)12);
    public static final FlagId REALTIME_UPLOAD_INTERVAL = new FlagId((byte)13);
    public static final FlagId UPLOAD_MINIMUM_DELAY = new FlagId((byte)14);
    public static final FlagId STALE_DATA_DELETION_INTERVAL = new FlagId((byte)15);
    public static final FlagId BLACKLISTED_CONFIG_REFRESH_INTERVAL = new FlagId((byte)16);
    public static final FlagId UPLOAD_RETRY_COUNT = new FlagId((byte)19);
    public static final FlagId GOOGLE_SIGNAL_MAX_QUEUE_TIME = new FlagId((byte)20);
    public static final FlagId FILTER_RESULT_MAX_COUNT = new FlagId((byte)21);
    public static final FlagId SERVICE_RECONNECT_MILLIS = new FlagId((byte)22);
    public static final FlagId TEST_STRING_FLAG = new FlagId((byte)23);
    public static final FlagId UPLOAD_MAX_BUNDLES = new FlagId((byte)24);
    public static final FlagId TEST_CACHED_LONG_FLAG = new FlagId((byte)25);
    public static final FlagId TEST_DOUBLE_FLAG = new FlagId((byte)26);
    public static final FlagId EXPERIMENT_MAX_IDS = new FlagId((byte)27);
    public static final FlagId MAX_EVENT_PARAMETER_VALUE_LENGTH = new FlagId((byte)28);
    public static final FlagId ATTRIBUTION_CACHE_TTL = new FlagId((byte)29);
    /**
     * Selects the branch in both get and constructPrimitive. A value with no case of its own falls
     * to that method's default branch.
     */
    public final byte code;

    /**
     * The constructor is public, so codes other than the constants can be created, and those take
     * the default branches.
     */
    public FlagId(byte code) {
        super();
        this.code = code;
    }

    @Override
    public final Object constructPrimitive(Object params) throws InvalidAlgorithmParameterException {
        KeyBytesPrimitive result;
        // The cast in each branch must match the code: 3 expects a SymmetricKey, 9 a TinkKeyPair,
        // and every other code an AesGcmSivKey. A mismatch throws ClassCastException.
        switch(code) {
            case 3: {
                return SymmetricKeyPrimitives.create(((SymmetricKey)params));
            }
            case 9: {
                // Builds the primitive from the public key's bytes, the pair's parameters and the
                // private key's argument, all read from the same pair.
                return new KeyPairPrimitive(((TinkPublicKey)((TinkKeyPair)params).publicKey.argument).getBytes(), ((TinkKeyPair)params).parameters, ((TinkKeyPair)params).privateKey.argument);
            }
            default: {
                // When isFipsCompatible(1) reports false, no primitive is built: a warning is
                // logged and null is returned, so callers must handle a null result.
                if(CommonChecks.isFipsCompatible(1)) {
                    result = AesGcmSiv.create(((AesGcmSivKey)params));
                }
                else {
                    TinkLogger.warn("Cannot use AesGcmSiv in FIPS mode");
                    result = null;
                }

                return result;
            }
        }
    }

    @Override
    public final Object get() {
        // Each branch first invokes its group's supplier, then looks up the flag by name with a
        // default value and a per-flag number, and returns the flag's current value.
        switch(this.code) {
            case 0: {
                UploadFlagsSupplier.supplier.get();
                return (Long)UploadFlags.group.longFlag(7200000L, "measurement.sgtm.batch.retry_max_wait", 42).get();
            }
            case 1: {
                UploadFlagsSupplier.supplier.get();
                // Integer-typed settings read a Long and narrow it with an int cast, so a stored
                // 5000 comes back as Integer 5000. A value beyond the int range would wrap.
                return (int)((Long)UploadFlags.group.longFlag(5000L, "measurement.sgtm.upload.max_queued_batches", 52).get()).longValue();
            }
            case 2: {
                UploadFlagsSupplier.supplier.get();
                // This flag is named by a numeric string rather than a dotted path, and it is
                // looked up the same way.
                return (Long)UploadFlags.group.longFlag(20000L, "45786130", 43).get();
            }
            case 4: {
                UploadFlagsSupplier.supplier.get();
                return (Long)UploadFlags.group.longFlag(86400000L, "measurement.config.cache_time", 5).get();
            }
            case 5: {
                UploadFlagsSupplier.supplier.get();
                return (Long)UploadFlags.group.longFlag(1000L, "measurement.sgtm.upload.min_delay_after_broadcast", 54).get();
            }
            case 6: {
                UploadFlagsSupplier.supplier.get();
                return (Long)UploadFlags.group.longFlag(3600000L, "45811200", 45).get();
            }
            case 7: {
                // Boolean codes 7 and 8 read through BooleanFlags.group. They pass the number
                // first and the default false last, which is the reverse of the longFlag order.
                BooleanFlags flagSource = (BooleanFlags)BooleanFlagsSupplier.instance.source.target;
                return (Boolean)BooleanFlags.group.booleanFlag(3, "45829796", false).get();
            }
            case 8: {
                BooleanFlags flagSource = (BooleanFlags)BooleanFlagsSupplier.instance.source.target;
                return (Boolean)BooleanFlags.group.booleanFlag(1, "45847121", false).get();
            }
            case 10: {
                UploadFlagsSupplier.supplier.get();
                return (Long)UploadFlags.group.longFlag(14400000L, "measurement.sgtm.batch.long_queuing_threshold", 39).get();
            }
            case 11: {
                UploadFlagsSupplier.supplier.get();
                return (Long)UploadFlags.group.longFlag(43200000L, "measurement.upload.backoff_period", 68).get();
            }
            case 12: {
                UploadFlagsSupplier.supplier.get();
                return (Long)UploadFlags.group.longFlag(3600000L, "measurement.upload.window_interval", 84).get();
            }
            case 13: {
                UploadFlagsSupplier.supplier.get();
                return (Long)UploadFlags.group.longFlag(10000L, "measurement.upload.realtime_upload_interval", 32).get();
            }
            case 14: {
                UploadFlagsSupplier.supplier.get();
                return (Long)UploadFlags.group.longFlag(500L, "measurement.upload.minimum_delay", 27).get();
            }
            case 15: {
                UploadFlagsSupplier.supplier.get();
                return (Long)UploadFlags.group.longFlag(86400000L, "measurement.upload.stale_data_deletion_interval", 58).get();
            }
            case 16: {
                UploadFlagsSupplier.supplier.get();
                return (Long)UploadFlags.group.longFlag(604800000L, "measurement.upload.refresh_blacklisted_config_interval", 33).get();
            }
            case 19: {
                UploadFlagsSupplier.supplier.get();
                return (int)((Long)UploadFlags.group.longFlag(6L, "measurement.upload.retry_count", 81).get()).longValue();
            }
            case 20: {
                UploadFlagsSupplier.supplier.get();
                return (Long)UploadFlags.group.longFlag(605000L, "measurement.upload.google_signal_max_queue_time", 15).get();
            }
            case 21: {
                UploadFlagsSupplier.supplier.get();
                return (int)((Long)UploadFlags.group.longFlag(200L, "measurement.audience.filter_result_max_count", 22).get()).longValue();
            }
            case 22: {
                UploadFlagsSupplier.supplier.get();
                return (Long)UploadFlags.group.longFlag(1000L, "measurement.service_client.reconnect_millis", 37).get();
            }
            case 23: {
                TestFlagsSupplier.supplier.get();
                // The string flag takes the name, then the number, then the default, an argument
                // order unlike longFlag.
                return (String)TestFlags.group.stringFlag("measurement.test.string_flag", 5, "---").get();
            }
            case 24: {
                UploadFlagsSupplier.supplier.get();
                return (int)((Long)UploadFlags.group.longFlag(100L, "measurement.upload.max_bundles", 72).get()).longValue();
            }
            case 25: {
                TestFlagsSupplier.supplier.get();
                return (Long)TestFlags.group.longFlag(-1L, "measurement.test.cached_long_flag", 1).get();
            }
            case 26: {
                TestFlagsSupplier.supplier.get();
                // No lookup helper on the group is used here. The double flag is kept directly in
                // slot 2 of the group's flag array.
                FlagGroup flagStore = TestFlags.group;
                AtomicReferenceArray cache = flagStore.flags;
                MeasurementFlag flag = (MeasurementFlag)cache.get(2);
                // Lazily create the flag and cache it in slot 2, keeping whichever instance wins the race
                if(flag == null) {
                    FlagOverrides source = (FlagOverrides)flagStore.source.target;
                    flag = new DoubleFlag("measurement.test.double_flag", source);
                    do {
                        // Succeeds only if slot 2 is still null, so the first thread to store a
                        // flag wins and returns its own instance.
                        if(cache.compareAndSet(2, null, flag)) {
                            return (Double)flag.get();
                        }
                    }
                    while(cache.get(2) == null);

                    flag = (MeasurementFlag)cache.get(2);
                    // getClass throws NullPointerException if the slot read back as null, before
                    // get is called.
                    flag.getClass();
                }

                return (Double)flag.get();
            }
            case 27: {
                UploadFlagsSupplier.supplier.get();
                return (int)((Long)UploadFlags.group.longFlag(50L, "measurement.experiment.max_ids", 21).get()).longValue();
            }
            case 28: {
                UploadFlagsSupplier.supplier.get();
                return (int)((Long)UploadFlags.group.longFlag(500L, "measurement.upload.max_event_parameter_value_length", 19).get()).longValue();
            }
            default: {
                UploadFlagsSupplier.supplier.get();
                // Reached by code 29 and by every code without its own case, including 3, 9, 17
                // and 18, so all of those return this long setting.
                return (Long)UploadFlags.group.longFlag(604800000L, "measurement.sdk.attribution.cache.ttl", 66).get();
            }
        }
    }
}
