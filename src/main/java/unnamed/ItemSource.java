package unnamed;

/** Where a purchase item's product comes from; resolve gives the product (its id here). */
public final class ItemSource {
    public final Object product;

    public ItemSource(Object product) {
        this.product = product;
    }

    public Object resolve() {
        return product;
    }
}
