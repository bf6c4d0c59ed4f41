/*
 * Defines two data classes. ItemContainer holds an id, an ExtraBytes field and a nested Item. Item
 * holds a kind, an enabled flag, a detail, settings and two int values. Each class keeps a single
 * default instance, which its static block registers in er0.zzcdi under its class when the class
 * loads. Callers reach instances through the inherited method e. An operation index, mapped
 * through ProtoSwitchMap.methodCases, selects a new instance, a builder, a zs0 built from the
 * default instance, the default instance itself, or a parser created once and shared through the
 * volatile PARSER field.
 */
package unnamed;

public final class ItemContainer extends er0<ItemContainer, ItemContainer.Builder> implements StatusSource {
    public static volatile ws0<ItemContainer> PARSER;
    /**
     * Static initialisers run in textual order, so this instance exists before the static block
     * below registers it, and the registration does not see null.
     */
    public static final ItemContainer DEFAULT_INSTANCE = new ItemContainer();
    public int id_;
    public ExtraBytes extra_;
    public ItemContainer.Item item;
    public int bitField0;

    static {
        er0.zzcdi.put(ItemContainer.class, DEFAULT_INSTANCE);
    }

    // Dispatches the generated-message operations by their index.
    @Override
    public final Object e(int method, Object arg0, Object arg1) {
        // The index is one-based because method is shifted down by one before the table lookup. A
        // value of 0 throws ArrayIndexOutOfBoundsException, and the case chosen is the table
        // entry, not method itself.
        switch (ProtoSwitchMap.methodCases[method - 1]) {
            case 1:
                return new ItemContainer();
            case 2:
                return new ItemContainer.Builder(null);
            case 3: {
                Object[] objects = {"", "", "", ""};
                ItemContainer defaultInstance = ItemContainer.DEFAULT_INSTANCE;
                return new zs0(defaultInstance,
                        "",
                        objects);
            }
            case 4:
                return ItemContainer.DEFAULT_INSTANCE;
            case 5: {
                // Double-checked creation: the volatile read skips locking once PARSER is set, and
                // the re-read under the class lock keeps two racing threads from each building and
                // publishing a parser.
                ws0<ItemContainer> parser = ItemContainer.PARSER;
                if (parser == null) {
                    synchronized (ItemContainer.class) {
                        parser = ItemContainer.PARSER;
                        if (parser == null) {
                            parser = new er0.c<>(ItemContainer.DEFAULT_INSTANCE);
                            ItemContainer.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6:
                // Answers with the byte 1 whatever arg0 and arg1 are.
                return (byte) 1;
            case 7:
                return null;
            // Table entries outside 1 to 7 are rejected.
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends er0.a<ItemContainer, ItemContainer.Builder> implements StatusSource {
        /**
         * The marker argument is ignored; the callers in e pass null, and the builder starts from
         * the default instance.
         */
        public Builder(ProtoSwitchMap marker) {
            super(ItemContainer.DEFAULT_INSTANCE);
        }
    }

    public static final class Item extends er0<ItemContainer.Item, ItemContainer.Item.Builder> implements StatusSource {
        public static volatile ws0<ItemContainer.Item> PARSER;
        public static final ItemContainer.Item DEFAULT_INSTANCE = new ItemContainer.Item();
        public int kind_;
        public boolean enabled_;
        public DetailMessage detail_;
        public Settings settings_;
        public int primaryValue_;
        public int secondaryValue_;
        public int bitField0;

        static {
            er0.zzcdi.put(ItemContainer.Item.class, DEFAULT_INSTANCE);
        }

        @Override
        public final Object e(int method, Object arg0, Object arg1) {
            switch (ProtoSwitchMap.methodCases[method - 1]) {
                case 1:
                    return new ItemContainer.Item();
                case 2:
                    return new ItemContainer.Item.Builder(null);
                case 3: {
                    // Unlike ItemContainer's four-entry table, this eight-entry one carries
                    // ItemEnumVerifier.INSTANCE at its third position.
                    Object[] objects = {"", "", ItemEnumVerifier.INSTANCE, "", "", "", "", ""};
                    ItemContainer.Item defaultInstance = ItemContainer.Item.DEFAULT_INSTANCE;
                    return new zs0(defaultInstance,
                            "",
                            objects);
                }
                case 4:
                    return ItemContainer.Item.DEFAULT_INSTANCE;
                case 5: {
                    // Same double-checked creation as the outer class, but locked on Item.class,
                    // so the two parsers are created independently.
                    ws0<ItemContainer.Item> parser = ItemContainer.Item.PARSER;
                    if (parser == null) {
                        synchronized (ItemContainer.Item.class) {
                            parser = ItemContainer.Item.PARSER;
                            if (parser == null) {
                                parser = new er0.c<>(ItemContainer.Item.DEFAULT_INSTANCE);
                                ItemContainer.Item.PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends er0.a<ItemContainer.Item, ItemContainer.Item.Builder> implements StatusSource {
            public Builder(ProtoSwitchMap marker) {
                super(ItemContainer.Item.DEFAULT_INSTANCE);
            }
        }
    }
}
