package unnamed;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Outcome of one database operation: either a success value or an error message with details.
 */
public interface DatabaseOperationResult {
    /** Records a failure with its message and details. */
    void error(String message, HashMap<?, ?> data);

    /** Records the success value. */
    void success(Serializable result);
}
