/*
 * Immutable value type holding a signal's name, code and address as a subtype of the nested
 * EventAppUser report type. Its equals, hashCode and toString all work on these three fields only.
 */
package unnamed;

public final class SignalInfo extends CrashReport.Session.Event.EventApp.EventAppInfo.EventAppUser {

    public final String name;

    public final String code;

    public final long address;

    public SignalInfo(String name, String code, long address, SignalInfoToken token) {
        this.name = name;
        this.code = code;
        this.address = address;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof CrashReport.Session.Event.EventApp.EventAppInfo.EventAppUser) {
            CrashReport.Session.Event.EventApp.EventAppInfo.EventAppUser user = (CrashReport.Session.Event.EventApp.EventAppInfo.EventAppUser) obj;
            SignalInfo other = (SignalInfo) user;
            // Equal only when name and code match by equals and the two addresses are the same
            // number.
            if (!this.name.equals(other.name) || !this.code.equals(other.code) || this.address != other.address) {
                return false;
            }
            return z;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in order with the multiplier 1000003; the long address is folded to an
        // int by xoring its high and low 32 bits, so equal objects hash alike.
        int hashCode = ((this.name.hashCode() ^ 1000003) * 1000003) ^ this.code.hashCode();
        long j = this.address;
        return (hashCode * 1000003) ^ ((int) (j ^ (j >>> 32)));
    }

    @Override
    public final String toString() {
        // Appends the fields as name=..., code=..., address=... inside braces after the prefix
        // given to StringUtil.newStringBuilder.
        StringBuilder sb = StringUtil.newStringBuilder("Signal");
        sb.append("{");
        sb.append("name");
        sb.append("=");
        sb.append(this.name);
        sb.append(", ");
        sb.append("code");
        sb.append("=");
        sb.append(this.code);
        sb.append(", ");
        sb.append("address");
        sb.append("=");
        sb.append(this.address);
        sb.append("}");
        return sb.toString();
    }
}
