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
        this.timescale = -1L;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Mp4Timestamp)) return false;
        Mp4Timestamp mp4Timestamp = (Mp4Timestamp) obj;
        if (this.creationTime != mp4Timestamp.creationTime) return false;
        if (this.modificationTime != mp4Timestamp.modificationTime) return false;
        return this.timescale == mp4Timestamp.timescale;
    }

    @Override
    public final int hashCode() {
        int hash = 527;
        long creationTimeLong = this.creationTime;
        int hashCreationTime = HashUtils.mixLong(creationTimeLong, hash, 31);
        long modificationTimeLong = this.modificationTime;
        int hashModificationTime = HashUtils.mixLong(modificationTimeLong, hashCreationTime, 31);
        long timescaleLong = this.timescale;
        return Long.hashCode(timescaleLong) + hashModificationTime;
    }

    @Override
    public final String toString() {
        long creationTime = this.creationTime;
        long modTime = this.modificationTime;
        long ts = this.timescale;
        return "Mp4Timestamp: creation time=" + creationTime + ", modification time=" + modTime + ", timescale=" + ts;
    }

    public Mp4Timestamp(long creationTime, long modificationTime, long timescale) {
        this.creationTime = creationTime;
        this.modificationTime = modificationTime;
        this.timescale = timescale;
    }
}
