package unnamed;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;

/**
 * Merged holder; `kind` selects the role its constructor gave it:
 * 0 the Firebase app's project and app ids (console links in error hints);
 * 1 a serializer module being filled, 14 the finished module over those maps;
 * 2 an audio settings builder, 3 the audio settings it built;
 * 4 the webview plugin's registrar, which logs errors that reach no Dart reply.
 */
public final class ErrorReporter {
    public final byte kind;
    public String projectId;
    public String appId;
    public HashMap classSerializers;
    public HashMap polymorphicSerializers;
    public HashMap polymorphicDefaults;
    public HashMap namedSerializers;
    public HashMap deserializerDefaults;
    public Integer audioSource;
    public Integer captureSampleRate;
    public Integer encodeSampleRate;
    public Integer channelCount;
    public Integer audioFormat;
    public Object target;

    public ErrorReporter(FirebaseApp app) {
        this.kind = 0;
        this.projectId = app.options.projectId;
        this.appId = app.options.applicationId;
    }

    public ErrorReporter() {
        this.kind = 1;
        this.classSerializers = new HashMap();
        this.polymorphicSerializers = new HashMap();
        this.polymorphicDefaults = new HashMap();
        this.namedSerializers = new HashMap();
        this.deserializerDefaults = new HashMap();
    }

    public ErrorReporter(HashMap classSerializers, HashMap polymorphicSerializers, HashMap polymorphicDefaults,
            HashMap namedSerializers, HashMap deserializerDefaults, byte kind) {
        this.kind = kind;
        this.classSerializers = classSerializers;
        this.polymorphicSerializers = polymorphicSerializers;
        this.polymorphicDefaults = polymorphicDefaults;
        this.namedSerializers = namedSerializers;
        this.deserializerDefaults = deserializerDefaults;
    }

    public ErrorReporter(byte kind) {
        this.kind = kind;
    }

    /**
     * Kind 2: the audio settings, once every value is set. A value that is missing or still -1
     * throws IllegalStateException naming it.
     */
    public ErrorReporter build() {
        StringBuilder missing = new StringBuilder();
        checkSet(missing, "audioSource", audioSource);
        checkSet(missing, "captureSampleRate", captureSampleRate);
        checkSet(missing, "encodeSampleRate", encodeSampleRate);
        checkSet(missing, "channelCount", channelCount);
        checkSet(missing, "audioFormat", audioFormat);
        if (missing.length() > 0) {
            throw new IllegalStateException("Missing audio settings:" + missing);
        }
        ErrorReporter settings = new ErrorReporter((byte) 3);
        settings.audioSource = audioSource;
        settings.captureSampleRate = captureSampleRate;
        settings.encodeSampleRate = encodeSampleRate;
        settings.channelCount = channelCount;
        settings.audioFormat = audioFormat;
        return settings;
    }

    /** Kind 4: logs an error that has no reply to travel in. */
    public void reportThrowable(Throwable error) {
        android.util.Log.e("WebViewPlugin", error.getClass().getSimpleName() + ", Message: " + error.getMessage(), error);
    }

    /** Kind 1: records serializer as the one for subclass when a base value is read or written. */
    public static void registerPolymorphic(ErrorReporter module, Object base, Object subclass, Object serializer) {
        HashMap subclasses = (HashMap) module.polymorphicSerializers.get(base);
        if (subclasses == null) {
            subclasses = new HashMap();
            module.polymorphicSerializers.put(base, subclasses);
        }
        subclasses.put(subclass, serializer);
    }

    private static void checkSet(StringBuilder missing, String name, Integer value) {
        if (value == null || value == -1) {
            missing.append(' ').append(name);
        }
    }
}
