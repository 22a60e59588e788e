package unnamed;

/** The receiver a UnitSuspendLambda runs on. */
public interface ResultHolder {
}
