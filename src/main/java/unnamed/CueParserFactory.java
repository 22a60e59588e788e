package unnamed;

/** Makes subtitle parsers for the formats it supports. */
public interface CueParserFactory {
    boolean isSupported(Format format);

    int getSupportLevel(Format format);

    CueParser createParser(Format format);
}
