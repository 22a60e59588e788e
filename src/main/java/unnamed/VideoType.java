package unnamed;

/**
 * The kind of a video, a serializable enum; its serializer's descriptor names each constant by
 * ordinal, which is the text Dart receives.
 */
public enum VideoType {
    ;

    public static final Companion Companion = new Companion();

    /** Gives the enum's serializer, as a Kotlin companion object does. */
    public static final class Companion {
        public EnumSerializer serializer() {
            return EnumSerializer.INSTANCE;
        }
    }

    /** The serializer of VideoType. */
    public static final class EnumSerializer implements Serializer {
        static final EnumSerializer INSTANCE = new EnumSerializer();
        private final ElementNames descriptor = new ElementNames();

        /** The descriptor. */
        public ElementNames getDescriptor() {
            return descriptor;
        }
    }

    /** The descriptor's element names: a constant's serial name is its name. */
    public static final class ElementNames {
        public String getElementName(int index) {
            return values()[index].name();
        }
    }
}
