package unnamed;

/** The companion of PartialIconComponent; it holds nothing the callers use. */
public final class PartialIconComponentCompanion {
}
