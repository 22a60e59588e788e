package unnamed;

/**
 * What a customer-info callback receives: the success or error result and, for a success,
 * whether the info came fresh from the backend.
 */
public final class OutcomeEnvelope {
    public final Object result;
    public final Boolean fetched;

    public OutcomeEnvelope(Object result, Boolean fetched) {
        this.result = result;
        this.fetched = fetched;
    }

    public OutcomeEnvelope(Object result) {
        this(result, null);
    }
}
