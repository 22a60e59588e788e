/*
 * Holder of an identifier, a header map, a body and metadata, each stored as given and never
 * reassigned.
 */
package unnamed;

import java.util.Map;

public final class NetworkEntry {
    public final String identifier;
    public final Map headers;
    public final EntryBody body;
    public final EntryMetadata metadata;

    public NetworkEntry(String identifier, Map headers, EntryBody body, EntryMetadata metadata) {
        this.identifier = identifier;
        this.headers = headers;
        this.body = body;
        this.metadata = metadata;
    }

}
