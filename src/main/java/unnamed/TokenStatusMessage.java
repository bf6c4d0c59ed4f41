/*
 * Message type with two ints, a boolean, a string and a string list; its default instance goes
 * into h51.zza at class load, and o answers per method code.
 */
package unnamed;

public final class TokenStatusMessage extends h51<TokenStatusMessage, s01> implements k61 {
    public static final TokenStatusMessage DEFAULT_INSTANCE = new TokenStatusMessage();
    public int zze;
    public int zzf;
    public boolean zzh;
    public String zzg = "";
    public n51<String> zzi = (n51<String>) (n51) r61.q;

    static {
        h51.zza.put(TokenStatusMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object o(int method, Object arg0, Object arg1) {
        // Codes are shifted by one: 1 returns byte 1, 3 an s61 built with t01.a among its objects,
        // 4 a new message, 5 a new s01 and 6 the default; 2 and other codes return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", t01.a, "", "", ""};
                return new s61(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TokenStatusMessage();
            case 4:
                return new s01();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getEntryCount() {
        return zzi.size();
    }

    public final int getStatus() {
        // A u01.a result of 0 becomes 1, so getStatus never returns 0.
        int status = u01.a(zzf);
        return status == 0 ? 1 : status;
    }
}
