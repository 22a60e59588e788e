package unnamed;

/** Hands out the sample memory of a media period; passed through to periods, never used here. */
public interface Allocator {
}
