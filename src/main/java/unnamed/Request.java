package unnamed;

/** An Amazon store request: the product it is for and the kind of request. */
public final class Request {
    private final String id;
    private final String type;

    public Request(String id, String type) {
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
