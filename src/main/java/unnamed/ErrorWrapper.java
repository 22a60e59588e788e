/*
 * Wraps a Throwable so it can be passed around as a value. A null error is handed to
 * CheckFailures.throwNullPointer and never stored. Equality and hash code come from the wrapped
 * error, so wrappers of equal errors compare equal.
 */
package unnamed;

/**
 * A wrapper that contains a {@link Throwable} indicating that an error has occurred.
 */
public final class ErrorWrapper {
  public final Throwable error;

  public ErrorWrapper(Throwable error) {
    if (error != null) {
      this.error = error;
            return;
        }
        CheckFailures.throwNullPointer("Null error");
        throw null;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) return true;
      if (other instanceof ErrorWrapper) {
        return error.equals(((ErrorWrapper)other).error);
      }
      return false;
  }

  @Override
  public final int hashCode() {
    return error.hashCode() ^ 1000003;
  }

  @Override
  public final String toString() {
    return "ErrorWrapper{error=" + error + "}";
  }
}
