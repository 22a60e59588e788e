package unnamed;

/** A call sent to a bound service: writes the request for client and completes completion. */
public interface ServiceCall {
    void accept(Object client, Object completion);
}
