package unnamed;

/** The billing service side of a connection, told of the requests made on it. */
public interface ConnectionListener {
}
