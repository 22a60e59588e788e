package unnamed;

/** Checks the signatures of backend responses. */
public interface ResponseVerifier {
}
