package unnamed;

import java.util.List;

/** A parsed manifest that can be cut down to the listed stream keys. */
public interface FilterableResult {
    Object filter(List keys);
}
