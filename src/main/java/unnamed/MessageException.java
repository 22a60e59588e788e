/*
 * Exception carrying only a message, passed unchanged to BaseException.
 */
package unnamed;

public final class MessageException extends BaseException {
    private static final long serialVersionUID = 3283890091615336259L;

    public MessageException(String str) {
        super(str);
    }
}
