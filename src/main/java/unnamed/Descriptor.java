package unnamed;

import java.util.List;

/**
 * Describes the shape of a serialized type: its kind and its elements by index.
 */
public interface Descriptor {
    Object kind();

    int elementCount();

    String elementName(int index);

    List elementAnnotations(int index);
}
