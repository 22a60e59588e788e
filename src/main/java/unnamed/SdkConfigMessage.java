/*
 * Protocol-buffer-lite style message with a name, data bytes, a description, item and tag lists,
 * an enabled flag and a timestamp. Each singular setter also sets its own bit in bitField0: name
 * 1, data 2, description 4, enabled 8 and timestamp 16. hasData reads bit 2. The list adders swap
 * a non-mutable list for a new one before the first add. dispatch serves the runtime's requests
 * for schema, instances, builders, the default instance and the parser.
 */
package unnamed;

public final class SdkConfigMessage extends LiteMessage {

    private static final SdkConfigMessage DEFAULT_INSTANCE = new SdkConfigMessage();
    private int bitField0;
    private String name = "";
    private ByteSequence data = ByteSequence.EMPTY;
    private String description = "";
    private ProtoList items;
    /**
     * items and tags both start as the shared empty list.
     */
    private ProtoList tags = items = ProtoArrayList.EMPTY;
    private boolean enabled;
    private long timestamp;

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setName(String value) {
        // getClass rejects a null value with NullPointerException.
        value.getClass();
        bitField0 |= 1;
        name = value;
    }

    public final void setData(ByteArraySequence value) {
        value.getClass();
        bitField0 |= 2;
        data = value;
    }

    public final void setDescription(String value) {
        value.getClass();
        bitField0 |= 4;
        description = value;
    }

    public final void addItem(SdkConfigItem value) {
        ProtoList list = items;
        // A list that is not mutable, such as the shared empty one, is replaced by
        // withCapacity(size << 1), so the add goes to the new list. For an empty list that
        // capacity is 0.
        if (!((AbstractProtoList) list).mutable) {
            items = list.withCapacity(list.size() << 1);
            list = items;
        }
        list.add(value);
    }

    public final void addTag(String value) {
        // Same replacement step as addItem, after rejecting a null tag.
        value.getClass();
        ProtoList list = tags;
        if (!((AbstractProtoList) list).mutable) {
            tags = list.withCapacity(list.size() << 1);
            list = tags;
        }
        list.add(value);
    }

    public final void setEnabled(boolean value) {
        bitField0 |= 8;
        enabled = value;
    }

    public final void setTimestamp(long value) {
        bitField0 |= 16;
        timestamp = value;
    }

    @Override
    public final Object dispatch(int method) {
        // Codes are shifted by one: method 3 returns schema info, 4 a new message, 5 a builder, 6
        // the default instance and 7 the parser. Any other code returns null.
        return switch (method - 1) {
            case 2 -> {
                Object[] objects = {"", "", "", "", "", SdkConfigItem.class, "", "", ""};
                yield new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3 -> new SdkConfigMessage();
            case 4 -> new MessageBuilder(DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> LiteMessage.parserFor(SdkConfigMessage.class);
            default -> null;
        };
    }

    public final String getName() {
        return name;
    }

    public final boolean hasData() {
        return (bitField0 & 2) != 0;
    }

    public final ByteSequence getData() {
        return data;
    }

    public final String getDescription() {
        return description;
    }

    public final ProtoList getItems() {
        return items;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    static {
        // Registers the shared default instance with LiteMessage when the class loads.
        LiteMessage.registerDefaultInstance(SdkConfigMessage.class, DEFAULT_INSTANCE);
    }
}
