package unnamed;

import java.util.Map;

/**
 * The extra details a paywall event carries about the component it concerns, by field name.
 */
public final class EventExtras {
    public final Map<String, Object> values;

    public EventExtras(Map<String, Object> values) {
        this.values = values;
    }
}
