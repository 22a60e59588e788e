package unnamed;

import java.util.ArrayList;

/** The values collected under one header name. */
public final class ValueListBuilder extends ArrayList<Object> {
    public ValueListBuilder(int capacity) {
        super(capacity);
    }
}
