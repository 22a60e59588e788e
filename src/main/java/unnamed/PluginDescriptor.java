/*
 * Class descriptor whose elements are appended one at a time through addElement. Each element's
 * index is the order in which it was added, so names and optional are parallel lists that must
 * stay the same length.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The descriptor of a generated class serializer: element names and optional flags in index order. */
public final class PluginDescriptor implements Descriptor {
    public final String serialName;
    public final PluginSerializer generatedSerializer;
    public final List<String> names;
    public final List<Boolean> optional;

    /**
     * elementCount only sets the initial capacity of the lists; the descriptor starts with zero
     * elements.
     */
    public PluginDescriptor(String serialName, PluginSerializer generatedSerializer, int elementCount) {
        this.serialName = serialName;
        this.generatedSerializer = generatedSerializer;
        this.names = new ArrayList<>(elementCount);
        this.optional = new ArrayList<>(elementCount);
    }

    public void addElement(String name, boolean isOptional) {
        names.add(name);
        optional.add(isOptional);
    }

    @Override
    public Object kind() {
        return DescriptorKind.CLASS;
    }

    @Override
    public int elementCount() {
        return names.size();
    }

    @Override
    public String elementName(int index) {
        return names.get(index);
    }

    @Override
    public List elementAnnotations(int index) {
        // Reads the name only so that a bad index throws IndexOutOfBoundsException; every valid
        // index has an empty annotation list.
        names.get(index);
        return Collections.emptyList();
    }
}
