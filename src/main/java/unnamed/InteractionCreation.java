package unnamed;

import java.util.Date;
import java.util.UUID;

/**
 * When and under which id an interaction event was created.
 */
public final class InteractionCreation {
    public final UUID id;
    public final Date date;

    public InteractionCreation(UUID id, Date date) {
        this.id = id;
        this.date = date;
    }
}
