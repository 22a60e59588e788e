/*
 * Walks the pull parser's events to the end of the document and looks only at start tags. The
 * SmoothStreamingMedia root creates the manifest and fills its version, timescale, duration and
 * live flag from attributes. Each StreamIndex after it adds its Type attribute to the stream
 * types. A missing root, a StreamIndex before the root, or a non-numeric number attribute raises
 * MalformedInputError.
 */
package unnamed;

import java.io.IOException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Reads a SmoothStreaming manifest ("SmoothStreamingMedia" root) into a ParsedManifest. */
public final class ManifestXmlReader {
    private final String uri;

    public ManifestXmlReader(String uri) {
        this.uri = uri;
    }

    public Object read(XmlPullParser parser) throws XmlPullParserException, IOException {
        ParsedManifest manifest = null;
        // Reading starts at the parser's current event, not at the document start.
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            if ("SmoothStreamingMedia".equals(name)) {
                manifest = new ParsedManifest(uri);
                manifest.majorVersion = intAttr(parser, "MajorVersion", 0);
                manifest.minorVersion = intAttr(parser, "MinorVersion", 0);
                // An absent TimeScale keeps the timescale that ParsedManifest already holds.
                manifest.timescale = longAttr(parser, "TimeScale", manifest.timescale);
                manifest.duration = longAttr(parser, "Duration", 0);
                // Boolean.parseBoolean yields false for a missing attribute; only "true", in any
                // case, marks the stream live.
                manifest.isLive = Boolean.parseBoolean(parser.getAttributeValue(null, "IsLive"));
            } else if ("StreamIndex".equals(name)) {
                if (manifest == null) {
                    throw MalformedInputError.create("StreamIndex outside SmoothStreamingMedia", null);
                }
                // A StreamIndex without a Type attribute adds null to the list.
                manifest.streamTypes.add(parser.getAttributeValue(null, "Type"));
            }
        }
        if (manifest == null) {
            throw MalformedInputError.create("Missing SmoothStreamingMedia", null);
        }
        return manifest;
    }

    private static int intAttr(XmlPullParser parser, String name, int fallback) throws MalformedInputError {
        // The cast narrows without a range check, so 4294967297 becomes 1 instead of failing.
        return (int) longAttr(parser, name, fallback);
    }

    private static long longAttr(XmlPullParser parser, String name, long fallback) throws MalformedInputError {
        String value = parser.getAttributeValue(null, name);
        if (value == null) {
            return fallback;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw MalformedInputError.create(null, e);
        }
    }
}
