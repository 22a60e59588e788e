package unnamed;

/** An extractor supplied by an optional extension library. */
public interface ExtensionExtractor {
}
