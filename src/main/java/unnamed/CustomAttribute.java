/*
 * Key/value metadata entry for a crash report, with value-based equality, hashing and a readable
 * string form.
 */
package unnamed;

public final class CustomAttribute extends CrashReport.Metadata {

    public final String key;

    public final String value;

    public CustomAttribute(String key, String value, CustomAttributeMarker unused) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        boolean equals = true;
        if (o == this) {
            return true;
        }
        if (o instanceof CrashReport.Metadata) {
            CrashReport.Metadata that = (CrashReport.Metadata) o;
            // Both key and value must match; with non-null fields these calls assume key and value
            // are present.
            equals = this.key.equals(((CustomAttribute) that).key) && this.value.equals(((CustomAttribute) that).value) && equals;
            return equals;
        }
        return false;

    }

    @Override
    public final int hashCode() {
        // Mixes the key's hash with the constant 1000003 before combining it with the value's
        // hash, so swapping key and value usually changes the result. The multiplication may
        // overflow and wrap.
        return ((this.key.hashCode() ^ 1000003) * 1000003) ^ this.value.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder builder = StringUtil.newStringBuilder("CustomAttribute{key=");
        builder.append(key).append(", value=");
        // Produces text of the form CustomAttribute{key=K, value=V}.
        return StringUtil.appendTwoStrings(builder, this.value, "}");
    }
}
