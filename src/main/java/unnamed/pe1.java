/*
 * A static initializer registers the shared default instance zzpy in pg1.zzwf under pe1.class.
 * Method b picks a case through ae1.a[i - 1]. It returns a new instance, a builder, an mi1 built
 * on zzpy, zzpy itself, a lazily built cached parser, the byte 1 or null. Any other index throws
 * UnsupportedOperationException.
 */
package unnamed;

public final class pe1 extends pg1<pe1, pe1.a> implements ci1 {
    public static final pe1 zzpy = new pe1();
    public static volatile ii1<pe1> zzbd;
    public int zzbf;
    public fe1 zzpu;
    public int zzpv;
    public je1 zzpw;
    public ee1 zzpx;

    static {
        pg1.zzwf.put(pe1.class, zzpy);
    }

    @Override
    public final Object b(int i, Object obj, Object obj2) {
        switch (ae1.a[i - 1]) {
            case 1:
                return new pe1();
            case 2:
                return new a(null);
            case 3:
                return new mi1((ci1) zzpy, "", new Object[]{"", "", "", "", ""});
            case 4:
                return zzpy;
            // Double-checked locking. The parser is built once under the class lock and cached in
            // the volatile zzbd, so later calls return it without locking.
            case 5:
                ii1<pe1> parser = zzbd;
                if (parser != null) {
                    return parser;
                }
                synchronized (pe1.class) {
                    parser = zzbd;
                    if (parser == null) {
                        parser = new pg1.b<>(zzpy);
                        zzbd = parser;
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a extends pg1.a<pe1, pe1.a> implements ci1 {
        public a(ae1 marker) {
            super(pe1.zzpy);
        }
    }
}
