package unnamed;

/** Base of the exceptions that carry only a message. */
public class pu1 extends Exception {
    public pu1(String message) {
        super(message);
    }
}
