/*
 * Message type with one list of x11 values; its default instance goes into h51.zza when the class
 * loads, and o answers per method code.
 */
package unnamed;

public final class NameListMessage extends h51<NameListMessage, u11> implements k61 {
    public static final NameListMessage DEFAULT_INSTANCE = new NameListMessage();
    public n51<x11> zze = (n51<x11>) (n51) r61.q;

    static {
        h51.zza.put(NameListMessage.class, DEFAULT_INSTANCE);
    }

    public static void addItem(NameListMessage message, x11 value) {
        // A null value throws NullPointerException here, before the list is touched.
        value.getClass();
        n51<x11> items = message.zze;
        // When items.a() is false, the list is first replaced by h51.h(items), and the add goes to
        // that new list.
        if (!items.a()) {
            message.zze = h51.h(items);
        }
        message.zze.add(value);
    }

    @Override
    public final Object o(int method, Object arg0, Object arg1) {
        // Codes are shifted by one: 1 returns byte 1, 3 the s61 object, 4 a new message, 5 a new
        // u11 and 6 the default instance; 2 and unknown codes return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", x11.class};
                return new s61(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new NameListMessage();
            case 4:
                return new u11(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
