/*
 * Builds an immutable snapshot of one event's component-interaction values from a loosely typed
 * map. The constructor reads each field by a key equal to the field's name and casts the result to
 * the field's declared type. Every field can end up null, so readers must check before unboxing
 * the Integer indices.
 */
package unnamed;

import java.util.Map;

/**
 * The component-interaction columns of a paywall backend event, read from the event's extras.
 */
public final class BackendExtras {
    public final String componentType;
    public final String componentName;
    public final String componentValue;
    public final String componentUrl;
    public final Integer originIndex;
    public final Integer destinationIndex;
    public final String originContextName;
    public final String destinationContextName;
    public final Integer defaultIndex;
    public final String originPackageId;
    public final String destinationPackageId;
    public final String originProductId;
    public final String destinationProductId;
    public final String defaultPackageId;
    public final String defaultProductId;
    public final String currentPackageId;
    public final String currentProductId;
    public final String resultingPackageId;
    public final String resultingProductId;

    /** values maps the field names above to their values; absent names are null. */
    public BackendExtras(Map<String, Object> values) {
        // A key missing from values gives null here, but values itself must not be null. A value
        // of the wrong type is not converted; for example a number stored under "componentType"
        // throws ClassCastException.
        this.componentType = (String) values.get("componentType");
        this.componentName = (String) values.get("componentName");
        this.componentValue = (String) values.get("componentValue");
        this.componentUrl = (String) values.get("componentUrl");
        // The index fields are cast to Integer, so an index that arrived as a Long or Double (for
        // example 2L or 2.0) throws ClassCastException instead of being narrowed.
        this.originIndex = (Integer) values.get("originIndex");
        this.destinationIndex = (Integer) values.get("destinationIndex");
        this.originContextName = (String) values.get("originContextName");
        this.destinationContextName = (String) values.get("destinationContextName");
        this.defaultIndex = (Integer) values.get("defaultIndex");
        this.originPackageId = (String) values.get("originPackageId");
        this.destinationPackageId = (String) values.get("destinationPackageId");
        this.originProductId = (String) values.get("originProductId");
        this.destinationProductId = (String) values.get("destinationProductId");
        this.defaultPackageId = (String) values.get("defaultPackageId");
        this.defaultProductId = (String) values.get("defaultProductId");
        this.currentPackageId = (String) values.get("currentPackageId");
        this.currentProductId = (String) values.get("currentProductId");
        this.resultingPackageId = (String) values.get("resultingPackageId");
        this.resultingProductId = (String) values.get("resultingProductId");
    }
}
