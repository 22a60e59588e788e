package unnamed;

import java.util.List;

/** A purchase record and the product ids it covers. */
public final class ProductRecord {
    public final List<String> productIds;

    public ProductRecord(List<String> productIds) {
        this.productIds = productIds;
    }
}
