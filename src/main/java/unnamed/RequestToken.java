package unnamed;

/** Identifies one submitted request, so its outcome can be matched to it. */
public final class RequestToken {
}
