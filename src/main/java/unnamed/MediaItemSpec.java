/*
 * Value object for a media item: URI, normalized MIME type, stream keys, subtitle list and a
 * duration in microseconds, compared and hashed over those fields. The DrmConfig argument to the
 * constructor is not stored in any field.
 */
package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Objects;

public final class MediaItemSpec {
    public final Uri uri;
    public final String mimeType;
    public final List streamKeys;
    public final FrozenList subtitles;
    public final long durationUs;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof MediaItemSpec) {
            MediaItemSpec spec = (MediaItemSpec) other;
            // uri, streamKeys and subtitles are dereferenced directly and must be non-null;
            // mimeType may be null on either side.
            return this.uri.equals(spec.uri)
                    && Objects.equals(this.mimeType, spec.mimeType)
                    && Objects.equals(null, null)
                    && this.streamKeys.equals(spec.streamKeys)
                    && this.subtitles.equals(spec.subtitles)
                    && this.durationUs == spec.durationUs;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Uses powers of 31 as factors (961 is 31 squared, 29791 is 31 cubed), and a null mimeType
        // adds 0. The last step is done in long arithmetic and then cast to int.
        int result = 31 * this.uri.hashCode();
        result = 29791 * (result + (this.mimeType == null ? 0 : this.mimeType.hashCode()));
        result = 961 * (result + this.streamKeys.hashCode());
        return (int) ((this.subtitles.hashCode() + result) * 31 * 31L + this.durationUs);
    }

    static {
        // Reading the field makes sure LibraryInfo is initialized first
        String libraryName = LibraryInfo.name;
    }

    public MediaItemSpec(Uri uri, String mimeType, DrmConfig drmConfiguration, List streamKeyList, FrozenList subtitles, long durationUs) {
        this.uri = uri;
        // Stored in normalized form, so two specs built from MIME strings with the same normalized
        // form compare equal.
        this.mimeType = MimeTypes.normalize(mimeType);
        this.streamKeys = streamKeyList;
        this.subtitles = subtitles;
        FrozenListBuilder subtitleBuilder = FrozenList.builder();

        for (int i = 0; i < subtitles.size(); i++) {
            subtitleBuilder.add(new SubtitleConfig());
        }

        subtitleBuilder.build();
        this.durationUs = durationUs;
    }
}
