package unnamed;

import java.util.List;
import java.util.Map;

/** Sets and removes capture request parameters on the running camera session. */
public interface RequestControl {
    PendingResult setParameters(Map parameters, ParameterPriority priority);

    PendingResult removeParameters(List keys);
}
