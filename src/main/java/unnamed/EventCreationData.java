package unnamed;

import java.util.Date;
import java.util.UUID;

/**
 * When and under which id an event was created.
 */
public final class EventCreationData {
    public final UUID id;
    public final Date date;

    public EventCreationData(UUID id, Date date) {
        this.id = id;
        this.date = date;
    }
}
