/*
 * Value holding a creation time, a modification time and a timescale. equals and hashCode use all
 * three fields, and the two-argument constructor fills the timescale with -1.
 */
package unnamed;

/**
 * Metadata holding the creation and modification times and the timescale of an MP4 file.
 */
public final class Mp4Timestamp implements MetadataEntry {
    public final long creationTime;
    public final long modificationTime;
    public final long timescale;

    public Mp4Timestamp(long creationTime, long modificationTime) {
        this.creationTime = creationTime;
        this.modificationTime = modificationTime;
        // Because of this -1, Mp4Timestamp(a, b) equals Mp4Timestamp(a, b, -1).
        this.timescale = -1L;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Mp4Timestamp)) return false;
        Mp4Timestamp other = (Mp4Timestamp) obj;
        if (this.creationTime != other.creationTime) return false;
        if (this.modificationTime != other.modificationTime) return false;
        return this.timescale == other.timescale;
    }

    @Override
    public final int hashCode() {
        // Starts from 527 (17 * 31). Each time field is passed to HashUtils.mixLong together with
        // the running value and 31. The Long.hashCode of timescale is added last.
        int hash = 527;
        int hashCreationTime = HashUtils.mixLong(this.creationTime, hash, 31);
        int hashModificationTime = HashUtils.mixLong(this.modificationTime, hashCreationTime, 31);
        return Long.hashCode(this.timescale) + hashModificationTime;
    }

    @Override
    public final String toString() {
        return "Mp4Timestamp: creation time=" + this.creationTime + ", modification time=" + this.modificationTime + ", timescale=" + this.timescale;
    }

    public Mp4Timestamp(long creationTime, long modificationTime, long timescale) {
        this.creationTime = creationTime;
        this.modificationTime = modificationTime;
        this.timescale = timescale;
    }
}
