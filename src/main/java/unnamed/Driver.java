package unnamed;

/**
 * The source driver a StatusListener's overlay is made for.
 */
public final class Driver {
}
