package unnamed;

/**
 * A checked exception that carries a {@link WrappedError} along with its cause.
 */
public final class ErrorWrapperException extends java.lang.Exception {
  public final WrappedError error;

  /**
   * The message is the cause's toString. The error is kept alongside it.
   */
  public ErrorWrapperException(java.lang.Exception cause, WrappedError error) {
    super(cause);
    this.error = error;
  }

}
