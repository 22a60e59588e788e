package unnamed;

/** One product to buy, with the offering context it was presented in. */
public final class Item {
    public final ItemSource source;
    public final Object context;

    public Item(ItemSource source, Object context) {
        this.source = source;
        this.context = context;
    }
}
