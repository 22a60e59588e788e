package unnamed;

/**
 * A batch of datatransport log requests sent in one upload.
 */
public abstract class LogRequestBatch {
}
