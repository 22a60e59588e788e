package unnamed;

/**
 * One piece of metadata written into an MP4 file by the muxer.
 */
public interface MetadataEntry {
}
