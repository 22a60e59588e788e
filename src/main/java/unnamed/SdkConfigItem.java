package unnamed;

/** The element type of SdkConfigMessage's items, named in its schema. */
public final class SdkConfigItem {
}
