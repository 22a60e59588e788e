package unnamed;

import java.io.Serializable;

/** An immutable reference that may hold a value; PresentOptional is the present case. */
public abstract class Optional implements Serializable {
    public abstract Object get();

    public abstract boolean isPresent();

    public abstract Object orNull();
}
