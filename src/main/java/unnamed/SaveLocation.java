package unnamed;

/** Where the file saver writes; the ordinal is SaveFileCoroutine's kind. */
public enum SaveLocation {
    ROOT,
    DOWNLOADS,
    GALLERY
}
